// Stand-in for Google Analytics for Firebase (measurement) internals: the event listener interface.
package g7;

import android.os.Bundle;

public interface p3_2 {
    void a(String appId, String name, Bundle params);
}
