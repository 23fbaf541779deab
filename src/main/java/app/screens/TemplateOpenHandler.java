/*
 * Reacts to a template image chosen by the user, working on the HomeFragment held in
 * PosterCache.value. The image's unique and category names are written to that fragment first.
 * Then openEditor runs at once if w5_2.k() holds, a watch-video dialog opens when the premium
 * value equals "True", and showInterstitialOrOpenEditor takes over in all remaining cases. The
 * dialog wires its watch button to an ActionClickListener carrying this handler and the dialog,
 * and its cancel button to a DialogDismissListener, both given one shared tag.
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
 * Callback for a chosen template image. It copies the image's names onto the owning HomeFragment,
 * then opens the editor, shows the rewarded-video dialog, or goes through the interstitial. The
 * cache's owner must be a HomeFragment, or each branch throws ClassCastException.
 */
public final class TemplateOpenHandler implements ImageResultCallback {
    /**
     * Set once in the constructor; its only effect is whether the dialog listeners receive tag 4
     * or 9.
     */
    public final int index;
    /**
     * Each step re-reads and casts value, so the cache has to hold a HomeFragment at the moment
     * the callback runs.
     */
    public final PosterCache posterCache;

    @Override
    public final void onImageResult(jpgImages images) {
        switch (index) {
            // Index 0 gives the dialog's watch and cancel listeners tag 4, and every other index
            // gives tag 9. Apart from that the branches match, so an edit to one must be repeated
            // in the other.
            case 0: {
                ((HomeFragment) posterCache.value).uniqueName = images.getUnique_name();
                ((HomeFragment) posterCache.value).categoryName = images.getCategory_name();
                String label = AppConstants.label;
                // The names are assigned before branching because openEditor reads them, either
                // now or after an ad. Premium must equal "True" exactly, so "true" is treated as
                // free, and a null premium value throws.
                if (w5_2.k()) {
                    ((HomeFragment) posterCache.value).openEditor();
                } else if (images.getPremium().equals("True")) {
                    // The dialog is bound to the fragment's activity at the time of the pick, and
                    // a new one is made for each premium pick.
                    Dialog dialog = new Dialog(((HomeFragment) posterCache.value).getActivity());
                    dialog.setContentView(R.layout.custom_dialog_ads);
                    // All window setup happens before show(), so the dialog first appears already
                    // styled.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                    // hide navigation, light status bar, sticky immersive
                    dialog.getWindow().getDecorView().setSystemUiVisibility(12290);
                    // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Colour 0 is fully transparent, leaving only the layout's own background
                    // visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Both ids are looked up inside custom_dialog_ads. A layout lacking them would
                    // yield null, and the setOnClickListener calls that follow would throw.
                    LinearLayout watchButton = dialog.findViewById(R.id.btn_watch_video);
                    TextView cancelButton = dialog.findViewById(R.id.btn_cancel_ad);
                    // Passing this lets the listener reach back to this handler. Tag 4 belongs to
                    // index 0 of this class, and no other template callback uses it.
                    watchButton.setOnClickListener(new ActionClickListener(this, 4, dialog));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 4));
                    // show() comes last, after both listeners are attached, so the buttons respond
                    // as soon as the dialog appears.
                    dialog.show();
                } else {
                    ((HomeFragment) posterCache.value).showInterstitialOrOpenEditor();
                }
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
                    watchButton.setOnClickListener(new ActionClickListener(this, 9, dialog));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 9));
                    dialog.show();
                } else {
                    ((HomeFragment) posterCache.value).showInterstitialOrOpenEditor();
                }
                return;
            }
        }
    }

    /**
     * The cache comes first and the index second. Neither is validated, so a bad cache surfaces
     * only as an exception inside onImageResult.
     */
    public TemplateOpenHandler(PosterCache posterCache, int index) {
        this.index = index;
        this.posterCache = posterCache;
    }
}
