// Stand-in for Google Mobile Ads: AppOpenAd. No ad server is reachable here, so none is ever loaded.
package com.google.android.gms.internal.ads;

/** An app-open ad (the app only holds one). */
public class pe {
}
