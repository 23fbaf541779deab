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

import j7.j_2;
import j7.n_2;
import j7.q_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

import ka.b_2;

import l5.f_2;

import n5.i_2;

import q8.g_2;

import s6.f0_2;

import app.editor.AdInitCallback;

/**
 * Launch screen. It fetches and activates remote config, starts ad setup after activation, and
 * derives the premium flag from cached subscriptions.
 */
public class splashScreenActivity extends BaseActivity implements BillingCallback {

    public ViewUpdater billingHelper;
    public TextView startButton;
    public Animation startButtonAnimation, fadeAnimation;

    public long startTime = 0;

    public static final int DEFAULT_DELAY = 0;

    public b_2 remoteConfig;

    /**
     * The cache is reloaded before each lookup. The ids are checked in order (weekly, monthly,
     * six-month), and checking stops at the first one present.
     */
    @Override
    public final void onProductsReady() {
        boolean premiumFlag;
        ProductRegistry weeklyRegistry = billingHelper.subscriptionCache;
        weeklyRegistry.reload();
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
        // Written on every call, so when none of the three ids is cached the flag is set to false
        // rather than left as before.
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

        // Makes the status bar transparent and drawn over. The same flags are reapplied in
        // onWindowFocusChanged because the system can reset them.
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

        remoteConfig = ((ka.h_2) g_2.c().b(ka.h_2.class)).a();

        // remote config settings with a minimum fetch interval of 500 seconds
        f_2 settingsBuilder = new f_2(3);
        settingsBuilder.b = 500L;
        f_2 remoteConfigSettings = new f_2(settingsBuilder);
        b_2 firebaseRemoteConfig = remoteConfig;
        fb.a_2.k(new q2.f_2(firebaseRemoteConfig, 3, remoteConfigSettings), firebaseRemoteConfig.b);

        // fetch the remote config, then activate it
        b_2 fetchingConfig = remoteConfig;
        la.h_2 fetchHandler = fetchingConfig.e;
        la.k_2 fetchMetadata = fetchHandler.g;
        // Falls back to la.h_2.i when no interval has been stored yet.
        long minimumFetchInterval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds", la.h_2.i);
        HashMap headers = new HashMap<>(fetchHandler.h);
        // The header map is copied first, so adding the fetch-type header does not change
        // fetchHandler.h itself.
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        j7.h_2 cachedConfigTask = fetchHandler.e.b();
        i_2 fetchContinuation = new i_2(fetchHandler, minimumFetchInterval, headers);
        q_2 fetchTask = cachedConfigTask.e(fetchHandler.c, fetchContinuation).j(d9.h_2.INSTANCE, new l9.a_2(9));
        ka.a_2 activateContinuation = new ka.a_2(fetchingConfig);
        // Activation is chained after the fetch and runs on fetchingConfig.b.
        q_2 activateTask = fetchTask.j(fetchingConfig.b, activateContinuation);

        AdInitCallback adInitCallback = new AdInitCallback(this);
        p2.b_2 mainExecutor;
        // AdInitCallback runs on the main executor once activation completes.
        n_2 completeListener = new n_2(mainExecutor = j_2.a, adInitCallback);
        activateTask.b.f(completeListener);

        // ties the completion listener to this activity's lifecycle
        WeakHashMap lifecycleFragments = f0_2.K;
        // Lookup order: the weak reference cached for this activity, then a fragment found by tag,
        // otherwise a new fragment. Values are weak references so the map does not hold the
        // fragment alive.
        Reference reference = (WeakReference) lifecycleFragments.get(this);
        f0_2 lifecycleFragment;
        if (reference == null || (lifecycleFragment = (f0_2) reference.get()) == null) {
            try {
                lifecycleFragment = (f0_2) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException exception) {
                // Another fragment type registered under this tag fails immediately instead of
                // being used.
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        exception);
            }
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new f0_2();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                // Allows the add even if the activity state has already been saved, where commit()
                // would throw.
                transaction.commitAllowingStateLoss();
            }
            lifecycleFragments.put(this, new WeakReference<>(lifecycleFragment));
        }
        j7.p_2 stopCallback;
        // The lookup and the creation of the stop callback both happen under the fragment's lock.
        synchronized (lifecycleFragment) {
            stopCallback = (j7.p_2) lifecycleFragment.b(j7.p_2.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new j7.p_2(lifecycleFragment);
            }
        }
        stopCallback.h(completeListener);
        activateTask.o();

        // A second listener on the same task, also on the main executor.
        activateTask.b(mainExecutor, new TaggedDispatcher(22, this));

        billingHelper = new ViewUpdater(this, this);

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    /**
     * Full-screen, non-cancelable dialog. Back and outside taps do not dismiss it, which leaves
     * the retry button as the only way out.
     */
    public final void showNoInternetDialog() {

        final Dialog dialog = new Dialog(splashScreenActivity.this);
        dialog.setContentView(R.layout.nointernetdialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getDecorView().setSystemUiVisibility
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        dialog.setCancelable(false);

        Button retryButton = dialog.findViewById(R.id.retry);

        retryButton.setOnClickListener(new androidx.appcompat.widget.c_2(this, 5, dialog));

        // Showing a dialog on a finishing activity can throw BadTokenException. The isShowing
        // check prevents stacking a second copy.
        if (!isFinishing() && !dialog.isShowing())
            dialog.show();
    }


}
