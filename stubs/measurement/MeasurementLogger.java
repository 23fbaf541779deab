// Stand-in for Google Analytics for Firebase (measurement) internals: the logger's channels.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public LogChannel levelOne = new LogChannel(Log.ERROR);
    public LogChannel levelTwo = new LogChannel(Log.WARN), levelTwoFlagged = new LogChannel(Log.WARN), levelTwoAlternate = new LogChannel(Log.WARN);
    public LogChannel levelThree = new LogChannel(Log.INFO), levelThreeFlagged = new LogChannel(Log.INFO), levelThreeAlternate = new LogChannel(Log.INFO);
    public LogChannel levelFour = new LogChannel(Log.DEBUG);
    public LogChannel defaultLevel = new LogChannel(Log.VERBOSE);
}
