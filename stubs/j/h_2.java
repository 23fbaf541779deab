// Stand-in for appcompat internals: CascadingMenuPopup.CascadingMenuInfo.
package j;

import androidx.appcompat.view.menu.MenuBuilder;

public class h_2 {
    public MenuBuilder b;
}
