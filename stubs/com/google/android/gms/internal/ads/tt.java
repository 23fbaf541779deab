// Stand-in for Google Mobile Ads internals: a remote listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface tt {
    void B(int errorCode) throws RemoteException;
}
