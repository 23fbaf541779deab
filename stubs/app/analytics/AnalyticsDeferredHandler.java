// Stand-in for Crashlytics internals: the handler that swaps in the analytics connector when it arrives.
package app.analytics;

public class AnalyticsDeferredHandler {
    public final AnalyticsHandler handler;

    public AnalyticsDeferredHandler(AnalyticsHandler handler) { this.handler = handler; }
}
