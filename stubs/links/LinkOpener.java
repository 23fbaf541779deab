// Stand-in for Glide: InternalCacheDiskCacheFactory's directory creation.
package links;

import android.content.Context;

import java.io.File;

public class LinkOpener {
    public static void open(Context context, String cacheName, String directoryPath) {
        new File(new File(context.getCacheDir(), cacheName), directoryPath).mkdirs();
    }
}
