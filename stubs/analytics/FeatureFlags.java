// Stand-in for Google Analytics for Firebase (measurement) internals: feature flags.
package analytics;

import java.util.HashSet;
import java.util.Set;

public class FeatureFlags {
    public static Object BUNDLE_ARRAYS = "bundle_arrays";
    public final Set<Object> enabled = new HashSet<>();

    public boolean isEnabled(Object appId, Object flag) { return enabled.contains(flag); }
}
