/*
 * Runs once before any screen. It prepares the static preferences helper and AppConstants, then
 * creates the app-open ad manager, which registers itself for activity callbacks and stays alive
 * through that registration.
 */
package com.lorritra.poster.flyer.graphic.maker;

import android.app.Application;

import com.google.android.gms.internal.measurement.w5_2;
import com.lorritra.poster.flyer.graphic.maker.ads.AppOpenManager;

import constants.AppConstants;

/**
 * Starts what the screens read statically: the preferences helper and the app's constants; and the
 * app-open ad manager.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        w5_2.init(this);
        AppConstants.init(this);
        new AppOpenManager(this);
    }
}
