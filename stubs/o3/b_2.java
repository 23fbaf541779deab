// Stand-in for Glide internals: ActiveResources.ResourceWeakReference.
package o3;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class b_2 extends WeakReference {
    public b_2(Object referent, ReferenceQueue queue) { super(referent, queue); }
}
