/*
 * Turns a tap into either a tab switch or a permission request. For a tab, the fragment is
 * created, the five icons get their selected state so exactly one is on, TabGradientRunnable
 * repaints the labels from those states, and the fragment replaces whatever frame_main held. The
 * Allow branch returns before any of this, leaving tabs and fragment as they were.
 */
package listeners;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.screens.CategoryFragment;
import app.screens.FestivalFragment;
import app.screens.HomeFragment;
import app.screens.SavedDesignsFragment;
import app.screens.SettingsFragment;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;

/**
 * HomeActivity's clicks. Kinds 0 to 4 are the bottom tabs (home, templates, create, saved,
 * settings): each shows its fragment in frame_main and marks its tab; 5 is the permission panel's
 * Allow, which asks for storage and camera with request code 100.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment;
        // A new fragment is built on every tap, even for the tab already shown, so its state
        // starts fresh.
        switch (kind) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new FestivalFragment();
                break;
            case 2:
                fragment = new CategoryFragment();
                break;
            case 3:
                fragment = new SavedDesignsFragment();
                break;
            case 4:
                fragment = new SettingsFragment();
                break;
            default:
                // The answer comes back to the activity's permission-result callback with request
                // code 100.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 100);
                return;
        }
        activity.homeImage.setSelected(kind == 0);
        activity.templatesImage.setSelected(kind == 1);
        activity.createImage.setSelected(kind == 2);
        activity.savedImage.setSelected(kind == 3);
        activity.settingsImage.setSelected(kind == 4);
        // Must follow the setSelected calls, since the runnable reads isSelected to choose which
        // label gets the gradient; 90 degrees makes it run top to bottom.
        new TabGradientRunnable(activity, Math.toRadians(90)).run();
        activity.fragmentManager.beginTransaction().replace(R.id.frame_main, fragment, null).commit();
    }
}
