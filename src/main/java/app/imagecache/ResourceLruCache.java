/*
 * LRU cache with two modes chosen by constructor. Mode 0 is capped in bytes and counts each entry
 * by its Resource size; on eviction it hands the evicted resource to the listener's recycler. Mode
 * 1 holds at most 500 entries, since each counts as 1, and returns evicted keys to the shared
 * PooledObject pool.
 */
package app.imagecache;

import java.util.ArrayDeque;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;
import com.bumptech.glide.util.LruCache;
import engine.ResourceEngine;

import pooling.PooledObject;

public final class ResourceLruCache extends LruCache implements MemoryCache {

  public ResourceLruCache(long sizeInBytes) {
    super(sizeInBytes);
    this.mode = 0;
  }

  public ResourceLruCache(support.CompositeHandler listener) {
    super(500L);
    this.mode = 1;
    this.listener = listener;
  }
  public final int mode;
  public Object listener;

  @Override
  public final int getSize(Object item) {
    switch (mode) {
      case 0:
        final Resource resource = (Resource) item;
         // A null resource still counts as 1, so it takes space and can be evicted like any other
         // entry.
         if (resource == null) return 1;
         return resource.getSize();
      default:
        return 1;
    }
  }

  @Override
  public final void onItemEvicted(Object key, Object value) {
    switch (mode) {
      case 0:
        final Resource evictedResource = (Resource) value;
        final ResourceRemovedListener listener = (ResourceRemovedListener) this.listener;
        // Only the mode-1 constructor sets listener, so in mode 0 evictions recycle nothing until
        // it is assigned.
        if (listener == null || evictedResource == null) return;

        ((ResourceEngine) listener).recycler.recycle(evictedResource, true);
        break;
      default:
        // Evicted objects go back to the shared pool.
        PooledObject modelKey = (PooledObject) key;
        ArrayDeque<PooledObject> keyQueue = PooledObject.pool;
        // The pool is a static deque shared by all callers, so offers are synchronized on it.
        synchronized (keyQueue) {
          keyQueue.offer(modelKey);
        }
        break;
    }
  }

}
