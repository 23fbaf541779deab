// Stand-in for Glide internals: the engine-job factory's executors and listeners.
package m9;

public class c_2 {
    public Object x, y, J, K, L, M, N;
}
