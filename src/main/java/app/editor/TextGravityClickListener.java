/*
 * On a click, walks the first count children of itemContainer and changes the gravity of each
 * TextItemView whose border is visible. count is fixed when the listener is built, not read from
 * the container at click time.
 */
package app.editor;

import android.view.Gravity;
import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * Sets the alignment of the selected text items, centred vertically: mode 0 to the left, mode 1 to
 * the centre and any other mode to the right.
 */
public final class TextGravityClickListener implements View.OnClickListener {
    public final editActivity activity;
    /**
     * If children are added after construction, those past index count are never reached. If
     * children are removed, getChildAt returns null for the missing indexes, and the instanceof
     * check skips them.
     */
    public final int count;
    public final int mode;

    public TextGravityClickListener(editActivity act, int i, int m) {
        this.mode = m;
        activity = act;
        count = i;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                for (int i = 0; i < this.count; i++) {
                    View view = this.activity.itemContainer.getChildAt(i);
                    if (view instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) view;
                        // A visible border marks the item as selected, so items without a visible
                        // border keep their alignment.
                        if (textItem.getBorderVisibility()) {
                            textItem.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        }
                    }
                }
                return;
            case 1:
                for (int i = 0; i < this.count; i++) {
                    View view = this.activity.itemContainer.getChildAt(i);
                    if (view instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) view;
                        if (textItem.getBorderVisibility()) {
                            textItem.setGravity(Gravity.CENTER);
                        }
                    }
                }
                return;
            default:
                for (int i = 0; i < this.count; i++) {
                    View view = this.activity.itemContainer.getChildAt(i);
                    if (view instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) view;
                        if (textItem.getBorderVisibility()) {
                            textItem.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        }
                    }
                }
                return;
        }
    }
}
