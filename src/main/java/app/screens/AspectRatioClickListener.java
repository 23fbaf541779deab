/*
 * Handles a tap on one aspect-ratio card in the picker dialog. It stores a ratio string on the
 * host fragment, then runs a new EditorMenuHelper through one fixed call sequence that ends in
 * startPicker, and finally dismisses the dialog. The host's ratio field is the shared state, and
 * it is written before the helper is created from that host.
 */
package app.screens;

import android.app.Dialog;
import android.view.View;

import editor.EditorMenuHelper;

public final class AspectRatioClickListener implements View.OnClickListener {

    /**
     * Indexes 0 to 4 select 1:1, 9:16, 4:3, 16:9 and 3:4. Every other value, including 5 and
     * negatives, falls through to 2:3.
     */
    public final int ratioIndex; // This index determines which ratio to set.

    public final HomeFragment host;
    /**
     * Dismissed at the end of every branch, after startPicker has been called.
     */
    public final Dialog dialog;



    /**
     * Stores the three values unchanged with no checks, so a null host or dialog only fails later,
     * when onClick runs.
     */
    public AspectRatioClickListener(HomeFragment homeFragment, Dialog dialog, int ratioIndex) {
        this.ratioIndex = ratioIndex;

        this.host = homeFragment;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        // The branches differ only in the ratio string. The helper calls and the dismiss are
        // identical in all six.
        switch (ratioIndex) {
            case 0:

                // Written before the helper is built, so anything the helper reads from host.ratio
                // during these calls sees the new value.
                host.ratio = "1:1";
                // A fresh helper is created on each tap rather than kept in a field.
                EditorMenuHelper editorMenuHelper = new EditorMenuHelper(host);
                // createIntent runs first and startPicker last, with step2 to step8 between them
                // in numeric order. Every branch keeps that same order.
                editorMenuHelper.createIntent();
                editorMenuHelper.step2();
                editorMenuHelper.step3();
                editorMenuHelper.step4();
                editorMenuHelper.step5();
                editorMenuHelper.step6();
                editorMenuHelper.step7();
                editorMenuHelper.step8();
                editorMenuHelper.startPicker();
                dialog.dismiss();
                break;

            case 1:
                host.ratio = "9:16";
                EditorMenuHelper editorMenuHelper1 = new EditorMenuHelper(host);
                editorMenuHelper1.createIntent();
                editorMenuHelper1.step2();
                editorMenuHelper1.step3();
                editorMenuHelper1.step4();
                editorMenuHelper1.step5();
                editorMenuHelper1.step6();
                editorMenuHelper1.step7();
                editorMenuHelper1.step8();
                editorMenuHelper1.startPicker();
                dialog.dismiss();
                break;
            case 2:
                host.ratio = "4:3";
                EditorMenuHelper editorMenuHelper2 = new EditorMenuHelper(host);
                editorMenuHelper2.createIntent();
                editorMenuHelper2.step2();
                editorMenuHelper2.step3();
                editorMenuHelper2.step4();
                editorMenuHelper2.step5();
                editorMenuHelper2.step6();
                editorMenuHelper2.step7();
                editorMenuHelper2.step8();
                editorMenuHelper2.startPicker();
                dialog.dismiss();
                break;
            case 3:
                host.ratio = "16:9";

                EditorMenuHelper editorMenuHelper3 = new EditorMenuHelper(host);
                editorMenuHelper3.createIntent();
                editorMenuHelper3.step2();
                editorMenuHelper3.step3();
                editorMenuHelper3.step4();
                editorMenuHelper3.step5();
                editorMenuHelper3.step6();
                editorMenuHelper3.step7();
                editorMenuHelper3.step8();
                editorMenuHelper3.startPicker();
                dialog.dismiss();
                break;

            case 4:
                host.ratio = "3:4";

                EditorMenuHelper editorMenuHelper4 = new EditorMenuHelper(host);
                editorMenuHelper4.createIntent();
                editorMenuHelper4.step2();
                editorMenuHelper4.step3();
                editorMenuHelper4.step4();
                editorMenuHelper4.step5();
                editorMenuHelper4.step6();
                editorMenuHelper4.step7();
                editorMenuHelper4.step8();
                editorMenuHelper4.startPicker();
                dialog.dismiss();
                break;

            // Reached for index 5, the 2:3 card, and for any index outside 0 to 4.
            default:
                host.ratio = "2:3";

                EditorMenuHelper editorMenuHelper5 = new EditorMenuHelper(host);
                editorMenuHelper5.createIntent();
                editorMenuHelper5.step2();
                editorMenuHelper5.step3();
                editorMenuHelper5.step4();
                editorMenuHelper5.step5();
                editorMenuHelper5.step6();
                editorMenuHelper5.step7();
                editorMenuHelper5.step8();
                editorMenuHelper5.startPicker();
                dialog.dismiss();
                break;
        }
    }
}
