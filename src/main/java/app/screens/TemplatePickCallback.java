/*
 * Reacts to a template image chosen from the HomeFragment that the PosterCache holds. It writes
 * the image's unique name and category name to the fragment and then picks a route. That route is
 * openEditor when w5_2.k() is true, a watch-video dialog when the premium value is exactly "True",
 * or showInterstitialOrOpenEditor in every other case. The dialog's watch and cancel buttons get
 * an ActionClickListener and a DialogDismissListener carrying the same code, 2 for mode 0 and 6
 * otherwise.
 */
package app.screens;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.poster.PosterCache;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.jpgImages;
import com.google.android.gms.internal.measurement.w5_2;

import constants.AppConstants;
import callbacks.ImageResultCallback;

/**
 * On image selection this stores the name and category on the host. It then opens the editor
 * directly, shows the watch-video dialog for premium images, or goes through
 * showInterstitialOrOpenEditor.
 */
public final class TemplatePickCallback implements ImageResultCallback {

    // This field determines the specific action to perform when the callback is triggered.
    public final int mode;
    // The owner that holds the HomeFragment as its target.
    public final PosterCache owner;

    /**
     * The owner comes before the mode. Nothing is checked here, so an owner whose value is not a
     * HomeFragment fails only at the first cast in onImageResult.
     */
    public TemplatePickCallback(PosterCache owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onImageResult(jpgImages jpgImages) {
        // Only 0 has its own case; 1, any larger value and any negative value all take the second
        // branch.
        switch (mode) {
            case 0:
                // Cast the owner's target to HomeFragment
                ((HomeFragment) owner.value).uniqueName = jpgImages.getUnique_name();
                ((HomeFragment) owner.value).categoryName = jpgImages.getCategory_name();

                // Logic to decide whether to open editor or show dialogs
                String k = AppConstants.value;
                // When this is true, the editor opens whatever the premium flag says.
                if (w5_2.k()) {
                    ((HomeFragment) owner.value).openEditor();
                } else {
                    // The comparison is exact and case-sensitive, so "true" counts as not premium.
                    // A null premium value throws NullPointerException.
                    if (jpgImages.getPremium().equals("True")) {
                        // The dialog's context is the fragment's activity at the moment of the
                        // pick, and each premium pick builds a new dialog.
                        final Dialog dialog = new Dialog(((HomeFragment) owner.value).getActivity());
                        // custom_dialog_ads is set before the lookups below, which search this
                        // layout for the two buttons.
                        dialog.setContentView(R.layout.custom_dialog_ads);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                        // 12290 combines the hide-navigation, light-status-bar and
                        // immersive-sticky system UI flags.
                        dialog.getWindow().getDecorView().setSystemUiVisibility(12290);
                        // The width fills the screen and the height wraps the dialog's content.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // A layout missing either id would make findViewById return null, and the
                        // setOnClickListener call would then throw.
                        LinearLayout layout = dialog.findViewById(R.id.btn_watch_video);
                        TextView textView = dialog.findViewById(R.id.btn_cancel_ad);
                        // Both listeners get the same code: 2 on this path and 6 on the other,
                        // while TemplatePickAltCallback uses 1 and 7.
                        layout.setOnClickListener(new ActionClickListener(this, 2, dialog));
                        textView.setOnClickListener(new DialogDismissListener(dialog, 2));
                        // show() runs only once both listeners are attached, so neither button can
                        // be tapped unwired.
                        dialog.show();
                    } else {
                        ((HomeFragment) owner.value).showInterstitialOrOpenEditor();
                    }
                }
                // On every path the names stored above stay on the fragment for openEditor to
                // read, whether it runs now or after the dialog or interstitial.
                break;
            // Mode 1 and every unlisted mode share this branch. It differs from mode 0 only in the
            // codes 6 given to the dialog listeners.
            case 1:
            default:
                // Cast the owner's target to HomeFragment
                ((HomeFragment) owner.value).uniqueName = jpgImages.getUnique_name();
                ((HomeFragment) owner.value).categoryName = jpgImages.getCategory_name();

                // Logic to decide whether to open editor or show dialogs
                String k2 = AppConstants.value;
                if (w5_2.k()) {
                    ((HomeFragment) owner.value).openEditor();
                } else if (jpgImages.getPremium().equals("True")) {
                    // A fresh dialog again, bound to the fragment's activity at the time of this
                    // pick.
                    final Dialog dialog2 = new Dialog(((HomeFragment) owner.value).getActivity());
                    dialog2.setContentView(R.layout.custom_dialog_ads);
                    dialog2.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                    // 12290 is the same set of light status bar, immersive sticky and hidden
                    // navigation flags as the mode 0 dialog.
                    dialog2.getWindow().getDecorView().setSystemUiVisibility(12290);
                    dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    LinearLayout layout2 = dialog2.findViewById(R.id.btn_watch_video);
                    TextView textView2 = dialog2.findViewById(R.id.btn_cancel_ad);
                    // Code 6 appears only here among the template callbacks, so it marks this
                    // class's non-zero modes.
                    layout2.setOnClickListener(new ActionClickListener(this, 6, dialog2));
                    textView2.setOnClickListener(new DialogDismissListener(dialog2, 6));
                    dialog2.show();
                } else {
                    ((HomeFragment) owner.value).showInterstitialOrOpenEditor();
                }
                // Like mode 0, this branch returns nothing and leaves any dialog it built on
                // screen.
                break;
        }
    }
}
