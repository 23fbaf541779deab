// Stand-in for WorkManager: WorkProgressDao_Impl's insertion adapter.
package progress;

import db.Database;
import db.InsertAdapter;

public class ProgressInsertAdapter extends InsertAdapter {
    public final Object dao;
    public final Database database;
    public final int kind;

    public ProgressInsertAdapter(Object dao, Database database, int kind) { this.dao = dao; this.database = database; this.kind = kind; }
}
