// Stand-in for Glide internals: ActiveResources (its reference queue and cleanup).
package o3;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public volatile boolean f;
    public final ReferenceQueue d = new ReferenceQueue();
    public final List<b_2> cleared = new ArrayList<>();

    public void b(b_2 reference) { cleared.add(reference); }
}
