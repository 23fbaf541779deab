/*
 * Acts when a dialog is dismissed: it resets the owner's own dialog window to a light status bar,
 * hidden navigation and sticky immersive mode, ignoring the dialog argument.
 */
package app.editor.ui;

import android.content.DialogInterface;
import android.view.View;

public final class WindowFlagsRestoreListener implements DialogInterface.OnDismissListener {
    public final GradientPickerFragment owner;

    public WindowFlagsRestoreListener(final GradientPickerFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onDismiss(final DialogInterface dialog) {
        owner.dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
