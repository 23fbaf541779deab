/*
 * Receives the outcome of a rewarded ad load for one of four owners and writes it into that
 * owner's rewardedAd field: null on failure, the loaded ad on success. On success, attachAd also
 * builds a FullScreenAdCallback with a per-owner code and this listener, and assigns it to the ad
 * before returning. The variant given to the constructor picks the owner's cast type in every
 * callback, so one listener serves exactly one owner.
 */
package app.screens;

import app.ads.FullScreenAdCallback;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Rewarded-ad load callback shared by four owners. Variant 0 is FestivalFragment, 1 HomeFragment
 * and 2 CategoryImagesFragment; any other value means editActivity. A mismatched owner fails the
 * cast.
 */
public final class RewardedAdLoadListener extends AdLoadCallback {
    public final int variant;
    public final Object owner;

    /**
     * On a load error the owner's rewardedAd is cleared, so click handlers fall back to the
     * interstitial or the editor.
     */
    public void onAdFailedToLoad(LoadAdError adError) {
        // Each failure overwrites rewardedAd with null, so an ad kept from an earlier successful
        // load is dropped as well.
        switch (this.variant) {
            case 0:
                ((FestivalFragment) owner).rewardedAd = null;
                return;
            case 1:
                ((HomeFragment) owner).rewardedAd = null;
                return;
            case 2:
                ((CategoryImagesFragment) owner).rewardedAd = null;
                return;
            default:
                ((editActivity) owner).rewardedAd = null;
        }
    }

    /**
     * A loaded object that is not a RewardedAd throws ClassCastException here. Every variant then
     * takes the same call, and the per-owner casting and codes live in attachAd.
     */
    public void onAdLoaded(Object loadedAd) {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        switch (this.variant) {
            case 0:
                attachAd(rewardedAd);
                return;
            case 1:
                attachAd(rewardedAd);
                return;
            case 2:
                attachAd(rewardedAd);
                return;
            default:
                attachAd(rewardedAd);
        }
    }

    /**
     * variant fixes the owner's type for every later callback.
     */
    public RewardedAdLoadListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    public final void attachAd(RewardedAd rewardedAd) {
        switch (this.variant) {
            case 0: {
                FestivalFragment fragment = (FestivalFragment) this.owner;
                // Stored on the owner before the callback is attached; the FullScreenAdCallback code
                // differs per owner (1, 4, 5, 7).
                fragment.rewardedAd = rewardedAd;
                // The callback receives this listener, whose public owner and variant fields
                // identify the object that now holds the ad.
                FullScreenAdCallback adCallback = new FullScreenAdCallback(1, this);
                rewardedAd.c.x = adCallback;
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.owner;
                fragment.rewardedAd = rewardedAd;
                FullScreenAdCallback adCallback = new FullScreenAdCallback(4, this);
                rewardedAd.c.x = adCallback;
                return;
            }
            case 2: {
                CategoryImagesFragment fragment = (CategoryImagesFragment) this.owner;
                fragment.rewardedAd = rewardedAd;
                FullScreenAdCallback adCallback = new FullScreenAdCallback(5, this);
                rewardedAd.c.x = adCallback;
                return;
            }
            // Any variant other than 0, 1 or 2, negatives included, stores the ad on an
            // editActivity and uses code 7.
            default: {
                editActivity fragment = (editActivity) this.owner;
                fragment.rewardedAd = rewardedAd;
                FullScreenAdCallback adCallback = new FullScreenAdCallback(7, this);
                rewardedAd.c.x = adCallback;
            }
        }
    }
}
