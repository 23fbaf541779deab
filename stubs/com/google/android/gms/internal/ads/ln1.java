// Stand-in for Crashlytics internals: the no-op breadcrumb source of one kind.
package com.google.android.gms.internal.ads;

public class ln1 implements g9.a_2 {
    public final int kind;

    public ln1(int kind) { this.kind = kind; }
}
