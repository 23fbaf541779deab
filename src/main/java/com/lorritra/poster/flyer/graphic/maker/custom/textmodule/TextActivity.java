/*
 * Shows a preview of styled text. onCreate inflates the layout and finds the preview, the three
 * seek bars, the background image and the default tab, then runs PostedTask kind 17 with this
 * screen. applyColor recolours the text or its shadow, and the shadow reuses the stored
 * shadowProgress as its radius. loadScaledBitmap decodes a drawable resource and scales it only
 * when a real size is known.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import tasks.PostedTask;

import com.lorritra.poster.flyer.graphic.maker.R;

import base.BaseActivity;

/**
 * Text style screen: shows a text in the font, colours, shadow and background its extras give
 * (PostedTask kind 17 reads them when the screen opens).
 */
public class TextActivity extends BaseActivity {
    public Bundle extras;
    public String text;
    public String fontName;
    public String bgDrawableName;
    public int textColor;
    public int textAlpha;
    public int shadowColor;
    public int shadowProgress;
    public int bgColor;
    public int bgAlpha;
    public TextView textView;
    public SeekBar textAlphaSeekBar;
    public SeekBar shadowSeekBar;
    public SeekBar bgAlphaSeekBar;
    public ImageView bgImageView;
    public View defaultTabView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textView = findViewById(R.id.text_preview);
        textAlphaSeekBar = findViewById(R.id.text_alpha_seek);
        shadowSeekBar = findViewById(R.id.text_shadow_seek);
        bgAlphaSeekBar = findViewById(R.id.text_bg_alpha_seek);
        bgImageView = findViewById(R.id.text_bg_image);
        defaultTabView = findViewById(R.id.text_tab_default);
        // Runs after every view is found, so the task sees these fields set; run() is called
        // directly, so it runs now on this thread, not later through a handler.
        new PostedTask(17, this).run();
    }

    // which: 1 colours the text, 2 its shadow (radius = shadowProgress)
    public void applyColor(int color, int which) {
        if (which == 1) {
            textView.setTextColor(color);
        } else if (which == 2) {
            // No offset, and the radius is the current shadowProgress; with a progress of 0 the
            // platform removes the shadow layer, so the colour shows only once the progress is
            // above 0. A which other than 1 or 2 does nothing.
            textView.setShadowLayer(shadowProgress, 0, 0, color);
        }
    }

    // The drawable scaled to width x height; before layout (a size of 0) it keeps its own size.
    public static Bitmap loadScaledBitmap(Context context, int resId, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // A width or height of 0 or less, as a view reports before layout, skips scaling;
        // otherwise the bitmap is scaled with filtering on.
        return width > 0 && height > 0 ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
    }
}
