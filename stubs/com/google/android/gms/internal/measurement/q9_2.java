// Stand-in for Google Analytics for Firebase (measurement) internals: the flag-initialization check.
package com.google.android.gms.internal.measurement;

public class q9_2 {
    public static void a() {}
}
