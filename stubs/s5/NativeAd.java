// Stand-in for Google Mobile Ads: NativeAd (the ad an AdLoader hands over).
package s5;

/** A native ad's content. */
public class NativeAd {
    public String headline;

    public String getHeadline() {
        return headline;
    }
}
