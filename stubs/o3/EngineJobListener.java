// Stand-in for Glide internals: EngineJobListener.
package o3;

public interface EngineJobListener {
}
