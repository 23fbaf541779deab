// Stand-in for Material textfield internals: the clear-text end icon.
package input;

import android.widget.EditText;

public class SearchBarController {
    public EditText input;
    public int refreshes;

    public void refresh() { refreshes++; }
}
