// Stand-in for Google Analytics for Firebase (measurement) internals: the platform module value.
package com.google.android.gms.internal.measurement;

public class b_2 implements n_2 {
}
