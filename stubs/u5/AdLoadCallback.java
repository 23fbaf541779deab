// Stand-in for Google Mobile Ads: AdLoadCallback (X = onAdFailedToLoad, Y = onAdLoaded).
package u5;

import s5.LoadAdError;

/** Told how an ad load ended. */
public abstract class AdLoadCallback {
    public void X(LoadAdError adError) {
    }

    public void Y(Object ad) {
    }
}
