// Stand-in for Glide internals: EngineResource.ResourceListener.
package o3;

public interface ResourceListener {
}
