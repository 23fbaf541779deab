// Stand-in for Google Mobile Ads: VideoController.VideoLifecycleCallbacks.
package s5;

/** Video ad events; only the end of a video is overridden by the app. */
public abstract class VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
}
