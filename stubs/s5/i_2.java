// Stand-in for Google Mobile Ads: AdView (the banner view created in code).
package s5;

import android.content.Context;

/** Banner ad view; see k_2. */
public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
