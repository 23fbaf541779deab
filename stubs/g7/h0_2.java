// Stand-in for Google Analytics for Firebase (measurement) internals: the service logger.
package g7;

import android.util.Log;

import measurement.LogChannel;

public class h0_2 {
    public LogChannel N = new LogChannel(Log.ERROR);

    public boolean M(int level) { return Log.isLoggable("FA", level); }
}
