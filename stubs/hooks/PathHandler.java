// Stand-in for Glide: DiskLruCacheFactory.CacheDirectoryGetter.
package hooks;

public interface PathHandler {
    boolean createDirectory(String directoryPath);
}
