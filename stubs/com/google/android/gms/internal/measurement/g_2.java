// Stand-in for Google Analytics for Firebase (measurement) internals: a number value.
package com.google.android.gms.internal.measurement;

public class g_2 implements n_2 {
    public final double value;

    public g_2(double value) { this.value = value; }
}
