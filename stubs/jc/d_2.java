// Stand-in for androidx.core internals: FontProvider's content-query wrapper.
package jc;

import android.database.Cursor;
import android.net.Uri;

public interface d_2 {
    Cursor b(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
