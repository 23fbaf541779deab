/*
 * Vertical scroll container that can be told to stop intercepting touch gestures, so a child view
 * being dragged keeps receiving the moves instead of the ScrollView taking them over as a scroll.
 */
package com.lorritra.poster.flyer.graphic.maker.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ColorPickerCompatScrollView extends ScrollView {
    public boolean scrollDisabled = false;

    public ColorPickerCompatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, returning false means the ScrollView never claims a gesture from its
        // children; events that no child consumes still reach the ScrollView itself.
        if (this.scrollDisabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setScrollDisabled(boolean scrollDisabled) {
        this.scrollDisabled = scrollDisabled;
    }
}
