// Stand-in for an unidentified library interface with one callback.
package k5;

public interface b_2 {
    void i();
}
