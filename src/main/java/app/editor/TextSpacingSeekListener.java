/*
 * Shows a seek bar's progress in valueLabel and applies it to each TextItemView whose border is
 * visible, meaning each selected text item. Mode 0 sets letter spacing and any other mode sets
 * line spacing. Starting and stopping a touch do nothing.
 */
package app.editor;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

public final class TextSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final editActivity activity;
    public final TextView valueLabel;
    public final int mode;

    public TextSpacingSeekListener(editActivity act, TextView v, int m) {
        this.mode = m;
        activity = act;
        valueLabel = v;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // The label shows the raw progress, so 12 becomes "12". It updates even when no
                // item is selected.
                valueLabel.setText((progress) + "");
                int n = this.activity.itemContainer.getChildCount();
                // The child count is read on every change, so text items added after the listener
                // was attached are included.
                for (int i = 0; i < n; i++) {
                    View view = this.activity.itemContainer.getChildAt(i);
                    if (view instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) view;
                        if (textItem.getBorderVisibility()) {
                            textItem.setLetterSpace(progress);
                        }
                    }
                }
                return;
            default:
                valueLabel.setText((progress) + "");
                n = this.activity.itemContainer.getChildCount();
                for (int i = 0; i < n; i++) {
                    View view = this.activity.itemContainer.getChildAt(i);
                    if (view instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) view;
                        if (textItem.getBorderVisibility()) {
                            textItem.setLineSpace(progress);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
