// Stand-in for Google Analytics for Firebase (measurement) internals: the Phenotype flag loader (resolver, uri, projection).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class t4_2 {
    public static String[] P = {"key", "value"};
    public ContentResolver x;
    public Uri y;
}
