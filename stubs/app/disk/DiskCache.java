// Stand-in for Glide's disklrucache: the DiskLruCache an entry belongs to.
package app.disk;

import java.io.File;

public class DiskCache {
    public int fileCount;
    public File directory;
}
