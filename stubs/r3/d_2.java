// Stand-in for Glide: GlideExecutor.
package r3;

public class d_2 {
}
