// Stand-in for play-services-basement: Preconditions.checkNotNull.
package y6;

public class a_2 {
    public static Object p(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
