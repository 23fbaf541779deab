// Stand-in for Google Analytics for Firebase (measurement) internals: the activity lifecycle callbacks.
package g7;

public class LifecycleCallbacks {
    public Object service;
}
