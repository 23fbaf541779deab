// Stand-in for play-services-base: ConnectionCallbacks.
package s6;

public interface d_2 {
    void U(int cause);

    void W();
}
