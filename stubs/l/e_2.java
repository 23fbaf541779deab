// Stand-in for androidx.arch.core: SafeIterableMap's iterator.
package l;

import java.util.Iterator;

public class e_2 implements Iterator {
    public final Iterator entries;

    public e_2(Iterator entries) { this.entries = entries; }

    /**
     * Passes straight to the wrapped iterator; SafeIterableMap's iterators keep working when
     * entries are removed during iteration.
     */
    public boolean hasNext() { return entries.hasNext(); }

    public Object next() { return entries.next(); }
}
