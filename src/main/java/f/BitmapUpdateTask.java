package f;

import android.graphics.Bitmap;

import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * UI-thread task with a bitmap (also called activity.BitmapUpdateTask). Kind 6 (the only one the
 * app runs) shows the canvas picture in the editor's background image view.
 */
public final class BitmapUpdateTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Bitmap bitmap;

    public BitmapUpdateTask(Object owner, int kind, Bitmap bitmap) {
        this.owner = owner;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ((editActivity) owner).mainImage.setImageBitmap(bitmap);
    }
}
