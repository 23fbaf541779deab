// Stand-in for Google Mobile Ads: AppOpenAd.
// No ad server is reachable here, so none is ever loaded.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** An app-open ad. */
public class AppOpenAd {
    public FullScreenContentCallback callback;

    /** Loads an ad: with no ad server the callback is told, on the main thread, that there is no fill. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        // No request is sent: the failure is always posted, with an error holding only a message.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Nothing can be shown: the callback hears that showing failed. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent();
        }
    }
}
