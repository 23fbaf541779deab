// Stand-in for Crashlytics internals: the breadcrumb source.
package g9;

public interface a_2 {
}
