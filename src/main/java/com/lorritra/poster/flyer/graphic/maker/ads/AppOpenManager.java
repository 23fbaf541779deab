/*
 * Counts started screens to detect the app returning to the foreground, then shows the held
 * app-open ad over the newest screen or starts loading one. fetchAd and showAdIfAvailable both
 * return early for premium users, and isShowingAd blocks a second show while one is on screen. A
 * foregrounding with no held ad only starts a load and shows nothing itself.
 */
package com.lorritra.poster.flyer.graphic.maker.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.w5_2;
import com.lorritra.poster.flyer.graphic.maker.R;

import app.ads.AppOpenCallback;
import app.ads.FullScreenAdCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequestBuilder;

/**
 * App-open ad: each time the app comes to the foreground the held ad is shown
 * (FullScreenAdCallback 0 loads the next one once it closes), or, with none held, one is loaded
 * (AppOpenCallback keeps it).
 * None for premium users. Created by MyApplication.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;

    public final Application application;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    /**
     * Started minus stopped activities; zero means no screen of the app is visible.
     */
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        // Returns early when an ad is already held, so repeated foregrounding does not start a
        // second load.
        if (appOpenAd != null || w5_2.k()) {
            return;
        }
        // The unit is the "app_open_ads" pref the launch screen writes, as for the other ad kinds.
        AppOpenAd.load(application, w5_2.p("app_open_ads", application.getString(R.string.GOOGLE_AD_APP_OPEN)),
                new AdRequest(new AdRequestBuilder()), new AppOpenCallback(this));
    }

    /** Shows the held ad over the current screen, or loads one when none is held. */
    public void showAdIfAvailable() {
        if (isShowingAd || w5_2.k()) {
            return;
        }
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        // The callback is attached before show so that closing the ad is reported; the ad appears
        // over the last started screen.
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(0, this));
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The first screen started after all were stopped: the app is back in the foreground.
        if (startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
