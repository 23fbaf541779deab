package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayoutList extends FrameLayout {
    public SquareFrameLayoutList(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    @Override
    public final void onMeasure(int paramInt1, int paramInt2) {
        // Super runs first so the children get measured.
        super.onMeasure(paramInt1, paramInt2);
        // The height spec is reported as both sizes, so the height alone sets the square.
        setMeasuredDimension(paramInt2, paramInt2);
    }

    @Override
    public final void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        // The new width is passed for both new sizes.
        super.onSizeChanged(paramInt1, paramInt1, paramInt3, paramInt4);
    }
}
