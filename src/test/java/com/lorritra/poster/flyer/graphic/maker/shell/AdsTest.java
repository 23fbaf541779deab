/*
 * Runs Home and AppOpenManager with ads that never fill and checks each fallback. Spinners are
 * hidden, ad slots stay empty, ad fields stay null, and premium templates open the editor straight
 * away. openHome builds Home with storage granted and returns the fragment in frame_main. holder
 * waits until the list has enough items, then lays it out at a fixed exact size so the holder
 * exists. The last test skips loading by placing an AppOpenAd in the manager and calls its
 * callback by hand.
 */
package com.lorritra.poster.flyer.graphic.maker.shell;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.w5_2;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ads.AppOpenManager;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import app.ads.FullScreenAdCallback;
import app.screens.HomeFragment;
import poster.gallery.PosterViewHolder;
import server.TemplateServer;

/** Every ad of the app against the ads stand-in (no fill): the screens take their no-ad paths. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Set by openHome; assertEditorOpened reads the next intent this Home started.
     */
    private HomeActivity home;

    @BeforeClass
    public static void server() throws Exception {
        TemplateServer.start();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s. It returns quietly even if the condition never
        // held, so the caller then works with whatever the list holds at that point.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Waits for the list's items, lays it out and returns the holder at position. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) throws InterruptedException {
        // Needs position+1 items; for position 1, that means at least two.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Exact specs, so the list is laid out at exactly 1080 by 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private HomeFragment openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    private void assertEditorOpened(String uniqueName) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(editActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(uniqueName, intent.getStringExtra("unique_name"));
    }


    @Test
    public void homeWithNoFillHidesTheNativeSpinnersAndHoldsNoAd() throws Exception {
        HomeFragment fragment = openHome();
        // A log line under tag TAG starting with loadInterAds shows Home asked for an
        // interstitial.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("loadInterAds")));
        View view = fragment.getView();
        // With no fill, each native-ad spinner is hidden and the first native container gets no ad
        // view.
        for (int slot : new int[]{R.id.ad_prog_1, R.id.ad_prog_2, R.id.ad_prog_3}) {
            assertEquals(View.GONE, view.findViewById(slot).getVisibility());
        }
        assertEquals(0, ((ViewGroup) view.findViewById(R.id.native_ads_300_1)).getChildCount());
        // After the failed loads, neither full-screen ad is held.
        assertNull(fragment.interstitialAd);
        assertNull(fragment.rewardedAd);
    }

    @Test
    public void premiumRequestsNoAdAndOpensPremiumTemplatesDirectly() throws Exception {
        // Called before openHome, so Home is created after it.
        w5_2.G(true);
        HomeFragment fragment = openHome();
        // After that call, no interstitial load is logged and the first native card is hidden.
        assertFalse(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("loadInterAds")));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.native_cv_1).getVisibility());
        ((PosterViewHolder) holder(fragment.flyerRecycler, 1)).imageView.performClick();
        assertEditorOpened("flyer_2");
    }


    @Test
    public void heldAppOpenAdShowsInForegroundAndIsReloadedWhenClosed() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        AppOpenAd ad = new AppOpenAd();
        // The ad is placed in the manager directly, so no load is needed; building a plain
        // Activity afterwards is what leads the manager to attach its callback to the ad.
        manager.appOpenAd = ad;
        Robolectric.buildActivity(Activity.class).setup();
        FullScreenAdCallback callback = (FullScreenAdCallback) ad.callback;
        assertEquals(0, callback.mode);

        // Showing sets the static isShowingAd; dismissing clears it and drops the held ad, leaving
        // appOpenAd null for a new load.
        callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        callback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(manager.appOpenAd);
    }
}
