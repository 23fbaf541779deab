// Stand-in for Crashlytics internals: the worker that marks its own thread.
package app.media;

public class ThreadFlagHolder {
    public final ThreadLocal<Boolean> threadFlag = new ThreadLocal<>();
}
