// Stand-in for appcompat internals: the menu-item hover listener of a cascading menu.
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface o2_2 {
    void e(j.o_2 menu, MenuItem item);

    void k(j.o_2 menu, j.q_2 item);
}
