// Stand-in for Google Mobile Ads: FullScreenContentCallback (N = shown, L = dismissed, M = failed to show).
package a7;

/** Told what a full-screen ad did. */
public abstract class FullScreenContentCallback {
    public void N() {
    }

    public void L() {
    }

    public void M() {
    }
}
