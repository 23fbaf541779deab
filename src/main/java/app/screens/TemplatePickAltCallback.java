/*
 * Handles a picked template image for the HomeFragment held in the PosterCache. The fragment's
 * uniqueName and categoryName are filled in before any branching. After that, w5_2.k() returning
 * true opens the editor at once. Otherwise a premium value of "True" builds and shows the
 * watch-video dialog, and any other value goes to showInterstitialOrOpenEditor. The only thing
 * mode changes is the code handed to the dialog's ActionClickListener and DialogDismissListener.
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
 * This follows the same flow as TemplatePickCallback: store the name and category, then open the
 * editor, show the watch-video dialog or go through showInterstitialOrOpenEditor. It differs only
 * in passing codes 1 and 7 to the dialog listeners.
 */
public final class TemplatePickAltCallback implements ImageResultCallback {

    // This field determines the specific action to perform when the callback is triggered.
    public final int mode;
    // The owner that holds the HomeFragment as its target.
    public final PosterCache owner;

    /**
     * Parameters arrive as owner then mode; neither is validated, so a null owner or one not
     * holding a HomeFragment fails only when onImageResult runs.
     */
    public TemplatePickAltCallback(PosterCache owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onImageResult(jpgImages jpgImages) {
        // Mode 0 uses code 1; mode 1, any other positive value and any negative value all use code
        // 7.
        switch (mode) {
            case 0:
                // Cast the owner's target to HomeFragment to use it.
                ((HomeFragment) owner.value).uniqueName = jpgImages.getUnique_name();
                ((HomeFragment) owner.value).categoryName = jpgImages.getCategory_name();

                String k = AppConstants.value;
                // When this is true, premium images also go straight to the editor, without the
                // dialog.
                if (w5_2.k()) {
                    ((HomeFragment) owner.value).openEditor();
                } else {
                    // The premium value is read only when w5_2.k() is false, so a null value
                    // throws only on that path.
                    String premium = jpgImages.getPremium();
                    // "True" must match exactly, including case, for the dialog to appear. A null
                    // premium value throws NullPointerException.
                    if (premium.equals("True")) {
                        // A new dialog is built on every selection.
                        final Dialog dialog = new Dialog(((HomeFragment) owner.value).getActivity());
                        // The layout is set first, because findViewById below looks inside it and
                        // would find nothing without it.
                        dialog.setContentView(R.layout.custom_dialog_ads);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                        // 12290 combines the hide-navigation, light-status-bar and
                        // immersive-sticky system UI flags, the same value every template dialog
                        // uses.
                        dialog.getWindow().getDecorView().setSystemUiVisibility(12290);
                        // The dialog spans the full screen width and takes only the height its
                        // content needs.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A ColorDrawable with color 0 leaves the window background transparent
                        // around the custom layout.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // If custom_dialog_ads lacked either id, the lookup would return null and
                        // the setOnClickListener call below would throw.
                        LinearLayout layout = dialog.findViewById(R.id.btn_watch_video);
                        TextView textView = dialog.findViewById(R.id.btn_cancel_ad);
                        // The watch-video and cancel listeners share code 1 here and code 7 on the
                        // other path.
                        layout.setOnClickListener(new ActionClickListener(this, 1, dialog));
                        textView.setOnClickListener(new DialogDismissListener(dialog, 1));
                        // Both buttons are wired before show(), so they respond as soon as the
                        // dialog appears.
                        dialog.show();
                    } else {
                        ((HomeFragment) owner.value).showInterstitialOrOpenEditor();
                    }
                }
                // Whichever path ran, the names set above stay on the fragment for the editor to
                // read later.
                break;
            // Mode 1 and every unlisted mode share this branch.
            case 1:
            // A negative mode also lands here, since only 0 has its own case.
            default:
                // Cast the owner's target to HomeFragment to use it.
                ((HomeFragment) owner.value).uniqueName = jpgImages.getUnique_name();
                ((HomeFragment) owner.value).categoryName = jpgImages.getCategory_name();

                String k2 = AppConstants.value;
                if (w5_2.k()) {
                    ((HomeFragment) owner.value).openEditor();
                } else {
                    String premium2 = jpgImages.getPremium();
                    if (premium2.equals("True")) {
                        // As in mode 0, a new dialog bound to the fragment's current activity is
                        // made for each premium pick.
                        final Dialog dialog2 = new Dialog(((HomeFragment) owner.value).getActivity());
                        dialog2.setContentView(R.layout.custom_dialog_ads);
                        dialog2.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                        dialog2.getWindow().getDecorView().setSystemUiVisibility(12290);
                        dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        LinearLayout layout2 = dialog2.findViewById(R.id.btn_watch_video);
                        TextView textView2 = dialog2.findViewById(R.id.btn_cancel_ad);
                        // Code 7 is used by this branch only; with codes 2 and 6 in
                        // TemplatePickCallback and 3 to 5 and 8 to 10 in the TemplateOpen classes,
                        // each code from 1 to 10 names one branch.
                        layout2.setOnClickListener(new ActionClickListener(this, 7, dialog2));
                        textView2.setOnClickListener(new DialogDismissListener(dialog2, 7));
                        dialog2.show();
                    } else {
                        ((HomeFragment) owner.value).showInterstitialOrOpenEditor();
                    }
                }
                // This branch ends the same way as mode 0, with the dialog, if any, still on
                // screen.
                break;
        }
    }
}
