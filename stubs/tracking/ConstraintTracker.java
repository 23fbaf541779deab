// Stand-in for WorkManager: WorkConstraintsTracker (hands unmet ids to its callback).
package tracking;

import androidx.work.impl.constraints.WorkConstraintsCallback;

import java.util.List;

import work.constraints.ConstraintListener;

public class ConstraintTracker implements ConstraintListener {
    public final Object lock = new Object();
    public WorkConstraintsCallback callback;

    public void onConstraintsChanged(List<String> workSpecIds) {
        synchronized (lock) {
            if (callback != null) callback.onAllConstraintsNotMet(workSpecIds);
        }
    }
}
