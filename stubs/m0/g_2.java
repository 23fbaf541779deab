// Stand-in for androidx.core internals: ContentInfoCompat.Compat.
package m0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ClipData a();

    int g();

    ContentInfo i();

    int s();
}
