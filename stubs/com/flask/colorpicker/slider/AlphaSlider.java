// Stand-in for the flask colour picker (com.flask.colorpicker): AlphaSlider.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** An opacity slider (0 to 255, opaque at start), as laid out in a dialog; the app only looks it up. */
public class AlphaSlider extends SeekBar {
    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A SeekBar here; the flask AlphaSlider is its own custom view, not a SeekBar.
        setMax(255);
        setProgress(255);
    }
}
