/*
 * Shows a just-saved design with a row of share targets. It reads the image path from the
 * "img_saved" extra, shows it with Glide and builds a share message that ends with the app's store
 * link. The back button, the share dialog layout and five share targets go to ShareClickListener
 * with indices 0 to 6. When w5_2.k() returns false, a banner ad is added. If the "rate" preference
 * is true or absent, PostedTask 29 is scheduled 500 ms after creation.
 */
package com.lorritra.poster.flyer.graphic.maker.ui;

import constants.AppConstants;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.google.android.gms.internal.measurement.w5_2;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.editor.ShareClickListener;
import tasks.PostedTask;

public class shareActivity extends BaseActivity {

    public ImageView backButton, saveButton, facebookButton, whatsappButton, twitterButton, instagramButton, messengerButton;
    public LinearLayout shareDialogLayout;


    /**
     * Holds a click timestamp and starts at 0.
     */
    public long lastClickTime = 0;
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;
    public StringBuilder shareMessage;
    public static final int DEFAULT_VALUE = 0;

    public String savedImagePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);


        // Preferences file "Canvas" holds the "rate" flag read below. The editor is kept in a
        // field for later writes.
        preferences = getSharedPreferences("Canvas", MODE_PRIVATE);
        prefsEditor = preferences.edit();

        String productIdsKey = AppConstants.productIdsKey;
        // When w5_2.k() returns false, the banner container is revealed and an AdView is attached
        // to it.
        if (!w5_2.k()) {
            LinearLayout bannerAdContainer = findViewById(R.id.banner_50);
            bannerAdContainer.setVisibility(View.VISIBLE);
            BaseAdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            // The ad unit id comes from w5_2.p, given the key "banner_ads" and the banner id
            // string resource.
            adView.setAdUnitId(w5_2.p("banner_ads" ,getResources().getString(R.string.GOOGLE_AD_BANNER_ID)));
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            bannerAdContainer.addView(adView);
            adView.loadAd(adRequest);
        }

        // getBoolean defaults to true, so the delayed task also runs when "rate" has never been
        // stored.
        if (preferences.getBoolean("rate", true)) {
            new Handler().postDelayed(new PostedTask(29, this), 500);
        }



        backButton = findViewById(R.id.img_back_share);
        saveButton = findViewById(R.id.img_share_save);
        shareDialogLayout = findViewById(R.id.img_dialog_share);
        facebookButton = findViewById(R.id.img_facebook_share);
        whatsappButton = findViewById(R.id.img_whatsapp_share);
        twitterButton = findViewById(R.id.img_twitter_share);
        instagramButton = findViewById(R.id.img_instagram_share);
        messengerButton = findViewById(R.id.img_messenger_share);


        // May be null if the extra is missing. Glide receives whatever value is here.
        savedImagePath = getIntent().getStringExtra("img_saved");


        Glide.with(this).load(savedImagePath).into(saveButton);


        // The message starts with a newline and spacing, names the app from the app_name resource,
        // and ends with the store link followed by the package name.
        shareMessage = new StringBuilder();
        shareMessage.append("\n  ");
        shareMessage.append("Download Now ");
        shareMessage.append(getResources().getString(R.string.app_name));
        shareMessage.append(" For Create Your Own Posters And Edit From Available Posters.");
        shareMessage.append("\n \n \n");
        shareMessage.append("https://play.google.com/store/apps/details?id=");
        shareMessage.append(getPackageName());

        // Indices: 0 back, 1 share dialog, 2 Facebook, 3 WhatsApp, 4 Twitter, 5 Instagram, 6
        // Messenger.
        backButton.setOnClickListener(new ShareClickListener(this, DEFAULT_VALUE));
        shareDialogLayout.setOnClickListener(new ShareClickListener(this, 1));
        facebookButton.setOnClickListener(new ShareClickListener(this, 2));
        whatsappButton.setOnClickListener(new ShareClickListener(this, 3));
        twitterButton.setOnClickListener(new ShareClickListener(this, 4));
        instagramButton.setOnClickListener(new ShareClickListener(this, 5));
        messengerButton.setOnClickListener(new ShareClickListener(this, 6));


    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        shareActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }


}
