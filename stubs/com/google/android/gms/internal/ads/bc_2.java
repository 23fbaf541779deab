// Stand-in for Google Mobile Ads internals: an overlay event.
package com.google.android.gms.internal.ads;

public class bc_2 {
    public final int code;
    public final Object payload;

    public bc_2(int code, Object payload) { this.code = code; this.payload = payload; }
}
