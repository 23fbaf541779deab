/*
 * Applies a preset two-color gradient when clicked. It builds the drawable in the owner's current
 * orientation with corner radius 20 and shows it on the preview. It then stores the preset colors
 * and the drawable back into the owner and dismisses the dialog.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class GradientColorClickListener implements View.OnClickListener {
    public final GradientPickerFragment owner;
    /**
     * Fixed at construction, so a given instance always applies the same start and end pair.
     */
    public final int startColor;
    public final int endColor;
    public final Dialog dialog;
    public GradientColorClickListener(GradientPickerFragment owner, int startColor, int endColor, final Dialog dialog) {
        this.owner = owner;
        this.startColor = startColor;
        this.endColor = endColor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The preset colors become the owner's startColor and endColor, so later orientation taps
        // and the apply use them.
        GradientDrawable gradientDrawable = new GradientDrawable(owner.orientation, new int[]{startColor, endColor});
        gradientDrawable.setCornerRadius(20);
        owner.previewView.setBackgroundDrawable(gradientDrawable);
        owner.startColor = startColor;
        owner.endColor = endColor;
        owner.gradientDrawable = gradientDrawable;
        dialog.dismiss();
    }
}
