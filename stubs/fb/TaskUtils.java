// Stand-in for play-services-tasks internals: Tasks.whenAllComplete.
package fb;

import java.util.Arrays;

import j7.ChainedTask;

public class TaskUtils {
    public static ChainedTask whenAll(ChainedTask... tasks) {
        // Only groups the tasks; play-services' whenAllComplete gives a task that completes once
        // every given task has finished.
        ChainedTask all = new ChainedTask();
        all.parts.addAll(Arrays.asList(tasks));
        return all;
    }
}
