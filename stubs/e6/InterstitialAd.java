// Stand-in for Google Mobile Ads: InterstitialAd (the app also names it e6.a_2, e6.FullScreenAd,
// interstitial.InterstitialAdWrapper, ads.InterstitialAd).
package e6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a7.h_2;
import s5.AdRequest;
import s5.l_2;

/** A full-screen ad. No ad server is reachable here, so a load never yields one. */
public class InterstitialAd {
    public h_2 callback;

    /** Loads an ad: with no ad server the callback is told, on the main thread, that there is no fill. */
    public static void a(Context context, String adUnitId, AdRequest request, u5.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.X(new l_2("No fill.")));
    }

    public void b(h_2 callback) {
        this.callback = callback;
    }

    /** Nothing can be shown: the callback hears that showing failed. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.M();
        }
    }
}
