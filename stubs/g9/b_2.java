// Stand-in for Crashlytics internals: the analytics event receiver.
package g9;

import android.os.Bundle;

public interface b_2 {
    void v(String name, Bundle params);
}
