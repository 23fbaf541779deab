// Stand-in for Crashlytics internals: the controller and its background worker.
package i9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import j7.q_2;

public class CrashlyticsController {
    public Worker e = new Worker();

    public static class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public q_2 B(java.util.concurrent.Callable callable) { return new q_2(executor.submit(callable)); }

        public void A(Runnable task) { executor.execute(task); }
    }
}
