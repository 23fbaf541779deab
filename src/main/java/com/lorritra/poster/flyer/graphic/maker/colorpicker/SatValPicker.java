/*
 * Draws a saturation/value square for one hue and turns touches into a colour. Touches and setHue
 * update the fields and report getColor to the listener, while setSaturationValue only moves the
 * marker without reporting. While a finger is down, it stops the attached vertical and horizontal
 * scroll views from taking the gesture.
 */
package com.lorritra.poster.flyer.graphic.maker.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import colorpicker.ColorListener;

/**
 * Saturation/value box for the current hue: saturation grows left to right, value top to bottom
 * from bright to black. A touch, or a new hue, reports the colour under the marker.
 */
public class SatValPicker extends View {
    /**
     * Degrees, as Color.HSVToColor reads it; saturation and value run from 0 to 1.
     */
    public float hue;
    public float saturation = 1f;
    public float value = 1f;
    public ColorListener colorListener;
    public ColorPickerCompatScrollView scrollView;
    public HorizontalScrollView horizontalScrollView;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SatValPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, as on the other pickers: there is no hex field to update.
     */
    public void setCanUpdateHexVal(boolean canUpdate) {
    }

    public void setSaturationValue(float saturation, float value) {
        this.saturation = saturation;
        this.value = value;
        invalidate();
    }

    public void setHue(float hue) {
        this.hue = hue;
        invalidate();
        reportColor();
    }

    public void setOnColorSelectedListener(ColorListener listener) {
        this.colorListener = listener;
    }

    public void setColorPickerCompatScrollView(ColorPickerCompatScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setColorPickerCompatHorizontalScrollView(HorizontalScrollView horizontalScrollView) {
        this.horizontalScrollView = horizontalScrollView;
    }

    public int getColor() {
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    public void reportColor() {
        if (colorListener != null) {
            colorListener.onColorSelected(getColor());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        // Two layers make the square: white to the pure hue across, then transparent to black
        // downward over it. So the top-right corner is the full hue and the bottom edge is black.
        paint.setShader(new LinearGradient(0, 0, w, 0, Color.WHITE, Color.HSVToColor(new float[]{hue, 1f, 1f}), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        // The marker is black on the bright upper half and white on the dark lower half so it
        // stays visible; it sits at (saturation·w, (1−value)·h).
        paint.setColor(value > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(saturation * w, (1f - value) * h, 12f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // True on down and move, false on up or cancel, so scrolling is given back when the finger
        // lifts.
        boolean dragging = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
        if (scrollView != null) {
            scrollView.setScrollDisabled(dragging);
        }
        if (horizontalScrollView != null) {
            horizontalScrollView.requestDisallowInterceptTouchEvent(dragging);
        }
        // Guards the division, and the touch is clamped to the box: on a 200×200 view, a touch at
        // x=−10, y=150 gives saturation 0 and value 0.25.
        if (getWidth() > 0 && getHeight() > 0) {
            saturation = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            value = 1f - Math.max(0f, Math.min(1f, event.getY() / getHeight()));
            invalidate();
            reportColor();
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
