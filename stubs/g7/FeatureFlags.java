// Stand-in for Google Analytics for Firebase (measurement) internals: its config flags.
package g7;

import java.util.HashSet;
import java.util.Set;

public class FeatureFlags {
    public static Object backgroundSessionFirst = "background_session_first";
    public boolean trackingDisabled;
    public final Set<Object> enabled = new HashSet<>();

    public boolean isTrackingDisabled() { return trackingDisabled; }

    public boolean isFlagEnabled(Object appId, Object flag) { return enabled.contains(flag); }
}
