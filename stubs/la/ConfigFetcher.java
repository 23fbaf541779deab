// Stand-in for Firebase Remote Config internals: the realtime config fetcher.
package la;

import java.util.concurrent.ScheduledExecutorService;

public class ConfigFetcher {
    public BackoffStore backoffStore = new BackoffStore();
    public Object installations;
    public ScheduledExecutorService executor;
    public int retries;

    public boolean canFetch() { return installations != null; }

    public void scheduleRetry() { retries++; }
}
