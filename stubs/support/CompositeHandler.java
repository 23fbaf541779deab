// Stand-in for Glide: MemorySizeCalculator's screen dimensions.
package support;

import android.util.DisplayMetrics;

public class CompositeHandler {
    public final int kind;
    public final DisplayMetrics displayMetrics;

    public CompositeHandler(int kind, DisplayMetrics displayMetrics) { this.kind = kind; this.displayMetrics = displayMetrics; }
}
