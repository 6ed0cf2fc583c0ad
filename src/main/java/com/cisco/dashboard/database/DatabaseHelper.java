/*
 * Opens the app's SQLite database at schema version 2 for a single DatabaseTable. It creates that
 * table from the table's own column and type lists on first open, and it hands the version 1
 * migration to the table.
 */
package com.cisco.dashboard.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;
    final DatabaseTable table;

    public DatabaseHelper(DatabaseTable table, Context context) {
        //The default cursor factory is null
        super(context, "Dasboard", null, DATABASE_VERSION);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("Acme Monitor - ", "AppConfig -  AbstractDatabaseComponent - onCreate");
        db.execSQL(DatabaseTable.buildCreateTable(
                table.getTableName(), table.getColumns(), table.getColumnTypes()));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("Acme Monitor - ", "AppConfig -  AbstractDatabaseComponent - onUpgrade from " + oldVersion + " to " + newVersion);
        // Only an upgrade from version 1 runs the table's migration; any other old version is left
        // unchanged.
        if (oldVersion == 1) {
            table.upgrade(db);
        }
    }

}
