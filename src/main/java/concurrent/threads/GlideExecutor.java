/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface and passes each call straight
 * through, so the wrapper adds no state, checks or threads of its own. Work submitted here runs on
 * the delegate's threads, rejections and exceptions come from the delegate unchanged, and shutting
 * this object down stops the shared pool for every holder of it.
 */
package concurrent.threads;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Forwards every ExecutorService call unchanged to delegate, so lifecycle, queueing and results
 * are entirely the delegate's.
 */
public final class GlideExecutor implements ExecutorService {
    public static volatile int bestThreadCount;
    /**
     * Ten seconds, i.e. 10000 ms.
     */
    public static final long KEEP_ALIVE_TIME_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Typed as ExecutorService, so only interface methods are reachable through it.
     */
    public final ExecutorService delegate;

    /**
     * Only a ThreadPoolExecutor is accepted, but it is kept as a plain ExecutorService.
     */
    public GlideExecutor(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    public void execute(Runnable command) {
        // Runs or rejects the task exactly as the delegate's policy decides; this method adds no
        // handling of its own.
        delegate.execute(command);
    }

    /**
     * Raw types, so task and result elements are unchecked, and callers cast them themselves.
     */
    public List invokeAll(Collection tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    public List invokeAll(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        // Waits at most the timeout; tasks still unfinished then are cancelled, and their futures
        // report cancellation.
        return delegate.invokeAll(tasks, timeout, unit);
    }

    public Object invokeAny(Collection tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    /**
     * Shuts down the wrapped pool itself, not just this wrapper.
     */
    public void shutdown() {
        delegate.shutdown();
    }

    public List shutdownNow() {
        // Attempts to stop running tasks without waiting for them, and returns the delegate's list
        // of tasks that never started.
        return delegate.shutdownNow();
    }

    public Future submit(Runnable task) {
        return delegate.submit(task);
    }

    public Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    public Future submit(Callable task) {
        return delegate.submit(task);
    }

    /**
     * Reports the delegate's description, not this wrapper's.
     */
    @Override
    public String toString() {
        return delegate.toString();
    }
}
