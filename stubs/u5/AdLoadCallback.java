// Stand-in for Google Mobile Ads: AdLoadCallback.
package u5;

import s5.LoadAdError;

/** Told how an ad load ended. */
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
