package app.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * Applies one filter to the bitmap on click and shows the result in the activity's image view. The
 * mode, fixed at construction, picks the filter method.
 */
public final class ImageFilterClickListener implements View.OnClickListener {
    public final editActivity activity;
    public final Bitmap bitmap;
    public final int mode;

    public ImageFilterClickListener(editActivity act, Bitmap bmp, int m) {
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
                    editActivity act = this.activity;
                    // Each click passes the stored bitmap through prepareBitmap, not the image
                    // view's current content. Repeated taps therefore start from the same source
                    // and never stack filters.
                    act.imageView.setImageBitmap(act.filterHelper.u(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 1:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.C(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 2:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.l(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 3:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.F(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 4:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.D(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 5:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.p(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 6:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.m(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 7:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.z(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 8:
                // Shows the bitmap without any filter.
                if (this.bitmap != null) {
                    // Mode 8 also skips prepareBitmap, so the view receives the stored bitmap
                    // object itself.
                    this.activity.imageView.setImageBitmap(this.bitmap);
                }
                return;
            case 9:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.w(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 10:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.G(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 11:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.E(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 12:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.o(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 13:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.n(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 14:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.y(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            case 15:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.x(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
            default:
                if (this.bitmap != null) {
                    editActivity act = this.activity;
                    act.imageView.setImageBitmap(act.filterHelper.k(act, editActivity.prepareBitmap(this.bitmap)));
                }
                return;
        }
    }
}
