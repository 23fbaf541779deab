package app.ads;

import s5.VideoLifecycleCallbacks;

/**
 * a() is overridden with an empty body, so this callback does nothing.
 */
public final class NoOpAdCallback extends VideoLifecycleCallbacks {
    @Override
    public final void a() {
    }
}
