// Stand-in for androidx.core internals: WindowInsetsCompat.BuilderImpl29, the builder implementation of API 29.
package m0;

public class BuilderImpl29 {
}
