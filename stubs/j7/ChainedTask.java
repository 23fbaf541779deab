// Stand-in for play-services-tasks internals: a task with the continuations chained on it.
package j7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ChainedTask {
    public final List<ChainedTask> parts = new ArrayList<>();
    public Executor executor;
    public Object continuation;

    public ChainedTask continueOn(Executor executor, Object continuation) { return chain(executor, continuation); }

    public ChainedTask onCompleteOn(Executor executor, Object listener) { return chain(executor, listener); }

    /**
     * Only links the new task to this one, and nothing ever runs the continuation; play-services
     * tasks run it on the executor once this task completes.
     */
    private ChainedTask chain(Executor executor, Object continuation) {
        ChainedTask next = new ChainedTask();
        next.parts.add(this);
        next.executor = executor;
        next.continuation = continuation;
        return next;
    }
}
