// Stand-in for Room: InvalidationTracker.ObserverWrapper.
package q1;

public class h_2 {
}
