// Stand-in for Google Mobile Ads: AdRequest.Builder (the app also names it s5.e_2, requests.RequestBuilder).
package s5;

/** Builder of an AdRequest; the app sets no options on it. */
public class AdRequestBuilder {
}
