// Stand-in for Google Mobile Ads: AdView (the banner view created in code).
package com.google.android.gms.ads;

import android.content.Context;

/** Banner ad view; see BaseAdView. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
