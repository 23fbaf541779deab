// Stand-in for Google Mobile Ads: LoadAdError (field y = the message).
package s5;

/** The error a failed ad load reports. */
public class LoadAdError {
    public final String y;

    public LoadAdError(String message) {
        this.y = message;
    }
}
