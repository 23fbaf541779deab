// Stand-in for Google Mobile Ads: VideoController.VideoLifecycleCallbacks.
package com.google.android.gms.ads;

/** Video ad events; only the end of a video is overridden by the app. */
public abstract class VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
}
