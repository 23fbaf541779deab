// Stand-in for androidx.core internals: a WindowInsetsCompat builder implementation.
package m0;

public class c2_2 {
}
