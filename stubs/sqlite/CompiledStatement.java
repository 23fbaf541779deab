// Stand-in for androidx.sqlite: SupportSQLiteStatement, over a platform SQLiteStatement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public class CompiledStatement {
    public SQLiteStatement statement;

    public void bindNull(int index) { statement.bindNull(index); }

    /**
     * Takes the value first, unlike androidx's bindString(index, value).
     */
    public void bindString(String value, int index) { statement.bindString(index, value); }

    public int executeUpdateDelete() { return statement.executeUpdateDelete(); }

    public int A() { return statement.executeUpdateDelete(); }
}
