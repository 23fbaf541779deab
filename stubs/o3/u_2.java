// Stand-in for Glide internals: Engine.EngineJobFactory.
package o3;

public class u_2 {
    public final r3.d_2 diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor;
    public final v_2 jobListener;
    public final x_2 resourceListener;
    public final l0.c_2 pool;

    public u_2(r3.d_2 diskCacheExecutor, r3.d_2 sourceExecutor, r3.d_2 sourceUnlimitedExecutor, r3.d_2 animationExecutor, v_2 jobListener, x_2 resourceListener, l0.c_2 pool) {
        this.diskCacheExecutor = diskCacheExecutor; this.sourceExecutor = sourceExecutor; this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor; this.jobListener = jobListener; this.resourceListener = resourceListener; this.pool = pool;
    }
}
