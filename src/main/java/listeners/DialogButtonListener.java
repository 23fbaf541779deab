/*
 * Closes the dialog it was built with and then acts on the kind, so each dialog gets its own
 * listener carrying the dialog and an owner whose type depends on the kind. Dismissal always comes
 * first, whichever branch follows.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import app.editor.TaskRunner;
import app.editor.ToolbarClickListener;

/**
 * The app's click listener for two dialog buttons. Kind 4 is Save in the editor's save dialog
 * (premium): the dialog closes and the poster is saved. Kind 5 is Retry in the launch screen's
 * no-internet dialog: the dialog closes and the connection is checked again.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Dialog dialog;

    public DialogButtonListener(Object owner, int kind, Dialog dialog) {
        this.owner = owner;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Kind 4 needs a ToolbarClickListener owner for the cast; every other kind falls to the
        // default branch.
        switch (this.kind) {
            case 4:
                ((ToolbarClickListener) this.owner).activity.continueAfterAd();
                return;
            default:
                // owner is the splashScreenActivity; TaskRunner 1 shows Start or this dialog again.
                new TaskRunner(1, this.owner).run();
        }
    }
}
