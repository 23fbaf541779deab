// Stand-in for Google Mobile Ads internals: the client singleton with its flags.
package z5;

import com.google.android.gms.internal.ads.ni;

public class q_2 {
    public static q_2 d = new q_2();
    public Flags c = new Flags();

    public static class Flags {
        public Object a(ni flag) { return flag.value; }
    }
}
