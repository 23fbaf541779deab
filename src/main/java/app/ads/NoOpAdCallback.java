package app.ads;

import com.google.android.gms.ads.VideoLifecycleCallbacks;

/**
 * onVideoEnd() is overridden with an empty body, so this callback does nothing.
 */
public final class NoOpAdCallback extends VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
    }
}
