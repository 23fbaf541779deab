// Stand-in for Google Analytics for Firebase (measurement) internals: a statement value.
package com.google.android.gms.internal.measurement;

public class q_2 implements n_2 {
}
