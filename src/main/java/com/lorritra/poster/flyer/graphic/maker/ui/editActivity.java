/*
 * Runs the poster editor screen: a canvas (main_rel with mainImage) holds text and sticker layers
 * in itemContainer, and a tool strip shows the buttons that fit the selected layer. onCreate binds
 * the views, wires the buttons to EditActionListener and ToolbarClickListener by number and embeds
 * EditorFragment. It then either decodes a user picture through setBackground, applyRatio and
 * setCanvasBitmap, or posts a delayed template load. The layers' touch, rotate and scale callbacks
 * keep selectedView, isStickerSelected and the layer borders in step with the strip. Picker, crop
 * and asset results arrive in onActivityResult, and saving captures main_rel and hands the work to
 * PosterSaveTask on a new thread.
 */
package com.lorritra.poster.flyer.graphic.maker.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import tasks.ThreadTask;
import listeners.CanvasTouchListener;
import androidx.fragment.app.FragmentManager;
import tasks.PosterSaveTask;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.ColorPickerCompatScrollView;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.HuePicker;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.OpacityPicker;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.SatValPicker;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.ComponentInfo;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.StickerView;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.TransformCallback;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TransformListener;
import com.lorritra.poster.flyer.graphic.maker.utils.LockableNestedScrollView;
import app.core.EditorSizes;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.measurement.w5_2;
import com.yalantis.ucrop.UCrop;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import base.BaseActivity;
import tasks.BitmapUpdateTask;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextOptionsAdapter;

import app.media.MediaHelper;

import picker.SelectedImage;

import app.editor.EditorFragment;
import app.editor.EditActionListener;
import app.editor.EditorTaskRunnable;
import app.editor.ToolbarClickListener;

import constants.AppConstants;
import app.screens.RewardedAdLoadListener;
import app.screens.InterstitialAdLoadListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequestBuilder;
import editor.EditorMenuHelper;

/**
 * The two interfaces deliver the layers' down, move and up events for touch, rotate and scale into
 * the on* callbacks below, which choose the selected layer and reshape the tool strip. Fields are
 * public, and the listener and task classes are each given this activity when they are
 * constructed.
 */
public class editActivity extends BaseActivity implements TransformListener, TransformCallback {
    /**
     * Set in onCreate to the display height less EditorSizes.d(this, 105); setCanvasBitmap uses it
     * as the canvas height when it is given no bitmap.
     */
    public float screenHeight;
    /**
     * Rebuilt on every onCreate from the file names under assets/fonts. Because it is static, all
     * instances share it, and it stays empty when the folder listing is null.
     */
    public static ArrayList fontList;
    public RelativeLayout center_rel;
    public LinearLayout img_download;
    /**
     * Recomputed by stickerScrollView and textScrollView as topOffset less EditorSizes.d(this,
     * 50); resetScrollPosition compares lastOverlap against it.
     */
    public float minVisibleHeight;
    public RelativeLayout itemContainer;
    public EditorFragment editorFragment;
    public SeekBar progressSeekBar;
    public TextView progressValueText;
    public SeekBar opacitySeekBar;
    public TextView opacityValueText;
    public TextView titleText;
    public TextView fontNameText;
    public TextView sizeText;
    public LinearLayout bottomPanel;
    public LinearLayout topPanel;
    public LinearLayout textPanel;
    public LinearLayout stickerPanel;
    public LinearLayout colorPanel;
    public LinearLayout opacityPanel;
    public LinearLayout shadowPanel;
    public LinearLayout backgroundPanel;
    public ImageView mainImage;
    public ImageView backButton;
    public ImageView stickerButton;
    public ImageView watermarkView;
    public ImageView undoButton;
    public ImageView redoButton;
    public ImageView layersButton;
    public ImageView lockButton;
    public ImageView duplicateButton;
    public ImageView zoomInButton;
    public ImageView zoomOutButton;
    public ImageView resetButton;
    public ImageView arrowUpButton;
    public ImageView arrowDownButton;
    public ImageView arrowLeftButton;
    public ImageView arrowRightButton;
    public ImageView alignLeftButton;
    public ImageView alignCenterButton;
    public ImageView alignRightButton;
    public ImageView boldButton;
    public ImageView italicButton;
    public ImageView underlineButton;
    public ImageView upperCaseButton;
    public ImageView lowerCaseButton;
    public ImageView flipHorizontalButton;
    public ImageView flipVerticalButton;
    public ImageView shadowButton;
    public ImageView opacityButton;
    public RelativeLayout main_rel;
    public RelativeLayout touchRemoveLayout;
    public InputMethodManager imm;
    public float screenWidth;
    public RadioButton pngButton;
    public Button layControlsButton;
    public LinearLayout positionButton;
    public LinearLayout colorButton;
    public LinearLayout transparencyButton;
    public LinearLayout filterButton;
    public LinearLayout flipButton;
    public LinearLayout editButton;
    public LinearLayout addTextButton;
    public LinearLayout galleryReplaceButton;
    public LinearLayout fontStyleButton;
    public LinearLayout formatButton;
    public LinearLayout textDrawableButton;
    public LinearLayout alignmentButton;
    public LinearLayout deleteButton;
    public LinearLayout replaceButton;
    /**
     * Decides what addSticker targets: when true, every bordered sticker gets a new picture, and
     * when false a new sticker is created. It also makes a crop result become a sticker instead of
     * the background.
     */
    public boolean isStickerSelected = false;
    public boolean isReady = true;
    public boolean isFirstLoad = true;

    public boolean isLoading = false;
    public boolean isSaving = false;
    public String categoryName ;
    public String uniqueName ;
    public View selectedView;
    /**
     * When false, a rotate or scale down reselects the current layer instead of the touched one;
     * onTouchDown clears it before selecting.
     */
    public boolean touchInProgress = false;
    public int alignmentIndex = 0;
    /**
     * The ratio of the fitted canvas size to the bitmap size on each axis, written by
     * setCanvasBitmap; it stays 1 until then.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int mode = 0;
    public final boolean enabled;
    public Bitmap updateBitmap;
    public FrameLayout slidePanel;

    public MediaHelper mediaHelper;
    public HashMap layerMap;
    /**
     * The most recently decoded user or cropped picture; applyRatio reads its size into
     * EditorSizes, so it must be set before applyRatio runs.
     */
    public Bitmap pickedBitmap;
    /**
     * The result of applyRatio's crop and scale. It is kept between calls, so a ratio outside
     * applyRatio's list reuses the previous result.
     */
    public Bitmap scaledBitmap;
    public String imagePath;
    public ImageView guideline;
    /**
     * Static, so it always refers to the scroll view of the most recent onCreate.
     */
    public static LockableNestedScrollView lockableScrollView;
    public TextOptionsAdapter fontAdapter;
    public GridView gridView;
    public RecyclerView recyclerView;
    /**
     * The scroll methods write overlapHeight first as the full overlap and then, in the shrink
     * branch, as the part beyond minVisibleHeight; lastOverlap keeps the full overlap for
     * resetScrollPosition.
     */
    public int overlapHeight;
    public int lastOverlap;
    public int offsetHeight = 0;
    public Dialog progressDialog;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public String frameSource;
    public String ratio;
    public HuePicker huePicker;
    public OpacityPicker opacityPicker;
    public SatValPicker satValPicker;
    public LinearLayout colorPickerLayout;
    public ColorPickerCompatScrollView colorPickerScrollView;
    public LinearLayout colorPreview;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // getStringExtra returns null for an absent extra, so both names may be null.
        categoryName = getIntent().getStringExtra("category_name");
        uniqueName = getIntent().getStringExtra("unique_name");
        // Load the interstitial and rewarded ads
        if (!w5_2.k()) {
            loadInterstitialAd(); // Load interstitial ad
            loadRewardedAd(); // Load rewarded ad
        }

