// Stand-in for androidx.core internals: InputContentInfoCompat's API 25 implementation.
package r0;

import android.content.ClipDescription;
import android.net.Uri;

public class d_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public d_2(Uri contentUri, ClipDescription description, Uri linkUri) { this.contentUri = contentUri; this.description = description; this.linkUri = linkUri; }
}
