// Stand-in for Google Analytics for Firebase (measurement) internals: a control-flow (break) value.
package com.google.android.gms.internal.measurement;

public class h_2 implements n_2 {
}
