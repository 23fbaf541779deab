package app.analytics;

import c9.t;

import com.google.android.gms.internal.ads.ln1;

import java.util.ArrayList;

public final class AnalyticsHandler {
    public volatile h9.a_2 store;
    public final ArrayList pending = new ArrayList();
    public volatile g9.a_2 buffer;

    public AnalyticsHandler(ea.b_2 subscriptionRef) {
        // No-op placeholders keep store and buffer non-null until the deferred handler replaces
        // them. Volatile makes that swap visible to other threads.
        h9.b_2 nopHandle = new h9.b_2();
        ln1 nopBuffer = new ln1(17);
        this.store = nopHandle;
        this.buffer = nopBuffer;
        // Swaps in the real handlers once the provider becomes available.
        ((t) subscriptionRef).a(new AnalyticsDeferredHandler(this));
    }
}
