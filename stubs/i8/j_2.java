// Stand-in for Material: BaseTransientBottomBar (records the dismiss event it was given).
package i8;

public class j_2 {
    public int dismissEvent = -1;

    public void a(int event) { dismissEvent = event; }
}
