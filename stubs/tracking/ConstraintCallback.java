// Stand-in for WorkManager: WorkConstraintsCallback.
package tracking;

import java.util.List;

public interface ConstraintCallback {
    void onConstraintsNotMet(List<String> workSpecIds);
}
