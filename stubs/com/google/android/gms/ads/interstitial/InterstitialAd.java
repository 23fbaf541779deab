// Stand-in for Google Mobile Ads: InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad. No ad server is reachable here, so a load never yields one. */
public class InterstitialAd {
    public FullScreenContentCallback callback;

    /** Loads an ad: with no ad server the callback is told, on the main thread, that there is no fill. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Nothing can be shown: the callback hears that showing failed. */
    public void show(Activity activity) {
        // The SDK passes an AdError to this callback; this stub gives no error detail.
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent();
        }
    }
}
