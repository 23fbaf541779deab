package picker;

/**
 * Told the hue, in degrees from 0 to 360, that a hue bar picked (also called m4.c_2 and
 * listeners.ValueListener).
 */
public interface OnHuePickedListener {
    void onHuePicked(float hue);
}
