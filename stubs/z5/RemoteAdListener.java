// Stand-in for Google Mobile Ads internals: the remote ad listener.
package z5;

import android.os.RemoteException;

public interface RemoteAdListener {
    void onLoadFailed(int errorCode) throws RemoteException;
}
