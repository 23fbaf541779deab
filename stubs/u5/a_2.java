// Stand-in for Google Mobile Ads: AdLoadCallback (X = onAdFailedToLoad, Y = onAdLoaded).
package u5;

import s5.l_2;

/** Told how an ad load ended. */
public abstract class a_2 {
    public void X(l_2 adError) {
    }

    public void Y(Object ad) {
    }
}
