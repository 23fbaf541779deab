/*
 * Robolectric shadows that make the colour-matrix and 3x3-convolution intrinsics produce real
 * pixels. A kernel's forEach reads its input allocation as one RGBA int quadruple per pixel,
 * computes the result and stores it in the output allocation's Buffer shadow. Buffer.copyTo then
 * packs those quadruples back into ARGB pixels of a bitmap. Because channels prefers pixels
 * already written into an allocation over its backing bitmap, kernels can be chained on the same
 * allocations. copyTo expects a kernel to have written its allocation first, since written is only
 * set by forEach.
 */
package com.lorritra.poster.flyer.graphic.maker.edtools;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Float4;
import android.renderscript.Matrix4f;
import android.renderscript.ScriptIntrinsicColorMatrix;
import android.renderscript.ScriptIntrinsicConvolve3x3;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;


/**
 * Test shadows that compute the two RenderScript intrinsics the filters use (Robolectric runs
 * RenderScript as no-ops): the 4x4 colour matrix and the 3x3 convolution on RGBA bytes, as the
 * device does.
 */
public final class RenderScriptShadows {
    /**
     * Pixels are returned row-major (index y * width + x), with channels in the order red, green,
     * blue, alpha. The written array is returned as is, not copied, so callers only read from it.
     */
    static int[][] channels(Allocation allocation) {
        int[][] written = ((Buffer) Shadow.extract(allocation)).written;
        if (written != null) {
            return written;
        }
        Bitmap bitmap = ReflectionHelpers.getField(allocation, "mBitmap");
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int[][] rgba = new int[argb.length][];
        for (int i = 0; i < argb.length; i++) {
            rgba[i] = new int[]{Color.red(argb[i]), Color.green(argb[i]), Color.blue(argb[i]), Color.alpha(argb[i])};
        }
        return rgba;
    }

    /**
     * Rounds to the nearest integer, then limits the result to 0..255; for example 255.6 becomes
     * 256 and then 255, -0.4 becomes 0, and 12.5 becomes 13.
     */
    static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    @Implements(ScriptIntrinsicColorMatrix.class)
    public static class ColorMatrix {
        @RealObject ScriptIntrinsicColorMatrix real;

        /** out[r] = add[r] + sum over c of in[c] * m[c * 4 + r] (Matrix4f is column-major). */
        @Implementation
        protected void forEach(Allocation in, Allocation out) {
            float[] m = ((Matrix4f) ReflectionHelpers.getField(real, "mMatrix")).getArray();
            Float4 add = ReflectionHelpers.getField(real, "mAdd");
            // The add vector is in 0..1 colour units, so it is scaled to byte units; an add.x of
            // 0.1 lifts red by 25.5 before rounding.
            float[] lift = {add.x * 255, add.y * 255, add.z * 255, add.w * 255};
            int[][] src = channels(in);
            int[][] dst = new int[src.length][4];
            for (int i = 0; i < src.length; i++) {
                for (int r = 0; r < 4; r++) {
                    float sum = lift[r];
                    for (int c = 0; c < 4; c++) {
                        // With the identity matrix only m[0], m[5], m[10] and m[15] are 1, so each
                        // output channel equals its input channel plus its lift.
                        sum += src[i][c] * m[c * 4 + r];
                    }
                    // Every channel is clamped on its own, alpha included, so a matrix that
                    // overshoots one channel leaves the others unaffected.
                    dst[i][r] = clamp(sum);
                }
            }
            ((Buffer) Shadow.extract(out)).written = dst;
        }
    }

    @Implements(ScriptIntrinsicConvolve3x3.class)
    public static class Convolve {
        @RealObject ScriptIntrinsicConvolve3x3 real;

        /** Each channel is the weighted sum of its 3x3 neighbourhood, edges clamped. */
        @Implementation
        protected void forEach(Allocation out) {
            // The nine coefficients are taken row by row: index j covers column j % 3 and row j /
            // 3 of the neighbourhood.
            float[] k = ReflectionHelpers.getField(real, "mValues");
            // The input is the allocation set on the script, not a parameter, and its size comes
            // from its bitmap field, so it must be bitmap-backed even when channels returns pixels
            // a kernel wrote.
            Allocation in = ReflectionHelpers.getField(real, "mInput");
            Bitmap bitmap = ReflectionHelpers.getField(in, "mBitmap");
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[][] src = channels(in);
            int[][] dst = new int[src.length][4];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    for (int ch = 0; ch < 4; ch++) {
                        float sum = 0;
                        for (int j = 0; j < 9; j++) {
                            // Out-of-range neighbours are clamped to the nearest edge pixel; at x
                            // = 0 with j = 0, x + 0 - 1 = -1 becomes 0, which repeats the border
                            // column.
                            int sx = Math.max(0, Math.min(w - 1, x + j % 3 - 1));
                            int sy = Math.max(0, Math.min(h - 1, y + j / 3 - 1));
                            sum += src[sy * w + sx][ch] * k[j];
                        }
                        dst[y * w + x][ch] = clamp(sum);
                    }
                }
            }
            ((Buffer) Shadow.extract(out)).written = dst;
        }
    }

    /**
     * Shadows every Allocation, so that any allocation can carry the output of the kernels above.
     */
    @Implements(Allocation.class)
    public static class Buffer {
        /** Pixels (RGBA, 4 ints each) a kernel wrote into this allocation. */
        int[][] written;

        @Implementation
        protected void copyTo(Bitmap bitmap) {
            int[][] rgba = written;
            int[] argb = new int[rgba.length];
            for (int i = 0; i < rgba.length; i++) {
                // Color.argb takes alpha first, hence index 3 before red, green and blue.
                argb[i] = Color.argb(rgba[i][3], rgba[i][0], rgba[i][1], rgba[i][2]);
            }
            // setPixels writes width * height values from argb, so the target bitmap must have the
            // same size as the allocation that was written.
            bitmap.setPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
    }
}
