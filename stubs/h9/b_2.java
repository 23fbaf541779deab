// Stand-in for Crashlytics internals: the breadcrumb handler that drops everything until replaced.
package h9;

import i9.o_2;

public class b_2 implements a_2 {
    public void u(o_2 connector) {}
}
