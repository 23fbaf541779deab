/*
 * Adapts a platform InputContentInfo to the InputContentInfoImpl interface. It either builds a new
 * one from a content URI, a description and an optional link URI, or adopts an existing object
 * passed in untyped.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Holds a platform InputContentInfo behind InputContentInfoImpl; every getter forwards to it.
 */
public final class InputContentInfoWrapper implements InputContentInfoImpl {
    public final InputContentInfo info;


    public InputContentInfoWrapper(Uri uri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(uri, description, linkUri);
    }

    /**
     * The cast is unchecked: a non-InputContentInfo argument throws ClassCastException here, while
     * null is accepted and fails only when a getter is first called.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
        info = (InputContentInfo) inputContentInfo;
    }

    @Override
    public Object getInputContentInfo() {
        // Hands back the raw platform object for callers that need the framework type.
        return (info);
    }

    @Override
    public Uri getContentUri() {
        return (info.getContentUri());
    }

    @Override
    public ClipDescription getDescription() {
        return (info.getDescription());
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }

    @Override
    public Uri getLinkUri() {
        return (info.getLinkUri());
    }
}
