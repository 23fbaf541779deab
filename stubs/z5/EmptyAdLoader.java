// Stand-in for Google Mobile Ads internals: the no-op ad loader.
package z5;

public class EmptyAdLoader {
    public EmptyAdManager owner;
}
