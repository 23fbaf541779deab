package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

public final class ColorSelectionListener implements colorpicker.ColorListener, picker.OnOpacityPickedListener {
    public final GradientPickerFragment owner;
    public final boolean isEnd;

    public ColorSelectionListener(GradientPickerFragment owner, boolean isEnd) {
        this.owner = owner;
        this.isEnd = isEnd;
    }

    @Override
    public void onColorSelected(final int color) {
        // When isEnd is true the picked color is assigned to endColor, otherwise to startColor.
        // The assignment runs inside the array literal, before the drawable is built.
        final GradientDrawable gradientDrawable = isEnd ?
                new GradientDrawable(owner.orientation, new int[]{owner.startColor, owner.endColor = color}) :
                new GradientDrawable(owner.orientation, new int[]{owner.startColor = color, owner.endColor});
        gradientDrawable.setCornerRadius(20);
        owner.previewView.setBackgroundDrawable(gradientDrawable);
        // The preview takes the color first: the alpha slider's reset to fully opaque (255)
        // re-applies the preview.
        owner.colorPreview.setBackgroundColor(color);
        owner.opacityPicker.setProgress(255);
        owner.satValPicker.setCanUpdateHexVal(true);
    }

    @Override
    public void onOpacityPicked(final int value) {
        final ColorDrawable background = (ColorDrawable) owner.colorPreview.getBackground();
        // Only a null background is skipped; any background that is not a ColorDrawable fails the
        // cast above.
        if (background == null) return;

        final int color = background.getColor();
        // Keeps RGB and replaces alpha, e.g. 0xFF3366CC with value 128 gives 0x803366CC.
        final int newColor = Color.argb(value, Color.red(color), Color.green(color), Color.blue(color));

        final GradientDrawable gradientDrawable = isEnd ?
                new GradientDrawable(owner.orientation, new int[]{owner.startColor, owner.endColor = newColor}) :
                new GradientDrawable(owner.orientation, new int[]{owner.startColor = newColor, owner.endColor});
        gradientDrawable.setCornerRadius(20);
        owner.previewView.setBackgroundDrawable(gradientDrawable);
        owner.colorPreview.setBackgroundColor(newColor);
        owner.opacityPicker.setCanUpdateHexVal(true);
    }
}
