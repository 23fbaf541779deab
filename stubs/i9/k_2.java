// Stand-in for Crashlytics internals: the task that records an uncaught exception (logs it).
package i9;

import android.util.Log;

import java.util.concurrent.Callable;

public class k_2 implements Callable {
    public final CrashlyticsController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final e2.SettingsProvider settings;

    public k_2(CrashlyticsController controller, long timestamp, Throwable throwable, Thread thread, e2.SettingsProvider settings) {
        this.controller = controller; this.timestamp = timestamp; this.throwable = throwable; this.thread = thread; this.settings = settings;
    }

    /**
     * Only logs; Crashlytics' task records the throwable as a fatal event in its session files.
     */
    public Object call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception on " + thread.getName() + " at " + timestamp, throwable);
        return null;
    }
}
