/*
 * Describes content that a keyboard commits: its content and link URIs, its MIME description and a
 * permission request, plus access to the wrapped platform object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content-commit data; getInputContentInfo returns the underlying platform object untyped.
 */
public interface InputContentInfoImpl {
    Object getInputContentInfo();

    Uri getContentUri();

    ClipDescription getDescription();

    void requestPermission();

    Uri getLinkUri();
}
