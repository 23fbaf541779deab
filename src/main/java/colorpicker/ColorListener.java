/*
 * Single callback that receives a picked colour as a packed ARGB int.
 */
package colorpicker;

/**
 * Told the colour picked on a saturation/value box.
 */
public interface ColorListener {
    void onColorSelected(int color);
}
