// Stand-in for okhttp internals: the task runner's queue (runs what is due; -1 when empty).
package wb;

import java.util.ArrayDeque;

public class TaskQueue {
    public final ArrayDeque<Runnable> ready = new ArrayDeque<>();

    public long runReady(long now) {
        Runnable task;
        while ((task = next()) != null) task.run();
        return -1L;
    }

    private synchronized Runnable next() { return ready.poll(); }
}
