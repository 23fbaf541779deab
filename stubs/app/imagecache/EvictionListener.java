// Stand-in for Glide: MemoryCache.ResourceRemovedListener.
package app.imagecache;

public interface EvictionListener {
}
