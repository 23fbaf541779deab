/*
 * Forces a FrameLayout to be square on its height. After the normal measure pass, both measured
 * dimensions are set from the height spec, while size changes are reported with the width as both
 * width and height.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayoutList extends FrameLayout {
    public SquareFrameLayoutList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
