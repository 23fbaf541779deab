// Stand-in for Glide: the MemoryCache interface.
package app.imagecache;

public interface MemoryCache {
}
