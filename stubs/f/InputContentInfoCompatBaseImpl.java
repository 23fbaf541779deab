// Stand-in for androidx.core internals: InputContentInfoCompat's base implementation.
package f;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentInfoCompatBaseImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) { this.contentUri = contentUri; this.description = description; this.linkUri = linkUri; }
}
