// Stand-in for Google Analytics for Firebase (measurement) internals: its utilities.
package g7;

public class MeasurementUtils {
    public boolean appEligible;

    public boolean isAppEligible() { return appEligible; }
}
