/*
 * Holds an integer kind and an untyped target. As a rewarded-ad listener it acts only for kind 19:
 * an earned reward of amount 1 sets the adShown flag of the category grid, which
 * FullScreenAdCallback mode 5 reads on dismissal.
 */
package app.events;

import app.screens.CategoryImagesFragment;

import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Holder with two kinds. Kind 17 is the festival
 * list's click callback and holds its Dispatcher as target; kind 19 is the category grid's reward
 * listener and holds the CategoryImagesFragment.
 */
public final class EventHolder implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;

    public EventHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // As Dispatcher.onUserEarnedReward: only a reward amount of 1 counts.
        if (kind == 19 && rewardItem.getAmount() == 1) {
            ((CategoryImagesFragment) target).adShown = true;
        }
    }
}
