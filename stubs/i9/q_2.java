// Stand-in for Crashlytics internals: the core (start time and controller).
package i9;

public class q_2 {
    public long d;
    public CrashlyticsController g;
}
