// Stand-in for Google Mobile Ads internals: the overlay event sink (logs each event).
package b6;

import android.util.Log;

import java.util.Map;

public class l_2 {
    public String y;
    public Object J;
    public boolean x;

    public void b(String event) { Log.d("AdOverlay", event); }

    public void c(String event, Map params) { Log.d("AdOverlay", event + " " + params); }
}
