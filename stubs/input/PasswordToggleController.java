// Stand-in for Material textfield internals: the password toggle end icon.
package input;

import android.widget.EditText;

public class PasswordToggleController {
    public EditText passwordField;
    public int refreshes;

    public void refresh() { refreshes++; }
}
