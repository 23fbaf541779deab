// Stand-in for Crashlytics internals: the continuation that ignores a task's result.
package sync;

public class Continuation {
    public final Object owner;

    public Continuation(Object owner) { this.owner = owner; }
}
