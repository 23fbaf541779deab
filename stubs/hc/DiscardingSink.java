// Stand-in for okio: the blackhole sink.
package hc;

public class DiscardingSink {
}
