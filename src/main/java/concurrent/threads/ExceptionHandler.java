/*
 * Callback for errors raised in worker threads, with a shared default handler as a constant.
 */
package concurrent.threads;

import handlers.DefaultExceptionHandler;
import handlers.ExceptionHandlerOptions;

 public interface ExceptionHandler {
    DefaultExceptionHandler defaultHandler = new DefaultExceptionHandler((ExceptionHandlerOptions) null);

    void handleError(Throwable throwable);
}
