// Stand-in for an unidentified library callback with an index.
package sa;

public interface m_2 {
    void k(int index);
}
