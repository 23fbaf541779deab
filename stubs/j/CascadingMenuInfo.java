// Stand-in for appcompat internals: CascadingMenuPopup.CascadingMenuInfo.
package j;

import androidx.appcompat.view.menu.MenuBuilder;

public class CascadingMenuInfo {
    public MenuBuilder b;
}
