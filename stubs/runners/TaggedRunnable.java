// Stand-in for Crashlytics internals: the runnable a worker hands its executor first.
package runners;

public class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public boolean ran;

    public TaggedRunnable(int kind, Object owner) { this.kind = kind; this.owner = owner; }

    public void run() { ran = true; }
}
