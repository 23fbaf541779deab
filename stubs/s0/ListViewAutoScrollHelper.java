// Stand-in for androidx.core internals: ListViewAutoScrollHelper.
package s0;

import android.view.View;
import android.widget.ListView;

public class ListViewAutoScrollHelper {
    public boolean T, U, V;
    public ClampedScroller x = new ClampedScroller();
    public View J;
    public ListView X;

    public boolean k() { return X != null && X.canScrollList(x.d > 0 ? 1 : -1); }
}
