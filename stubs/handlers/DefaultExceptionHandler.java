// Stand-in for Glide: GlideExecutor's default UncaughtThrowableStrategy (logs the throwable).
package handlers;

import android.util.Log;

import concurrent.threads.ExceptionHandler;

public class DefaultExceptionHandler implements ExceptionHandler {
    public final ExceptionHandlerOptions options;

    public DefaultExceptionHandler(ExceptionHandlerOptions options) { this.options = options; }

    /**
     * Always logs; Glide logs only when ERROR is loggable.
     */
    public void handleError(Throwable throwable) { Log.e("GlideExecutor", "Request threw uncaught throwable", throwable); }
}
