// Stand-in for Volley internals: ExecutorDelivery's handler executor.
package e3;

import android.os.Handler;

import java.util.concurrent.Executor;

public class f_2 implements Executor {
    public final Handler handler;

    public f_2(Handler handler) { this.handler = handler; }

    public void execute(Runnable command) { handler.post(command); }
}
