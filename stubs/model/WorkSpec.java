// Stand-in for WorkManager: WorkSpec and its Constraints.
package model;

import androidx.work.NetworkType;

public class WorkSpec {
    public String id;
    public Constraints constraints = new Constraints();

    public static class Constraints {
        public NetworkType requiredNetworkType;
        public boolean requiresBatteryNotLow, requiresCharging, requiresStorageNotLow;
    }
}
