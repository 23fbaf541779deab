// Stand-in for Google Analytics for Firebase (measurement) internals: the require() function over the module registry.
package com.google.android.gms.internal.measurement;

public class ia_2 implements n_2 {
    public final x_2 modules;

    public ia_2(x_2 modules) { this.modules = modules; }
}
