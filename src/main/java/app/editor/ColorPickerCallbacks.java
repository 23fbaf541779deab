/*
 * Gathers several editor callbacks in one object bound to a single editActivity, and each callback
 * writes straight into that activity's fields and views. A hue pick goes to the saturation/value
 * picker. A full color pick recolors the text background. An opacity pick rebuilds the preview
 * color and applies it to the selection. A failed network request posts mode 6 of
 * EditorTaskRunnable to the UI thread. A reward sets rewardEarned.
 */
package app.editor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class ColorPickerCallbacks implements picker.OnHuePickedListener, picker.OnOpacityPickedListener, colorpicker.ColorListener, com.android.volley.Response.ErrorListener, OnUserEarnedRewardListener {
    public final editActivity activity;

    public ColorPickerCallbacks(editActivity act) {
        activity = act;
    }

    @Override
    public void onColorSelected(int pickedColor) {
        editActivity act = activity;
        act.setTextBackgroundColor(pickedColor);
        // A new color resets the opacity bar to 255 (fully opaque). onOpacityPicked later reads
        // the color back from colorPreview's background, so setting that background here is what
        // later opacity picks start from.
        act.opacityPicker.setProgress(255);
        act.colorPreview.setBackgroundColor(pickedColor);
        act.satValPicker.setCanUpdateHexVal(true);
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("TAG", "Error :" + error.toString());
        // A failed template request ends in the editor's failure path: toast, dialog closed, back.
        activity.runOnUiThread(new EditorTaskRunnable(activity, 6));
    }

    @Override
    public void onOpacityPicked(int opacity) {
        // The cast expects colorPreview's background to be the ColorDrawable that
        // setBackgroundColor leaves there. A null background makes the pick do nothing.
        ColorDrawable colorDrawable = (ColorDrawable) activity.colorPreview.getBackground();
        if (colorDrawable == null) {
            return;
        }
        int color = colorDrawable.getColor();
        // Keeps the RGB and swaps only alpha, so 0xFF3366CC with opacity = 128 gives 0x803366CC.
        int colorAlpha = Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color));
        activity.selectedColor = colorAlpha;
        activity.setColorForSelection(colorAlpha);
        activity.colorPreview.setBackgroundColor(colorAlpha);
        activity.opacityPicker.setCanUpdateHexVal(true);
    }

    @Override
    public void onUserEarnedReward(RewardItem userEarnedReward) {
        // Any amount other than exactly 1 leaves rewardEarned unchanged, and the flag is never
        // cleared here.
        if (userEarnedReward.getAmount() == 1) {
            activity.rewardEarned = true;
        }
    }

    @Override
    public void onHuePicked(float hue) {
        activity.satValPicker.setHue(hue);
    }
}
