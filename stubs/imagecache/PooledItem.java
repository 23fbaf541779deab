// Stand-in for Glide: DiskCacheWriteLocker.WriteLock.
package imagecache;

public class PooledItem {
}
