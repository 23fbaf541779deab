// Stand-in for Google Analytics for Firebase (measurement) internals: the measurement service.
package g7;

public class e1_2 {
    public h0_2 P;
    public String y;

    public static void e(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
