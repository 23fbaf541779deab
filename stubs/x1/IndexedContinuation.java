// Stand-in for Firebase Remote Config internals: the continuation run once id and token are fetched.
package x1;

public class IndexedContinuation {
    public final Object owner, first, second;
    public final int kind;

    public IndexedContinuation(Object owner, Object first, Object second, int kind) { this.owner = owner; this.first = first; this.second = second; this.kind = kind; }
}
