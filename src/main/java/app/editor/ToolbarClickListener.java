/*
 * Handles editor toolbar clicks by mode. Mode 0 toggles strike-through on the selected text items,
 * and mode 1 opens a bottom dialog for entering text. Mode 2 prepares the canvas and opens the
 * save dialog, whose buttons depend on w5_2.k(). Any other mode slides the side panel in or out.
 * Both dialogs hand their buttons to listeners in other classes, passing them this listener and
 * the dialog. The save dialog's views are stored on the activity.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.google.android.gms.internal.measurement.w5_2;
import poster.gallery.ActionClickListener;
import app.screens.DialogDismissListener;
import listeners.DialogButtonListener;
import tasks.PostedTask;

public final class ToolbarClickListener implements View.OnClickListener {
    public final editActivity activity;
    public final int mode;

    public ToolbarClickListener(editActivity act, int m) {
        this.mode = m;
        activity = act;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                int n = this.activity.itemContainer.getChildCount();
                for (int i = 0; i < n; i++) {
                    View view = this.activity.itemContainer.getChildAt(i);
                    if (view instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) view;
                        if (textItem.getBorderVisibility()) {
                            // applyStrike flips once for each selected item, not once per click.
                            // Starting from true with two selected items, the first gets
                            // strike-through and the second loses it. With one selected item, each
                            // click toggles it.
                            if (this.activity.applyStrike) {
                                textItem.setStrikeOnText(true);
                                this.activity.applyStrike = false;
                            } else {
                                textItem.setStrikeOnText(false);
                                this.activity.applyStrike = true;
                            }
                        }
                    }
                }
                return;
            case 1:
                editActivity editor = this.activity;
                // prepareDialog runs before the dialog is built.
                editor.prepareDialog();
                Dialog dialog = new Dialog(editor);
                dialog.setContentView(R.layout.custom_dialog_edit);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                // These flags keep the navigation bar hidden and the status bar light while the
                // dialog is showing.
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // The bottom dialog spans the full screen width.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                EditText entertext = dialog.findViewById(R.id.enter_edit_text);
                dialog.findViewById(R.id.img_dialog_close_edit).setOnClickListener(new DialogDismissListener(dialog, 23));
                // Submit gets the text field and the dialog through ActionClickListener mode 2.
                // Close and cancel each dismiss through DialogDismissListener, with modes 23 and
                // 24.
                dialog.findViewById(R.id.btn_submit).setOnClickListener(new ActionClickListener(this, entertext, dialog, 2));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialog, 24));
                dialog.show();
                return;
            case 2:
                editActivity current = this.activity;
                // prepareSave runs first, then prepareDialog, then the guideline is hidden.
                current.prepareSave();
                editor = this.activity;
                editor.prepareDialog();
                this.activity.guideline.setVisibility(View.GONE);
                Dialog saveDialog = new Dialog(editor);
                saveDialog.setContentView(R.layout.custom_dialog_save);
                saveDialog.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                saveDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                saveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The save dialog's controls are stored on the activity, so the listeners attached
                // below can reach them through it.
                editor.saveDialogClose = saveDialog.findViewById(R.id.img_dialog_close_save);
                editor.watermarkButton = saveDialog.findViewById(R.id.btn_watermark);
                editor.noWatermarkButton = saveDialog.findViewById(R.id.btn_without_watermark);
                editor.saveButton = saveDialog.findViewById(R.id.btn_save);
                editor.pngButton = saveDialog.findViewById(R.id.radio_png);
                RadioButton jpegButton = saveDialog.findViewById(R.id.radio_jpg);
                // When w5_2.k() is false, the watermark view and both watermark buttons show and
                // the plain save button is hidden. When it is true, only the save button shows.
                if (!w5_2.k()) {
                    editor.watermarkView.setVisibility(View.VISIBLE);
                    editor.watermarkButton.setVisibility(View.VISIBLE);
                    editor.noWatermarkButton.setVisibility(View.VISIBLE);
                    editor.saveButton.setVisibility(View.GONE);
                } else {
                    editor.saveButton.setVisibility(View.VISIBLE);
                    editor.watermarkView.setVisibility(View.GONE);
                    editor.watermarkButton.setVisibility(View.GONE);
                    editor.noWatermarkButton.setVisibility(View.GONE);
                }
                // Save uses DialogButtonListener mode 4. The without-watermark and with-watermark
                // buttons use DialogClickListener modes 0 and 1. Each gets this listener and the
                // dialog.
                editor.saveButton.setOnClickListener(new DialogButtonListener(this, 4, saveDialog));
                editor.noWatermarkButton.setOnClickListener(new DialogClickListener(this, saveDialog, 0));
                editor.watermarkButton.setOnClickListener(new DialogClickListener(this, saveDialog, 1));
                editor.saveDialogClose.setOnClickListener(new DialogDismissListener(saveDialog, 25));
                saveDialog.show();
                return;
            default:
                // Slides the panel in when hidden, otherwise slides it out and hides it afterwards.
                if (this.activity.slidePanel.getVisibility() == View.GONE) {
                    this.activity.layControlsButton.setVisibility(View.GONE);
                    // The fragment is refreshed before the panel becomes visible and slides in to
                    // a translationX equal to its left offset.
                    this.activity.editorFragment.refresh(true);
                    this.activity.slidePanel.setVisibility(View.VISIBLE);
                    this.activity.slidePanel.animate().translationX((float) this.activity.slidePanel.getLeft()).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();
                } else {
                    // Any state other than GONE, INVISIBLE included, takes this branch and is made
                    // visible for the slide-out.
                    this.activity.slidePanel.setVisibility(View.VISIBLE);
                    // Translating by minus the panel's right edge moves it fully off the left
                    // side. A panel spanning 0 to 300 moves to -300.
                    this.activity.slidePanel.animate().translationX((float) (-this.activity.slidePanel.getRight())).setDuration(200L).setInterpolator(new AccelerateInterpolator()).start();
                    // PostedTask 27 is delayed by 200 ms, the same as the animation's duration, so
                    // it runs after the slide-out ends.
                    new Handler().postDelayed(new PostedTask(27, this), 200L);
                }
                return;
        }
    }
}
