// Stand-in for Crashlytics internals: the breadcrumb handler.
package h9;

import i9.o_2;

public interface a_2 {
    void u(o_2 connector);
}
