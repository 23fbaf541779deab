// Stand-in for Crashlytics internals: task utilities.
package concurrent;

import tasks.Task;

public class AsyncUtils {
    public static Task completed(Object result) {
        Task task = new Task();
        task.result = result;
        return task;
    }
}
