// Stand-in for Google Mobile Ads internals: the client-side logger.
package c6;

import android.util.Log;

public class h0_2 {
    public static void k(String message, Throwable error) { Log.w("Ads", message, error); }
}
