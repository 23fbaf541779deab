// Stand-in for androidx.core internals: InputContentInfoCompat's API 25 implementation.
package r0;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentInfoCompatApi25Impl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) { this.contentUri = contentUri; this.description = description; this.linkUri = linkUri; }
}
