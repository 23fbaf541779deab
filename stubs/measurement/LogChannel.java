// Stand-in for Google Analytics for Firebase (measurement) internals: a log channel of one priority.
package measurement;

import android.util.Log;

public class LogChannel {
    public final int priority;

    public LogChannel(int priority) { this.priority = priority; }

    public void log(String message) { Log.println(priority, "FA", message); }

    public void logWith(Object value, String message) { log(message + ": " + value); }

    public void c(Object value, String message) { log(message + ": " + value); }

    public void logValue(Object value, String message) { log(message + ": " + value); }

    public void logWithArg(Object value, String message) { log(message + ": " + value); }

    public void logWithTwoArgs(Object first, Object second, String message) { log(message + ": " + first + ", " + second); }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) { log(message + ": " + first + ", " + second + ", " + third); }
}
