// Stand-in for the anjlab billing library internals: the connection retry.
package h3;

public class k_2 {
    public int reconnects;

    public void K() { reconnects++; }
}
