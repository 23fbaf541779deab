package app.imagecache;

import java.io.File;

import com.bumptech.glide.load.Key;

/** A disk cache of files looked up by key. */
public interface DiskCache {

  /** Returns the value that the given key represents. */
  File get(Key key);

  /** Adds the {@code value} to cache with the given key. */
  void put(Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer value);

  /** Remove all values in the cache. */
  void clear();
}
