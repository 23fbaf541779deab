// Stand-in for play-services-base: OnConnectionFailedListener.
package t6;

public interface c_2 {
    void Q(q6.b_2 result);
}