        // The font names are read from the APK assets on the main thread. An IOException is
        // wrapped in a RuntimeException, which ends onCreate at this point.
        try {
            // Fetch the list of files in the 'fonts' folder in assets
            String[] fontFiles = getAssets().list("fonts");

            // Initialize the fontList ArrayList
            fontList = new ArrayList();

            // Check if the directory exists
            if (fontFiles == null) {
                // Show a message if the directory does not exist
                Toast.makeText(getApplicationContext(), "Directory not exist", Toast.LENGTH_SHORT).show();
            }
            else {
                // Add each file name to the fontList
                for (String str : fontFiles) {
                    fontList.add(str);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        getSharedPreferences("background_key", MODE_PRIVATE).getString("background_img", "");


        // Views can only be found after setContentView has inflated activity_edit; before it,
        // findViewById would return null.
        center_rel = findViewById(R.id.center_rel);
        touchRemoveLayout = findViewById(R.id.lay_touchremove);
        main_rel = findViewById(R.id.main_rel);
        RelativeLayout shape_rel = findViewById(R.id.shape_rel);
        mainImage = findViewById(R.id.background_img);

        ImageView backgroundBlurImageView = findViewById(R.id.background_blur);
        itemContainer = findViewById(R.id.txt_stkr_rel);
        SeekBar blurSeekBar = findViewById(R.id.seek_blur);


        img_download = findViewById(R.id.img_download);
        deleteButton = findViewById(R.id.linear_delete);
        colorButton = findViewById(R.id.linear_color);
        transparencyButton = findViewById(R.id.linear_transparency);
        positionButton = findViewById(R.id.linear_position);
        replaceButton = findViewById(R.id.linear_replace);
        filterButton = findViewById(R.id.linear_filter);
        flipButton = findViewById(R.id.linear_flip);
        editButton = findViewById(R.id.linear_edit);
        addTextButton = findViewById(R.id.linear_add_text);
        galleryReplaceButton = findViewById(R.id.linear_gallery_replace);
        fontStyleButton = findViewById(R.id.linear_font_style);
        formatButton = findViewById(R.id.linear_format);
        textDrawableButton = findViewById(R.id.linear_text_drawble);
        alignmentButton = findViewById(R.id.linear_alignment);
        // updateMainTools sets all fourteen strip buttons, so it has to run after every one of
        // them is found above. addTextButton and galleryReplaceButton are looked up only in this
        // first block.
        updateMainTools();
        // The number selects the action that the shared listener class runs: download uses 2 here,
        // the panel toggle below uses 3 and add text uses 1.
        img_download.setOnClickListener(new ToolbarClickListener(this, 2));
        AnimationUtils.loadAnimation(this, R.anim.slide_up);
        AnimationUtils.loadAnimation(this, R.anim.slide_down);
        layControlsButton = findViewById(R.id.btn_layControls);
        slidePanel = findViewById(R.id.lay_container);
        layControlsButton.setOnClickListener(new ToolbarClickListener(this, 3));
        // The fragment's fields are filled before the transaction, which commits asynchronously,
        // so they are already set when the fragment builds its views.
        this.editorFragment = new EditorFragment();
        this.editorFragment.textStickerLayout = this.itemContainer;
        this.editorFragment.container = this.slidePanel;
        this.editorFragment.controlsButton = this.layControlsButton;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.lay_container, this.editorFragment, "fragment");
        transaction.commit();
        this.backButton = (ImageView) findViewById(R.id.img_back);
        this.stickerButton = (ImageView) findViewById(R.id.button_sticker);
        this.main_rel = (RelativeLayout) findViewById(R.id.main_rel);
        this.watermarkView = (ImageView) findViewById(R.id.img_watermark);

        // The screen is measured before setBackground runs at the end of onCreate, because
        // applyRatio sizes the canvas from screenWidth. Example: a 1080 px wide screen with the
        // 3:4 ratio gives a 1080 by 1440 canvas.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = (float) displayMetrics.widthPixels;
        screenHeight = (float) displayMetrics.heightPixels - EditorSizes.d(this, 105);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // These lookups return the same views as the first block, so the listeners below land on
        // the buttons that updateMainTools has already set up.
        this.positionButton = (LinearLayout) findViewById(R.id.linear_position);
        this.flipButton = (LinearLayout) findViewById(R.id.linear_flip);
        this.deleteButton = (LinearLayout) findViewById(R.id.linear_delete);
        this.fontStyleButton = (LinearLayout) findViewById(R.id.linear_font_style);
        this.colorButton = (LinearLayout) findViewById(R.id.linear_color);
        this.alignmentButton = (LinearLayout) findViewById(R.id.linear_alignment);
        this.filterButton = (LinearLayout) findViewById(R.id.linear_filter);
        this.transparencyButton = (LinearLayout) findViewById(R.id.linear_transparency);
        this.replaceButton = (LinearLayout) findViewById(R.id.linear_replace);
        this.editButton = (LinearLayout) findViewById(R.id.linear_edit);
        this.formatButton = (LinearLayout) findViewById(R.id.linear_format);
        this.textDrawableButton = (LinearLayout) findViewById(R.id.linear_text_drawble);
        // Each EditActionListener gets a distinct code from 0 to 16, one per button or surface,
        // and that code is what tells the actions apart inside the shared listener.
        this.textDrawableButton.setOnClickListener(new EditActionListener(this, 0));
        this.formatButton.setOnClickListener(new EditActionListener(this, 8));
        this.editButton.setOnClickListener(new EditActionListener(this, 9));
        this.addTextButton.setOnClickListener(new ToolbarClickListener(this, 1));
        this.flipButton.setOnClickListener(new EditActionListener(this, 10));
        this.deleteButton.setOnClickListener(new EditActionListener(this, 11));
        this.backButton.setOnClickListener(new EditActionListener(this, 12));
        this.stickerButton.setOnClickListener(new EditActionListener(this, 13));
        this.replaceButton.setOnClickListener(new EditActionListener(this, 14));
        this.galleryReplaceButton.setOnClickListener(new EditActionListener(this, 15));
        this.colorButton.setOnClickListener(new EditActionListener(this, 16));
        this.transparencyButton.setOnClickListener(new EditActionListener(this, 1));
        this.filterButton.setOnClickListener(new EditActionListener(this, 2));
        this.alignmentButton.setOnClickListener(new EditActionListener(this, 3));
        this.fontStyleButton.setOnClickListener(new EditActionListener(this, 4));
        // Taps on the empty touch-remove area and on center_rel use the same listener with codes 5
        // and 6, so a tap outside any layer has its own action.
        this.touchRemoveLayout.setOnClickListener(new EditActionListener(this, 5));
        this.center_rel.setOnClickListener(new EditActionListener(this, 6));
        this.positionButton = (LinearLayout) findViewById(R.id.linear_position);
        this.positionButton.setOnClickListener(new EditActionListener(this, 7));

        // Initialize the progress dialog
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.prog_dialog);

        // Light status bar, navigation bar hidden in sticky immersive mode
        progressDialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );

        // Set the status bar color
        progressDialog.getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        // Clear the default background drawable to allow custom layout size
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Match the parent width and wrap the content height
       progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Prevent dialog from being canceled
        progressDialog.setCancelable(false);
        // The loadUserFrame path decodes the user image on this thread through setBackground with
        // type "User". The other path shows progressDialog and starts EditorTaskRunnable 2 after
        // 500 ms. layerMap is created only on the second path, so it stays null on the first.
        if (getIntent().getBooleanExtra("loadUserFrame",false)) {
            // imagePath is read by setBackground's "User" branch. ratio, a "w:h" string, is later
            // matched by applyRatio's switch and split by onActivityResult for cropping.
            imagePath = getIntent().getStringExtra("image");
            frameSource="User";
            ratio = getIntent().getStringExtra("ratio");
            setBackground(ratio, frameSource);
        } else {
            // Show the progress dialog before starting the loading process
            progressDialog.show();
            layerMap = new HashMap();
            // Delay the loading task to allow UI to settle
            new Handler().postDelayed(new EditorTaskRunnable(this, 2), 500);
        }
        // clearSelectionBorders, onViewSelected, onTouchUp and updateMenuAfterDrag all read
        // guideline, so it must be found before the layers can report events.
        this.guideline = (ImageView) findViewById(R.id.guideline);
        // MediaHelper posts the template load on this view once the template is parsed.
        this.templateListView = this.main_rel;

       // The scroll view is static. CanvasTouchListener with code 1 receives its touches, and the
       // view is centred in its parent at full width and content height, the same layout that
       // resetScrollPosition restores.
       lockableScrollView = findViewById(R.id.lay_scroll);

// Set a touch listener on the scroll view
        lockableScrollView.setOnTouchListener(new CanvasTouchListener(1, this));

// Create layout parameters for the RelativeLayout
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        lockableScrollView.setLayoutParams(layoutParams);

// Force a re-layout of the scroll view
        lockableScrollView.postInvalidate();
        // requestLayout makes the new parameters take effect on the next layout pass;
        // postInvalidate only asks for a redraw.
        lockableScrollView.requestLayout();

    }

    /**
     * The ad unit id is w5_2.p applied to the key "reward_ads" and the string resource, and the
     * loaded ad or the failure goes to RewardedAdLoadListener created with code 3. onCreate calls
     * this only when w5_2.k() is false.
     */
    public final void loadRewardedAd() {
// Build the ad request
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);

