package styles;

import com.lorritra.poster.flyer.graphic.maker.R;

/**
 * The styleable attribute sets the app's custom views read.
 */
public final class Styleables {
    // OpacityPicker: index 0 is showOpacityBar
    public static final int[] OPACITY_PICKER = R.styleable.OpacityPicker;
}
