// Stand-in for Crashlytics internals: a deferred provider that keeps the handler to call when it arrives.
package c9;

public class t implements ea.Deferred {
    public Object handler;

    public void a(Object handler) { this.handler = handler; }
}
