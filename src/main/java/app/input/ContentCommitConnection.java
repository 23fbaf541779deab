/*
 * Wraps an InputConnection so that rich content a keyboard commits, such as an image, is first
 * offered to an OnCommitContentListener. If the listener returns true, the commit counts as
 * handled. Otherwise it goes on to the wrapped connection unchanged.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import androidx.core.view.inputmethod.InputConnectionCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener contentCallback;

    public ContentCommitConnection(InputConnection target, InputConnectionCompat.OnCommitContentListener callback) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot later replace the
        // wrapped connection.
        super(target, false);
        contentCallback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {

        // The compat wrapper is built only for non-null content on API 25+, where InputContentInfo
        // exists; otherwise the handler receives null.
        InputContentInfoCompat contentInfo = (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) ? InputContentInfoCompat.wrap(inputContentInfo)
                : null;
        if (contentCallback.onCommitContent(contentInfo, flags, opts)) {
            return true;
        }
        // The platform object is forwarded here, not the compat wrapper, so the wrapped connection
        // gets exactly what the keyboard sent.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
