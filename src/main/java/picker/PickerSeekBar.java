/*
 * Lets a picker bar sit inside scrolling containers without them taking its horizontal drags.
 * Callers wire in zero, one or both scroll views through the setters; each touch event then
 * toggles them before the normal seek-bar handling runs.
 */
package picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;

import com.lorritra.poster.flyer.graphic.maker.colorpicker.ColorPickerCompatScrollView;

/**
 * Base seek bar of the hue and opacity pickers. While a finger drags it, the scroll views it was
 * given stop taking the touch.
 */
public class PickerSeekBar extends SeekBar {
    public ColorPickerCompatScrollView scrollView;
    public HorizontalScrollView horizontalScrollView;

    public PickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPickerCompatScrollView(ColorPickerCompatScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setColorPickerCompatHorizontalScrollView(HorizontalScrollView horizontalScrollView) {
        this.horizontalScrollView = horizontalScrollView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // True only for DOWN and MOVE, so UP or CANCEL hands scrolling back to the containers as
        // soon as the finger lifts.
        boolean dragging = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
        if (scrollView != null) {
            scrollView.setScrollDisabled(dragging);
        }
        if (horizontalScrollView != null) {
            horizontalScrollView.requestDisallowInterceptTouchEvent(dragging);
        }
        // The bar's own behaviour is unchanged: the toggle only adds to it.
        return super.onTouchEvent(event);
    }
}
