// Stand-in for Google Mobile Ads: AdListener.
package com.google.android.gms.ads;

/** Banner ad events; only the load failure is overridden by the app. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
