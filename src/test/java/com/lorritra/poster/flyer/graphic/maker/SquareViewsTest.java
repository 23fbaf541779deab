package com.lorritra.poster.flyer.graphic.maker;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.SquareImageViewGrid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareViewsTest {
    @Test
    public void gridImageIsSquareByWidth() {
        SquareImageViewGrid view = new SquareImageViewGrid(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(120, view.getMeasuredWidth());
        assertEquals(120, view.getMeasuredHeight());
    }
}
