// Stand-in for Room: EntityInsertionAdapter (keeps what it inserts).
package db;

import java.util.ArrayList;
import java.util.List;

public class InsertAdapter {
    public final List<Object> inserted = new ArrayList<>();

    /**
     * Only records the entity; Room binds it to the insert statement and runs it against the
     * database.
     */
    public void insert(Object entity) { inserted.add(entity); }
}
