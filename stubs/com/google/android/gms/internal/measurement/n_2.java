// Stand-in for Google Analytics for Firebase (measurement) internals: a script value, with the undefined value l.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 l = new Undefined();

    final class Undefined implements n_2 {
    }
}
