/*
 * Stores a kind and an untyped fragment. Only kind 15 acts here, on the reward callback, by
 * setting the FestivalFragment's adShown; for other kinds, kind 4 included, the reward is ignored.
 */
package holder;

import app.screens.FestivalFragment;

import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Holds a screen fragment. Kind 4 hands the
 * CategoryImagesFragment to its grid's TaggedDispatcher; kind 15 is the festival list's reward
 * listener.
 */
public final class FragmentHolder implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object fragment;

    public FragmentHolder(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * fragment is cast to FestivalFragment only when kind is 15, so other kinds may hold any
     * fragment.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // As Dispatcher.onUserEarnedReward: only a reward amount of 1 counts.
        if (kind == 15 && rewardItem.getAmount() == 1) {
            ((FestivalFragment) fragment).adShown = true;
        }
    }
}
