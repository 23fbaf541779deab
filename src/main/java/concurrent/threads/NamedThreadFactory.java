/*
 * Thread factory that wraps each runnable in a ThreadTask tagged 12 that holds this factory, lets
 * the delegate create the thread, and names it from a per-factory counter. With the name source,
 * successive threads become glide-source-thread-0, then glide-source-thread-1.
 */
package concurrent.threads;

import tasks.ThreadTask;

import executor.BaseThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final ExceptionHandler exceptionHandler;
    public final boolean preventNetworkOperations;
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final ThreadFactory delegate;

    public NamedThreadFactory(BaseThreadFactory delegate, String name, boolean preventNetworkOperations) {
        this.delegate = delegate;
        this.name = name;
        // The handler is always the shared default; the constructor offers no way to pass another.
        this.exceptionHandler = ExceptionHandler.defaultHandler;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    public Thread newThread(Runnable runnable) {
        Runnable wrapped = new ThreadTask(this, 12, runnable);
        Thread result = delegate.newThread(wrapped);
        result.setName("glide-" + name + "-thread-" + threadCounter.getAndIncrement());
        return result;
    }
}
