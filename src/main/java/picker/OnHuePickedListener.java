/*
 * Has a single method, so a lambda can implement it.
 */
package picker;

/**
 * Told the hue, in degrees from 0 to 360, that a hue bar picked.
 */
public interface OnHuePickedListener {
    void onHuePicked(float hue);
}
