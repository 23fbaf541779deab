// Stand-in for Google Mobile Ads: AdLoadCallback.
package com.google.android.gms.ads;

import com.google.android.gms.ads.LoadAdError;

/** Told how an ad load ended. */
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