// Load the rewarded ad
        RewardedAd.load(this,
                w5_2.p("reward_ads", getResources().getString(R.string.GOOGLE_AD_REWARD)),
                adRequest,
                new RewardedAdLoadListener(3, this)
        );
    }

    /**
     * Nudges every layer whose border is showing by 2 px per call: "incrX" and "decX" move it
     * right and left, and "incrY" and "decY" move it down and up, so a text at x 100 goes to 102
     * on "incrX". Any other string leaves the layers where they are, and a null str throws once a
     * bordered layer is reached.
     */
    public final void moveSelected(String str) {
        for (int i = 0; i < this.itemContainer.getChildCount(); i++) {
            View childAt = this.itemContainer.getChildAt(i);
            if (childAt instanceof TextItemView) {
                TextItemView textItemView = (TextItemView) childAt;
                if (textItemView.getBorderVisibility()) {
                    if (str.equals("incrX")) {
                        textItemView.setX(textItemView.getX() + 2.0f);
                    }
                    if (str.equals("decX")) {
                        textItemView.setX(textItemView.getX() - 2.0f);
                    }
                    if (str.equals("incrY")) {
                        textItemView.setY(textItemView.getY() + 2.0f);
                    }
                    if (str.equals("decY")) {
                        textItemView.setY(textItemView.getY() - 2.0f);
                    }
                }
            }
            if (childAt instanceof StickerView) {
                StickerView stickerView = (StickerView) childAt;
                if (stickerView.getBorderVisbilty()) {
                    if (str.equals("incrX")) {
                        stickerView.setX(stickerView.getX() + 2.0f);
                    }
                    if (str.equals("decX")) {
                        stickerView.setX(stickerView.getX() - 2.0f);
                    }
                    if (str.equals("incrY")) {
                        stickerView.setY(stickerView.getY() + 2.0f);
                    }
                    if (str.equals("decY")) {
                        stickerView.setY(stickerView.getY() - 2.0f);
                    }
                }
            }
        }
    }


    /**
     * With isStickerSelected true, every bordered sticker keeps its position, size, rotation and
     * colour settings but takes str as its picture and an empty res_id, and it is handed back
     * through setComponent. With isStickerSelected false, a new sticker is built instead.
     */
    public final void addSticker(String str) {
        if (isStickerSelected) {
            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                View childAt = itemContainer.getChildAt(i);
                if ((childAt instanceof StickerView) && ((StickerView) childAt).getBorderVisbilty()) {
                    ComponentInfo componentInfo = ((StickerView) childAt).getComponentInfo();
                    // Each value is read and written back, which carries the current layout over;
                    // only res_id and stc_path receive new values.
                    componentInfo.setPos_x(String.valueOf(componentInfo.getPos_x()));
                    componentInfo.setPos_y(String.valueOf(componentInfo.getPos_y()));
                    componentInfo.setWidth(String.valueOf(componentInfo.getWidth()));
                    componentInfo.setHeight(String.valueOf(componentInfo.getHeight()));
                    componentInfo.setRotation(componentInfo.getRotation());
                    componentInfo.setRes_id("");
                    componentInfo.setColor_type(componentInfo.getColor_type());
                    componentInfo.setY_rotation(componentInfo.getY_rotation());
                    componentInfo.setStc_hue(componentInfo.getStc_hue());
                    componentInfo.setType(componentInfo.getType());
                    componentInfo.setStc_opacity(componentInfo.getStc_opacity());
                    componentInfo.setStc_color(componentInfo.getStc_color());
                    componentInfo.setStc_path(str);
                    componentInfo.setField_two(componentInfo.getField_two());
                    ((StickerView) childAt).setComponent(componentInfo, true);

                    ((StickerView) childAt).setBorderVisibility(true);
                }
            }
        } else {
            // The new sticker's top-left corner is the canvas centre less EditorSizes.d(this, 70)
            // on each axis, and both sides are set to EditorSizes.d(this, 140). Rotation, hue and
            // colour start at 0 and opacity at 100. colorType is copied as it stands, so it has to
            // be set before the call.
            ComponentInfo newComponent = new ComponentInfo();
            newComponent.setPos_x(String.valueOf((main_rel.getWidth() / 2) - EditorSizes.d(this,70)));
            newComponent.setPos_y(String.valueOf((main_rel.getHeight() / 2) - EditorSizes.d(this,70)));
            newComponent.setWidth(String.valueOf(EditorSizes.d(this,140)));
            newComponent.setHeight(String.valueOf(EditorSizes.d(this,140)));
            newComponent.setRotation(String.valueOf(0.0f));
            newComponent.setRes_id("");
            newComponent.setColor_type(colorType);
            newComponent.setY_rotation(String.valueOf(0.0f));
            newComponent.setStc_hue(String.valueOf(0));
            newComponent.setType("sticker");
            newComponent.setStc_opacity(String.valueOf(100));
            newComponent.setStc_color(String.valueOf(0));
            newComponent.setStc_path(str);
            newComponent.setField_two("0:0");
            StickerView stickerView = new StickerView(this);
            stickerView.setComponent(newComponent, true);
            // addView appends the sticker, so it is drawn above every existing layer.
            itemContainer.addView(stickerView);
            // Setting transformCallback links the sticker's transform events back to this activity.
            stickerView.transformCallback = this;
            // A visible border marks the new sticker as selected for moveSelected and the color
            // setters.
            stickerView.setBorderVisibility(true);
        }
    }





    /**
     * Follows the same pattern as loadRewardedAd, with the "inter_ads" key and the interstitial id
     * resource; InterstitialAdLoadListener with code 3 receives the outcome.
     */
    public final void loadInterstitialAd() {
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this,
                w5_2.p("inter_ads", getResources().getString(R.string.GOOGLE_AD_INTERSTITIAL_ID)),
                adRequest,
                new InterstitialAdLoadListener(3, this));
    }

    /**
     * Uses its own local dialog, separate from the progressDialog field, so onDestroy does not
     * dismiss this one. The dialog and the PNG choice are passed to a new background thread.
     */
    public final void savePoster(boolean savePng) {
        // Create a new progress dialog
        Dialog progressDialog = new Dialog(this);

        // Set the status bar color
        progressDialog.getWindow().setStatusBarColor(getResources().getColor(R.color.light_grey));
        // Light status bar, navigation bar hidden in sticky immersive mode
        progressDialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );

        // Make the dialog window transparent
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Get current screen dimensions
        DisplayMetrics metrics =  new DisplayMetrics();
        // Example: a 1080 px wide display gives a dialog (int)(1080 * 0.88) = 950 px wide, and the
        // height follows the prog_dialog layout.
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Set the dialog dimensions to 88% of the screen width and wrap content for height
        progressDialog.getWindow().setLayout((int) (metrics.widthPixels * 0.88f), WindowManager.LayoutParams.WRAP_CONTENT);

        // Set the layout for the progress dialog
        progressDialog.setContentView(R.layout.prog_dialog);

        // Make the dialog non-cancelable
        progressDialog.setCancelable(false);

        // Show the dialog
        progressDialog.show();

        // Start a background task with the PNG choice and the dialog
        new Thread(new PosterSaveTask(this, savePng, progressDialog)).start();
    }

    /**
     * Runs before onCreate, when no view exists yet, so it sets only plain values. history,
     * enabled and btxtDrawables are final and receive their only value here.
     */
    public editActivity() {
        history = new ArrayList<>();
        // Scale factors for x and y directions, default to 1 (no scaling)
        scaleX = 1f;
        scaleY = 1f;

        // Initial mode, default to 0
        mode = 0;

        enabled = true;

        // Pending text (initially empty)
        pendingText = "";

        // Drawable resource IDs btxt0..btxt24
        btxtDrawables = new int[]{
                R.drawable.btxt0, R.drawable.btxt1, R.drawable.btxt2, R.drawable.btxt3,
                R.drawable.btxt4, R.drawable.btxt5, R.drawable.btxt6, R.drawable.btxt7,
                R.drawable.btxt8, R.drawable.btxt9, R.drawable.btxt10, R.drawable.btxt11,
                R.drawable.btxt12, R.drawable.btxt13, R.drawable.btxt14, R.drawable.btxt15,
                R.drawable.btxt16, R.drawable.btxt18, R.drawable.btxt17, R.drawable.btxt19,
                R.drawable.btxt20, R.drawable.btxt21, R.drawable.btxt22, R.drawable.btxt23,
                R.drawable.btxt24
        };
    }


    /**
     * Draws the layout as it currently is into a new ARGB_8888 bitmap of the same size. A layout
     * that has not been measured has a width or height of 0, and createBitmap throws. A 1080 by
     * 1350 layout costs 1080 * 1350 * 4 = 5,832,000 bytes. The finally block runs even when
     * createBitmap throws.
     */
    public static Bitmap captureLayout(RelativeLayout relativeLayout) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
            relativeLayout.draw(new Canvas(bitmap));
        } finally {
            relativeLayout.destroyDrawingCache();
        }
        return bitmap;
    }

    /**
     * Returns a new mutable ARGB_8888 copy, so drawing on it later leaves the source bitmap
     * unchanged.
     */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Keeps the aspect ratio and fixes one side: a portrait bitmap takes the target height, and
     * anything else takes the target width. Example: 800x1200 into 1080x1350 gives 900x1350, and
     * 1200x800 into 1080x1080 gives 1080x720. The free side is not capped, so 900x1000 into
     * 1080x1350 gives 1215x1350. A null bitmap returns null, and filter false scales without
     * bilinear smoothing.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        float w = (float) width;
        float h = (float) height;
        float bitmapWidth = (float) bitmap.getWidth();
        float bitmapHeight = (float) bitmap.getHeight();

        if (bitmapWidth < bitmapHeight) {
            w = (h / bitmapHeight) * bitmapWidth;
        } else {
            h = (w / bitmapWidth) * bitmapHeight;
        }

        return Bitmap.createScaledBitmap(bitmap, (int) w, (int) h, false);
    }

    /**
     * Crops toward the ratioWidth:ratioHeight ratio. Both terms must be non-zero, because they divide
     * in integer arithmetic and a zero throws ArithmeticException. Example for a 1000x800 bitmap
     * at 1:1: newHeight = 1*1000/1 = 1000 and newWidth = 1*800/1 = 800.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int ratioWidth, int ratioHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Integer division truncates. Example: 1000x800 at 16:9 gives newHeight 9*1000/16 = 562
        // and newWidth 16*800/9 = 1422, so the width test fails and rows 119 to 680 are kept.
        int newHeight = (ratioHeight * width) / ratioWidth;
        int newWidth = (ratioWidth * height) / ratioHeight;

        // Continuing the 1000x800 example at 1:1, newWidth 800 is below 1000, so columns 100 to
        // 899 are kept and an 800x800 bitmap is returned. Width is tested first, so a source is
        // cut on one axis at most.
        if (newWidth < width) {
            return Bitmap.createBitmap(bitmap,
                    (width - newWidth) / 2, 0,
                    newWidth, height);
        }

        // A source taller than the ratio is cut to newHeight rows, centred: 1000x1200 at 1:1 keeps
        // rows 100 to 1099. 900x1200 at 3:4 already fits and is returned as it is.
        if (newHeight < height) {
            int top = (height - newHeight) / 2;
            if (top >= 0) {
                Bitmap resultBitmap = Bitmap.createBitmap(bitmap,
                        0, top,
                        width, newHeight);
                return newWidth != width || newHeight != height ? resultBitmap : bitmap;
            }
        }

        // The source already has the ratio and is used as it is.
        return bitmap;
    }

    /**
     * Orientation 1 negates y for a top-to-bottom mirror, and 2 negates x for a left-to-right
     * mirror. Any other value returns null before the bitmap is read, and a null bitmap also gives
     * null. The matrix mirrors around the origin, and createBitmap shifts the result back into a
     * bitmap of the same size.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();

        if (orientation == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (orientation == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }

        if (bitmap != null) {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } else {
            return null;
        }
    }

    /**
     * With touchInProgress false, the current selectedView is passed, which selects it again
     * without changing the chosen layer; with touchInProgress true, the rotated view becomes the
     * selection.
     */
    @Override
    public void onRotateDown(View view) {
        if(touchInProgress==false){
            onViewSelected(this.selectedView);
        }
        else if(touchInProgress==true){
            onViewSelected(view);
        }

    }

    /**
     * Every move event runs updateMenuDuringDrag again, which also resets the scroll view's
     * position and layout on each call.
     */
    @Override
    public void onRotateMove(View view) {
        updateMenuDuringDrag();
    }

    /**
     * Releasing runs updateMenuAfterDrag, which also hides the guideline.
     */
    @Override
    public void onRotateUp(View view) {
        updateMenuAfterDrag();
    }

    /**
     * Follows the same rule as onRotateDown: the scaled view becomes the selection only while
     * touchInProgress is true.
     */
    @Override
    public void onScaleDown(View view) {
        if(touchInProgress==false){
            onViewSelected(this.selectedView);
        }
        else if(touchInProgress==true){
            onViewSelected(view);
        }
    }

    /**
     * As with rotation, scale moves refresh the strip through updateMenuDuringDrag.
     */
    @Override
    public void onScaleMove(View view) {
        updateMenuDuringDrag();
    }

    @Override
    public void onScaleUp(View view) {
        updateMenuAfterDrag();
    }

    /**
     * touchInProgress is cleared first so that onViewSelected takes its first branch for a
     * different view, which removes the other layers' borders before the switch.
     */
    @Override
    public void onTouchDown(View view) {
        touchInProgress = false;
        onViewSelected(view);
    }

    /**
     * Repeats updateMenuDuringDrag for the layer that is already selected, including the scroll
     * reset. The moved view itself is not read, so the selection changes only in onTouchDown.
     */
    @Override
    public void onTouchMove(View view) {


        if (this.selectedView instanceof StickerView) {
            this.positionButton.setVisibility(View.VISIBLE);
            this.colorButton.setVisibility(View.VISIBLE);
            this.transparencyButton.setVisibility(View.VISIBLE);
            this.galleryReplaceButton.setVisibility(View.VISIBLE);
            this.editButton.setVisibility(View.GONE);
            this.fontStyleButton.setVisibility(View.GONE);
            this.formatButton.setVisibility(View.GONE);
            this.alignmentButton.setVisibility(View.GONE);
            this.textDrawableButton.setVisibility(View.GONE);
            this.flipButton.setVisibility(View.GONE);
            this.filterButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.replaceButton.setVisibility(View.GONE);
            this.addTextButton.setVisibility(View.GONE);
            isStickerSelected = true;
            resetScrollPosition();
        }

        if (this.selectedView instanceof TextItemView) {
            this.positionButton.setVisibility(View.VISIBLE);
            this.colorButton.setVisibility(View.VISIBLE);
            this.transparencyButton.setVisibility(View.VISIBLE);
            this.galleryReplaceButton.setVisibility(View.GONE);
            this.editButton.setVisibility(View.VISIBLE);
            this.fontStyleButton.setVisibility(View.VISIBLE);
            this.formatButton.setVisibility(View.VISIBLE);
            this.alignmentButton.setVisibility(View.VISIBLE);
            this.textDrawableButton.setVisibility(View.VISIBLE);
            this.flipButton.setVisibility(View.GONE);
            this.filterButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.replaceButton.setVisibility(View.GONE);
            this.addTextButton.setVisibility(View.GONE);
            isStickerSelected = false;
            resetScrollPosition();
        }
    }

    /**
     * Shows the same tool strip as updateMenuAfterDrag for the layer chosen on touch down, and
     * hides a visible guideline when the finger lifts.
     */
    @Override
    public void onTouchUp(View view) {

        if (this.selectedView instanceof TextItemView) {
            this.positionButton.setVisibility(View.VISIBLE);
            this.colorButton.setVisibility(View.VISIBLE);
            this.transparencyButton.setVisibility(View.VISIBLE);
            this.galleryReplaceButton.setVisibility(View.GONE);
            this.editButton.setVisibility(View.VISIBLE);
            this.fontStyleButton.setVisibility(View.VISIBLE);
            this.formatButton.setVisibility(View.VISIBLE);
            this.alignmentButton.setVisibility(View.VISIBLE);
            this.textDrawableButton.setVisibility(View.VISIBLE);
            this.flipButton.setVisibility(View.GONE);
            this.filterButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.replaceButton.setVisibility(View.GONE);
            this.addTextButton.setVisibility(View.GONE);
            isStickerSelected = false;
        }
        if (this.selectedView instanceof StickerView) {
            this.positionButton.setVisibility(View.VISIBLE);
            this.colorButton.setVisibility(View.VISIBLE);
            this.transparencyButton.setVisibility(View.VISIBLE);
            this.galleryReplaceButton.setVisibility(View.VISIBLE);
            this.editButton.setVisibility(View.GONE);
            this.fontStyleButton.setVisibility(View.GONE);
            this.formatButton.setVisibility(View.GONE);
            this.alignmentButton.setVisibility(View.GONE);
            this.textDrawableButton.setVisibility(View.GONE);
            this.flipButton.setVisibility(View.GONE);
            this.filterButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.replaceButton.setVisibility(View.GONE);
            this.addTextButton.setVisibility(View.GONE);
            isStickerSelected = true;

        }

        if (this.guideline.getVisibility() == View.VISIBLE) {
            this.guideline.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the layer whose tools the strip shows. A different view with no touch in progress
     * first removes every border and the guideline through clearSelectionBorders; otherwise
     * selectedView is simply replaced. Stickers show position, colour, transparency and gallery
     * replace. Text shows position, colour, transparency, edit, font style, format, alignment and
     * text drawable. A null or other view leaves the strip unchanged.
     */
    public final void onViewSelected(View view) {
        if (view != this.selectedView && this.touchInProgress == false) {
            clearSelectionBorders();
            selectedView = view;


            if (selectedView instanceof StickerView) {
                this.positionButton.setVisibility(View.VISIBLE);
                this.colorButton.setVisibility(View.VISIBLE);
                this.transparencyButton.setVisibility(View.VISIBLE);
                this.galleryReplaceButton.setVisibility(View.VISIBLE);
                this.editButton.setVisibility(View.GONE);
                this.fontStyleButton.setVisibility(View.GONE);
                this.formatButton.setVisibility(View.GONE);
                this.alignmentButton.setVisibility(View.GONE);
                this.textDrawableButton.setVisibility(View.GONE);
                this.flipButton.setVisibility(View.GONE);
                this.filterButton.setVisibility(View.GONE);
                this.deleteButton.setVisibility(View.GONE);
                this.replaceButton.setVisibility(View.GONE);
                this.addTextButton.setVisibility(View.GONE);

                ((StickerView)selectedView).getColor();



                isStickerSelected = true;


            }



            if (selectedView instanceof TextItemView) {
                this.positionButton.setVisibility(View.VISIBLE);
                this.colorButton.setVisibility(View.VISIBLE);
                this.transparencyButton.setVisibility(View.VISIBLE);
                this.galleryReplaceButton.setVisibility(View.GONE);
                this.editButton.setVisibility(View.VISIBLE);
                this.fontStyleButton.setVisibility(View.VISIBLE);
                this.formatButton.setVisibility(View.VISIBLE);
                this.alignmentButton.setVisibility(View.VISIBLE);
                this.textDrawableButton.setVisibility(View.VISIBLE);
                this.flipButton.setVisibility(View.GONE);
                this.filterButton.setVisibility(View.GONE);
                this.deleteButton.setVisibility(View.GONE);
                this.replaceButton.setVisibility(View.GONE);
                this.addTextButton.setVisibility(View.GONE);

                ((TextItemView)selectedView).getTextColor();


                isStickerSelected = false;
                ((TextItemView)selectedView).getFontName();
                ((TextItemView)selectedView).getTextColor();
                ((TextItemView)selectedView).getTextShadowColor();
                ((TextItemView)selectedView).getTextShadowProg();
                ((TextItemView)selectedView).getTextAlpha();
                ((TextItemView)selectedView).getBgDrawable();
                ((TextItemView)selectedView).getBgAlpha();
                selectedView.getRotation();
                ((TextItemView)selectedView).getBgColor();
            }


        }
        else {
            this.selectedView = view;



            if (selectedView instanceof StickerView) {
                this.positionButton.setVisibility(View.VISIBLE);
                this.colorButton.setVisibility(View.VISIBLE);
                this.transparencyButton.setVisibility(View.VISIBLE);
                this.galleryReplaceButton.setVisibility(View.VISIBLE);
                this.editButton.setVisibility(View.GONE);
                this.fontStyleButton.setVisibility(View.GONE);
                this.formatButton.setVisibility(View.GONE);
                this.alignmentButton.setVisibility(View.GONE);
                this.textDrawableButton.setVisibility(View.GONE);
                this.flipButton.setVisibility(View.GONE);
                this.filterButton.setVisibility(View.GONE);
                this.deleteButton.setVisibility(View.GONE);
                this.replaceButton.setVisibility(View.GONE);
                this.addTextButton.setVisibility(View.GONE);

                ((StickerView)selectedView).getColor();



                isStickerSelected = true;


            }

            if (selectedView instanceof TextItemView) {
                this.positionButton.setVisibility(View.VISIBLE);
                this.colorButton.setVisibility(View.VISIBLE);
                this.transparencyButton.setVisibility(View.VISIBLE);
                this.galleryReplaceButton.setVisibility(View.GONE);
                this.editButton.setVisibility(View.VISIBLE);
                this.fontStyleButton.setVisibility(View.VISIBLE);
                this.formatButton.setVisibility(View.VISIBLE);
                this.alignmentButton.setVisibility(View.VISIBLE);
                this.textDrawableButton.setVisibility(View.VISIBLE);
                this.flipButton.setVisibility(View.GONE);
                this.filterButton.setVisibility(View.GONE);
                this.deleteButton.setVisibility(View.GONE);
                this.replaceButton.setVisibility(View.GONE);
                this.addTextButton.setVisibility(View.GONE);


                ((TextItemView)selectedView).getTextColor();


                isStickerSelected = false;
                ((TextItemView)selectedView).getFontName();
                ((TextItemView)selectedView).getTextColor();
                ((TextItemView)selectedView).getTextShadowColor();
                ((TextItemView)selectedView).getTextShadowProg();
                ((TextItemView)selectedView).getTextAlpha();
                ((TextItemView)selectedView).getBgDrawable();
                ((TextItemView)selectedView).getBgAlpha();
                selectedView.getRotation();
                ((TextItemView)selectedView).getBgColor();
            }
        }

        if (this.guideline.getVisibility() == View.GONE) {
            this.guideline.setVisibility(View.GONE);
        }
    }

    /**
     * Adjusts the scroll view for a sticker of the given view's height. Both on-screen reads come
     * from the scroll view, so scrollBottom is its screen top plus that height and referenceTop is
     * its screen top. A null view does nothing. When they overlap, EditorTaskRunnable 0 is posted
     * to the scroll view's queue.
     */
    public void stickerScrollView(View view) {
        if (view != null) {
            int height = view.getHeight();

            // Lowest position the scroll view may be moved to
            minVisibleHeight = topOffset - EditorSizes.d(this, 50);

            // Scroll view top plus the view's height
            int[] scrollLocation = new int[2];
            lockableScrollView.getLocationOnScreen(scrollLocation);
            float scrollBottom = scrollLocation[1] + height;

            // Top of the scroll view on screen
            int[] referenceLocation = new int[2];
            lockableScrollView.getLocationOnScreen(referenceLocation);
            float referenceTop = referenceLocation[1];

            // Clamp the bottom edge to the visible area
            float visibleBottom = (float) topOffset +
                    (float) lockableScrollView.getHeight();
            // Example: a topOffset of 200 and a scroll height of 1000 cap scrollBottom at 1200,
            // even when top plus height reaches 1500.
            if (visibleBottom < scrollBottom) {
                scrollBottom = (float) topOffset +
                        (float) lockableScrollView.getHeight();
            }

            if (scrollBottom > referenceTop) {
                // The edges overlap
                overlapHeight = (int) (scrollBottom - referenceTop);
                lastOverlap = overlapHeight;

                // Example: minVisibleHeight 400, scrollBottom 1500 and referenceTop 1200 give an
                // overlap of 300. That is below 400, so Y becomes 400 - 300 = 100.
                if (overlapHeight < minVisibleHeight) {
                    // Small overlap: shift the scroll view up
                    lockableScrollView.setY(topOffset - EditorSizes.d(this, 50) - (float) overlapHeight);
                } else {
                    // Large overlap: shrink the scroll view instead
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    // The height cut uses getHeight from the last completed layout, because
                    // requestLayout only schedules a new pass. Example: minVisibleHeight 400,
                    // scrollBottom 1800 and referenceTop 1200 give an overlap of 600, which is not
                    // below 400, so the height drops by 1800 - 400 - 1200 = 200 px.
                    lockableScrollView.setLayoutParams(layoutParams);
                    lockableScrollView.postInvalidate();
                    lockableScrollView.requestLayout();

                    // Overlap beyond the lowest allowed position
                    overlapHeight = (int) (scrollBottom - (float) minVisibleHeight -
                            referenceTop);

                    // Adjust the height of LockableNestedScrollView
                    lockableScrollView.getLayoutParams().height =
                            lockableScrollView.getHeight() - overlapHeight;
                    lockableScrollView.postInvalidate();
                    lockableScrollView.requestLayout();
                }

                // Follow-up adjustment once the scroll view is laid out
                lockableScrollView.post(new EditorTaskRunnable(this, 0));
            }
        }
    }

    /**
     * Uses the same placement rule as stickerScrollView, but referenceTop is read from the given
     * view's own screen top, so the overlap is measured between the scroll view's top plus the
     * view's height and the view's actual position. Example: a scroll top of 300 and a view height
     * of 500 give 800, and a view top at 600 gives an overlap of 200. The follow-up posted here is
     * EditorTaskRunnable 1.
     */
    public void textScrollView(View view) {
        if (view != null) {
            int height = view.getHeight();

            // Lowest position the scroll view may be moved to
            minVisibleHeight = topOffset - EditorSizes.d(this, 50);

            // Scroll view top plus the view's height
            int[] scrollLocation = new int[2];
            lockableScrollView.getLocationOnScreen(scrollLocation);
            float scrollBottom = scrollLocation[1] + height;

            // Top of the given view on screen
            int[] referenceLocation = new int[2];
            view.getLocationOnScreen(referenceLocation);
            float referenceTop = referenceLocation[1];

            // Clamp the bottom edge to the visible area
            float visibleBottom = (float) topOffset +
                    (float) lockableScrollView.getHeight();
            if (visibleBottom < scrollBottom) {
                scrollBottom = (float) topOffset +
                        (float) lockableScrollView.getHeight();
            }

            if (scrollBottom > referenceTop) {
                // The edges overlap
                overlapHeight = (int) (scrollBottom - referenceTop);
                lastOverlap = overlapHeight;

                if (overlapHeight < minVisibleHeight) {
                    // Small overlap: shift the scroll view up
                    lockableScrollView.setY(topOffset - EditorSizes.d(this, 50) - (float) overlapHeight);
                } else {
                    // Large overlap: shrink the scroll view instead
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    lockableScrollView.setLayoutParams(layoutParams);
                    lockableScrollView.postInvalidate();
                    lockableScrollView.requestLayout();

                    // Overlap beyond the lowest allowed position
                    overlapHeight = (int) (scrollBottom - (float) minVisibleHeight -
                            referenceTop);

                    // Adjust the height of LockableNestedScrollView
                    lockableScrollView.getLayoutParams().height =
                            lockableScrollView.getHeight() - overlapHeight;
                    lockableScrollView.postInvalidate();
                    lockableScrollView.requestLayout();
                }

                // Follow-up adjustment once the scroll view is laid out
                lockableScrollView.post(new EditorTaskRunnable(this, 1));
            }
        }
    }


    @Override // android.app.Activity
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The activity window keeps a black status bar; unlike the progress dialogs, no
        // light-status-bar flag is set here.
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        // Reapplied on every focus change, whether focus is gained or lost.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }



    /**
     * Runs on each rotate or scale move. The strip matches onViewSelected, and resetScrollPosition
     * runs every time, so a drag can undo a shift or height cut made by stickerScrollView or
     * textScrollView.
     */
    public final void updateMenuDuringDrag() {
        if (selectedView instanceof StickerView) {
            this.positionButton.setVisibility(View.VISIBLE);
            this.colorButton.setVisibility(View.VISIBLE);
            this.transparencyButton.setVisibility(View.VISIBLE);
            this.galleryReplaceButton.setVisibility(View.VISIBLE);
            this.editButton.setVisibility(View.GONE);
            this.fontStyleButton.setVisibility(View.GONE);
            this.formatButton.setVisibility(View.GONE);
            this.alignmentButton.setVisibility(View.GONE);
            this.textDrawableButton.setVisibility(View.GONE);
            this.flipButton.setVisibility(View.GONE);
            this.filterButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.replaceButton.setVisibility(View.GONE);
            this.addTextButton.setVisibility(View.GONE);
            isStickerSelected = true;
            resetScrollPosition();
        }

        if (selectedView instanceof TextItemView) {
            this.positionButton.setVisibility(View.VISIBLE);
            this.colorButton.setVisibility(View.VISIBLE);
            this.transparencyButton.setVisibility(View.VISIBLE);
            this.galleryReplaceButton.setVisibility(View.GONE);
            this.editButton.setVisibility(View.VISIBLE);
            this.fontStyleButton.setVisibility(View.VISIBLE);
            this.formatButton.setVisibility(View.VISIBLE);
            this.alignmentButton.setVisibility(View.VISIBLE);
            this.textDrawableButton.setVisibility(View.VISIBLE);
            this.flipButton.setVisibility(View.GONE);
            this.filterButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.replaceButton.setVisibility(View.GONE);
            this.addTextButton.setVisibility(View.GONE);
            isStickerSelected = false;
            resetScrollPosition();
        }
    }

    /**
     * Runs when a rotate or scale gesture ends; it leaves the scroll view where it is and hides a
     * visible guideline.
     */
    public final void updateMenuAfterDrag() {

        if (selectedView instanceof TextItemView) {
            this.positionButton.setVisibility(View.VISIBLE);
            this.colorButton.setVisibility(View.VISIBLE);
            this.transparencyButton.setVisibility(View.VISIBLE);
            this.galleryReplaceButton.setVisibility(View.GONE);
            this.editButton.setVisibility(View.VISIBLE);
            this.fontStyleButton.setVisibility(View.VISIBLE);
            this.formatButton.setVisibility(View.VISIBLE);
            this.alignmentButton.setVisibility(View.VISIBLE);
            this.textDrawableButton.setVisibility(View.VISIBLE);
            this.flipButton.setVisibility(View.GONE);
            this.filterButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.replaceButton.setVisibility(View.GONE);
            this.addTextButton.setVisibility(View.GONE);
            isStickerSelected = false;

        }
        if (selectedView instanceof StickerView) {
            this.positionButton.setVisibility(View.VISIBLE);
            this.colorButton.setVisibility(View.VISIBLE);
            this.transparencyButton.setVisibility(View.VISIBLE);
            this.galleryReplaceButton.setVisibility(View.VISIBLE);
            this.editButton.setVisibility(View.GONE);
            this.fontStyleButton.setVisibility(View.GONE);
            this.formatButton.setVisibility(View.GONE);
            this.alignmentButton.setVisibility(View.GONE);
            this.textDrawableButton.setVisibility(View.GONE);
            this.flipButton.setVisibility(View.GONE);
            this.filterButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.replaceButton.setVisibility(View.GONE);
            this.addTextButton.setVisibility(View.GONE);
            isStickerSelected = true;
        }

        if (this.guideline.getVisibility() == View.VISIBLE) {
            this.guideline.setVisibility(View.GONE);
        }
    }


    /**
     * Applies to every text layer with a visible border. The background alpha is set to 100 before
     * the colour, so each colour pick resets an alpha that was lowered earlier. Stickers are
     * skipped.
     */
    public final void setTextBackgroundColor(int color) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View childAt = itemContainer.getChildAt(i);
            if ((childAt instanceof TextItemView) && ((TextItemView) childAt).getBorderVisibility()) {
                ((TextItemView) childAt).setBgAlpha(100);
                ((TextItemView) childAt).setBgColor(color);
            }
        }
    }

    /**
     * Colours every bordered layer in one pass, text through setTextColor and stickers through
     * setColor, so a mixed selection is recoloured together.
     */
    public final void setColorForSelection(int color) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View childAt = itemContainer.getChildAt(i);
            if ((childAt instanceof TextItemView) && ((TextItemView) childAt).getBorderVisibility()) {
                ((TextItemView) childAt).setTextColor(color);
            }
            if ((childAt instanceof StickerView) && ((StickerView) childAt).getBorderVisbilty()) {
                ((StickerView) childAt).setColor(color);
            }
        }
    }

    /**
     * Captures main_rel into snapshot before the saving dialog appears; the save thread then opens
     * the share screen. main_rel must already be laid out, because captureLayout
     * cannot make a zero-size bitmap.
     */
    public final void continueAfterAd() {
        if (this.main_rel != null) {
            this.snapshot = captureLayout(this.main_rel);
        }
        // pngButton must be assigned by the time this runs, since isChecked is read with no null
        // check; its state decides the PNG choice passed to savePoster.
        savePoster(this.pngButton.isChecked());
    }



    @Override // android.app.Activity
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final void onDestroy() {
        // Dismisses the loading dialog from onCreate before the window goes away; calling dismiss
        // on a dialog that is not showing does nothing.
        this.progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1000 returns from the image picker. ratio must be "w:h" with two integers, or
        // split and parseInt throw; for example, "3:4" gives w 3 and h 4. The first selected image
        // is cropped with UCrop at that aspect into a new outputDir file named Canvas_ plus a
        // yyyyMMdd_HHmmss stamp and .png. An empty selection list throws on get(0).
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (ratio == null) {
                Toast.makeText(this, "Somthing want wrong!!!", Toast.LENGTH_SHORT).show();
                return;
            }

            String[] imageRatio = ratio.split(":");
            int w = Integer.parseInt(imageRatio[0]);
            int h = Integer.parseInt(imageRatio[1]);

            if (data != null) {
                ArrayList<SelectedImage> selectedImage = data.getParcelableArrayListExtra("selectedImages");
                UCrop.of(Uri.fromFile(new File((selectedImage.get(0)).path)),Uri.fromFile(new File(AppConstants.outputDir, File.separator + "Canvas_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".png"))).withAspectRatio(w, h).start(this);
            }
        }

        // UCrop's start(Activity) reports under request code 69. When a sticker is selected, the
        // cropped file becomes its picture. Otherwise the file is decoded and shown as the
        // background, scaled to screenWidth by screenWidth / w * h. Example: a 1080 px screen at
        // 3:4 asks scaleBitmap for 1080x1440. If UCrop gives no output, pickedBitmap keeps its
        // earlier value.
        if (resultCode == RESULT_OK && requestCode == 69) {
            Uri fromFile = UCrop.getOutput(data);
            try {
                if (isStickerSelected) {
                    colorType = "colored";
                    addSticker(String.valueOf(fromFile));
                } else {
                    if (fromFile != null) {
                        pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fromFile);
                    }
                    if (ratio == null) {
                        Toast.makeText(this, "Somthing want wrong!!!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String[] imageRatio = ratio.split(":");
                    int w = Integer.parseInt(imageRatio[0]);
                    int h = Integer.parseInt(imageRatio[1]);
                    Glide.with(this).asBitmap().load(scaleBitmap(pickedBitmap, (int) screenWidth, (int) ((screenWidth / Float.parseFloat(String.valueOf(w))) * Float.parseFloat(String.valueOf(h))))).into(mainImage);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == 96) {
            UCrop.getError(data);
        }

        // Request 500 returns a picked asset: "back" names its kind, "str" holds its path and
        // "drawable" holds a gradient bitmap. "background" loads the path into mainImage, the
        // seven listed kinds become a new sticker, and "gradient" replaces the background with the
        // bitmap. Other kinds change nothing, and a missing "back" throws on equals.
        if(requestCode == 500 && resultCode == RESULT_OK){

            String backType = data.getStringExtra("back");
            String pickedPath = data.getStringExtra("str");
            Bitmap gradientBitmap = (Bitmap) data.getParcelableExtra("drawable");

            clearSelectionBorders();
            // With the borders cleared nothing is selected, so a picked sticker is added as a new one.
            isStickerSelected = false;

            colorType = "colored";
            Log.e("editActivity", "onSnapFilter: " + pickedPath);
            if(backType.equals("background")){
                try {
                    Glide.with(this).load(pickedPath).into(mainImage);
                }catch (Exception e){
                    Log.e("editActivity", "onSnapFilter: " + e.getMessage());
                }
            }

            else{
                if(backType.equals("birthday")||backType.equals("emoji")||backType.equals("character")||backType.equals("flower")||backType.equals("frame")||backType.equals("romantic") ||backType.equals("sale")){
                    addSticker(pickedPath);
                }

                else if(backType.equals("gradient")){

                    if(gradientBitmap != null) {
                        mainImage.setImageBitmap(null);
                        Glide.with(this).load(gradientBitmap).into(mainImage);
                    }

                }
            }


        }
    }

    /**
     * Sizes main_rel to the bitmap, or to screenWidth by screenHeight when the bitmap is null. It
     * then hands the bitmap to BitmapUpdateTask 6 on the UI thread and posts EditorTaskRunnable 8
     * to main_rel. scaleX and scaleY record how EditorSizes.f resizes the bitmap to center_rel,
     * using the bitmap's own size while center_rel is not yet measured.
     */
    public final void setCanvasBitmap(Bitmap bitmap, String resultType) {
        ViewGroup.LayoutParams layoutParams = main_rel.getLayoutParams();

        if (bitmap != null) {
            layoutParams.width = bitmap.getWidth();
            this.main_rel.getLayoutParams().height = bitmap.getHeight();
        } else {
            layoutParams.width = (int) screenWidth;
            this.main_rel.getLayoutParams().height = (int) screenHeight;
        }

        this.main_rel.postInvalidate();
        runOnUiThread(new BitmapUpdateTask(this, 6, bitmap));
        this.main_rel.post(new EditorTaskRunnable(this, 8));

        try {
            float bitmapWidth = (float) bitmap.getWidth();
            float bitmapHeight = (float) bitmap.getHeight();
            Bitmap scaledBitmap = EditorSizes.f(bitmap,
                    (int) (this.center_rel.getWidth() == 0 ? bitmapWidth : this.center_rel.getWidth()),
                    (int) (this.center_rel.getHeight() == 0 ? bitmapHeight : this.center_rel.getHeight()));

            // Example: if the 1080x1440 bitmap comes back at 810x1080, scaleX and scaleY are both
            // 0.75. A null bitmap throws on getWidth inside the try, so the old factors stay.
            scaleX = scaledBitmap.getWidth() / bitmapWidth;
            scaleY = scaledBitmap.getHeight() / bitmapHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only "created" posts EditorTaskRunnable 7; applyRatio passes "nonCreated" on the user
        // picture path.
        if (resultType.equals("created")) {
            runOnUiThread(new EditorTaskRunnable(this, 7));
        }
    }


    /**
     * Crops bitmap to the ratio and scales it to the screen width with a height of screenWidth / w
     * * h. It records pickedBitmap's size in EditorSizes.b and a, and the canvas size in c and d.
     * pickedBitmap must be non-null, as its size is read directly. Example: 16:9 on a 1080 px
     * screen gives a 1080 by 607 canvas, since 1080 / 16 * 9 = 607.5 truncates. A ratio outside
     * the list keeps whatever scaledBitmap already holds.
     */
    public final void applyRatio(Bitmap bitmap, String ratio, String resultType) {
        if (!ratio.equals("")) {
            switch (ratio) {
                case "1:1":
                    this.scaledBitmap = cropBitmap(bitmap, 1, 1);
                    this.scaledBitmap = scaleBitmap(this.scaledBitmap, (int) this.screenWidth, (int) (this.screenWidth / 1.0f * 1.0f));
                    EditorSizes.b = this.pickedBitmap.getWidth();
                    EditorSizes.a = this.pickedBitmap.getHeight();
                    EditorSizes.c = (int) this.screenWidth;
                    EditorSizes.d = (int) (this.screenWidth / 1.0f * 1.0f);
                    break;
                case "2:3":
                    this.scaledBitmap = cropBitmap(bitmap, 2, 3);
                    this.scaledBitmap = scaleBitmap(this.scaledBitmap, (int) this.screenWidth, (int) (this.screenWidth / 2.0f * 3.0f));
                    EditorSizes.b = this.pickedBitmap.getWidth();
                    EditorSizes.a = this.pickedBitmap.getHeight();
                    EditorSizes.c = (int) this.screenWidth;
                    EditorSizes.d = (int) (this.screenWidth / 2.0f * 3.0f);
                    break;
                case "3:2":
                    this.scaledBitmap = cropBitmap(bitmap, 3, 2);
                    this.scaledBitmap = scaleBitmap(this.scaledBitmap, (int) this.screenWidth, (int) (this.screenWidth / 3.0f * 2.0f));
                    EditorSizes.b = this.pickedBitmap.getWidth();
                    EditorSizes.a = this.pickedBitmap.getHeight();
                    EditorSizes.c = (int) this.screenWidth;
                    EditorSizes.d = (int) (this.screenWidth / 3.0f * 2.0f);
                    break;
                case "3:4":
                    this.scaledBitmap = cropBitmap(bitmap, 3, 4);
                    this.scaledBitmap = scaleBitmap(this.scaledBitmap, (int) this.screenWidth, (int) (this.screenWidth / 3.0f * 4.0f));
                    EditorSizes.b = this.pickedBitmap.getWidth();
                    EditorSizes.a = this.pickedBitmap.getHeight();
                    EditorSizes.c = (int) this.screenWidth;
                    EditorSizes.d = (int) (this.screenWidth / 3.0f * 4.0f);
                    break;
                case "4:3":
                    this.scaledBitmap = cropBitmap(bitmap, 4, 3);
                    this.scaledBitmap = scaleBitmap(this.scaledBitmap, (int) this.screenWidth, (int) (this.screenWidth / 4.0f * 3.0f));
                    EditorSizes.b = this.pickedBitmap.getWidth();
                    EditorSizes.a = this.pickedBitmap.getHeight();
                    EditorSizes.c = (int) this.screenWidth;
                    EditorSizes.d = (int) (this.screenWidth / 4.0f * 3.0f);
                    break;
                case "12:7":
                    this.scaledBitmap = cropBitmap(bitmap, 12, 7);
                    this.scaledBitmap = scaleBitmap(this.scaledBitmap, (int) this.screenWidth, (int) (this.screenWidth / 12.0f * 7.0f));
                    EditorSizes.b = this.pickedBitmap.getWidth();
                    EditorSizes.a = this.pickedBitmap.getHeight();
                    EditorSizes.c = (int) this.screenWidth;
                    EditorSizes.d = (int) (this.screenWidth / 12.0f * 7.0f);
                    break;
                case "16:9":
                    this.scaledBitmap = cropBitmap(bitmap, 16, 9);
                    this.scaledBitmap = scaleBitmap(this.scaledBitmap, (int) this.screenWidth, (int) (this.screenWidth / 16.0f * 9.0f));
                    EditorSizes.b = this.pickedBitmap.getWidth();
                    EditorSizes.a = this.pickedBitmap.getHeight();
                    EditorSizes.c = (int) this.screenWidth;
                    EditorSizes.d = (int) (this.screenWidth / 16.0f * 9.0f);
                    break;
                case "9:16":
                    this.scaledBitmap = cropBitmap(bitmap, 9, 16);
                    this.scaledBitmap = scaleBitmap(this.scaledBitmap, (int) this.screenWidth, (int) (this.screenWidth / 9.0f * 16.0f));
                    EditorSizes.b = this.pickedBitmap.getWidth();
                    EditorSizes.a = this.pickedBitmap.getHeight();
                    EditorSizes.c = (int) this.screenWidth;
                    EditorSizes.d = (int) (this.screenWidth / 9.0f * 16.0f);
                    break;
                case "22:17":
                    this.scaledBitmap = cropBitmap(bitmap, 22, 17);
                    this.scaledBitmap = scaleBitmap(this.scaledBitmap, (int) this.screenWidth, (int) (this.screenWidth / 22.0f * 17.0f));
                    EditorSizes.b = this.pickedBitmap.getWidth();
                    EditorSizes.a = this.pickedBitmap.getHeight();
                    EditorSizes.c = (int) this.screenWidth;
                    EditorSizes.d = (int) (this.screenWidth / 22.0f * 17.0f);
                    break;
                default:
                    break;
            }
        }

        // A null scaledBitmap means no listed ratio produced a bitmap, and EditorTaskRunnable 6
        // runs on the UI thread; the same runnable handles an unreadable user picture in
        // setBackground. The two setCanvasBitmap calls differ only in the result type.
        if (this.scaledBitmap != null) {
            if (resultType.equals("created")) {
                setCanvasBitmap(this.scaledBitmap, "created");
            } else {
                setCanvasBitmap(this.scaledBitmap, "nonCreated");
            }
        } else {
            runOnUiThread(new EditorTaskRunnable(this, 6));
        }
    }
    /**
     * bgType chooses the source: "no" does nothing, "Background" runs ThreadTask 14 with str on a
     * new thread, and "User" decodes imagePath on the calling thread and applies str as the ratio.
     * A null imagePath and any other bgType leave the canvas untouched.
     */
    public final void setBackground(String str, String bgType) {
        if (bgType.equals("no")) {

        } else if (bgType.equals("Background")) {
            new Thread(new ThreadTask(this, 14, str)).start();
        } else if (bgType.equals("User")) {
            try {
                if (imagePath != null) {
                    pickedBitmap = MediaStore.Images.Media.getBitmap(
                            getContentResolver(),
                            Uri.parse(imagePath)
                    );
                    // Apply the selected aspect ratio
                    applyRatio(pickedBitmap, str, "nonCreated");
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An unreadable picture takes the same failure path as a failed crop.
                runOnUiThread(new EditorTaskRunnable(this, 6));
            }
        }
    }

    /**
     * Starts the image picker for request 1000 through EditorMenuHelper, its nine steps in order.
     */
    public final void openImagePicker() {

        EditorMenuHelper menuHelper = new EditorMenuHelper(this);
            menuHelper.createIntent();
            menuHelper.step2();
            menuHelper.step3();
            menuHelper.step4();
            menuHelper.step5();
            menuHelper.step6();
            menuHelper.step7();
            menuHelper.step8();
            menuHelper.startPicker();

    }

    /**
     * Hides the guideline and every layer's border but leaves selectedView and isStickerSelected
     * unchanged; endSelection clears those as well.
     */
    public final void clearSelectionBorders() {
        this.guideline.setVisibility(View.GONE);
        for (int i = 0; i < this.itemContainer.getChildCount(); i++) {
            View childAt = this.itemContainer.getChildAt(i);
            if (childAt instanceof TextItemView) {
                ((TextItemView) childAt).setBorderVisibility(false);
            }
            if (childAt instanceof StickerView) {
                ((StickerView) childAt).setBorderVisibility(false);
            }
        }
    }

    /**
     * Moves the scroll view back to topOffset less EditorSizes.d(this, 50) only when the last
     * overlap took the shift branch. It then always restores the centred full-width,
     * content-height layout, which undoes any height cut. Example: with lastOverlap 100 and
     * minVisibleHeight 400, both the position and the layout are restored; with 600, only the
     * layout is.
     */
    public final void resetScrollPosition() {
        if (lastOverlap < minVisibleHeight) {
            lockableScrollView.setY(topOffset - EditorSizes.d(this, 50));
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        lockableScrollView.setLayoutParams(layoutParams);
        lockableScrollView.postInvalidate();
        lockableScrollView.requestLayout();
    }



    /**
     * The reference top in pixels for placing the scroll view: the scroll methods and
     * resetScrollPosition derive the shifted Y and the visible bottom from it.
     */
    public float topOffset;
    /**
     * Moves the three pickers to a colour: saturation and value first, then hue, then alpha.
     * Example: 0x8033AAFF converts to hue 205, saturation 0.8 and value 1.0, so the hue bar goes
     * to 205 and the opacity to 128. The hue is truncated to an int, so 205.9 would become 205.
     * When the bar already holds that hue, setHue is given its current value instead.
     */
    public final void setPickerColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        satValPicker.setCanUpdateHexVal(true);
        opacityPicker.setCanUpdateHexVal(true);
        satValPicker.setSaturationValue(hsv[1], hsv[2]);

        int currentHue = huePicker.getProgress();
        int newHue = (int) hsv[0];
        if (currentHue != newHue) {
            huePicker.setProgress(newHue);
        } else {
            satValPicker.setHue(huePicker.getProgress());
        }

        opacityPicker.setProgress(Color.alpha(color));
    }


    /**
     * Copied into every new sticker by addSticker. onActivityResult sets it to "colored" before
     * adding its stickers, and it is null until something sets it.
     */
    public String colorType;
    public String strContent;
    /**
     * Filled by continueAfterAd from main_rel just before savePoster starts the save thread.
     */
    public Bitmap snapshot;
    public final ArrayList history;
    public String pendingText;
    public boolean isSnapped = false;
    public final int[] btxtDrawables;
    public ImageView preDrawable;

    // Views of the editor's dialogs, kept here by the listeners that open them.
    public LinearLayout linearReset;
    public SeekBar seekTextBgTransparency;
    public TextView textBgSeekValue;
    public RecyclerView recyclerTextBg;
    public ImageView imgCloseTextBg;
    public ImageView imgCloseTransparency;
    public ImageView imgCloseAlignment;
    public ImageView imgClosePosition;
    public ImageView imgCloseFlip;
    public SeekBar seekTransparency;
    public TextView textSeekValue;
    public ImageView imgCardZero;
    public ImageView imgCardOne;
    public ImageView imgCardTwo;
    public ImageView imgCardThree;
    public ImageView imgCardFour;
    public ImageView imgCardFive;
    public ImageView imgCardSix;
    public ImageView imgCardSeven;
    public ImageView imgCardEight;
    public ImageView imgCardNine;
    public ImageView imgCardTen;
    public ImageView imgCardEleven;
    public ImageView imgCardTwelve;
    public ImageView imgCardThirteen;
    public ImageView imgCardFourteen;
    public ImageView imgCardFifteen;
    public ImageView imgCardSixteen;
    public ImageView btnLeftAlignment;
    public ImageView btnCenterAlignment;
    public ImageView btnRightAlignment;
    public GridView gridFontStyle;
    public LinearLayout linearBold;
    public LinearLayout linearItalic;
    public LinearLayout linearUnderline;
    public LinearLayout linearResetFormat;
    public LinearLayout linearStrike;
    public LinearLayout linearFlipHorizontal;
    public LinearLayout linearFlipVertical;
    public View saveDialogClose;
    public View watermarkButton;
    public View noWatermarkButton;
    public View saveButton;

    // The sample picture of the filter thumbnails.
    public Bitmap previewBitmap;
    // Colours of the selected text or sticker when the colour dialog opened.
    public int textColor;
    public int stickerColor;
    // The colour last picked with an opacity.
    public int selectedColor;
    // Text style toggles; underlineToggle and applyStrike hold what the next tap applies.
    public boolean isBold;
    public boolean isItalic;
    public boolean underlineToggle = true;
    public boolean applyStrike = true;
    public boolean isTextEditing;
    // Set by the save thread once the poster is written.
    public String savedImagePath;
    // Template loading: layers built so far; the progress dialog closes when all are in.
    public int loadedLayerCount;
    public boolean dismissWhenLoaded = true;
    public ArrayList templateItems = new ArrayList();
    public String backgroundImage;
    public String profileType;
    public View templateListView;
    public boolean rewardEarned;
    public boolean isModified;

    /**
     * Ends the selection: no layer keeps its frame, and addSticker and the crop result add a new
     * sticker again.
     */
    public final void endSelection() {
        clearSelectionBorders();
        // With selectedView cleared, the next onViewSelected call with any non-null view differs
        // from it, so that call clears borders first when no touch is in progress.
        this.selectedView = null;
        this.isStickerSelected = false;
    }

    /**
     * The tool strip with nothing selected: flip, filter, delete, replace and add text.
     */
    public final void updateMainTools() {
        positionButton.setVisibility(View.GONE);
        colorButton.setVisibility(View.GONE);
        transparencyButton.setVisibility(View.GONE);
        galleryReplaceButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        fontStyleButton.setVisibility(View.GONE);
        formatButton.setVisibility(View.GONE);
        alignmentButton.setVisibility(View.GONE);
        textDrawableButton.setVisibility(View.GONE);
        flipButton.setVisibility(View.VISIBLE);
        filterButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        replaceButton.setVisibility(View.VISIBLE);
        addTextButton.setVisibility(View.VISIBLE);
    }

    /** Before a dialog opens: nothing stays selected. */
    public final void prepareDialog() {
        endSelection();
        // The strip is reset after the selection ends, so it shows the nothing-selected tools
        // instead of the last layer's.
        updateMainTools();
    }

    /** Before the poster is captured: no frame, handle or guideline shows. */
    public final void prepareSave() {
        // Only the frames and the guideline are removed; selectedView and isStickerSelected keep
        // their values.
        clearSelectionBorders();
    }
}
