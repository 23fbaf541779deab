// Stand-in for Volley internals: ExecutorDelivery.ResponseDeliveryRunnable.
package j0;

public class a_2 implements Runnable {
    public final f3.i_2 request;
    public final e3.o_2 response;
    public final Object runnable;

    public a_2(f3.i_2 request, e3.o_2 response, Object runnable, int kind, int flags) { this.request = request; this.response = response; this.runnable = runnable; }

    public void run() {
        request.a("done");
        if (runnable instanceof Runnable) ((Runnable) runnable).run();
    }
}
