// Stand-in for Glide: engine.Resource.
package engine;

public interface Resource {
    int getSize();
}
