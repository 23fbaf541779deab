// Stand-in for play-services-tasks internals: a task with its result and the continuation chained on it.
package tasks;

import java.util.concurrent.Executor;

public class TaskSource {
    public Object result;
    public Executor executor;
    public Object continuation;

    /**
     * Never runs the continuation, which a real Task does.
     */
    public Task continueWith(Executor executor, Object continuation) {
        Task next = new Task();
        next.executor = executor;
        next.continuation = continuation;
        return next;
    }

    public Task continueWithTask(Executor executor, Object continuation) { return continueWith(executor, continuation); }
}
