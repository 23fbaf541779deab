/*
 * A bare mutable holder with no logic; whoever binds the cell sets the field and reads it back.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.widget.ImageView;

/**
 * Caches the colour cell's ImageView of TextOptionsAdapter kind 1.
 */
public final class ImageHolder {
    public ImageView imageView;
}
