// Stand-in for Google Mobile Ads internals: an overlay event with its code and item id.
package com.google.android.gms.internal.ads;

public class px0 {
    public int a;
    public String b;
}
