/*
 * Forces a RelativeLayout to be square on its width. After the normal measure pass, both measured
 * dimensions are set from the width spec, and size changes are reported with the width standing in
 * for the height too.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareFrameLayoutGrid extends RelativeLayout {
    public SquareFrameLayoutGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
