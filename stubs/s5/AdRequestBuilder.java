// Stand-in for Google Mobile Ads: AdRequest.Builder.
package s5;

/** Builder of an AdRequest; the app sets no options on it. */
public class AdRequestBuilder {
}
