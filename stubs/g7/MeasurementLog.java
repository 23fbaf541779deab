// Stand-in for Google Analytics for Firebase (measurement) internals: the log with its channels.
package g7;

import android.util.Log;

import measurement.LogChannel;

public class MeasurementLog {
    public LogChannel verbose = new LogChannel(Log.VERBOSE);
    public LogChannel debug = new LogChannel(Log.DEBUG);
    public LogChannel warning = new LogChannel(Log.WARN);
}
