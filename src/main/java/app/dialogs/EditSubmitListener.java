/*
 * Validates the dialog's EditText and hides the keyboard. It then writes the text into every
 * matching canvas layer and into the dialog's TextInfo before dismissing. All shared state is
 * reached through the editActivity passed in.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextInfo;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * Submit of the edit-text dialog: empty text shows "Enter text"; otherwise the new text goes into
 * textInfo and onto the selected text layer bound to it, and the dialog closes.
 */
public final class EditSubmitListener implements View.OnClickListener {
    public final editActivity activity;
    public final EditText editText;
    public final TextInfo textInfo;
    public final Dialog dialog;

    public EditSubmitListener(editActivity activity, EditText editText, TextInfo textInfo, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.textInfo = textInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = editText.getText().toString();
        // Only the exact empty string is rejected, so text made only of spaces passes. On
        // rejection the dialog stays open with an error on the field.
        if (text.equals("")) {
            editText.setError("Enter text");
            return;
        }
        activity.imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        for (int i = 0; i < activity.itemContainer.getChildCount(); i++) {
            View child = activity.itemContainer.getChildAt(i);
            // A layer matches only if its border is visible and it holds the very same TextInfo
            // object, compared by identity, so equal copies are skipped.
            if (child instanceof TextItemView && ((TextItemView) child).getBorderVisibility()
                    && ((TextItemView) child).textInfo == textInfo) {
                TextItemView textItemView = (TextItemView) child;
                textItemView.getTextInfo().setText(text);
                textItemView.setTextInfo(textInfo, true);
            }
        }
        // textInfo is updated even when no layer matched, so the dialog's model always ends up
        // holding the submitted text.
        textInfo.setText(text);
        dialog.dismiss();
    }
}
