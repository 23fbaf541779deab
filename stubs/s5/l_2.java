// Stand-in for Google Mobile Ads: LoadAdError (field y = the message).
package s5;

/** The error a failed ad load reports. */
public class l_2 {
    public final String y;

    public l_2(String message) {
        this.y = message;
    }
}
