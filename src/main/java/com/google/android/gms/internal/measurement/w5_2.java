/*
 * Static helpers around one SharedPreferences file, plus resource and dimension conversions. init
 * must run first, as MyApplication does, because every preference method reads the static prefs
 * field and throws while it is null. The bitmap and dp helpers work without it.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import constants.AppConstants;

/**
 * The app's preferences helper: the premium flag, the ad unit ids and unit conversions.
 * {@link #init(Context)} is called when the application starts.
 */
public final class w5_2 {
    public static final String PREMIUM_KEY = "is_premium";
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Whether the user has premium. */
    public static boolean k() {
        // An absent flag counts as not premium, so a fresh install reads false.
        return prefs.getBoolean(PREMIUM_KEY, false);
    }

    /** Stores the premium flag. */
    public static void G(boolean premium) {
        // apply updates memory at once and writes to disk in the background, so a following k()
        // already sees the new value.
        prefs.edit().putBoolean(PREMIUM_KEY, premium).apply();
    }

    /** Stores a string preference. */
    public static void H(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Reads a string preference. */
    public static String p(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** Decodes a drawable resource into a bitmap. */
    public static Bitmap r(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** Converts dp to pixels. */
    public static float i(Context context, float dp) {
        // Scales by the display density: 10 dp on a density of 2.0 gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Turns a script statement into its value; a statement that carries nothing is the undefined value. */
    public static n_2 i0(i4_2 statement) {
        return n_2.l;
    }

    /** Checks that a script scope is present (the root scope of the measurement script runtime). */
    public static void r0(Object scope) {
        // A null scope throws a NullPointerException with the message "scope"; any other object
        // passes.
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
