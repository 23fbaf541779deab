// Stand-in for androidx.core internals: WindowInsetsCompat.BuilderImpl30, the builder implementation from API 30 on.
package m0;

public class BuilderImpl30 {
}
