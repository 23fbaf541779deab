// Stand-in for play-services-tasks internals: the on-canceled listener entry.
package j7;

import com.google.android.gms.tasks.OnCanceledListener;

public class CanceledListenerEntry {
    public final Object lock = new Object();
    public OnCanceledListener listener;
}
