// Stand-in for play-services-base internals: the connection-progress report callback.
package t6;

import com.google.android.gms.common.ConnectionResult;

public interface d_2 {
    void f(ConnectionResult result);
}
