package colorpicker;

/**
 * Told the colour picked on a saturation/value box (also called m4.g_2).
 */
public interface ColorListener {
    void onColorSelected(int color);
}
