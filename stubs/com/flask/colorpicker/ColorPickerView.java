// Stand-in for the flask colour picker (com.flask.colorpicker): ColorPickerView, the colour wheel.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/** A hue wheel, as laid out in a dialog; the app only looks it up. */
public class ColorPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only a plain hue disc that ignores touches, unlike the flask wheel, which draws
        // selectable colour circles.
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setShader(new SweepGradient(cx, cy, new int[] {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00,
                0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000}, null));
        canvas.drawCircle(cx, cy, Math.min(cx, cy), paint);
    }
}
