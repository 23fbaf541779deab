// Stand-in for Crashlytics internals: the analytics event receiver.
package g9;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void v(String name, Bundle params);
}
