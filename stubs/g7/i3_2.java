// Stand-in for Google Analytics for Firebase (measurement) internals: the event poster and its worker.
package g7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i3_2 {
    public e1_2 S;
    public final Worker worker = new Worker();

    public Worker m() { return worker; }

    public static class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void M(Runnable task) { executor.execute(task); }
    }
}
