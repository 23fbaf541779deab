// Stand-in for Google Mobile Ads internals: the no-op initializer.
package z5;

import com.google.android.gms.internal.ads.ln;

public class EmptyInitializer {
    public ln listener;
}
