// Stand-in for Google Mobile Ads: RewardedAd (a = load, b = show, c.x = its FullScreenContentCallback).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a7.h_2;
import s5.AdRequest;
import s5.l_2;
import s5.o_2;

/** A rewarded ad. No ad server is reachable here, so a load never yields one. */
public class vt {
    /** Holds the full-screen callback the app sets. */
    public static class Callbacks {
        public h_2 x;
    }

    public final Callbacks c = new Callbacks();

    /** Loads an ad: with no ad server the callback is told, on the main thread, that there is no fill. */
    public static void a(Context context, String adUnitId, AdRequest request, u5.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.X(new l_2("No fill.")));
    }

    /** Nothing can be shown and no reward is earned: the callback hears that showing failed. */
    public void b(Activity activity, o_2 rewardListener) {
        if (c.x != null) {
            c.x.M();
        }
    }
}
