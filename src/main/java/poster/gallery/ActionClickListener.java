/*
 * Handles one click in one of three ways, picked by mode: it toggles the lock of an editor layer
 * row, deletes the selected saved design files, or adds a new text layer from a dialog's input.
 * The fields are untyped and are cast differently in each mode. host is an OverlayAdapter, a
 * SavedDesignsFragment or a ToolbarClickListener. payload is the layer view, a list of file paths
 * or the EditText. secondary is the row's OverlayViewHolder or the Dialog to dismiss. A mismatch
 * between mode and arguments only fails, with a ClassCastException, when the click happens.
 */
package poster.gallery;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import app.editor.ToolbarClickListener;
import app.screens.SavedDesignsFragment;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.StickerView;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextInfo;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import app.core.EditorSizes;

import java.io.File;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object secondary;
    public final int mode;
    public final Object host;

    // mode 0: toggle a layer's lock, 1: delete the selected files, otherwise: add a text layer
    public ActionClickListener(Object host, Object payload, Object secondary, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
        this.secondary = secondary;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                View layer = (View) payload;
                // The icon shows the action a tap will take: a layer that ends up unlocked gets
                // ic_lock and a locked one gets ic_unlock. OverlayAdapter uses the same mapping
                // when it binds the row, so the icon stays consistent after a rebind.
                if (layer instanceof StickerView) {
                    StickerView sticker = (StickerView) layer;

                    if (((StickerView) layer).locked) {
                        // The field is assigned from setLocked's return value, so the stored state
                        // is whatever setLocked returns.
                        sticker.locked = sticker.setLocked(false);
                        ((OverlayViewHolder) secondary).lockIcon.setImageResource(R.drawable.ic_lock);
                    } else {
                        sticker.locked = sticker.setLocked(true);
                        ((OverlayViewHolder) secondary).lockIcon.setImageResource(R.drawable.ic_unlock);
                    }
                }

                // A view that is neither a StickerView nor a TextItemView changes no state or
                // icon, but the editor fragment refresh after these blocks still runs.
                if (layer instanceof TextItemView) {
                    TextItemView text = (TextItemView) layer;

                    if (((TextItemView) layer).locked) {
                        text.locked = text.setLocked(false);
                        ((OverlayViewHolder) secondary).lockIcon.setImageResource(R.drawable.ic_lock);
                    } else {
                        text.locked = text.setLocked(true);
                        ((OverlayViewHolder) secondary).lockIcon.setImageResource(R.drawable.ic_unlock);
                    }
                }

                ((editActivity) ((OverlayAdapter) host).activity).editorFragment.refresh(false);
                break;
            case 1:
                // Each path is deleted on its own and the boolean result of delete is not checked,
                // so the list that loadDesigns rebuilds below shows whatever files remain.
                for (String path : (ArrayList<String>) payload) {
                    new File(path).delete();
                }
                // selectionMode is a static flag that ImageListAdapter reads when it binds saved
                // items to show or hide check icons. Clearing it before notifyDataSetChanged makes
                // every rebound row hide its check.
                SavedDesignsFragment.selectionMode = false;
                SavedDesignsFragment frag = (SavedDesignsFragment) host;
                frag.deleteLayout.setVisibility(View.GONE);
                frag.adapter.notifyDataSetChanged();
                frag.loadDesigns();
                ((Dialog) secondary).dismiss();
                break;
            default:
                EditText textInput = (EditText) payload;
                // Empty input sets an error on the field and leaves the dialog open. Text made
                // only of spaces is not empty and still creates a layer.
                if (!textInput.getText().toString().equals("")) {

                    ToolbarClickListener clickListener = (ToolbarClickListener) host;
                    // The soft keyboard is hidden using the clicked view's window token before the
                    // layer is built.
                    clickListener.activity.imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    float centerX;
                    float centerY;

                    TextInfo textInfo = new TextInfo();
                    // The box is 200 units square, so subtracting 100 units from the container's
                    // centre centres it. getWidth() / 2 is integer division before the cast: a
                    // width of 1081 gives 540, and if EditorSizes.d returns 250 for 100, x is 540
                    // - 250 = 290.
                    centerX = (float) (clickListener.activity.itemContainer.getWidth() / 2) - EditorSizes.d(clickListener.activity, 100);
                    textInfo.setPos_x(String.valueOf(centerX));
                    centerY = (float) (clickListener.activity.itemContainer.getHeight() / 2) - EditorSizes.d(clickListener.activity, 100);
                    textInfo.setPos_y(String.valueOf(centerY));
                    textInfo.setWidth(String.valueOf(EditorSizes.d(clickListener.activity, 200)));
                    textInfo.setHeight(String.valueOf(EditorSizes.d(clickListener.activity, 200)));
                    textInfo.setText(((EditText) payload).getText().toString());
                    textInfo.setFont_name("");
                    // Colours are stored as decimal strings of ARGB ints: opaque white parses to
                    // -1, and the fully transparent shadow parses to 0.
                    textInfo.setText_color(String.valueOf(Color.parseColor("#FFFFFF")));
                    textInfo.setText_alpha(String.valueOf(100));
                    textInfo.setShadow_color(String.valueOf(Color.parseColor("#00000000")));
                    textInfo.setShadow_prog(String.valueOf(100));
                    // A background colour of 0 and a background drawable of "0" mean no
                    // background. OverlayAdapter tests exactly these values when it draws the row
                    // preview.
                    textInfo.setBg_color(String.valueOf(0));
                    textInfo.setBg_drawble("0");
                    textInfo.setBg_alpha(String.valueOf(100));
                    textInfo.setRotation(String.valueOf(0.0F));
                    textInfo.setField_two("");
                    textInfo.setFont_size(String.valueOf(40));
                    textInfo.setLine_space(String.valueOf(25));
                    textInfo.setLetter_space(String.valueOf(0));

                    clickListener.activity.isModified = true;

                    final TextItemView textLayer = new TextItemView(clickListener.activity);

                    // The view joins the container before its text info, transform listener and
                    // border are applied. The dialog is dismissed only after the layer exists.
                    clickListener.activity.itemContainer.addView(textLayer);
                    textLayer.setTextInfo(textInfo, true);
                    textLayer.transformListener = clickListener.activity;
                    textLayer.setBorderVisibility(true);
                    ((Dialog) secondary).dismiss();

                } else {
                    ((EditText) payload).setError("Enter text");
                }
                break;
        }
    }
}
