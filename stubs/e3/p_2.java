// Stand-in for Volley internals: VolleyError, as the library-copy delivery code names it.
package e3;

public class p_2 extends Exception {
}
