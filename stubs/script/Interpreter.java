// Stand-in for Google Analytics for Firebase (measurement) internals: the script interpreter (a plain value evaluates to itself).
package script;

import com.google.android.gms.internal.measurement.n_2;

public class Interpreter {
    public final int version;
    public final int flags;

    public Interpreter(int version, int flags) { this.version = version; this.flags = flags; }

    public n_2 evaluate(Object scope, n_2 value) { return value; }
}
