// Stand-in for okhttp internals: DiskLruCache (its journal state).
package yb;

import java.io.IOException;

public class JournalCache {
    public boolean initialized, closed, trimFailed, rebuildFailed;
    public int redundantOpCount;
    public Object journalWriter;

    /**
     * Empty; okhttp evicts entries over size.
     */
    public void trimToSize() throws IOException {}

    public boolean needsRebuild() { return redundantOpCount >= 2000; }

    public void rebuildJournal() throws IOException {}
}
