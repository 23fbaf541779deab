// Stand-in for Google Mobile Ads: FullScreenContentCallback.
package com.google.android.gms.ads;

/** Told what a full-screen ad did. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Takes no AdError here, unlike the SDK's method.
     */
    public void onAdFailedToShowFullScreenContent() {
    }
}
