// Stand-in for Crashlytics internals: the task that records an uncaught exception (logs it).
package i9;

import android.util.Log;

import java.util.concurrent.Callable;

public class k_2 implements Callable {
    public final n_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final e2.l_2 settings;

    public k_2(n_2 controller, long timestamp, Throwable throwable, Thread thread, e2.l_2 settings) {
        this.controller = controller; this.timestamp = timestamp; this.throwable = throwable; this.thread = thread; this.settings = settings;
    }

    public Object call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception on " + thread.getName() + " at " + timestamp, throwable);
        return null;
    }
}
