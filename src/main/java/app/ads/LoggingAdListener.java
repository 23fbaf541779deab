/*
 * Ad listener that acts only on load failures, logging the error message at error level under the
 * tag "TAG".
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class LoggingAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("TAG", "onAdFailedToLoad: " + adError.message);
    }
}
