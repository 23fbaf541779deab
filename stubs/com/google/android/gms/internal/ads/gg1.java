// Stand-in for Google Mobile Ads internals: a settable future (keeps the value set on it).
package com.google.android.gms.internal.ads;

public class gg1 {
    public Object value;

    public void d0(Object value) { this.value = value; }
}
