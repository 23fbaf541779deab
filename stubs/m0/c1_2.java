// Stand-in for androidx.core internals: ViewCompat's view-property-animator map.
package m0;

import java.util.WeakHashMap;

public class c1_2 {
    public static WeakHashMap a = new WeakHashMap();
}
