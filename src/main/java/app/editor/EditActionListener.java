/*
 * Turns one click into an editor action chosen by the integer `mode` given at construction:
 * opening a bottom-sheet dialog, changing the style of the selected text, moving the selected
 * item, flipping or clearing the main image, or switching the tool bar. A text item or sticker
 * counts as selected when its border is visible, and almost every branch finds it by scanning all
 * children of `itemContainer`. Dialog branches store their views in public fields of the activity
 * and attach new instances of this class with other modes, so the reset, format and nudge buttons
 * come back into this same switch. Flags on the activity such as `isBold`, `isItalic` and
 * `underlineToggle` carry toggle state from one click to the next.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Dispatcher;
import app.core.TaggedDispatcher;
import app.dialogs.EditSubmitListener;
import app.media.MediaHelper;
import app.screens.DialogDismissListener;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextOptionsAdapter;
import poster.gallery.PosterAdapter;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.ColorPickerCompatScrollView;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.HuePicker;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.OpacityPicker;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.SatValPicker;
import com.lorritra.poster.flyer.graphic.maker.create.PressDelayClickListener;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.StickerView;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.FontItemClickListener;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextInfo;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.ToolsActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import listeners.TextBackgroundOpacityListener;
import com.google.android.material.card.MaterialCardView;

// ============================================================
// Editor action buttons, the format strip and per-text toggles.
// One class with a switch on `mode`, which selects the action.
// ============================================================

public final class EditActionListener implements View.OnClickListener {

    /**
     * Picks the switch branch on every click. Values 0 to 26 each have their own branch, and any
     * other value, including 27 and negative numbers, reaches the default branch and flips the
     * main image vertically.
     */
    public final int       mode;
    /**
     * The editor whose public fields serve as shared state. Dialog branches write their views here
     * so that later clicks, such as mode 21 reading the background transparency bar, can reach
     * them after `onClick` has returned.
     */
    public final editActivity activity;

    /**
     * Each button gets its own instance. The dialog branches below create more instances with
     * other modes, for example mode 0 wires its reset row to mode 21 and mode 10 wires its rows to
     * 26 and 27.
     */
    public EditActionListener(editActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    /**
     * The clicked view `v` is never read. The result depends only on `mode` and on the activity
     * state at the moment of the click.
     */
    @Override
    public final void onClick(View v) {
        editActivity a = activity;
        switch (mode) {

            case 0: { // text background colour / alpha dialog
                // Every dialog branch repeats this window setup: the layout is inflated before any
                // `findViewById`, the window spans the full width with wrap-content height, sits
                // at the bottom, has a transparent background so the layout's own shape shows, and
                // sets immersive sticky with a hidden navigation bar while it is open.
                Dialog dialog = new Dialog(a);
                dialog.setContentView(R.layout.custom_dialog_text_drawble);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                // These views go into activity fields rather than locals because mode 21 later
                // reads `seekTextBgTransparency` and `textBgSeekValue`. Opening the dialog again
                // replaces them with the views of the new dialog.
                a.linearReset = (LinearLayout) dialog.findViewById(R.id.linear_reset);
                ColorPickerView cPicker = (ColorPickerView) dialog.findViewById(R.id.color_picker_view_1);
                AlphaSlider     aSlider = (AlphaSlider)     dialog.findViewById(R.id.seek_alpha_slider_1);
                LightnessSlider lSlider = (LightnessSlider) dialog.findViewById(R.id.seek_lightness_slider_1);
                a.seekTextBgTransparency    = (SeekBar) dialog.findViewById(R.id.seek_text_bg_transparency);
                a.textBgSeekValue    = (TextView) dialog.findViewById(R.id.text_bg_seek_value);
                a.recyclerTextBg    = (RecyclerView) dialog.findViewById(R.id.recycler_text_bg);
                a.imgCloseTextBg     = (ImageView) dialog.findViewById(R.id.img_dialog_close_text_bg);

                a.linearReset.setOnClickListener(new EditActionListener(a, 21)); // Reset

                a.imgCloseTextBg.setOnClickListener(new DialogDismissListener(dialog, 16));

                // Current background colour of the selected text item.
                int bgColor = 0;
                // bgColor stays 0 when no text item is selected. The preview box, the picker and
                // the opacity listener then all start from a zero colour.
                int childCount = a.itemContainer.getChildCount();
                // Every child is visited and there is no early exit, so if several text items have
                // a visible border, the last one in child order supplies the colour.
                for (int index = 0; index < childCount; index++) {
                    View childView = a.itemContainer.getChildAt(index);
                    if (childView instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) childView;
                        if (textItem.getBorderVisibility()) {
                            bgColor = textItem.getBgColor();
                        }
                    }
                }

                a.huePicker = (HuePicker) dialog.findViewById(R.id.hueBar);
                a.opacityPicker = (OpacityPicker) dialog.findViewById(R.id.opacityBar);
                a.satValPicker = (SatValPicker) dialog.findViewById(R.id.satValBox);
                a.colorPreview = (LinearLayout) dialog.findViewById(R.id.colorPreviewBox);
                View pickerScroll = dialog.findViewById(R.id.scrollView);
                if (pickerScroll instanceof ColorPickerCompatScrollView)
                    a.colorPickerScrollView = (ColorPickerCompatScrollView) pickerScroll;

                // A maximum of 360 matches the HSV hue range. For example, a colour with red 33,
                // green 150 and blue 243 has a hue of about 206.6, and the cast below truncates
                // that to progress 206.
                a.huePicker.setMax(360);
                a.huePicker.setColorPickerCompatScrollView(a.colorPickerScrollView);
                a.huePicker.setColorPickerCompatHorizontalScrollView(null);

                float[] bgHsv = new float[3];
                Color.colorToHSV(bgColor, bgHsv);
                // The `(int)` cast drops the fraction of the hue. A zero `bgColor` gives hue 0, so
                // the bar starts at its left end.
                a.huePicker.setProgress((int) bgHsv[0]);
                a.colorPreview.setBackgroundColor(bgColor);
                a.setPickerColor(bgColor);
                // The colour is pushed first, then the saturation/value box gets the hue back from
                // the bar. The box therefore draws the plane for the same truncated hue that the
                // bar shows.
                a.satValPicker.setHue(a.huePicker.getProgress());
                a.huePicker.setOnHuePickedListener(new ColorPickerCallbacks(a));
                a.satValPicker.setOnColorSelectedListener(new ColorPickerCallbacks(a));
                // The opacity bar always starts at 0, whatever alpha `bgColor` holds.
                a.opacityPicker.setProgress(0);
                a.satValPicker.setColorPickerCompatScrollView(a.colorPickerScrollView);
                a.satValPicker.setColorPickerCompatHorizontalScrollView(null);

                // bgColor is an int passed by value, so this listener keeps the colour read when
                // the dialog opened. Later picks do not change it.
                a.opacityPicker.setOnOpacityPickedListener(new TextBackgroundOpacityListener(a, bgColor, 5));
                a.opacityPicker.setColorPickerCompatScrollView(a.colorPickerScrollView);
                a.opacityPicker.setColorPickerCompatHorizontalScrollView(null);

                // Uses mode 0 of the same seek listener that the transparency dialog in case 1
                // registers with mode 1.
                a.seekTextBgTransparency.setOnSeekBarChangeListener(new ProgressAlphaSeekListener(a, 0));

                // Palette entries come from a.btxtDrawables in a horizontal row, and picks are reported
                // through ColorPickerCallbacks.
                a.recyclerTextBg.setLayoutManager(new LinearLayoutManager(a, LinearLayoutManager.HORIZONTAL, false));
                ColorPickerCallbacks callbacks = new ColorPickerCallbacks(a);
                int[] palette = a.btxtDrawables;
                // The adapter gets the palette array, the shared callbacks object and a final
                // argument of 1. A pick in the row reaches the activity through the callbacks, not
                // through this class.
                PosterAdapter posterAdapter = new PosterAdapter(a, palette, callbacks, 1);

                a.recyclerTextBg.setAdapter(posterAdapter);
                dialog.show();
                break;
            }

            case 1: { // transparency dialog
                Dialog dialog = new Dialog(a);
                // Opacity dialog for whichever item is selected, text or sticker. Unlike case 0 it
                // reads stickers too.
                dialog.setContentView(R.layout.custom_dialog_transparency);
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                a.imgCloseTransparency = (ImageView) dialog.findViewById(R.id.img_dialog_close_transparency);
                a.seekTransparency = (SeekBar) dialog.findViewById(R.id.seek_transparency);
                a.textSeekValue = (TextView) dialog.findViewById(R.id.text_seek_value);
                // The maximum is set before the stored alpha is loaded, so `setProgress` clamps to
                // 0..100 and not to the default range of the layout.
                a.seekTransparency.setMax(100);

                // Load current transparency from the selected item.
                int childCount = a.itemContainer.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childView = a.itemContainer.getChildAt(index);
                    if (childView instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) childView;
                        if (textItem.getBorderVisibility()) {
                            // The label is filled from `getProgress()` rather than from the raw
                            // alpha, so it shows the clamped value: a stored alpha of 150 shows as
                            // 100 on both the bar and the label.
                            a.seekTransparency.setProgress(textItem.getTextAlpha());
                            a.textSeekValue.setText(String.valueOf(a.seekTransparency.getProgress()));
                        }
                    } else if (childView instanceof StickerView) {
                        StickerView stickerItem = (StickerView) childView;
                        if (stickerItem.getBorderVisbilty()) {
                            a.seekTransparency.setProgress(stickerItem.getAlphaProg());
                            a.textSeekValue.setText(String.valueOf(a.seekTransparency.getProgress()));
                        }
                    }
                }

                // The listener is attached only after the initial values are loaded, so the
                // `setProgress` calls above do not notify it.
                a.seekTransparency.setOnSeekBarChangeListener(new ProgressAlphaSeekListener(a, 1));

                a.imgCloseTransparency.setOnClickListener(new DialogDismissListener(dialog, 22));
                dialog.show();
                break;
            }

            case 2: { // filter strip dialog
                Dialog dialog = new Dialog(a);
                dialog.setContentView(R.layout.custom_dialog_filter);
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                ImageView close = (ImageView) dialog.findViewById(R.id.img_dialog_close_filter);
                // Each dialog passes its own number to `DialogDismissListener`. Here it is 19; the
                // other dialogs use values from 12 to 22.
                close.setOnClickListener(new DialogDismissListener(dialog, 19));

                a.imgCardZero = (ImageView) dialog.findViewById(R.id.img_card_zero);
                a.imgCardOne = (ImageView) dialog.findViewById(R.id.img_card_one);
                a.imgCardTwo = (ImageView) dialog.findViewById(R.id.img_card_two);
                a.imgCardThree = (ImageView) dialog.findViewById(R.id.img_card_three);
                a.imgCardFour = (ImageView) dialog.findViewById(R.id.img_card_four);
                a.imgCardFive = (ImageView) dialog.findViewById(R.id.img_card_five);
                a.imgCardSix = (ImageView) dialog.findViewById(R.id.img_card_six);
                a.imgCardSeven = (ImageView) dialog.findViewById(R.id.img_card_seven);
                a.imgCardEight = (ImageView) dialog.findViewById(R.id.img_card_eight);
                a.imgCardNine = (ImageView) dialog.findViewById(R.id.img_card_nine);
                a.imgCardTen = (ImageView) dialog.findViewById(R.id.img_card_ten);
                a.imgCardEleven = (ImageView) dialog.findViewById(R.id.img_card_eleven);
                a.imgCardTwelve = (ImageView) dialog.findViewById(R.id.img_card_twelve);
                a.imgCardThirteen = (ImageView) dialog.findViewById(R.id.img_card_thirteen);
                a.imgCardFourteen = (ImageView) dialog.findViewById(R.id.img_card_fourteen);
                a.imgCardFifteen = (ImageView) dialog.findViewById(R.id.img_card_fifteen);
                a.imgCardSixteen = (ImageView) dialog.findViewById(R.id.img_card_sixteen);

                // A new helper is built on each opening of the dialog. Its filter methods produce
                // the preview bitmaps for cards one to sixteen.
                a.mediaHelper = new MediaHelper(22);
                // The previews are drawn from this fixed drawable resource, decoded again on each
                // opening, and not from the user's image. The image the user sees changed is the
                // one handed to the click listeners below.
                a.previewBitmap = BitmapFactory.decodeResource(a.getResources(), R.drawable.baloon_img);
                // Without a drawable on the main image the dialog never opens and only the toast
                // below appears. A drawable that is not a `BitmapDrawable` would fail the cast on
                // the next line.
                if (a.mainImage.getDrawable() != null) {
                    BitmapDrawable drawable = (BitmapDrawable) a.mainImage.getDrawable();
                    Bitmap initBmp = drawable.getBitmap();
                    Bitmap sampleBitmap = a.previewBitmap;
                    // The condition holds whenever either bitmap is non-null. The dialog is shown
                    // after this block whenever the main image has a drawable, even if the
                    // previews were skipped.
                    if (sampleBitmap != null || initBmp != null) {
                        a.imgCardOne.setImageBitmap(a.mediaHelper.applyInvertGreyFilter(a, sampleBitmap));
                        a.imgCardTwo.setImageBitmap(a.mediaHelper.applyWarmHueFilter(a, sampleBitmap));
                        a.imgCardThree.setImageBitmap(a.mediaHelper.applyVintageFilter(a, sampleBitmap));
                        a.imgCardFour.setImageBitmap(a.mediaHelper.applyDimFilter(a, sampleBitmap));
                        a.imgCardFive.setImageBitmap(a.mediaHelper.applyCoolFilter(a, sampleBitmap));
                        a.imgCardSix.setImageBitmap(a.mediaHelper.applyChannelMixFilter(a, sampleBitmap));
                        a.imgCardSeven.setImageBitmap(a.mediaHelper.applySaturatedHueFilter(a, sampleBitmap));
                        a.imgCardEight.setImageBitmap(a.mediaHelper.applyBrightenFilter(a, sampleBitmap));
                        a.imgCardNine.setImageBitmap(a.mediaHelper.applySoftenFilter(a, sampleBitmap));
                        a.imgCardTen.setImageBitmap(a.mediaHelper.applyGreyscaleFilter(a, sampleBitmap));
                        a.imgCardEleven.setImageBitmap(a.mediaHelper.applyCyanFilter(a, sampleBitmap));
                        a.imgCardTwelve.setImageBitmap(a.mediaHelper.applySoftHueFilter(a, sampleBitmap));
                        a.imgCardThirteen.setImageBitmap(a.mediaHelper.applyEmbossFilter(a, sampleBitmap));
                        a.imgCardFourteen.setImageBitmap(a.mediaHelper.applyInvertedHueFilter(a, sampleBitmap));
                        a.imgCardFifteen.setImageBitmap(a.mediaHelper.applyVividFilter(a, sampleBitmap));
                        a.imgCardSixteen.setImageBitmap(a.mediaHelper.applyNegativeFilter(a, sampleBitmap));

                        // Card zero gets a click listener but no preview bitmap here, so it keeps
                        // whatever the layout gives it. Every listener receives `initBmp`, the
                        // main bitmap as it was when the dialog opened. Cards one to eight use
                        // listener modes 9 to 16, and cards nine to sixteen use 0 to 7.
                        a.imgCardZero.setOnClickListener(new FilterClickListener(a, initBmp, 8));
                        a.imgCardOne.setOnClickListener(new FilterClickListener(a, initBmp, 9));
                        a.imgCardTwo.setOnClickListener(new FilterClickListener(a, initBmp, 10));
                        a.imgCardThree.setOnClickListener(new FilterClickListener(a, initBmp, 11));
                        a.imgCardFour.setOnClickListener(new FilterClickListener(a, initBmp, 12));
                        a.imgCardFive.setOnClickListener(new FilterClickListener(a, initBmp, 13));
                        a.imgCardSix.setOnClickListener(new FilterClickListener(a, initBmp, 14));
                        a.imgCardSeven.setOnClickListener(new FilterClickListener(a, initBmp, 15));
                        a.imgCardEight.setOnClickListener(new FilterClickListener(a, initBmp, 16));
                        a.imgCardNine.setOnClickListener(new FilterClickListener(a, initBmp, 0));
                        a.imgCardTen.setOnClickListener(new FilterClickListener(a, initBmp, 1));
                        a.imgCardEleven.setOnClickListener(new FilterClickListener(a, initBmp, 2));
                        a.imgCardTwelve.setOnClickListener(new FilterClickListener(a, initBmp, 3));
                        a.imgCardThirteen.setOnClickListener(new FilterClickListener(a, initBmp, 4));
                        a.imgCardFourteen.setOnClickListener(new FilterClickListener(a, initBmp, 5));
                        a.imgCardFifteen.setOnClickListener(new FilterClickListener(a, initBmp, 6));
                        a.imgCardSixteen.setOnClickListener(new FilterClickListener(a, initBmp, 7));

                    }
                    dialog.show();
                } else {
                    // Shown instead of the dialog when the main image has no drawable, for example
                    // after mode 11 has cleared it.
                    Toast.makeText(a, "Please select image from gallary", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 3: { // text alignment dialog
                Dialog dialog = new Dialog(a);
                dialog.setContentView(R.layout.custom_dialog_alignment);
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                a.imgCloseAlignment = (ImageView) dialog.findViewById(R.id.img_dialog_close_alignment);
                a.btnLeftAlignment = (ImageView) dialog.findViewById(R.id.btn_left_alignment);
                a.btnCenterAlignment = (ImageView) dialog.findViewById(R.id.btn_center_alignment);
                a.btnRightAlignment = (ImageView) dialog.findViewById(R.id.btn_right_alignment);

                // The child count is taken once when the dialog opens and handed to all three
                // listeners. Items added while the dialog is open are not part of that count.
                int childCount = a.itemContainer.getChildCount();
                a.btnLeftAlignment.setOnClickListener(new TextGravityClickListener(a, childCount, 0));
                a.btnCenterAlignment.setOnClickListener(new TextGravityClickListener(a, childCount, 1));
                a.btnRightAlignment.setOnClickListener(new TextGravityClickListener(a, childCount, 2));

                a.imgCloseAlignment.setOnClickListener(new DialogDismissListener(dialog, 20));
                dialog.show();
                break;
            }

            case 4: { // font style grid dialog
                Dialog dialog = new Dialog(a);
                dialog.setContentView(R.layout.custom_dialog_font_style);
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                a.gridFontStyle = (GridView) dialog.findViewById(R.id.grid_font_style);
                ImageView closeFontStyle = (ImageView) dialog.findViewById(R.id.img_dialog_close_font_style);
                closeFontStyle.setOnClickListener(new DialogDismissListener(dialog, 18));

                String[] fontNames = a.getResources().getStringArray(R.array.fonts_array);
                // The grid lists the names in `R.array.fonts_array`. The adapter is built with
                // type 0 and item clicks go to `FontItemClickListener` mode 1, which receives the
                // activity.
                a.fontAdapter = new TextOptionsAdapter(0, a, fontNames);
                a.gridFontStyle.setAdapter(a.fontAdapter);
                a.gridFontStyle.setOnItemClickListener(new FontItemClickListener(a, 1));

                dialog.show();
                break;
            }

            case 5: // leave text editing and show the main tools
            {
                // Leaves text mode by hiding nine text tools and showing five image tools. Case 6
                // does the same after first re-enabling scrolling.
                a.positionButton.setVisibility(View.GONE);
                a.colorButton.setVisibility(View.GONE);
                a.transparencyButton.setVisibility(View.GONE);
                a.galleryReplaceButton.setVisibility(View.GONE);
                a.editButton.setVisibility(View.GONE);
                a.fontStyleButton.setVisibility(View.GONE);
                a.formatButton.setVisibility(View.GONE);
                a.alignmentButton.setVisibility(View.GONE);
                a.textDrawableButton.setVisibility(View.GONE);

                a.flipButton.setVisibility(View.VISIBLE);
                a.filterButton.setVisibility(View.VISIBLE);
                a.deleteButton.setVisibility(View.VISIBLE);
                a.replaceButton.setVisibility(View.VISIBLE);
                a.addTextButton.setVisibility(View.VISIBLE);


                // Editing is switched off before endSelection and updateMainTools run, so both
                // see the main-tools state.
                a.isTextEditing = false;

                a.endSelection();
                a.updateMainTools();
                break;
            }

            case 6: {// same as 5, re-enabling scrolling first
                // `lockableScrollView` is a static field of the activity class. Only this branch,
                // not case 5, turns scrolling back on.
                editActivity.lockableScrollView.setScrollingEnabled(true);
                a.positionButton.setVisibility(View.GONE);
                a.colorButton.setVisibility(View.GONE);
                a.transparencyButton.setVisibility(View.GONE);
                a.galleryReplaceButton.setVisibility(View.GONE);
                a.editButton.setVisibility(View.GONE);
                a.fontStyleButton.setVisibility(View.GONE);
                a.formatButton.setVisibility(View.GONE);
                a.alignmentButton.setVisibility(View.GONE);
                a.textDrawableButton.setVisibility(View.GONE);

                a.flipButton.setVisibility(View.VISIBLE);
                a.filterButton.setVisibility(View.VISIBLE);
                a.deleteButton.setVisibility(View.VISIBLE);
                a.replaceButton.setVisibility(View.VISIBLE);
                a.addTextButton.setVisibility(View.VISIBLE);

                a.isTextEditing = false;

                a.endSelection();
                a.updateMainTools();

                break;
            }
            case 7: { // position nudge dialog
                Dialog dialog = new Dialog(a);
                dialog.setContentView(R.layout.custom_dialog_position);
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                a.imgClosePosition = (ImageView) dialog.findViewById(R.id.img_dialog_close_position);
                MaterialCardView cardTop = (MaterialCardView) dialog.findViewById(R.id.card_top);
                MaterialCardView cardBottom = (MaterialCardView) dialog.findViewById(R.id.card_bottom);
                MaterialCardView cardLeft = (MaterialCardView) dialog.findViewById(R.id.card_left);
                MaterialCardView cardRight = (MaterialCardView) dialog.findViewById(R.id.card_right);

                a.imgClosePosition.setOnClickListener(new DialogDismissListener(dialog, 17));
                // Each card is wrapped in a `PressDelayClickListener` and registered as a touch
                // listener, not a click listener. The wrapped instance uses modes 22 to 25, so the
                // nudge code further down runs for the top, bottom, left and right cards.
                cardTop.setOnTouchListener(new PressDelayClickListener(new EditActionListener(a, 22)));
                cardBottom.setOnTouchListener(new PressDelayClickListener(new EditActionListener(a, 23)));
                cardLeft.setOnTouchListener(new PressDelayClickListener(new EditActionListener(a, 24)));
                cardRight.setOnTouchListener(new PressDelayClickListener(new EditActionListener(a, 25)));

                dialog.show();
                break;
            }

            case 8: { // text format menu dialog
                Dialog dialog = new Dialog(a);
                dialog.setContentView(R.layout.custom_dialog_format);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // Only the format dialog also sets the navigation bar colour, here to the white
                // resource.
                dialog.getWindow().setNavigationBarColor(a.getResources().getColor(R.color.white));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                ImageView closeFormat = (ImageView) dialog.findViewById(R.id.img_dialog_close_format);
                closeFormat.setOnClickListener(new DialogDismissListener(dialog, 15));

                a.linearBold = (LinearLayout) dialog.findViewById(R.id.linear_bold);
                a.linearItalic = (LinearLayout) dialog.findViewById(R.id.linear_italic);
                a.linearUnderline = (LinearLayout) dialog.findViewById(R.id.linear_underline);
                a.linearResetFormat = (LinearLayout) dialog.findViewById(R.id.linear_reset_format);
                a.linearStrike = (LinearLayout) dialog.findViewById(R.id.linear_strike);

                TextView letterVal = (TextView) dialog.findViewById(R.id.text_seek_value_letter);
                TextView lineVal = (TextView) dialog.findViewById(R.id.text_seek_value_line);
                SeekBar lineSp = (SeekBar) dialog.findViewById(R.id.seek_line_space);
                SeekBar letterSp = (SeekBar) dialog.findViewById(R.id.seek_letter_space);


                // The last selected text item in child order supplies the spacing values; with none,
                // both bars keep their
                // layout defaults.
                int childCount = a.itemContainer.getChildCount();
                // The loop skips unselected items with `continue` and does not stop at the first
                // match, so a later selected item overwrites the bars and labels.
                for (int index = 0; index < childCount; index++) {
                    View childView = a.itemContainer.getChildAt(index);
                    if (childView instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) childView;
                        if (!textItem.getBorderVisibility()) continue;
                        lineSp.setProgress(textItem.getLineSpace());
                        letterSp.setProgress(textItem.getLetterSpace());

                        lineVal.setText("" + textItem.getLineSpace());
                        letterVal.setText("" + textItem.getLetterSpace());

                    }
                }

                // Attached after the bars are loaded, so those initial values do not reach the
                // listeners. Letter spacing uses mode 0 and line spacing mode 1, and each listener
                // gets the label it updates.
                letterSp.setOnSeekBarChangeListener(new TextSpacingSeekListener(a, letterVal, 0));
                lineSp.setOnSeekBarChangeListener(new TextSpacingSeekListener(a, lineVal, 1));

                // Strike-through goes to a separate listener class, while reset, underline, bold
                // and italic come back into this switch as modes 17 to 20.
                a.linearStrike.setOnClickListener(new ToolbarClickListener(a, 0));
                a.linearResetFormat.setOnClickListener(new EditActionListener(a, 17));
                a.linearUnderline.setOnClickListener(new EditActionListener(a, 18));
                a.linearBold.setOnClickListener(new EditActionListener(a, 19));
                a.linearItalic.setOnClickListener(new EditActionListener(a, 20));
                dialog.show();
                break;
            }
            case 9: // edit selected text and update the item
            {
                // When no text item is selected, textInfo stays a fresh TextInfo and the field opens
                // empty. The submit listener still receives that object.
                TextInfo textInfo = new TextInfo();
                String editableText = "";
                int childCount = a.itemContainer.getChildCount();
                // Unlike the other scans, this one stops at the first selected text item. Its
                // `TextInfo` object and text are used for the edit field.
                for (int index = 0; index < childCount; ++index) {
                    View childView = a.itemContainer.getChildAt(index);
                    if (childView instanceof TextItemView) {
                        if (((TextItemView) a.itemContainer.getChildAt(index)).getBorderVisibility()) {
                            textInfo = ((TextItemView) a.itemContainer.getChildAt(index)).getTextInfo();
                            editableText = textInfo.getText();
                            break;
                        }
                        // Reached only for text items without a visible border. The variable is
                        // cleared again, so it stays empty until a selected item is found.
                        editableText = "";
                    }
                }

                Dialog dialog = new Dialog(a);
                dialog.setContentView(R.layout.custom_dialog_edit);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                EditText editText = dialog.findViewById(R.id.enter_edit_text);
                // Shows the stored text of the selected item, or an empty field when no text item
                // is selected.
                editText.setText(editableText);

                ImageView closeEdit = (ImageView) dialog.findViewById(R.id.img_dialog_close_edit);
                closeEdit.setOnClickListener(new DialogDismissListener(dialog, 13));

                // Submit button handler
                TextView btnSubmit = (TextView) dialog.findViewById(R.id.btn_submit);

                // The submit listener gets the edit field, the `TextInfo` object from the item (or
                // the fresh one) and the dialog, so it can read the new text and close the dialog
                // itself.
                btnSubmit.setOnClickListener(new EditSubmitListener(a, editText, textInfo, dialog));


                TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new DialogDismissListener(dialog, 14));

                dialog.show();
                break;
            }
            case 10: { // flip dialog
                Dialog dialog = new Dialog(a);
                dialog.setContentView(R.layout.custom_dialog_flip);
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                a.imgCloseFlip = (ImageView) dialog.findViewById(R.id.img_dialog_close_flip);
                a.linearFlipHorizontal = (LinearLayout) dialog.findViewById(R.id.linear_flip_horizontal);
                a.linearFlipVertical = (LinearLayout) dialog.findViewById(R.id.linear_flip_vertical);

                a.imgCloseFlip.setOnClickListener(new DialogDismissListener(dialog, 21));
                a.linearFlipHorizontal.setOnClickListener(new EditActionListener(a, 26));
                a.linearFlipVertical.setOnClickListener(new EditActionListener(a, 27));

                // The listeners above are attached before this check, but the dialog is shown only
                // when the main image has a drawable. A null drawable passes through the cast as
                // null and leads to the toast.
                BitmapDrawable mainDrawable = (BitmapDrawable) a.mainImage.getDrawable();
                if (mainDrawable != null) {
                    dialog.show();
                } else
                    Toast.makeText(a, "Please select image from gallary", Toast.LENGTH_SHORT).show();
                break;
            }
            case 11:
                // Resource id 0 leaves the view without a drawable. Cases 2 and 10 then show the
                // toast instead of their dialogs.
                a.mainImage.setImageResource(0);
                break;
            case 12:
                a.onBackPressed();
                break;
            case 13:
                // The result comes back to the activity's `onActivityResult` with request code
                // 500.
                a.startActivityForResult(new Intent(a, ToolsActivity.class), 500);
                break;
            // Modes 14 and 15 both open the image picker.
            case 14:
                a.openImagePicker();
                break;
            case 15:
                a.openImagePicker();
                break;
            case 16: { // text colour dialog
                Dialog dialog = new Dialog(a);
                // Colour dialog shared by text items and stickers. It uses the same hue, opacity
                // and saturation/value pickers as case 0, but with different listeners.
                dialog.setContentView(R.layout.custom_dialog_color);
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                a.huePicker = (HuePicker) dialog.findViewById(R.id.hueBar);
                a.opacityPicker = (OpacityPicker) dialog.findViewById(R.id.opacityBar);
                a.satValPicker = (SatValPicker) dialog.findViewById(R.id.satValBox);
                a.colorPreview = (LinearLayout) dialog.findViewById(R.id.colorPreviewBox);
                View pickerScroll = dialog.findViewById(R.id.scrollView);
                if (pickerScroll instanceof ColorPickerCompatScrollView) {
                    a.colorPickerScrollView = (ColorPickerCompatScrollView) pickerScroll;
                }

                a.huePicker.setMax(360);
                a.huePicker.setColorPickerCompatScrollView(a.colorPickerScrollView);
                a.huePicker.setColorPickerCompatHorizontalScrollView(null);

                // Load current text colour of the selected item.
                int childCount = a.itemContainer.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childView = a.itemContainer.getChildAt(index);
                    if (childView instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) childView;
                        if (textItem.getBorderVisibility()) {
                            // The colour is kept in `a.textColor` (or `a.stickerColor` below), not
                            // in a local. When nothing is selected, those fields keep their
                            // earlier values and the pickers are not seeded from any item.
                            a.textColor = textItem.getTextColor();

                            float[] hsv = new float[3];
                            Color.colorToHSV(a.textColor, hsv);
                            a.huePicker.setProgress((int) hsv[0]);
                            a.colorPreview.setBackgroundColor(a.textColor);
                            a.setPickerColor(a.textColor);
                        }
                    }
                    // This check is a separate `if`, not `else if`. A selected sticker after a
                    // selected text item in child order overrides the hue and preview set for the
                    // text.
                    if (childView instanceof StickerView) {
                        StickerView stickerView = (StickerView) childView;
                        if (stickerView.getBorderVisbilty()) {
                            a.stickerColor = stickerView.getColor();
                            float[] hsv = new float[3];
                            Color.colorToHSV(a.stickerColor, hsv);
                            a.huePicker.setProgress((int) hsv[0]);
                            a.colorPreview.setBackgroundColor(a.stickerColor);
                            a.setPickerColor(a.stickerColor);
                        }
                    }

                }

                // Hue and colour picks go through `Dispatcher` mode 19 and `TaggedDispatcher` mode
                // 21, and opacity through `ColorPickerCallbacks`. The background dialog in case 0
                // wires these pickers differently.
                a.huePicker.setOnHuePickedListener(new Dispatcher(19, a));
                a.satValPicker.setOnColorSelectedListener(new TaggedDispatcher(21, a));
                a.satValPicker.setColorPickerCompatScrollView(a.colorPickerScrollView);
                a.satValPicker.setColorPickerCompatHorizontalScrollView(null);

                a.opacityPicker.setOnOpacityPickedListener(new ColorPickerCallbacks(a));
                a.opacityPicker.setColorPickerCompatScrollView(a.colorPickerScrollView);
                a.opacityPicker.setColorPickerCompatHorizontalScrollView(null);

                ImageView colorDone = (ImageView) dialog.findViewById(R.id.img_dialog_color_transparency);
                colorDone.setOnClickListener(new DialogDismissListener(dialog, 12));

                dialog.show();
                break;
            }
            case 17: { // apply reset style to the selected text
                // Reset: the selected text goes back to the normal typeface with no underline or
                // strike. `isBold` and `isItalic` are cleared and `applyStrike` and
                // `underlineToggle` are set to true, so the next bold or italic tap starts from
                // the plain style.
                int count = a.itemContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    View childView = a.itemContainer.getChildAt(i);
                    if (childView instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) childView;
                        if (textItem.getBorderVisibility()) {
                            textItem.setTextStyle(Typeface.NORMAL);
                            textItem.setUnderLine(false);
                            textItem.setStrikeOnText(false);
                            a.isBold = false;
                            a.isItalic = false;
                            a.applyStrike = true;
                            a.underlineToggle = true;

                        }
                    }

                }
                break;
            }
            case 18: { // toggle underline on the selected text
                int childCount = a.itemContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = a.itemContainer.getChildAt(i);
                    if (childView instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) childView;
                        if (textItem.getBorderVisibility()) {
                            // underlineToggle holds what the next tap applies. True adds the
                            // underline and clears the flag; false removes it and sets the flag.
                            // It starts true, and case 17 sets it back to true, so the first tap
                            // adds the underline.
                            if (a.underlineToggle) {
                                textItem.setUnderLine(true);
                                a.underlineToggle = false;

                            } else {
                                textItem.setUnderLine(false);
                                a.underlineToggle = true;
                            }
                        }
                    }
                }
                break;
            }
            case 19: { // toggle bold on the selected text
                int childCount = a.itemContainer.getChildCount();
                // Bold is combined with the shared italic flag. The four cases are: italic and
                // bold set to ITALIC; italic only set to BOLD_ITALIC; bold only set to NORMAL;
                // neither set to BOLD. Each time the bold flag is flipped to match the new
                // typeface.
                for (int i = 0; i < childCount; i++) {
                    View childView = a.itemContainer.getChildAt(i);
                    if (childView instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) childView;
                        if (textItem.getBorderVisibility()) {
                            // Worked example: with `isItalic` true and `isBold` false, one tap
                            // sets BOLD_ITALIC and `isBold` true. A second tap sets ITALIC, clears
                            // `isBold` and continues the scan.
                            if (a.isItalic) {// italic is on
                                if (a.isBold) {
                                    textItem.setTextStyle(Typeface.ITALIC);
                                    a.isBold = false;
                                    continue;
                                } else {
                                    textItem.setTextStyle(Typeface.BOLD_ITALIC);
                                }
                                a.isBold = true;
                            } else {
                                // With italic off and bold on, the typeface goes to NORMAL and
                                // `break` ends the scan of the remaining children at once.
                                if (a.isBold) {
                                    textItem.setTextStyle(Typeface.NORMAL);
                                    a.isBold = false;
                                    break;
                                } else {
                                    textItem.setTextStyle(Typeface.BOLD);
                                }
                                a.isBold = true;
                            }

                        }
                    }
                }
                break;
            }
            case 20: { // toggle italic on the selected text
                int childCount = a.itemContainer.getChildCount();
                // Mirrors case 19 with the roles of the two flags swapped: bold and italic set to
                // BOLD; bold only set to BOLD_ITALIC; italic only set to NORMAL and stops the
                // scan; neither set to ITALIC.
                for (int i = 0; i < childCount; i++) {
                    View childView = a.itemContainer.getChildAt(i);
                    if (childView instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) childView;
                        if (textItem.getBorderVisibility()) {
                            // Worked example: from a plain start, one tap sets ITALIC and
                            // `isItalic` true. A tap on bold in case 19 then sees italic on and
                            // sets BOLD_ITALIC.
                            if (a.isBold) { // bold is on
                                if (a.isItalic) {
                                    textItem.setTextStyle(Typeface.BOLD);
                                    a.isItalic = false;
                                    continue;
                                } else
                                    textItem.setTextStyle(Typeface.BOLD_ITALIC);
                                a.isItalic = true;
                            } else {
                                if (a.isItalic) {
                                    textItem.setTextStyle(Typeface.NORMAL);
                                    a.isItalic = false;
                                    break;
                                } else
                                    textItem.setTextStyle(Typeface.ITALIC);
                                a.isItalic = true;
                            }

                        }
                    }
                }
                break;
            }
            case 21: { // reset text background alpha
                // The bar goes to 0 and the label is refreshed from it. Only the selected item's
                // background alpha goes to 0.
                a.seekTextBgTransparency.setProgress(0);
                // Requires case 0 to have run first, since it fills `seekTextBgTransparency` and
                // `textBgSeekValue`. If the bar was not already at 0, the change listener that
                // case 0 attached is also notified by this `setProgress`.
                int bgTransparency = a.seekTextBgTransparency.getProgress();
                a.textBgSeekValue.setText(String.valueOf(bgTransparency));
                int bgCount = a.itemContainer.getChildCount();
                for (int index = 0; index < bgCount; index++) {
                    View childView = a.itemContainer.getChildAt(index);
                    if (childView instanceof TextItemView) {
                        TextItemView textItem = (TextItemView) childView;
                        if (textItem.getBorderVisibility()) {
                            textItem.setBgAlpha(0);
                        }
                    }
                }

                break;
            }
            case 22: {
                // Nudges upward: `moveSelected` gets "decY" once for each selected text item or
                // sticker. The helpers below follow the same scan with "incrY", "decX" and
                // "incrX".
                int childCount = a.itemContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = a.itemContainer.getChildAt(i);
                    if (childView instanceof TextItemView) {
                        if (((TextItemView) childView).getBorderVisibility()) {
                            a.moveSelected("decY");
                        }
                    } else if (childView instanceof StickerView) {
                        if (((StickerView) childView).getBorderVisbilty()) {
                            a.moveSelected("decY");
                        }
                    }

                }
                break;
            }
            case 23:
                // Modes 23 to 27 hand off to private helpers that read `activity` directly instead
                // of the local alias.
                moveDown();
                break;
            case 24:
                moveLeft();
                break;
            case 25:
                moveRight();
                break;
            case 26:
                flipHorizontal();
                break;
            default:
                // Reached by mode 27 from the flip dialog, and also by any other unlisted mode
                // value.
                flipVertical();
                break;
        }
    }

    // Move the selected text/sticker one step in some direction.
    private final void moveDown() {
        // Same scan as case 22 with "incrY": every selected text item or sticker triggers one
        // `moveSelected` call. With nothing selected, nothing moves.
        int childCount = activity.itemContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = activity.itemContainer.getChildAt(i);
            if (childView instanceof TextItemView) {
                if (((TextItemView) childView).getBorderVisibility()) {
                    activity.moveSelected("incrY");
                }
            } else if (childView instanceof StickerView) {
                if (((StickerView) childView).getBorderVisbilty()) {
                    activity.moveSelected("incrY");
                }
            }
        }
    }

    private final void moveLeft() {
        // Horizontal counterpart that sends "decX" for each selected text item or sticker.
        int childCount = activity.itemContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = activity.itemContainer.getChildAt(i);
            if (childView instanceof TextItemView) {
                if (((TextItemView) childView).getBorderVisibility()) {
                    activity.moveSelected("decX");
                }
            } else if (childView instanceof StickerView) {
                if (((StickerView) childView).getBorderVisbilty()) {
                    activity.moveSelected("decX");
                }
            }
        }
    }

    private final void moveRight() {
        // Sends "incrX" for each selected text item or sticker, the opposite direction to
        // `moveLeft`.
        int childCount = activity.itemContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = activity.itemContainer.getChildAt(i);
            if (childView instanceof TextItemView) {
                if (((TextItemView) childView).getBorderVisibility()) {
                    activity.moveSelected("incrX");
                }
            } else if (childView instanceof StickerView) {
                if (((StickerView) childView).getBorderVisbilty()) {
                    activity.moveSelected("incrX");
                }
            }
        }
    }

    private final void flipHorizontal() {
        // Requires the main image to hold a `BitmapDrawable`. Case 10 opens the flip dialog only
        // when a drawable is present.
        if (((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap() != null) {
            BitmapDrawable drawable = (BitmapDrawable) activity.mainImage.getDrawable();
            Bitmap initBmp = drawable.getBitmap();
            // The image is replaced with the bitmap that `flipBitmap` returns, so repeated taps
            // flip the last result. This helper passes 2 where `flipVertical` passes 1.
            activity.mainImage.setImageBitmap(editActivity.flipBitmap(initBmp, 2));
        }
    }

    private final void flipVertical() {
        if (((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap() != null) {
            BitmapDrawable drawable = (BitmapDrawable) activity.mainImage.getDrawable();
            Bitmap initBmp = drawable.getBitmap();
            // Same check and replacement as `flipHorizontal`, passing 1 to `flipBitmap`.
            activity.mainImage.setImageBitmap(editActivity.flipBitmap(initBmp, 1));
        }
    }
}
