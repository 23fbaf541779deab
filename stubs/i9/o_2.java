// Stand-in for Crashlytics internals: the analytics connector.
package i9;

public class o_2 {
    public q_2 a;
}
