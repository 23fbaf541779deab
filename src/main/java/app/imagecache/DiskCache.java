package app.imagecache;

import java.io.File;

import load.AlignClickListener;

/** A disk cache of files looked up by key. */
public interface DiskCache {

  /** Returns the value that the given key represents. */
  File get(AlignClickListener key);

  /** Adds the {@code value} to cache with the given key. */
  void put(AlignClickListener key, engine.AlignClickListener value);

  /** Remove all values in the cache. */
  void clear();
}
