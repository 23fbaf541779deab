// Stand-in for Glide internals: ActiveResources (its reference queue and cleanup).
package o3;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;

public class ActiveResources {
    public volatile boolean f;
    public final ReferenceQueue d = new ReferenceQueue();
    public final List<ResourceWeakReference> cleared = new ArrayList<>();

    /**
     * Only records the reference; Glide's own cleanup does not run here.
     */
    public void b(ResourceWeakReference reference) { cleared.add(reference); }
}
