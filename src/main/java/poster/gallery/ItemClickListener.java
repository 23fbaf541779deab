/*
 * Handles a tap on one adapter row, with type choosing both the adapter class to cast to and what
 * the tap does. Types 0 and 3 pass the tapped image to the ImageListAdapter's callback. Type 1
 * opens a CategoryImagesFragment for the tapped category. Type 2 opens the festival editor
 * directly, through a watch-video dialog, or after an interstitial. Type 4 sets a drawable as the
 * background of bordered text layers. The other types send a ToolsAdapter item back to
 * ToolsActivity under a category key. If the adapter's class does not match the type, the cast
 * throws.
 */
package poster.gallery;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import base.BaseActivity;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.KeyValuePair;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.KeyValueTriple;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.categoryModal;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.jpgImages;
import com.lorritra.poster.flyer.graphic.maker.ui.ToolsActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.google.android.gms.internal.measurement.w5_2;

import constants.AppConstants;

import app.editor.ColorPickerCallbacks;

import app.events.EventHolder;

import callbacks.ImageResultCallback;

import app.analytics.Dispatcher;

import app.screens.ActionClickListener;
import app.screens.CategoryImagesFragment;
import app.screens.DialogDismissListener;
import app.screens.FestivalFragment;

import tools.ToolsAdapter;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Type and position are fixed when the listener is built, so position is the row index at bind
     * time. If the list changes without a rebind, a tap acts on whatever item now sits at that
     * index.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((ImageResultCallback) ((ImageListAdapter) adapter).callback).onImageResult((jpgImages) ((ImageListAdapter) adapter).items.get(position));
                break;
            case 1: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) adapter;
                Bundle bundle = new Bundle();
                ArrayList items = categoryAdapter.items;
                // The category's text is passed to the new fragment under the key "text" in its
                // arguments.
                bundle.putString("text", ((categoryModal) items.get(position)).getText());
                Log.e("TAG", "onBindViewHolder: " + ((categoryModal) items.get(position)).getText());
                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                // The adapter's context must be a BaseActivity, because the fragment manager is
                // taken from it.
                FragmentManager supportFragmentManager = ((BaseActivity) categoryAdapter.context).getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // replace removes whatever fragment is in frame_main, and addToBackStack lets Back
                // undo that replacement.
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 2: {
                FestivalAdapter festivalAdapter = (FestivalAdapter) adapter;
                KeyValueTriple item = (KeyValueTriple) festivalAdapter.items.get(position);
                EventHolder callback = festivalAdapter.callback;
                ((FestivalFragment) ((Dispatcher) callback.target).target).uniqueName = item.value;
                String constant = AppConstants.VALUE;
                // When this check passes, the editor opens at once, and both the premium dialog
                // and the interstitial are skipped.
                if (w5_2.k()) {
                    ((FestivalFragment) ((Dispatcher) callback.target).target).openEditor();
                } else if (item.key.equals("True")) {
                    // Premium item: show the watch-video dialog.
                    Dialog dialog = new Dialog(((FestivalFragment) ((Dispatcher) callback.target).target).getActivity());
                    dialog.setContentView(R.layout.custom_dialog_ads);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.SaveDialogAnimation;
                    dialog.getWindow().getDecorView().setSystemUiVisibility(12290);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The background is fully transparent, so only the dialog layout shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    View watchVideoButton = (LinearLayout) dialog.findViewById(R.id.btn_watch_video);
                    View cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel_ad);
                    // Both buttons get listeners that hold the same dialog, so either one can act
                    // on it or close it.
                    watchVideoButton.setOnClickListener(new ActionClickListener(callback, 0, dialog));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();
                } else {
                    FestivalFragment festivalFragment = (FestivalFragment) ((Dispatcher) callback.target).target;
                    InterstitialAd interstitialAd = festivalFragment.interstitialAd;
                    // With no interstitial, the editor opens at once. When an interstitial exists,
                    // it is shown and this branch does not call openEditor itself.
                    if (interstitialAd != null) {
                        interstitialAd.show(festivalFragment.getActivity());
                    } else {
                        festivalFragment.openEditor();
                    }
                }
                break;
            }
            case 3:
                ((ImageResultCallback) ((ImageListAdapter) adapter).callback).onImageResult((jpgImages) ((ImageListAdapter) adapter).items.get(position));
                break;
            case 4: {
                PosterAdapter posterAdapter = (PosterAdapter) adapter;
                ColorPickerCallbacks handler = (ColorPickerCallbacks) posterAdapter.listener;
                // The name is the drawable's resource name, for example "btxt3", which the layer
                // and the layers panel look up again.
                String drawableName = handler.activity.getResources().getResourceEntryName(((int[]) posterAdapter.data)[position]);
                editActivity activity = handler.activity;
                activity.getResources().getIdentifier(drawableName, "drawable", activity.getPackageName());
                // Every child of the item container is checked. Each TextItemView whose border is
                // visible gets the background, so several layers can change on one tap.
                int childCount = activity.itemContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = activity.itemContainer.getChildAt(i);
                    if (childAt instanceof TextItemView) {
                        TextItemView textItemView = (TextItemView) childAt;
                        if (textItemView.getBorderVisibility()) {
                            textItemView.setBgDrawable(drawableName);
                            // The alpha comes from the transparency seek bar's current progress,
                            // so the new background keeps the level already set there.
                            textItemView.setBgAlpha(activity.seekTextBgTransparency.getProgress());
                            ((TextItemView) activity.itemContainer.getChildAt(i))
                                    .getTextInfo().setBg_drawble(drawableName);
                            textItemView.getBgDrawable();
                            activity.seekTextBgTransparency.getProgress();
                        }
                    }
                }
                break;
            }
            case 5:
                ((ToolsActivity) ((ToolsAdapter) adapter).activity).returnResult("background", ((KeyValuePair) ((ToolsAdapter) adapter).items.get(position)).value, null);
                break;

            case 6:
                ((ToolsActivity) ((ToolsAdapter) adapter).activity).returnResult("birthday", ((KeyValuePair) ((ToolsAdapter) adapter).items.get(position)).key, null);
                break;
            case 7:
                ((ToolsActivity) ((ToolsAdapter) adapter).activity).returnResult("character", ((KeyValuePair) ((ToolsAdapter) adapter).items.get(position)).key, null);
                break;
            case 8:
                ((ToolsActivity) ((ToolsAdapter) adapter).activity).returnResult("emoji", ((KeyValuePair) ((ToolsAdapter) adapter).items.get(position)).key, null);
                break;
            case 9:
                ((ToolsActivity) ((ToolsAdapter) adapter).activity).returnResult("flower", ((KeyValuePair) ((ToolsAdapter) adapter).items.get(position)).key, null);
                break;
            case 10:
                ((ToolsActivity) ((ToolsAdapter) adapter).activity).returnResult("romantic", ((KeyValuePair) ((ToolsAdapter) adapter).items.get(position)).key, null);
                break;

            case 12:
                ((ToolsActivity) ((ToolsAdapter) adapter).activity).returnResult("frame", ((KeyValuePair) ((ToolsAdapter) adapter).items.get(position)).key, null);
                break;

            // Type 11 and any type above 12 fall here and return "sale".
            default:
                ((ToolsActivity) ((ToolsAdapter) adapter).activity).returnResult("sale", ((KeyValuePair) ((ToolsAdapter) adapter).items.get(position)).key, null);
                break;
        }


    }


}
