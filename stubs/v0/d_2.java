// Stand-in for customview internals: ViewDragHelper (its drag state).
package v0;

public class d_2 {
    public int dragState;

    public void p(int state) { dragState = state; }
}
