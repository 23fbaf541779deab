// Stand-in for play-services-tasks internals: a task backed by a future.
package j7;

import java.util.concurrent.Future;

public class q_2 {
    public final Future future;

    public q_2(Future future) { this.future = future; }
}
