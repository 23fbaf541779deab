// Stand-in for Google Mobile Ads: FullScreenContentCallback.
package a7;

/** Told what a full-screen ad did. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }
}
