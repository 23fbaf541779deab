// Stand-in for play-services-base internals: the connection callbacks it forwards.
package t6;

public interface b_2 {
    void U(int cause);

    void W();
}
