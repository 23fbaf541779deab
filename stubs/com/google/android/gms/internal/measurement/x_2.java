// Stand-in for Google Analytics for Firebase (measurement) internals: the script module registry.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class x_2 {
    public final int kind;
    public final Map a = new HashMap();

    public x_2(int kind) { this.kind = kind; }
}
