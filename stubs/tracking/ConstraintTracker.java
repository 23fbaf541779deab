// Stand-in for WorkManager: WorkConstraintsTracker (hands unmet ids to its callback).
package tracking;

import java.util.List;

import work.constraints.ConstraintListener;

public class ConstraintTracker implements ConstraintListener {
    public final Object lock = new Object();
    public ConstraintCallback callback;

    public void onConstraintsChanged(List<String> workSpecIds) {
        synchronized (lock) {
            if (callback != null) callback.onConstraintsNotMet(workSpecIds);
        }
    }
}
