// Stand-in for Glide: the cache directory getter interface.
package links;

public interface LinkHandler {
}
