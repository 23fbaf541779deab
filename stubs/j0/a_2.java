// Stand-in for Volley internals: ExecutorDelivery.ResponseDeliveryRunnable.
package j0;

import com.android.volley.Response;

public class a_2 implements Runnable {
    public final f3.i_2 request;
    public final Response response;
    public final Object runnable;

    public a_2(f3.i_2 request, Response response, Object runnable, int kind, int flags) { this.request = request; this.response = response; this.runnable = runnable; }

    /**
     * Never hands the response to a listener; Volley's runnable delivers the result or error
     * first.
     */
    public void run() {
        request.a("done");
        if (runnable instanceof Runnable) ((Runnable) runnable).run();
    }
}
