/*
 * Runs one editor task against the shared editActivity, chosen by mode. Mode 2 queues the template
 * request, 3 closes the progress dialog, 4 and 5 open the share screen for savedImagePath, 6
 * handles a failed load, and 7 rebuilds the canvas layers from layerMap. Modes 0 and 1 do nothing,
 * and any other mode posts PostedTask 28 to lockableScrollView. The modes chain together: the
 * request's error listener runs mode 6, and mode 7 schedules mode 3 one second after every layer
 * has been counted.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.ComponentInfo;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.StickerView;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextInfo;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.shareActivity;
import constants.AppConstants;
import app.media.MediaHelper;
import tasks.PostedTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class EditorTaskRunnable implements Runnable {
    public final editActivity activity;
    public final int mode;

    public EditorTaskRunnable(editActivity act, int m) {
        this.mode = m;
        activity = act;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            case 2:
                // These three empty lists go to MediaHelper, the response listener, together with
                // the activity. ColorPickerCallbacks is the error listener, and on failure it runs
                // mode 6.
                ArrayList templateList = new ArrayList();
                ArrayList componentList = new ArrayList();
                ArrayList textList = new ArrayList();
                editActivity requester = this.activity;
                // Each run of mode 2 builds a new request queue. A StringRequest made without a
                // method argument issues a GET to AppConstants.requestUrl.
                com.android.volley.toolbox.Volley.newRequestQueue(requester).add(new com.android.volley.toolbox.StringRequest(AppConstants.requestUrl, new MediaHelper(requester, templateList, componentList, textList), new ColorPickerCallbacks(this.activity)));
                return;
            case 3:
                // Mode 3 can arrive one second late from mode 7's Handler. Dismissing is therefore
                // skipped once the activity is destroyed.
                if (!this.activity.isDestroyed()) {
                    this.activity.progressDialog.dismiss();
                    return;
                }
                return;
            case 4:
                File savedFile = new File(this.activity.savedImagePath);
                Intent intent = new Intent(this.activity, shareActivity.class);
                // shareActivity receives the saved image's absolute path under the "img_saved"
                // extra.
                intent.putExtra("img_saved", savedFile.getAbsolutePath());
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                return;
            case 5:
                // Unlike mode 4, this hides the watermark view before opening the
                // share screen, and it sets no transition.
                this.activity.watermarkView.setVisibility(View.GONE);
                File savedImage = new File(this.activity.savedImagePath);
                Intent shareIntent = new Intent(this.activity, shareActivity.class);
                shareIntent.putExtra("img_saved", savedImage.getAbsolutePath());
                this.activity.startActivity(shareIntent);
                return;
            case 6:
                Toast.makeText(this.activity, "Please try again", Toast.LENGTH_SHORT).show();
                this.activity.progressDialog.dismiss();
                this.activity.onBackPressed();
                return;
            case 7:
                editActivity act = this.activity;
                // Every layer is rebuilt from layerMap, so existing views are dropped first and the
                // count starts again.
                act.itemContainer.removeAllViews();
                act.loadedLayerCount = 0;
                // Sorting the keys sets the stacking order, because a view added later draws above
                // earlier ones. Keys 3, 1, 2 are added as 1, 2, 3. The keys must be mutually
                // comparable for the sort.
                ArrayList list = new ArrayList<>(act.layerMap.keySet());
                Collections.sort(list);
                Log.e("editActivity", "getTextInfoList: " + list.size());
                for (int i = 0; i < list.size(); i++) {
                    Object layerInfo = act.layerMap.get(list.get(i));
                    if (layerInfo instanceof TextInfo) {
                        TextInfo textInfo = (TextInfo) layerInfo;
                        TextItemView textItemView = new TextItemView(act);
                        act.itemContainer.addView(textItemView);
                        textItemView.setTextInfo(textInfo, false);
                        // The position and size set by setTextInfo are scaled by the activity's
                        // ratios. With scaleX 1.5, an x of 40 becomes 60 and a baseWidth of 200
                        // becomes a width of 300. The int cast truncates, so 101 × 1.5 = 151.5
                        // gives 151.
                        float widthRatio = act.scaleX;
                        float heightRatio = act.scaleY;
                        textItemView.setX(textItemView.getX() * widthRatio);
                        textItemView.setY(textItemView.getY() * heightRatio);
                        textItemView.getLayoutParams().width = (int) (textItemView.baseWidth * widthRatio);
                        textItemView.getLayoutParams().height = (int) (textItemView.baseHeight * heightRatio);
                        // Registers the activity for this view's transforms and hides the border.
                        // Other listeners treat a visible border as the selection, so a freshly
                        // loaded layer starts unselected.
                        textItemView.transformListener = act;
                        textItemView.setBorderVisibility(false);
                        // The parsed values are not used; malformed values still throw here.
                        textInfo.getFont_name();
                        if (textInfo.getText_color().contains("#")) {
                            Color.parseColor(textInfo.getText_color());
                        } else {
                            Integer.parseInt(textInfo.getText_color());
                        }
                        if (textInfo.getShadow_color().contains("#")) {
                            Color.parseColor(textInfo.getShadow_color());
                        } else {
                            Integer.parseInt(textInfo.getShadow_color());
                        }
                        Integer.parseInt(textInfo.getBg_alpha());
                        textInfo.getBg_drawble();
                        Integer.parseInt(textInfo.getBg_alpha());
                        Float.parseFloat(textInfo.getRotation());
                        Integer.parseInt(textInfo.getBg_color());
                    } else {
                        // Any value that is not a TextInfo must be a ComponentInfo, or this cast
                        // throws.
                        ComponentInfo componentInfo = (ComponentInfo) layerInfo;
                        // A sticker with an empty path gets no view; it still counts toward
                        // loadedLayerCount, so the dialog closes.
                        if (componentInfo.getStc_path().equals("")) {
                            act.loadedLayerCount++;
                            continue;
                        }
                        StickerView stickerView = new StickerView(act);
                        act.itemContainer.addView(stickerView);
                        stickerView.setComponent(componentInfo, false);
                        float widthRatio = act.scaleX;
                        float heightRatio = act.scaleY;
                        stickerView.setX(stickerView.getX() * widthRatio);
                        stickerView.setY(stickerView.getY() * heightRatio);
                        stickerView.getLayoutParams().width = (int) (stickerView.baseWidth * widthRatio);
                        stickerView.getLayoutParams().height = (int) (stickerView.baseHeight * heightRatio);
                        stickerView.transformCallback = act;
                        stickerView.setBorderVisibility(false);
                    }
                    act.loadedLayerCount++;
                }
                Log.e("editActivity", "getTextInfoList: " + list.size());
                // With 5 entries in layerMap, the loop brings loadedLayerCount to 5, skipped
                // stickers included. If dismissWhenLoaded is set, mode 3 then runs after 1000 ms
                // on the current thread's looper.
                if (act.layerMap.size() == act.loadedLayerCount && act.dismissWhenLoaded) {
                    new Handler().postDelayed(new EditorTaskRunnable(act, 3), 1000L);
                    return;
                }
                return;
            default:
                editActivity.lockableScrollView.post(new PostedTask(28, this));
                return;
        }
    }
}
