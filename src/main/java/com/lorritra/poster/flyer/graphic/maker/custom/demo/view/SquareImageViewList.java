package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageViewList extends ImageView {
    public SquareImageViewList(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    @Override
    public final void onMeasure(int paramInt1, int paramInt2) {
        super.onMeasure(paramInt1, paramInt2);
        // The height spec is used as both measured sizes, so the image is square by height.
        setMeasuredDimension(paramInt2, paramInt2);
    }
}
