// Stand-in for Google Mobile Ads: AdRequest.
package s5;

/** An ad request built from an AdRequestBuilder; it carries nothing, as the app sets no options. */
public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
