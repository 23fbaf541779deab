// Stand-in for Google Mobile Ads: BaseAdView (the banner view).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot. No ad server is reachable here: a load fails and the slot stays empty. */
public class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a banner: with no ad server there is no fill, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
