// Stand-in for androidx.sqlite: FrameworkSQLiteDatabase.
package v1;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public SQLiteDatabase x;

    public void a() { x.beginTransaction(); }

    public void A() { x.setTransactionSuccessful(); }

    public void b() { x.endTransaction(); }
}
