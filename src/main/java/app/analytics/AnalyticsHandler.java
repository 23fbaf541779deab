package app.analytics;

import c9.t;

import com.google.android.gms.internal.ads.ln1;

import java.util.ArrayList;

public final class AnalyticsHandler {
    public volatile h9.a_2 breadcrumbSource;
    public final ArrayList breadcrumbHandlerList = new ArrayList();
    public volatile g9.a_2 analyticsEventLogger;

    public AnalyticsHandler(ea.Deferred analyticsConnectorDeferred) {
        // No-op placeholders keep breadcrumbSource and analyticsEventLogger non-null until the deferred handler replaces
        // them. Volatile makes that swap visible to other threads.
        h9.b_2 disabledBreadcrumbSource = new h9.b_2();
        ln1 unavailableEventLogger = new ln1(17);
        this.breadcrumbSource = disabledBreadcrumbSource;
        this.analyticsEventLogger = unavailableEventLogger;
        // Swaps in the real handlers once the provider becomes available.
        ((t) analyticsConnectorDeferred).a(new AnalyticsDeferredHandler(this));
    }
}
