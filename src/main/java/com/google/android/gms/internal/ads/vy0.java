package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * The app's small helpers for bundles and strings.
 */
public final class vy0 {
    /** A bundle holding one string. */
    public static Bundle h(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Joins three strings. */
    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
