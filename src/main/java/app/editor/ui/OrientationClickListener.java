/*
 * Handles a click according to the action code fixed at construction. Codes 0 to 3 set the owner's
 * orientation to top-bottom, bottom-top, left-right or right-left. Each then rebuilds the owner's
 * gradient from its current start and end colors with corner radius 20 and shows it on the
 * preview. Code 4 opens the color picker with false; every other code opens it with true.
 */
package app.editor.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class OrientationClickListener implements View.OnClickListener {
    public final int action;
    public final GradientPickerFragment owner;

    public OrientationClickListener(final GradientPickerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                owner.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                // A new drawable is assigned rather than changing the old one, so the owner's
                // gradientDrawable always holds the latest orientation and colors.
                owner.gradientDrawable = new GradientDrawable(owner.orientation, new int[]{owner.startColor, owner.endColor});
                owner.gradientDrawable.setCornerRadius(20);
                owner.previewView.setBackgroundDrawable(owner.gradientDrawable);
                break;
            case 1:
                owner.orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                owner.gradientDrawable = new GradientDrawable(owner.orientation, new int[]{owner.startColor, owner.endColor});
                owner.gradientDrawable.setCornerRadius(20);
                owner.previewView.setBackgroundDrawable(owner.gradientDrawable);
                break;
            case 2:
                owner.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                owner.gradientDrawable = new GradientDrawable(owner.orientation, new int[]{owner.startColor, owner.endColor});
                owner.gradientDrawable.setCornerRadius(20);
                owner.previewView.setBackgroundDrawable(owner.gradientDrawable);
                break;
            case 3:
                owner.orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                owner.gradientDrawable = new GradientDrawable(owner.orientation, new int[]{owner.startColor, owner.endColor});
                owner.gradientDrawable.setCornerRadius(20);
                owner.previewView.setBackgroundDrawable(owner.gradientDrawable);
                break;
            case 4:
                owner.openColorPicker(false);
                break;
            // Any code outside 0 to 4, for example 5 or -1, lands here and opens the picker with
            // true.
            default:
                owner.openColorPicker(true);
        }
    }
}
