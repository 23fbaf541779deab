// Stand-in for Glide: DiskCache.Factory.
package app.imagecache;

public interface DiskCacheFactory {
}
