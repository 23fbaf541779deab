// Stand-in for Google Mobile Ads: OnUserEarnedRewardListener.
package s5;

import com.google.android.gms.internal.ads.RewardItem;

/** Told when the user earns a rewarded ad's reward. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
