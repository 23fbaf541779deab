/*
 * Seek bar for choosing opacity from 0 to 255, whose visibility is set from a styled boolean
 * attribute when it is built. Picked values reach the registered OnOpacityPickedListener through
 * setOpacity, which passes them on unchanged.
 */
package com.lorritra.poster.flyer.graphic.maker.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.measurement.w5_2;

import picker.OnOpacityPickedListener;
import picker.PickerSeekBar;
import picker.PickerSeekBarChangeListener;

public class OpacityPicker extends PickerSeekBar {
    public OnOpacityPickedListener opacityPickedListener;

    public OpacityPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        w5_2.i(context, 200.0f);
        // With the default minimum of 0, this gives 256 positions, 0 to 255, the range of one
        // 8-bit value.
        setMax(255);
        setOnSeekBarChangeListener(new PickerSeekBarChangeListener(this, 1));
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styles.Styleables.OPACITY_PICKER, 0, 0);
        try {
            // Index 0 defaults to true, so a layout that omits the attribute leaves the picker
            // visible; false uses GONE, which also removes the picker's space from the layout
            // rather than only hiding it.
            if (obtainStyledAttributes.getBoolean(0, true)) {
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.GONE);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws, and the array
            // must not be used after this.
            obtainStyledAttributes.recycle();
        }
    }

    public void setCanUpdateHexVal(boolean canUpdate) {
    }

    public void setOnOpacityPickedListener(OnOpacityPickedListener listener) {
        this.opacityPickedListener = listener;
    }

    /**
     * The progress value is forwarded as is, and it is ignored when no listener is registered.
     */
    public void setOpacity(int progress) {
        OnOpacityPickedListener listener = this.opacityPickedListener;
        if (listener != null) {
            listener.onOpacityPicked(progress);
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }
}
