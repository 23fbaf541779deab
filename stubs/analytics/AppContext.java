// Stand-in for Google Analytics for Firebase (measurement) internals: the service context.
package analytics;

import android.content.SharedPreferences;

import g7.MeasurementLog;

public class AppContext {
    public SharedPreferences preferences;
    public FeatureFlags config = new FeatureFlags();
    public MeasurementLog logger = new MeasurementLog();

    public SharedPreferences getPreferences() { return preferences; }
    public FeatureFlags getConfig() { return config; }
    public MeasurementLog getLogger() { return logger; }
}
