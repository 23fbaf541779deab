// Stand-in for play-services-base internals: the connection-progress report callback.
package t6;

public interface d_2 {
    void f(q6.b_2 result);
}
