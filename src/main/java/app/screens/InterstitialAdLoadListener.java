/*
 * Receives interstitial load results for one screen: variant 0 is the festival screen, 1 home, 2
 * category images, and any other value the editor. On success, attachAdLoader stores the ad in the
 * owner's interstitialAd field and attaches a FullScreenAdCallback that leads back to this
 * listener and its owner. Failures change nothing.
 */
package app.screens;

import app.ads.FullScreenAdCallback;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * Interstitial counterpart of RewardedAdLoadListener, with the same variant-to-owner mapping.
 */
public final class InterstitialAdLoadListener extends AdLoadCallback {
    public final int variant;
    public final Object owner;

    /**
     * Takes Object rather than InterstitialAd, so an ad of another type fails the cast here. Every
     * variant follows the same path into attachAdLoader.
     */
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        switch (this.variant) {
            case 0:
                attachAdLoader(interstitialAd);
                return;
            case 1:
                attachAdLoader(interstitialAd);
                return;
            case 2:
                attachAdLoader(interstitialAd);
                return;
            default:
                attachAdLoader(interstitialAd);
        }
    }

    /**
     * Variant and owner must agree, because attachAdLoader casts the owner by variant: variant 1
     * with an editActivity owner throws ClassCastException on load.
     */
    public InterstitialAdLoadListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Load errors are ignored, so the owner's interstitialAd keeps its previous value, null if it
     * never loaded.
     */
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public final void attachAdLoader(InterstitialAd interstitialAd) {
        switch (this.variant) {
            // Stored first, then setFullScreenContentCallback() receives a FullScreenAdCallback with code 2, 3, 6 or 8 depending on
            // the owner.
            case 0:
                ((FestivalFragment) owner).interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(2, this));
                return;
            case 1:
                ((HomeFragment) owner).interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(3, this));
                return;
            case 2:
                ((CategoryImagesFragment) owner).interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(6, this));
                return;
            default:
                ((editActivity) owner).interstitialAd = interstitialAd;
                // The callback keeps this listener, which it uses to reach the owner when the ad
                // is closed or fails to show.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(8, this));

        }
    }
}
