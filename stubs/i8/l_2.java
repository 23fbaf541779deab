// Stand-in for Material: Snackbar (its button style attributes).
package i8;

public class l_2 extends j_2 {
    /**
     * Empty here; Material's Snackbar holds its button-style attribute in this array.
     */
    public static int[] C = new int[0];
}
