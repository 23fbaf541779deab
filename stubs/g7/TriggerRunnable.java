// Stand-in for Google Analytics for Firebase (measurement) internals: the trigger registration runnable.
package g7;

import android.util.Log;

public class TriggerRunnable implements Runnable {
    public final TriggerWorker worker;
    public final int kind;

    public TriggerRunnable(TriggerWorker worker, int kind) { this.worker = worker; this.kind = kind; }

    public void run() { Log.d("FA", "registerTrigger " + kind); }
}
