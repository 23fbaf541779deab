// Stand-in for androidx.core internals: ListViewAutoScrollHelper.
package s0;

import android.view.View;
import android.widget.ListView;

public class g_2 {
    public boolean T, U, V;
    public a_2 x = new a_2();
    public View J;
    public ListView X;

    public boolean k() { return X != null && X.canScrollList(x.d > 0 ? 1 : -1); }
}
