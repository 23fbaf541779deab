/*
 * Static size helpers for the editor. d turns density-independent pixels into screen pixels, and f
 * scales a bitmap to fit a box. The four static ints are shared mutable state.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The editor's size helpers: dp to pixels, fitting a bitmap into a box, and the sizes of the last
 * canvas (a, b: picked picture height and width; c, d: canvas width and height).
 */
public final class EditorSizes {
    public static int a;
    public static int b;
    public static int c;
    public static int d;

    /** dp to pixels on this screen. */
    public static int d(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The bitmap scaled, keeping its aspect, to the largest size inside width x height. */
    public static Bitmap f(Bitmap bitmap, int width, int height) {
        // The smaller ratio makes both sides fit: a 400x200 bitmap in a 100x100 box gives
        // min(0.25, 0.5) = 0.25, so 100x50. The scale may exceed 1, so small bitmaps are enlarged,
        // and each side is kept at least 1 pixel.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
