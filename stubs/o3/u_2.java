// Stand-in for Glide internals: Engine.EngineJobFactory.
package o3;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class u_2 {
    public final GlideExecutor diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor;
    public final v_2 jobListener;
    public final x_2 resourceListener;
    public final Pools.Pool pool;

    public u_2(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor, GlideExecutor animationExecutor, v_2 jobListener, x_2 resourceListener, Pools.Pool pool) {
        this.diskCacheExecutor = diskCacheExecutor; this.sourceExecutor = sourceExecutor; this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor; this.jobListener = jobListener; this.resourceListener = resourceListener; this.pool = pool;
    }
}
