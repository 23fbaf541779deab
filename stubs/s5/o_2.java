// Stand-in for Google Mobile Ads: OnUserEarnedRewardListener (m = onUserEarnedReward).
package s5;

import com.google.android.gms.internal.ads.d00;

/** Told when the user earns a rewarded ad's reward. */
public interface o_2 {
    void m(d00 rewardItem);
}
