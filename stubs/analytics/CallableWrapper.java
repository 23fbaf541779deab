// Stand-in for Crashlytics internals: a continuation that runs a callable for its owner.
package analytics;

import java.util.concurrent.Callable;

public class CallableWrapper {
    public final Object owner;
    public final int kind;
    public final Callable callable;

    public CallableWrapper(Object owner, int kind, Callable callable) { this.owner = owner; this.kind = kind; this.callable = callable; }
}
