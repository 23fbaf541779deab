// Stand-in for Google Mobile Ads: RewardedAd (c.x = its FullScreenContentCallback).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A rewarded ad. No ad server is reachable here, so a load never yields one. */
public class RewardedAd {
    /** Holds the full-screen callback the app sets. */
    public static class Callbacks {
        public FullScreenContentCallback x;
    }

    public final Callbacks c = new Callbacks();

    /** Loads an ad: with no ad server the callback is told, on the main thread, that there is no fill. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    /** Nothing can be shown and no reward is earned: the callback hears that showing failed. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // Unlike the SDK, the reward listener is never called and no ad content appears.
        if (c.x != null) {
            c.x.onAdFailedToShowFullScreenContent();
        }
    }
}
