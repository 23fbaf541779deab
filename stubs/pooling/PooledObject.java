// Stand-in for Glide internals: a pooled key, with its shared pool.
package pooling;

import java.util.ArrayDeque;

public class PooledObject {
    public static ArrayDeque<PooledObject> pool = new ArrayDeque<>();
}
