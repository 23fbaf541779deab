/*
 * Mutable holder of two ints and a GradientDrawable orientation; orientation stays null until
 * assigned.
 */
package com.lorritra.poster.flyer.graphic.maker.pojoclass;

import android.graphics.drawable.GradientDrawable;

public final class GradientSettings {
    public int startColor;
    public int endColor;
    public GradientDrawable.Orientation orientation;
}
