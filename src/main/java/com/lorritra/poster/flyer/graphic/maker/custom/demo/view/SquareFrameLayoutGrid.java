package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareFrameLayoutGrid extends RelativeLayout {
    public SquareFrameLayoutGrid(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    @Override
    public final void onMeasure(int paramInt1, int paramInt2) {
        // Super runs first so the children get measured.
        super.onMeasure(paramInt1, paramInt2);
        // The width spec is reported as both width and height, so the width alone sets the square.
        setMeasuredDimension(paramInt1, paramInt1);
    }

    @Override
    public final void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        // The new width is passed for both width and height.
        super.onSizeChanged(paramInt1, paramInt1, paramInt3, paramInt4);
    }
}
