/*
 * Two stateless helpers: one wraps a single key and string in a new Bundle, the other joins three
 * strings in order.
 */
package app.core;

import android.os.Bundle;

/**
 * The app's small helpers for bundles and strings.
 */
public final class Strings {
    /** A bundle holding one string. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Joins three strings. */
    public static String concat(String first, String second, String third) {
        // A null argument is joined as the text null.
        return first + second + third;
    }
}
