/*
 * Handles a directory request by passing the context, the fixed cache name and the given path to
 * LinkOpener.open, and always returns true.
 */
package app.imagecache;

import android.content.Context;

import links.LinkOpener;

public final class CacheDirectoryProvider implements hooks.PathHandler {
    public final Context context;
    public final String cacheName;

    public CacheDirectoryProvider(Context context, String cacheName) {
        this.context = context;
        this.cacheName = cacheName;
    }

    @Override
    public final boolean createDirectory(String directoryPath) {
        LinkOpener.open(context, cacheName, directoryPath);
        return true;
    }
}
