// Stand-in for Glide: the Engine as the memory cache's removal listener, with its ResourceRecycler.
package engine;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;

public class ResourceEngine implements ResourceRemovedListener {
    public Recycler recycler = new Recycler();

    /**
     * Does nothing here; Glide's Engine hands the removed resource to its ResourceRecycler.
     */
    public void onResourceRemoved(Resource<?> removed) {}

    public static class Recycler {
        public void recycle(Resource resource, boolean forceNextFrame) {}
    }
}
