/*
 * Has a single method, so a lambda or TextBackgroundOpacityListener can implement it.
 */
package picker;

/**
 * Told the opacity, from 0 to 255, that an opacity bar picked.
 */
public interface OnOpacityPickedListener {
    void onOpacityPicked(int opacity);
}
