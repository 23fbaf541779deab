// Stand-in for Google Mobile Ads: AdLoader for native ads (a = build with forNativeAd and loadAd).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Loads native ads. No ad server is reachable here, so a load never yields one. */
public class AdLoader {
    /** Loads an ad: with no ad server the callback is told, on the main thread, that there is no fill. */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }
}
