// Stand-in for Google Analytics for Firebase (measurement) internals: a scheduled task.
package g7;

public class ScheduledTask {
    public boolean cancelled;

    public void cancel() { cancelled = true; }
}
