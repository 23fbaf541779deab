// Stand-in for Google Mobile Ads internals: the no-op ad manager.
package z5;

public class EmptyAdManager {
    public RemoteAdListener listener;
}
