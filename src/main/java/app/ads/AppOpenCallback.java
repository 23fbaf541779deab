/*
 * Receives the result of an app-open ad load. A loaded ad is stored in the manager's appOpenAd
 * field, where the manager can read it. A failed load does nothing, so that field keeps whatever
 * value it had before.
 */
package app.ads;

import com.lorritra.poster.flyer.graphic.maker.ads.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

public final class AppOpenCallback extends AdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override
    public final void onAdLoaded(Object appOpenAd) {
        // The cast throws unless the object is an AppOpenAd.
        this.manager.appOpenAd = (AppOpenAd) appOpenAd;
    }
}
