// Stand-in for WorkManager: Logger.
package work;

import android.util.Log;

public class WorkLogger {
    public static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() { return INSTANCE; }

    public static String tagWithPrefix(String tag) { return "WM-" + tag; }

    public void debug(String tag, String message) { Log.d(tag, message); }
}
