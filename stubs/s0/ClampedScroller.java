// Stand-in for androidx.core internals: AutoScrollHelper.ClampedScroller.
package s0;

public class ClampedScroller {
    public long e, f, g;
    public float h, d;
    public int i;

    public float a(long now) { return now < e || i <= 0 ? 0f : Math.min(1f, (now - e) / (float) i); }
}
