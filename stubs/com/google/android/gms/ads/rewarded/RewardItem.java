// Stand-in for Google Mobile Ads: RewardItem (y = the source of its type, a jt).
package com.google.android.gms.ads.rewarded;

/** The reward of a rewarded ad. No ad is ever shown here, so none is handed out. */
public class RewardItem {
    public Object y;
    public int amount;

    public int getAmount() {
        return amount;
    }
}
