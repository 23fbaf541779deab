// Stand-in for Kotlin's string concatenation intrinsic, as Lottie's network cache calls it.
package o1;

public class d_2 {
    public static String f(String first, String second) { return first + second; }
}
