// Stand-in for Lottie internals: the holder of the context for the network cache.
package b0;

public class h_2 {
    public Object y;
}
