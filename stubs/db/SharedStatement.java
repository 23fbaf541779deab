// Stand-in for Room: SharedSQLiteStatement.
package db;

import sqlite.CompiledStatement;

public class SharedStatement {
    public CompiledStatement statement;

    /**
     * Always hands out the same statement, even while it is in use; Room compiles a fresh one when
     * the shared one is taken.
     */
    public CompiledStatement acquire() { return statement; }

    public void release(CompiledStatement statement) { this.statement = statement; }
}
