package com.lorritra.poster.flyer.graphic.maker.shell;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.pe;
import com.lorritra.poster.flyer.graphic.maker.ads.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.DispatchTask;
import nativeads.NativeAdHelper;

/** Native slots and the app-open ad against the ads stand-in (no fill). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void nativeSlotHidesProgressAndStaysEmptyWithNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout slot = new LinearLayout(activity);
        ProgressBar progress = new ProgressBar(activity);
        NativeAdHelper.load(activity, slot, progress);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void heldAppOpenAdShowsInForegroundAndIsReloadedWhenClosed() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        pe ad = new pe();
        manager.appOpenAd = ad;
        Robolectric.buildActivity(Activity.class).setup();
        DispatchTask callback = (DispatchTask) ad.callback;
        assertEquals(0, callback.mode);

        callback.N();
        assertTrue(AppOpenManager.isShowingAd);
        callback.L();
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(manager.appOpenAd);
    }
}
