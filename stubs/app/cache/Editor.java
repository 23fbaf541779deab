// Stand-in for Glide's disklrucache: DiskLruCache.Editor.
package app.cache;

public class Editor {
}
