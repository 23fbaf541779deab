// Stand-in for Glide: the Engine as the memory cache's removal listener, with its ResourceRecycler.
package engine;

import app.imagecache.EvictionListener;

public class ResourceEngine implements EvictionListener {
    public Recycler recycler = new Recycler();

    public static class Recycler {
        public void recycle(Resource resource, boolean forceNextFrame) {}
    }
}
