// Stand-in for Glide internals: Engine.EngineJobFactory.
package o3;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class EngineJobFactory {
    public final GlideExecutor diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor;
    public final EngineJobListener jobListener;
    public final ResourceListener resourceListener;
    public final Pools.Pool pool;

    public EngineJobFactory(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor, GlideExecutor animationExecutor, EngineJobListener jobListener, ResourceListener resourceListener, Pools.Pool pool) {
        this.diskCacheExecutor = diskCacheExecutor; this.sourceExecutor = sourceExecutor; this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor; this.jobListener = jobListener; this.resourceListener = resourceListener; this.pool = pool;
    }
}
