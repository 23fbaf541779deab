// Stand-in for Google Analytics for Firebase (measurement) internals: the app-backgrounded event.
package g7;

public class BackgroundedEvent {
    public LifecycleCallbacks callbacks;
    public long elapsedTime;
    public Long timestamp;
}
