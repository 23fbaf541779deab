// Stand-in for Firebase Remote Config internals: the realtime fetch completion listener.
package j1;

public class IndexedListener {
    public final Object owner;
    public final int kind;
    public final Object task;

    public IndexedListener(Object owner, int kind, Object task) { this.owner = owner; this.kind = kind; this.task = task; }
}
