// Stand-in for Crashlytics internals: Utils.awaitEvenIfOnMainThread (waits for the task, 4 s at most).
package i9;

import java.util.concurrent.TimeUnit;

import j7.q_2;

public class Utils {
    public static Object a(q_2 task) throws Exception { return task.future.get(4, TimeUnit.SECONDS); }
}
