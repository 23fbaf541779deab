// Stand-in for Google Mobile Ads internals: the SDK logger.
package c6;

import android.util.Log;

public class AdLog {
    public static void warn(String message, Throwable error) { Log.w("Ads", message, error); }

    public static void error(String message, Throwable error) { Log.e("Ads", message, error); }
}
