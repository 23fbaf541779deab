// Stand-in for WorkManager: WorkProgressDao_Impl's delete statements.
package progress;

import db.Database;
import db.SharedStatement;

public class ProgressStatement extends SharedStatement {
    public final Object dao;
    public final Database database;
    public final int kind;

    public ProgressStatement(Object dao, Database database, int kind) { this.dao = dao; this.database = database; this.kind = kind; }
}
