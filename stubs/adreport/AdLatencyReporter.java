// Stand-in for Google Mobile Ads internals: the ad latency reporter (logs what it records).
package adreport;

import android.util.Log;

public class AdLatencyReporter {
    public Tracker tracker = new Tracker();

    public static class Tracker {
        public void recordFailure(int screen, long latency, Object request, Object response, String error) { Log.d("AdLatency", "failure " + screen + " " + latency + " ms " + error); }
        public void recordSuccess(int screen, long latency) { Log.d("AdLatency", "success " + screen + " " + latency + " ms"); }
    }
}
