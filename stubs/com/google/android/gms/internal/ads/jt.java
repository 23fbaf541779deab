// Stand-in for Google Mobile Ads: the remote reward item (c = getType).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Gives the reward's type. */
public abstract class jt {
    public abstract String c() throws RemoteException;
}
