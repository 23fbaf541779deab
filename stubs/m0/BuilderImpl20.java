// Stand-in for androidx.core internals: WindowInsetsCompat.BuilderImpl20, the builder implementation before API 29.
package m0;

public class BuilderImpl20 {
}
