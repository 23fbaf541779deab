/*
 * Runs the launch screen. onCreate sets up transparent, immersive system bars, loads the start
 * button animations and starts a Remote Config fetch-and-activate. It attaches AdInitCallback to
 * completion and TaggedDispatcher to failure, both tied to this activity's lifecycle. It also
 * creates a ViewUpdater for billing, whose onProductsReady callback passes w5_2.G whether the
 * subscription cache holds any of the three subscription ids. showNoInternetDialog presents a
 * full-screen dialog that cannot be cancelled and has a retry button.
 */
package com.lorritra.poster.flyer.graphic.maker.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.google.android.gms.internal.measurement.w5_2;

import base.BaseActivity;

import billing.ProductRegistry;
import billing.BillingCallback;
import billing.ViewUpdater;

import constants.AppConstants;

import app.core.TaggedDispatcher;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

import app.editor.AdInitCallback;
import listeners.DialogButtonListener;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class splashScreenActivity extends BaseActivity implements BillingCallback {

    public ViewUpdater billingHelper;
    public TextView startButton;
    /**
     * Loaded in onCreate from start_btn_anim and fadeanim. They are not started here.
     */
    public Animation startButtonAnimation, fadeAnimation;

    /**
     * Holds a time value and starts at 0.
     */
    public long startTime = 0;


    public FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onProductsReady() {
        boolean premiumFlag;
        ProductRegistry weeklyRegistry = billingHelper.subscriptionCache;
        // All three registries below are the same subscriptionCache object, reloaded before each
        // lookup.
        weeklyRegistry.reload();
        // The flag is true as soon as one id is found, checked in the order week, month, six
        // months. For example, a cache holding only "six_month_sub" misses the first two checks
        // and sets true on the third, while an empty cache gives false.
        if (!weeklyRegistry.products.containsKey("one_week_sub")) {
            ProductRegistry monthlyRegistry = billingHelper.subscriptionCache;
            monthlyRegistry.reload();
            if (!monthlyRegistry.products.containsKey("one_month_sub")) {
                ProductRegistry sixMonthRegistry = billingHelper.subscriptionCache;
                sixMonthRegistry.reload();
                if (!sixMonthRegistry.products.containsKey("six_month_sub")) {
                    String productIdsKey = AppConstants.productIdsKey;
                    premiumFlag = false;
                } else {
                    String productIdsKey = AppConstants.productIdsKey;
                    premiumFlag = true;
                }
            } else {
                String productIdsKey = AppConstants.productIdsKey;
                premiumFlag = true;
            }
        } else {
            String productIdsKey = AppConstants.productIdsKey;
            premiumFlag = true;
        }
        w5_2.G(premiumFlag);
    }

    @Override
    public final void onBillingSetup() {
    }

    @Override
    public final void onBillingDisconnected() {
    }

    @Override
    public final void onPurchaseComplete() {
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Drawing system bar backgrounds and clearing the translucent flag are needed for
        // setStatusBarColor to take effect, here making the status bar transparent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        startButton = findViewById(R.id.btn_start);
        startButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.start_btn_anim);
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeanim);

        remoteConfig = FirebaseRemoteConfig.getInstance();

        // remote config settings with a minimum fetch interval of 500 seconds
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(500L).build();
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);

        // fetch the remote config, then activate it
        Task<Boolean> activateTask = remoteConfig.fetchAndActivate();

        AdInitCallback adInitCallback = new AdInitCallback(this);

        // ties the completion listener to this activity's lifecycle
        activateTask.addOnCompleteListener(this, adInitCallback);

        // TaggedDispatcher is given index 22 and this activity, and it receives the failure of the
        // fetch-and-activate task.
        activateTask.addOnFailureListener(this, new TaggedDispatcher(22, this));

        // Created with this activity as both context and BillingCallback, so onProductsReady and
        // the other callbacks arrive here.
        billingHelper = new ViewUpdater(this, this);

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Same window setup as onCreate, repeated because focus changes can reset immersive mode.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    public final void showNoInternetDialog() {

        final Dialog dialog = new Dialog(splashScreenActivity.this);
        dialog.setContentView(R.layout.nointernetdialog);
        // Fills the screen with a transparent window background, so the layout's own drawing is
        // all that shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getDecorView().setSystemUiVisibility
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        // Back presses and outside taps do not close it, leaving the retry button's listener as
        // the only handler for it.
        dialog.setCancelable(false);

        Button retryButton = dialog.findViewById(R.id.retry);

        // DialogButtonListener gets this activity, index 5 and the dialog.
        retryButton.setOnClickListener(new DialogButtonListener(this, 5, dialog));

        // Skips showing while the activity is finishing, which would fail for lack of a valid
        // window, and avoids showing the dialog twice.
        if (!isFinishing() && !dialog.isShowing())
            dialog.show();
    }


}
