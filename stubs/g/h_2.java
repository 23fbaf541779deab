// Stand-in for appcompat internals: DrawableContainer's animation runnable state.
package g;

public class h_2 {
    public boolean animating;
    public int invalidations;

    public void a(boolean animating) { this.animating = animating; }

    public void invalidateSelf() { invalidations++; }
}
