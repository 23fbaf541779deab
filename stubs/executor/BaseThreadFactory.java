// Stand-in for Glide: GlideExecutor's default thread factory.
package executor;

import java.util.concurrent.ThreadFactory;

public class BaseThreadFactory implements ThreadFactory {
    /**
     * Gives a plain unnamed thread; Glide's factory names its threads and lowers their priority.
     */
    public Thread newThread(Runnable runnable) { return new Thread(runnable); }
}
