// Stand-in for Google Analytics for Firebase (measurement) internals: the service, its prefs and session tracker.
package g7;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementService {
    public boolean inBackground;
    public MeasurementLog log = new MeasurementLog();
    public Prefs prefs = new Prefs();
    public FeatureFlags config = new FeatureFlags();
    public SessionTracker sessionTracker = new SessionTracker();

    public void ensureInitialized() {}

    public MeasurementLog logger() { return log; }

    public Prefs prefs() { return prefs; }

    public FeatureFlags config() { return config; }

    public static class Prefs {
        public final AtomicBoolean backgrounded = new AtomicBoolean();
    }

    public static class SessionTracker {
        public Object timeoutTask = new ScheduledTask();
        public long lastUpdate;

        /**
         * Only stores elapsedTime and ignores force and background, unlike the library's tracker.
         */
        public void update(long elapsedTime, boolean force, boolean background) { lastUpdate = elapsedTime; }
    }
}
