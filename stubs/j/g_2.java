// Stand-in for appcompat's cascading-menu submenu runnable and the measurement event runnable (one name in the code).
package j;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class g_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public String appId, name;
    public Bundle params;
    public CascadingMenuInfo info;
    public MenuItem item;
    public MenuBuilder menu;

    public g_2(Object owner, String appId, String name, Bundle params, int kind) { this.owner = owner; this.appId = appId; this.name = name; this.params = params; this.kind = kind; }

    public g_2(Object owner, CascadingMenuInfo info, MenuItem item, MenuBuilder menu, int kind) { this.owner = owner; this.info = info; this.item = item; this.menu = menu; this.kind = kind; }

    /**
     * With the menu constructor name stays null, so nothing runs; appcompat's runnable closes the
     * next menu and performs the hovered item's action.
     */
    public void run() {
        if (name != null) Log.d("FA", "event " + name + " " + params);
    }
}
