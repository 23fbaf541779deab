// Stand-in for Google Mobile Ads internals: the initialization listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface ln {
    void V1(List statuses) throws RemoteException;
}
