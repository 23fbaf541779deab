// Stand-in for Google Mobile Ads: AdSize (BANNER = the 320 x 50 banner the share screen asks for).
package com.google.android.gms.ads;

/** A banner ad size. */
public class AdSize {
    /**
     * Carries no width or height in this stub, unlike the SDK's 320 by 50 BANNER.
     */
    public static final AdSize BANNER = new AdSize();
}
