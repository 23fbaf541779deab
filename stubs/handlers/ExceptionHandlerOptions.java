// Stand-in for Glide: the options of an UncaughtThrowableStrategy.
package handlers;

public class ExceptionHandlerOptions {
}
