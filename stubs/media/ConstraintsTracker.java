// Stand-in for WorkManager: the ConstraintTracker base class.
package media;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConstraintsTracker<T> {
    public static String TAG = "WM-ConstraintTracker";
    public final Object lock = new Object();
    public final Set<Object> controllers = new LinkedHashSet<>();
    public T currentState;

    public abstract T readInitialState();

    public abstract void startTracking();

    /**
     * Unlike WorkManager, emptying this set never stops tracking.
     */
    public void removeController(Object controller) {
        synchronized (lock) { controllers.remove(controller); }
    }
}
