/*
 * Click handler for a color dialog. It redraws the owner's preview as a two-color gradient from
 * the owner's current startColor and endColor, in its current orientation with corner radius 20.
 * It then paints either the end or the start swatch card with its matching color, chosen by isEnd,
 * and dismisses the dialog. It only reads the owner's colors and orientation, never changing them.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardColorClickListener implements View.OnClickListener {
    public final GradientPickerFragment owner;
    /**
     * True paints the end swatch card with endColor, false paints the start card with startColor;
     * the preview gradient is the same in both branches.
     */
    public final boolean isEnd;
    public final Dialog dialog;

    public CardColorClickListener(final GradientPickerFragment owner, final boolean isEnd, final Dialog dialog) {
        this.owner = owner;
        this.isEnd = isEnd;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (isEnd) {
            final GradientDrawable gradientDrawable = new GradientDrawable(owner.orientation, new int[]{owner.startColor, owner.endColor});
            gradientDrawable.setCornerRadius(20);
            owner.previewView.setBackgroundDrawable(gradientDrawable);

            owner.endCard.setCardBackgroundColor(owner.endColor);
        } else {
            final GradientDrawable gradientDrawable = new GradientDrawable(owner.orientation, new int[]{owner.startColor, owner.endColor});
            gradientDrawable.setCornerRadius(20);
            owner.previewView.setBackgroundDrawable(gradientDrawable);

            owner.startCard.setCardBackgroundColor(owner.startColor);
        }
        dialog.dismiss();
    }
}
