// Stand-in for Room: InvalidationTracker (its database, pending flag, observers and cleanup statement).
package q1;

import android.database.Cursor;

import com.google.android.gms.internal.measurement.w4_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.CompiledStatement;

public class i_2 {
    public Db c = new Db();
    public final AtomicBoolean d = new AtomicBoolean();
    public final Map<Object, h_2> observers = new LinkedHashMap<>();
    public final Iterable h = () -> new l.e_2(observers.entrySet().iterator());
    public CompiledStatement f;

    public boolean a() { return ((v1.b_2) c.c.z()).x.isOpen(); }

    public static class Db {
        public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
        public Helper c = new Helper();
        public boolean f;

        public Cursor g(w4_2 query) { return ((v1.b_2) c.z()).x.rawQuery(query.sql, null); }
    }

    public static class Helper {
        public Object database;

        /**
         * Returns the stored field as is, null until set, whereas a Room open helper's
         * writable-database call opens or creates the database.
         */
        public Object z() { return database; }
    }
}
