// Stand-in for customview internals: ViewDragHelper (its drag state).
package v0;

public class ViewDragHelper {
    public int dragState;

    public void p(int state) { dragState = state; }
}
