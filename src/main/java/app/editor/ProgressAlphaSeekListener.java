/*
 * Applies a seek bar value to the selected items in itemContainer, a selected item being one whose
 * border is visible. Mode 0 sets the text background alpha and shows seekTextBgTransparency's
 * value in textBgSeekValue. Any other mode sets the alpha of both text items and stickers and
 * shows seekTransparency's value in textSeekValue. Starting and stopping a touch do nothing.
 */
package app.editor;

import android.view.View;
import android.widget.SeekBar;

import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.StickerView;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

public final class ProgressAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final editActivity activity;
    public final int mode;

    public ProgressAlphaSeekListener(editActivity act, int m) {
        this.mode = m;
        activity = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // The label reads the activity's named seek bar, while the items get the
                // callback's progress. The two agree only when this listener is attached to that
                // same bar.
                this.activity.textBgSeekValue.setText(String.valueOf(this.activity.seekTextBgTransparency.getProgress()));
                int n = this.activity.itemContainer.getChildCount();
                // The child count is read again on each change, so items added since the last move
                // are included.
                for (int i = 0; i < n; i++) {
                    View view = this.activity.itemContainer.getChildAt(i);
                    if (view instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) view;
                        if (textItem.getBorderVisibility()) {
                            textItem.setBgAlpha(progress);
                        }
                    }
                }
                return;
            default:
                this.activity.textSeekValue.setText(String.valueOf(this.activity.seekTransparency.getProgress()));
                // Unlike mode 0, this mode also changes stickers that have a visible border.
                // Children of any other type are skipped.
                n = this.activity.itemContainer.getChildCount();
                for (int i = 0; i < n; i++) {
                    View view = this.activity.itemContainer.getChildAt(i);
                    if (view instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) view;
                        if (textItem.getBorderVisibility()) {
                            textItem.setTextAlpha(progress);
                        }
                    } else if (view instanceof StickerView) {
                        StickerView stickerView = (StickerView) view;
                        if (stickerView.getBorderVisbilty()) {
                            stickerView.setAlphaProg(progress);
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
