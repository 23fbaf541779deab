/*
 * Applies the font at the tapped grid position to every selected text layer. The position indexes
 * R.array.fonts_array directly, so the grid's order must match that array. Children of
 * itemContainer that are not a TextItemView, or whose frame is hidden, are left alone, and with
 * nothing selected the tap has no effect.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.view.View;
import android.widget.AdapterView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * Item click of the editor's font grid. Kind 1 (the only one) sets the tapped font of
 * R.array.fonts_array on the selected texts.
 */
public final class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final editActivity activity;
    public final int kind;

    public FontItemClickListener(editActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String font = activity.getResources().getStringArray(R.array.fonts_array)[position];
        for (int i = 0; i < activity.itemContainer.getChildCount(); i++) {
            View child = activity.itemContainer.getChildAt(i);
            if (child instanceof TextItemView && ((TextItemView) child).getBorderVisibility()) {
                ((TextItemView) child).setFontName(font);
            }
        }
    }
}
