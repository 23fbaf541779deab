/*
 * Seek bar for choosing a hue: its constructor registers a layout callback and a change listener,
 * and setHue hands a picked hue to the last OnHuePickedListener that was set.
 */
package com.lorritra.poster.flyer.graphic.maker.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

import picker.OnHuePickedListener;
import picker.PickerSeekBar;
import picker.PickerSeekBarChangeListener;

public class HuePicker extends PickerSeekBar {
    public OnHuePickedListener huePickedListener;

    public HuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        getViewTreeObserver().addOnGlobalLayoutListener(new dispatch.GlobalLayoutCallback(5, this));
        setOnSeekBarChangeListener(new PickerSeekBarChangeListener(this, 0));
    }

    public void setCanUpdateHexVal(boolean canUpdate) {
    }

    /**
     * Only notifies; the seek bar position is not changed here, and with no listener set the hue
     * is dropped.
     */
    public void setHue(float hue) {
        OnHuePickedListener listener = this.huePickedListener;
        if (listener != null) {
            listener.onHuePicked(hue);
        }
    }

    public void setOnHuePickedListener(OnHuePickedListener listener) {
        this.huePickedListener = listener;
    }
}
