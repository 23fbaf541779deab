// Stand-in for Google Mobile Ads internals: an error result with a message and code.
package com.google.android.gms.internal.ads;

public class ex {
    public final String message;
    public final int code;

    public ex(String message, int code) { this.message = message; this.code = code; }
}
