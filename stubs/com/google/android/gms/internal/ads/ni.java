// Stand-in for Google Mobile Ads internals: a flag with the value it holds.
package com.google.android.gms.internal.ads;

public class ni {
    public static ni Ba = new ni();
    public Object value = Boolean.FALSE;
}
