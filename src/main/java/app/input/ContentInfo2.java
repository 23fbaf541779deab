package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content-commit data; getInfo returns the underlying platform object untyped.
 */
public interface ContentInfo2 {
    Object getInfo();

    Uri getContentUri();

    ClipDescription getDescription();

    void requestPermission();

    Uri getLinkUri();
}
