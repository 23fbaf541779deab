// Stand-in for Google Mobile Ads internals: the future behind an ad overlay.
package com.google.android.gms.internal.ads;

public class a80 extends gg1 {
}
