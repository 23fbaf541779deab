package picker;

/**
 * Told the opacity, from 0 to 255, that an opacity bar picked (also called colorpicker.AlphaListener
 * and m4.d_2).
 */
public interface OnOpacityPickedListener {
    void onOpacityPicked(int opacity);
}
