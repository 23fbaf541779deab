// Stand-in for play-services-tasks internals: the on-canceled listener entry.
package j7;

public class CanceledListenerEntry {
    public final Object lock = new Object();
    public CancelListener listener;
}
