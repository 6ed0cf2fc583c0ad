/*
 * Base class for one SQLite table: subclasses supply its name, columns and types, and they get
 * helpers that open the writable database, run one operation and close it again. initialize must
 * be called before any data method, since it creates the helper through which they open the
 * database. query leaves the database open for the returned cursor, so the caller must call
 * closeDatabase after reading. The methods ending in In work on a database the caller already
 * holds open, as during onUpgrade.
 */
package com.cisco.dashboard.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class DatabaseTable {

    private SQLiteDatabase database;
    private DatabaseHelper helper;
    protected Context context;

    protected SharedPreferences getPreferences() {
        // ControllerStore uses this same file both for its encryption calls and for the
        // current-controller key.
        return context.getSharedPreferences("db_file_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Example: the name t, columns {a, b} and types {TEXT, INTEGER} give "CREATE TABLE IF NOT
     * EXISTS t(a TEXT, b INTEGER)". Types need at least as many entries as columns.
     */
    static String buildCreateTable(String name, String[] columns, String[] types) {

        final StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        sql.append(name).append("(");
        for (int i = 0; i < columns.length; i++) {
            sql.append(columns[i]).append(" ").append(types[i]);
            if (i != columns.length - 1) {
                sql.append(", ");
            }
        }
        sql.append(")");
        return sql.toString();
    }

    /**
     * Does nothing by default; DatabaseHelper calls it only when upgrading from version 1.
     */
    protected void upgrade(SQLiteDatabase db) {
    }

    protected void closeDatabase() {
        if (database != null) {
            database.close();
            // Clearing the field makes the next operation open the database again through the
            // helper.
            database = null;
        }
    }

    private void openWritableDatabase() {
        database = helper.getWritableDatabase();
    }

    protected abstract String getTableName();
    protected abstract String[] getColumns();
    protected abstract String[] getColumnTypes();

    public int update(ContentValues values, String where, String[] args) {
        openWritableDatabase();
        int result = database.update(getTableName(), values, where, args);
        closeDatabase();
        return result;
    }

    public int updateIn(SQLiteDatabase db, ContentValues values, String where, String[] args) {
        return db.update(getTableName(), values, where, args);
    }

    public int delete(String where, String[] args) {
        openWritableDatabase();
        int result = database.delete(getTableName(), where, args);
        closeDatabase();
        return result;
    }

    public long insert(ContentValues values) {
        openWritableDatabase();
        long result = database.insert(getTableName(), null, values);
        closeDatabase();
        return result;
    }

    public Cursor queryIn(SQLiteDatabase db, String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy) {
        return db.query(getTableName(), getColumns(), selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy) {
        openWritableDatabase();
        // The database stays open here because the cursor reads from it.
        return database.query(getTableName(), getColumns(), selection, selectionArgs, groupBy, having, orderBy);
    }

    public void initialize(Context context) {
        this.context = context;
        helper = new DatabaseHelper(this, context);
    }

}
