// Stand-in for play-services-base: OnConnectionFailedListener.
package t6;

import com.google.android.gms.common.ConnectionResult;

public interface c_2 {
    void Q(ConnectionResult result);
}
