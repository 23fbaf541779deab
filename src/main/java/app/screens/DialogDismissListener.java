/*
 * Click listener that closes one dialog. Each numbered case, and the default for any other kind,
 * calls dismiss on the stored dialog and returns. The result is the same for every kind value.
 */
package app.screens;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Chosen by the caller at construction; values from 0 to 25 and any other integer all reach
     * the same dismiss call.
     */
    public final int kind;
    /**
     * The dialog closed on click; it must be non-null, since onClick calls dismiss on it without a
     * check.
     */
    public final Dialog dialog;


    public void onClick(View view) {
        Dialog dialog2 = this.dialog;
        switch (kind) {
            case 0:
                dialog2.dismiss();
                return;
            case 1:
                dialog2.dismiss();
                return;
            case 2:
                dialog2.dismiss();
                return;
            case 3:
                dialog2.dismiss();
                return;
            case 4:
                dialog2.dismiss();
                return;
            case 5:
                dialog2.dismiss();
                return;
            case 6:
                dialog2.dismiss();
                return;
            case 7:
                dialog2.dismiss();
                return;
            case 8:
                dialog2.dismiss();
                return;
            case 9:
                dialog2.dismiss();
                return;
            case 10:
                dialog2.dismiss();
                return;
            case 11:
                dialog2.dismiss();
                return;
            case 12: {
                dialog2.dismiss();
                return;
            }
            case 13: {
                dialog2.dismiss();
                return;
            }
            case 14: {
                dialog2.dismiss();
                return;
            }
            case 15: {
                dialog2.dismiss();
                return;
            }
            case 16: {
                dialog2.dismiss();
                return;
            }
            case 17: {
                dialog2.dismiss();
                return;
            }
            case 18: {
                dialog2.dismiss();
                return;
            }
            case 19: {
                dialog2.dismiss();
                return;
            }
            case 20: {
                dialog2.dismiss();
                return;
            }
            case 21: {
                dialog2.dismiss();
                return;
            }
            case 22: {
                dialog2.dismiss();
                return;
            }
            case 23:
                dialog2.dismiss();
                return;
            case 24:
                dialog2.dismiss();
                return;
            case 25:
                dialog2.dismiss();
                return;
            // Negative or out-of-range kinds land here and still close the dialog.
            default:
                dialog2.dismiss();
                return;
        }
    }

    /**
     * The arguments come as dialog then kind, the reverse of the field order.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
