/*
 * Caches the font grid cell's TextView so that recycled cells skip findViewById.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.widget.TextView;

public final class GridTextHolder {
    public TextView textView;
}
