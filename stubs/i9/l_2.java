// Stand-in for Crashlytics internals: the task that writes a breadcrumb (logs it).
package i9;

import android.util.Log;

public class l_2 implements Runnable {
    public final CrashlyticsController controller;
    public final long timeOffset;
    public final String message;

    public l_2(CrashlyticsController controller, long timeOffset, String message) { this.controller = controller; this.timeOffset = timeOffset; this.message = message; }

    /**
     * Only logs to logcat; Crashlytics writes the message into its session log file.
     */
    public void run() { Log.d("FirebaseCrashlytics", timeOffset + " " + message); }
}
