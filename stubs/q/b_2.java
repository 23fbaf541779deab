// Stand-in for androidx.collection internals: a sized ArrayMap.
package q;

import androidx.collection.ArrayMap;

public class b_2 extends ArrayMap {
    public b_2(int capacity) { super(capacity); }
}
