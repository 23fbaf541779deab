/*
 * Gives the selected text layers' background a new alpha while keeping its colour. The base colour
 * comes from the layers in the editor's item container and the result goes to the editor's
 * setTextBackgroundColor.
 */
package listeners;

import android.graphics.Color;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import picker.OnOpacityPickedListener;

/**
 * Opacity listener of the editor. Kind 5 (the only one) is the text-background dialog's bar: the
 * selected texts' background colour (the colour given at construction while none is set) takes
 * the picked opacity.
 */
public final class TextBackgroundOpacityListener implements OnOpacityPickedListener {
    public final editActivity activity;
    public final int color;
    public final int kind;

    public TextBackgroundOpacityListener(editActivity activity, int color, int kind) {
        this.activity = activity;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public void onOpacityPicked(int opacity) {
        int base = color;
        // Scans every child; when several bordered text layers have a non-zero background, the
        // last in child order wins, and a background of 0 counts as unset.
        for (int i = 0; i < activity.itemContainer.getChildCount(); i++) {
            View child = activity.itemContainer.getChildAt(i);
            if (child instanceof TextItemView && ((TextItemView) child).getBorderVisibility() && ((TextItemView) child).getBgColor() != 0) {
                base = ((TextItemView) child).getBgColor();
            }
        }
        // Only alpha changes: base 0xFF3366CC with opacity 128 gives 0x803366CC.
        activity.setTextBackgroundColor(Color.argb(opacity, Color.red(base), Color.green(base), Color.blue(base)));
    }
}
