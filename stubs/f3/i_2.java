// Stand-in for Volley internals: Request, as the library-copy delivery code names it.
package f3;

import android.util.Log;

public class i_2 {
    public final Object L = new Object();
    public boolean Q;

    public void a(String marker) { Log.v("Volley", marker); }
}
