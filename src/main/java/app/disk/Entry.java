/*
 * Holds the bookkeeping for one cache key. For each of the cache's fileCount slots it keeps a
 * size, a final file and a temporary file in the cache directory. It also carries an editor, a
 * ready flag and a sequence number.
 */
package app.disk;

import com.bumptech.glide.disklrucache.DiskLruCache.Editor;

import java.io.File;

public final class Entry {
    public boolean ready;
    public Editor editor;
    public long sequence;
    public final DiskCache cache;
    public final String key;
    public final long[] sizes;
    public final File[] files;
    public final File[] tempFiles;

    public Entry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.sizes = new long[cache.fileCount];
        this.files = new File[cache.fileCount];
        this.tempFiles = new File[cache.fileCount];
        // File names are "<key>.<index>" and "<key>.<index>.tmp".
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        // This length covers the key and its dot and is restored after each index, so every
        // index's names start fresh. For key "a" and index 2 this gives "a.2" and "a.2.tmp".
        int length = sb.length();
        for (int index = 0; index < cache.fileCount; index++) {
            sb.append(index);
            this.files[index] = new File(cache.directory, sb.toString());
            sb.append(".tmp");
            this.tempFiles[index] = new File(cache.directory, sb.toString());
            sb.setLength(length);
        }
    }

    /**
     * Writes each size with a leading space, so sizes {5, 12} give " 5 12".
     */
    public final String formatSizes() {
        StringBuilder sb = new StringBuilder();
        for (long size : this.sizes) {
            sb.append(' ');
            sb.append(size);
        }
        return sb.toString();
    }
}
