/*
 * Responds to the user's choice of a template image by working on the HomeFragment stored in
 * PosterCache.value. It first sets the fragment's uniqueName and categoryName from the image, then
 * decides among three outcomes. If w5_2.k() returns true the editor opens directly, a premium
 * value of "True" brings up a watch-video dialog, and anything else goes to
 * showInterstitialOrOpenEditor. In the dialog, the watch button is given an ActionClickListener
 * built from this listener and the dialog, and the cancel button a DialogDismissListener, with
 * matching tags.
 */
package app.screens;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.poster.PosterCache;
import callbacks.ImageResultCallback;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.jpgImages;
import com.google.android.gms.internal.measurement.w5_2;
import constants.AppConstants;

/**
 * Callback for a chosen template image. It stores the image's names on the owning HomeFragment,
 * then opens the editor, offers the rewarded-video dialog, or goes through the interstitial. The
 * cache's owner must be a HomeFragment, or every branch throws ClassCastException.
 */
public final class TemplateOpenListener implements ImageResultCallback {
    /**
     * Fixed at construction; it changes nothing except the tag, 3 or 8, given to the dialog
     * listeners.
     */
    public final int index;
    /**
     * The cast of value happens at every use, so a HomeFragment must be in the cache when
     * onImageResult is called, not only at construction.
     */
    public final PosterCache posterCache;
    @Override
    public final void onImageResult(jpgImages images) {
        switch (index) {
            // Index 0 tags the dialog's watch and cancel listeners with 3, and any other index
            // uses 8. The two branches are otherwise identical, so a change to one must be copied
            // to the other.
            case 0: {
                ((HomeFragment) posterCache.value).uniqueName = images.getUnique_name();
                ((HomeFragment) posterCache.value).categoryName = images.getCategory_name();
                String label = AppConstants.label;
                // The names are stored first because openEditor reads them, whether it runs now or
                // after an ad. Premium is matched exactly against "True", so "true" counts as
                // free, and a null premium value throws.
                if (w5_2.k()) {
                    ((HomeFragment) posterCache.value).openEditor();
                } else if (images.getPremium().equals("True")) {
                    // Each premium pick creates its own Dialog, whose context is the fragment's
                    // activity at that moment.
                    Dialog dialog = new Dialog(((HomeFragment) posterCache.value).getActivity());
                    dialog.setContentView(R.layout.custom_dialog_ads);
                    // The animation style, system UI flags, size and background are all set before
                    // show(), so the dialog is displayed with them from the start.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                    // hide navigation, light status bar, sticky immersive
                    dialog.getWindow().getDecorView().setSystemUiVisibility(12290);
                    // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog spans
                    // the screen width.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Colour 0 is fully transparent, so only the dialog layout's own background is
                    // drawn.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // These ids come from custom_dialog_ads. If the layout lacked one,
                    // findViewById would return null and the listener assignment below would
                    // throw.
                    LinearLayout watchButton = dialog.findViewById(R.id.btn_watch_video);
                    TextView cancelButton = dialog.findViewById(R.id.btn_cancel_ad);
                    // The listener receives this object and the dialog. Tag 3 is used only here,
                    // by index 0 of this class, among all the template callbacks.
                    watchButton.setOnClickListener(new ActionClickListener(this, 3, dialog));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 3));
                    // The dialog is shown only after both buttons have listeners, so neither can
                    // be tapped before it is wired.
                    dialog.show();
                } else {
                    ((HomeFragment) posterCache.value).showInterstitialOrOpenEditor();
                }
                // All three paths end here without a return value; on the dialog path the dialog
                // remains on screen.
                return;
            }
            default: {
                ((HomeFragment) posterCache.value).uniqueName = images.getUnique_name();
                ((HomeFragment) posterCache.value).categoryName = images.getCategory_name();
                String label = AppConstants.label;
                if (w5_2.k()) {
                    ((HomeFragment) posterCache.value).openEditor();
                } else if (images.getPremium().equals("True")) {
                    Dialog dialog = new Dialog(((HomeFragment) posterCache.value).getActivity());
                    dialog.setContentView(R.layout.custom_dialog_ads);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                    // hide navigation, light status bar, sticky immersive
                    dialog.getWindow().getDecorView().setSystemUiVisibility(12290);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    LinearLayout watchButton = dialog.findViewById(R.id.btn_watch_video);
                    TextView cancelButton = dialog.findViewById(R.id.btn_cancel_ad);
                    watchButton.setOnClickListener(new ActionClickListener(this, 8, dialog));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 8));
                    dialog.show();
                } else {
                    ((HomeFragment) posterCache.value).showInterstitialOrOpenEditor();
                }
                return;
            }
        }
    }

    /**
     * Arguments arrive as cache then index; no check is made on either, so a null or wrongly typed
     * cache shows up only when onImageResult runs.
     */
    public TemplateOpenListener(PosterCache posterCache, int index) {
        this.index = index;
        this.posterCache = posterCache;
    }
}
