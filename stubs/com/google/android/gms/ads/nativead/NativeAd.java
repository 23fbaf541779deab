// Stand-in for Google Mobile Ads: NativeAd (the ad an AdLoader hands over).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdLoader;

/** A native ad's content. */
public class NativeAd {
    public String headline;

    public String getHeadline() {
        return headline;
    }
}
