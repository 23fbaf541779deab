// Stand-in for androidx.sqlite: SimpleSQLiteQuery.
package com.google.android.gms.internal.measurement;

public class w4_2 {
    public final String sql;

    public w4_2(String sql) { this.sql = sql; }
}
