// Stand-in for play-services-appset internals: the proxy to the remote app set service.
package appset;

import android.os.IBinder;

public class AppSetServiceProxy {
    public IBinder remote;
}
