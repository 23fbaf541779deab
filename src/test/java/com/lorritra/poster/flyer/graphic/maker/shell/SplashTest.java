/*
 * Robolectric tests follow the splash screen's timed start-up. launch() builds and shows
 * splashScreenActivity, then idles the main looper once so its start-up work runs. Connectivity is
 * set on the shadow ConnectivityManager before launch or before a retry. Fake time is advanced
 * with idleFor to reach the start button's delayed reveal and its animations. The checks read
 * fields the activity exposes (remoteConfig, startButton, fadeAnimation, startButtonAnimation,
 * billingHelper) together with values read through w5_2.
 */
package com.lorritra.poster.flyer.graphic.maker.shell;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.internal.measurement.w5_2;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.splashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** The launch screen: config outcome, premium refresh, connectivity check, retry, Start. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private splashScreenActivity launch() {
        splashScreenActivity activity = Robolectric.buildActivity(splashScreenActivity.class).setup().get();
        // A plain idle runs only what is due now, so the delayed reveal and animations still wait
        // for idleFor.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void onlineShowsStartWhichOpensHome() {
        w5_2.G(true);
        splashScreenActivity activity = launch();
        // The activity's remote config settings must carry a minimum fetch interval of 500
        // seconds.
        assertEquals(500L, activity.remoteConfig.settings.minimumFetchIntervalInSeconds);
        assertEquals(activity.getString(R.string.GOOGLE_AD_INTERSTITIAL_ID), w5_2.p("inter_ads", null));
        assertEquals(activity.getString(R.string.GOOGLE_AD_APP_OPEN), w5_2.p("app_open_ads", null));
        assertEquals(activity.getString(R.string.GOOGLE_AD_REWARD), w5_2.p("reward_ads", null));
        assertFalse(w5_2.k());
        // The mask isolates the hide-navigation bit of the decor view's system UI flags, so other
        // flags do not affect the check.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // Right after launch the start button exists but stays invisible until its delayed reveal.
        assertEquals(View.INVISIBLE, activity.startButton.getVisibility());

        // Robolectric plays an animation to its end while idling, so it is seen as started, not held.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, activity.startButton.getVisibility());
        assertTrue(activity.fadeAnimation.hasStarted());
        assertFalse(activity.startButtonAnimation.hasStarted());
        // A further 2 s starts the button's own animation, so it begins somewhere between 2 and 4
        // s after launch.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(activity.startButtonAnimation.hasStarted());

        activity.startButton.performClick();
        // Only the started component's class name is compared, so any extras or flags the intent
        // carries are not checked.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsNoInternetDialogAndRetryChecksAgain() {
        // A null active network makes the screen treat the device as offline from its first check.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        splashScreenActivity activity = launch();
        // The same 2 s that reveal Start when online bring up the no-internet dialog instead, and
        // Start stays hidden.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, activity.startButton.getVisibility());

        // A connected wifi network is installed before Retry so that the second check passes.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.retry).performClick();
        // On a successful retry the dialog closes and Start becomes visible at once, with no
        // further idling.
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.startButton.getVisibility());
    }

    @Test
    public void ownedSubscriptionTurnsPremiumOnAtLaunch() {
        splashScreenActivity first = launch();
        assertFalse(w5_2.k());
        // completePurchaseForTest records an owned one_month_sub through the first activity's
        // billing helper. The test then expects w5_2.k() to read true only after a second launch,
        // so the purchase is found during start-up rather than at the moment it is made.
        first.billingHelper.completePurchaseForTest("one_month_sub");
        launch();
        assertTrue(w5_2.k());
    }
}
