// Stand-in for appcompat internals: ToolbarActionBar (its window callback and menu).
package f;

import android.view.Menu;
import android.view.Window;

public class ToolbarActionBar {
    public Window.Callback b;
    public Menu menu;

    public Menu r() { return menu; }
}
