/*
 * Shows a bitmap as the editor's background and, once the centre area has a size, resizes the
 * canvas container to the size of the bitmap that EditorSizes.f returns for that area.
 */
package tasks;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.core.EditorSizes;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * UI-thread task with a bitmap. Kind 6 (the only one the app runs) shows the canvas picture in the
 * editor's background image view, with the canvas fitted into center_rel as setCanvasBitmap scales
 * the layers (scaleX, scaleY); before center_rel is laid out, at the picture's own size, as there.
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
        editActivity editor = (editActivity) owner;
        // A null bitmap or a centre area with no size yet skips the resize; the bitmap is set
        // either way.
        if (bitmap != null && editor.center_rel.getWidth() > 0 && editor.center_rel.getHeight() > 0) {
            Bitmap fitted = EditorSizes.f(bitmap, editor.center_rel.getWidth(), editor.center_rel.getHeight());
            ViewGroup.LayoutParams canvas = editor.main_rel.getLayoutParams();
            canvas.width = fitted.getWidth();
            canvas.height = fitted.getHeight();
            editor.main_rel.setLayoutParams(canvas);
        }
        // The view gets the bitmap as passed; the fitted one supplies only the width and height.
        editor.mainImage.setImageBitmap(bitmap);
    }
}
