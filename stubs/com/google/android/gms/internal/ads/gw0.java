// Stand-in for Google Mobile Ads internals: the latency listener interface.
package com.google.android.gms.internal.ads;

public interface gw0 {
    void d(int screen, String error, long startTime);

    void b(int screen, long startTime);
}
