// Stand-in for Google Mobile Ads: AdView (the banner view created in code).
package s5;

import android.content.Context;

/** Banner ad view; see BaseAdView. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
