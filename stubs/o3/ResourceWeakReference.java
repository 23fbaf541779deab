// Stand-in for Glide internals: ActiveResources.ResourceWeakReference.
package o3;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ResourceWeakReference extends WeakReference {
    public ResourceWeakReference(Object referent, ReferenceQueue queue) { super(referent, queue); }
}
