// Stand-in for appcompat internals: MenuBuilder (stop/start dispatching item changes).
package j;

public class o_2 {
    public int suspended;

    public void w() { suspended++; }

    public void v() { suspended--; }
}
