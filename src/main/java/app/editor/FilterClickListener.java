/*
 * Handles a click on one filter thumbnail of editActivity. Each instance holds the activity, a
 * source bitmap and a mode. On click, the mode picks one mediaHelper filter method, which receives
 * the activity and the result of editActivity.copyBitmap on the source. The bitmap returned by the
 * filter replaces mainImage's content. Mode 8 shows the source without filtering.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * Applies one filter to the bitmap on click and shows the result in the activity's image view. The
 * mode, fixed at construction, picks the filter method.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final editActivity activity;
    /**
     * Held for the listener's whole lifetime and read again on every click. It is never
     * reassigned.
     */
    public final Bitmap bitmap;
    /**
     * Fixed per thumbnail. Modes 0 to 15 each name one filter, with 8 meaning no filter, and every
     * other value selects applyBrightenFilter.
     */
    public final int mode;

    /**
     * The arguments are stored without checks. A null bitmap is accepted here and handled at click
     * time.
     */
    public FilterClickListener(editActivity act, Bitmap bmp, int m) {
        this.mode = m;
        activity = act;
        bitmap = bmp;
    }

    @Override
    public void onClick(View v) {
        // A null bitmap makes every mode a no-op and leaves the current image as it is. Modes 16
        // and above, and negative modes, fall to the default.
        switch (this.mode) {
            case 0:
                if (this.bitmap != null) {
                    // The filter takes the activity as its first argument. mainImage shows the
                    // filter's return value, not the bitmap passed in.
                    editActivity act = this.activity;
                    // Each click passes the stored bitmap through copyBitmap, not the image
                    // view's current content. Repeated taps therefore start from the same source
                    // and never stack filters.
                    act.mainImage.setImageBitmap(act.mediaHelper.applySoftenFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                // Each case returns, so the null check of one mode never falls through into the
                // next mode's filter.
                return;
            // Mode 1, like every filtered mode, replaces whatever mainImage was showing, including
            // the result of another filter.
            case 1:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyGreyscaleFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 2:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyCyanFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 3:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applySoftHueFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 4:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyEmbossFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 5:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyInvertedHueFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 6:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyVividFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 7:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyNegativeFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 8:
                // Shows the bitmap without any filter.
                if (this.bitmap != null) {
                    // Mode 8 also skips copyBitmap, so the view receives the stored bitmap
                    // object itself.
                    this.activity.mainImage.setImageBitmap(this.bitmap);
                }
                return;
            // Mode 9 filters again right after the unfiltered mode 8, so the no-filter choice sits
            // in the middle of the range, not at either end.
            case 9:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyInvertGreyFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 10:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyWarmHueFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 11:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyVintageFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 12:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyDimFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 13:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyCoolFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 14:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyChannelMixFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            case 15:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applySaturatedHueFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
            // Reached for mode 16 and above and for any negative mode. Mode 20, for example, shows
            // the same brightened image as mode 16.
            default:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.mainImage.setImageBitmap(act.mediaHelper.applyBrightenFilter(act, editActivity.copyBitmap(this.bitmap)));
                }
                return;
        }
    }
}
