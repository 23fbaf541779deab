// Stand-in for Google Mobile Ads: AdRequest.Builder.
package com.google.android.gms.ads;

/** Builder of an AdRequest; the app sets no options on it. */
public class AdRequestBuilder {
}
