// Stand-in for Google Mobile Ads: LoadAdError.
package com.google.android.gms.ads;

/** The error a failed ad load reports. */
public class LoadAdError {
    /**
     * Only a message in this stub; the SDK's error also carries a code and domain.
     */
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
