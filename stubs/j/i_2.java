// Stand-in for appcompat internals: CascadingMenuPopup (its handler and showing menus).
package j;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public Handler N;
    public List P = new ArrayList();
}
