// Stand-in for Google Analytics for Firebase (measurement) internals: a function value.
package com.google.android.gms.internal.measurement;

public class o_2 implements n_2 {
}
