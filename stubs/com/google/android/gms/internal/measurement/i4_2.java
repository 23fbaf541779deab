// Stand-in for Google Analytics for Firebase (measurement) internals: a script statement.
package com.google.android.gms.internal.measurement;

public class i4_2 {
}
