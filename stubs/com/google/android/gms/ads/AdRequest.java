// Stand-in for Google Mobile Ads: AdRequest.
package com.google.android.gms.ads;

/** An ad request built from an AdRequestBuilder; it carries nothing, as the app sets no options. */
public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
