// Stand-in for Google Mobile Ads internals: a future callback.
package com.google.android.gms.internal.ads;

public interface p31 {
    void B(Throwable reason);

    void c(Object value);
}
