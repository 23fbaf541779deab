/*
 * Registered as a global layout listener, it unregisters itself on the first callback and then
 * gives the HuePicker a left-to-right rainbow gradient as its progress drawable. view is cast to
 * HuePicker whatever kind holds.
 */
package dispatch;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewTreeObserver;

import com.lorritra.poster.flyer.graphic.maker.colorpicker.HuePicker;

/**
 * Runs once, at the first layout of its view. Kind 5 (the only one) paints a HuePicker's track with
 * the hues from 0 to 360 degrees.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object view;

    public GlobalLayoutCallback(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        HuePicker huePicker = (HuePicker) view;
        huePicker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Seven stops at 0, 60 up to 360 degrees, with full saturation and value; 360 equals 0, so
        // both ends are red.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        huePicker.setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, hues));
    }
}
