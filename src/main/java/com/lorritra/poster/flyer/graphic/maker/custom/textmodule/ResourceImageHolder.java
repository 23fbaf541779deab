/*
 * A bare mutable holder with no logic, kept apart from ImageHolder for the drawable cells.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.widget.ImageView;

/**
 * Caches the picture cell's ImageView of TextOptionsAdapter's drawable kinds.
 */
public final class ResourceImageHolder {
    public ImageView imageView;
}
