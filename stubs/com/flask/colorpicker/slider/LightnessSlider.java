// Stand-in for the flask colour picker (com.flask.colorpicker): LightnessSlider.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A lightness slider (0 to 100), as laid out in a dialog; the app only looks it up. */
public class LightnessSlider extends SeekBar {
    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A SeekBar from 0 to 100 here; the flask LightnessSlider is its own custom view.
        setMax(100);
        setProgress(100);
    }
}
