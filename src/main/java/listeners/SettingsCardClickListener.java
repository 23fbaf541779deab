/*
 * Reacts to a settings card by starting an activity: a text share chooser, or a view intent for
 * the store page or the privacy page. The store address is built on each click from the package
 * name, so it follows whatever package the app is installed as.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.screens.SettingsFragment;

import com.lorritra.poster.flyer.graphic.maker.R;

/**
 * The settings cards: 0 shares the app's store
 * link, 1 opens its store page to rate it, 2 opens the privacy policy at the privacy_policy_url
 * setting.
 */
public final class SettingsCardClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsCardClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Needs the fragment attached to an activity, since getActivity() is dereferenced before
        // the kind is checked.
        String storeUrl = "https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName();
        switch (kind) {
            case 0: {
                // The same message as the share screen's.
                String message = "\n  Download Now " + fragment.getResources().getString(R.string.app_name)
                        + " For Create Your Own Posters And Edit From Available Posters.\n \n \n" + storeUrl;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                // The chooser gets a null title, so the system's default title shows.
                fragment.startActivity(Intent.createChooser(intent, null));
                return;
            }
            case 1:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                return;
            case 2:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.privacy_policy_url))));
                return;
            // Kinds outside 0 to 2 do nothing.
            default:
                return;
        }
    }
}
