/*
 * Forwards every progress change of a bar to the picker object it was given; the kind chooses the
 * cast, so kind 0 needs a HuePicker and any other kind an OpacityPicker, or the cast throws.
 */
package picker;

import android.widget.SeekBar;

import com.lorritra.poster.flyer.graphic.maker.colorpicker.HuePicker;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.OpacityPicker;

/**
 * Progress listener of the picker bars: kind 0 passes the progress to a HuePicker as its hue, any
 * other kind to an OpacityPicker as its opacity.
 */
public final class PickerSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Object picker;
    public final int kind;

    public PickerSeekBarChangeListener(Object picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a progress set from code is forwarded the same as a drag.
        if (kind == 0) {
            ((HuePicker) picker).setHue(progress);
        } else {
            ((OpacityPicker) picker).setOpacity(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
