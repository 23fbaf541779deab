// Stand-in for play-services-basement internals: Preconditions.
package checks;

public class Preconditions {
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
