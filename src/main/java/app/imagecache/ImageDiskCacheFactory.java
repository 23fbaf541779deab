package app.imagecache;

import android.content.Context;

/** Disk cache factory for the {@code image_manager_disk_cache} folder. */
public final class ImageDiskCacheFactory implements DiskCacheFactory {
  public final CacheDirectoryProvider directoryProvider;

  public ImageDiskCacheFactory(Context context) {
    // The folder name is fixed, so every factory built here shares one directory.
    this.directoryProvider =
        new CacheDirectoryProvider(
            context, "image_manager_disk_cache");
  }
}
