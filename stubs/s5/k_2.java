// Stand-in for Google Mobile Ads: BaseAdView (the banner view; a = loadAd).
package s5;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot. No ad server is reachable here: a load fails and the slot stays empty. */
public class k_2 extends FrameLayout {
    public g_2 adSize;
    public String adUnitId;

    public k_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a banner: with no ad server there is no fill, so nothing is shown. */
    public void a(AdRequest request) {
    }
}
