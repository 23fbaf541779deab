// Stand-in for Room: RoomDatabase's transaction calls, over a plain SQLiteDatabase.
package db;

import android.database.sqlite.SQLiteDatabase;

public class Database {
    public SQLiteDatabase database;

    /**
     * Checks nothing here, unlike Room, which throws IllegalStateException for a blocking call
     * made inside a suspending transaction.
     */
    public void assertNotSuspending() {}

    public void beginTransaction() { database.beginTransaction(); }

    public void setTransactionSuccessful() { database.setTransactionSuccessful(); }

    public void endTransaction() { database.endTransaction(); }
}
