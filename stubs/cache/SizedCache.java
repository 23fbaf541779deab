// Stand-in for Glide: LruCache (its size limit and the two hooks subclasses override).
package cache;

public class SizedCache {
    public final long maxSize;

    public SizedCache(long maxSize) { this.maxSize = maxSize; }

    public int getSize(Object item) { return 1; }

    public void onItemEvicted(Object key, Object value) {}
}
