// Stand-in for an unidentified library observer of one kind.
package observers;

public class CallbackObserver {
    public final int kind;
    public final Object owner;

    public CallbackObserver(int kind, Object owner) { this.kind = kind; this.owner = owner; }
}
