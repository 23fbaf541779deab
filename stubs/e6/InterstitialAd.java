// Stand-in for Google Mobile Ads: InterstitialAd.
package e6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a7.FullScreenContentCallback;
import s5.AdRequest;
import s5.LoadAdError;

/** A full-screen ad. No ad server is reachable here, so a load never yields one. */
public class InterstitialAd {
    public FullScreenContentCallback callback;

    /** Loads an ad: with no ad server the callback is told, on the main thread, that there is no fill. */
    public static void load(Context context, String adUnitId, AdRequest request, u5.AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Nothing can be shown: the callback hears that showing failed. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent();
        }
    }
}
