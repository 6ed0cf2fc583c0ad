/*
 * Keeps an in-memory list of at most 25 saved controller records that mirrors one SQLite table,
 * with usernames and passwords encrypted through CryptoUtils using the preferences from
 * DatabaseTable. The first call to getInstance creates the shared instance, binds it to a context
 * and loads every row, newest login first. Later calls only rebind the context. saveEntry,
 * removeByIp and forget write to the table first and change the list only when the write did not
 * return -1. saveEntry then re-sorts the list by last login time and stores the chosen
 * controller's address in preferences. saveEntry and forget call indexOf on the list directly, so
 * they expect loadControllers to have run.
 */
package com.cisco.dashboard.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import com.cisco.dashboard.util.CryptoUtils;
import com.cisco.dashboard.feature.Record;
import com.cisco.dashboard.feature.RecordInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ControllerStore extends DatabaseTable implements BaseColumns {

    /**
     * The position of each name is the cursor index read in loadControllers and upgrade (1 is
     * username, 8 is up_time), and it must line up with getColumnTypes, so reordering these
     * entries breaks both.
     */
    private static final String[] columns = new String[]{
            _ID, "username", "password"
            , "managementip", "systemname"
            , "controllerversion", "controllermodel"
            , "lastlogintime", "up_time"
    };

    /**
     * Holds Record objects in descending last-login order. It is null until loadControllers runs
     * and null again after release. Lookups build a Record from an address alone and search with
     * contains or indexOf, so they depend on how Record defines equality.
     */
    private ArrayList controllers;
    private Comparator comparator = new LastLoginComparator(this);
    /**
     * Set to a copy of the record last passed to saveEntry. It is cleared by loadControllers,
     * release, forget, and by removeByIp when the removed address matches.
     */
    private RecordInfo current;

    private static ControllerStore instance;

    private ControllerStore() {
    }

    /**
     * Rebuilds the list from every row and resets current. A failed decryption is logged and
     * leaves that field null instead of dropping the row.
     */
    public void loadControllers() {
        current = null;
        controllers = new ArrayList();

        // The ORDER BY clause means rows arrive newest login first, so the list needs no sort
        // after loading.
        final Cursor cursor = query(null, null, null, null,
                "lastlogintime DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String username = null;
                    try {
                        // A null or empty column skips decryption, so the field stays null.
                        if (!TextUtils.isEmpty(cursor.getString(1))) {//check not null for username
                            username = CryptoUtils.decrypt(getPreferences(), cursor.getString(1));
                        }
                    } catch (Exception e) {
                        Log.e("Acme Monitor - ", "AppConfig - ", e);
                    }

                    String password = null;
                    try {
                        if (!TextUtils.isEmpty(cursor.getString(2))) {//check not null for password
                            password = CryptoUtils.decrypt(getPreferences(), cursor.getString(2));
                        }
                    } catch (Exception e) {
                        Log.e("Acme Monitor - ", "AppConfig - ", e);
                    }

                    String mip = cursor.getString(3);
                    String systemName = cursor.getString(4);
                    String ctrlversion=cursor.getString(5);
                    String ctrlmodel=cursor.getString(6);
                    long time = cursor.getLong(7);
                    String uptime=cursor.getString(8);


                    // The fifth argument marks the record as enabled only when decryption produced
                    // a non-empty password, so a null password column loads as disabled.
                    Record info = new Record(username, password, mip,
                            systemName, !TextUtils.isEmpty(password),
                            ctrlversion,ctrlmodel, time,uptime);
                    controllers.add(info);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        // query left the writable database open, so it is closed here, including when the cursor
        // is null.
        closeDatabase();
    }

    /**
     * Later calls only run initialize again, which replaces the context and helper but keeps the
     * cached list, so rows written elsewhere appear only after another loadControllers call.
     */
    public static ControllerStore getInstance(Context context) {
        if (instance == null) {
            instance = new ControllerStore();
            instance.initialize(context);
            instance.loadControllers();
        } else {
            instance.initialize(context);
        }
        return instance;
    }

    /**
     * Migration from version 1: rewrites up_time text into the "day,hour,minute" form. Rows are
     * scanned newest first, null values are skipped, and the scan stops at the first value that
     * contains none of the unit words.
     */
    @Override
    protected void upgrade(SQLiteDatabase db) {
        // Reads through the database object that onUpgrade passes in, not through query, so no
        // second connection is opened through the helper during the upgrade.
        final Cursor cursor = queryIn(db, null, null, null, null, "lastlogintime DESC");
        ArrayList<String> values = new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                final String uptime = cursor.getString(8);
                if (uptime == null) {
                    // In a do-while, continue jumps to the condition, so moveToNext still advances
                    // past the null row.
                    continue;
                }
                // Example: "3 days 4 hours" contains "day" and is collected, while an already
                // converted "3,4,0" contains none of the words and ends the scan, leaving older
                // rows unexamined.
                if (uptime.contains("day") || uptime.contains("hour")|| uptime.contains("minute")) {
                    values.add(uptime);
                } else {
                    break;
                }
            } while (cursor.moveToNext());
        }

        // Each update rewrites every row holding that exact text. When two rows share a value it
        // is listed twice, and the second update matches nothing because the first has already
        // rewritten those rows.
        if (!values.isEmpty()) {
            for (String uptime : values) {
                ContentValues cv = new ContentValues();
                cv.put("up_time", formatUptime(uptime));
                updateIn(db, cv, "up_time=?", new String[]{uptime});
            }
        }
    }

    /**
     * Reads the text as alternating number and unit tokens split on single spaces, and any unit
     * that is missing stays "0". Example: "2 days 5 hours 10 minutes" gives "2,5,10", and "45
     * minutes" gives "0,0,45".
     */
    private String formatUptime(String uptime) {
        String day = "0";
        String hour = "0";
        String minute = "0";
        final String[] values = uptime.split(" ");
        for (int i = 0; i < values.length; i += 2) {
            if (values[i + 1].startsWith("day")) {
                day = values[i];//days
            } else if (values[i + 1].startsWith("hour")) {
                hour = values[i];
            }
            if (values[i + 1].startsWith("minute")) {
                minute = values[i];
            }
        }
        return day + "," + hour + "," + minute;
    }

    @Override
    protected String getTableName() {
        return "controllers";
    }

    @Override
    protected String[] getColumns() {
        return columns;
    }

    @Override
    protected String[] getColumnTypes() {
        // There is one type for each entry in columns, in the same order. lastlogintime is INTEGER
        // so that the DESC ordering compares numbers.
        return new String[]{"INTEGER PRIMARY KEY AUTOINCREMENT", "TEXT", "TEXT",
                "TEXT", "TEXT", "TEXT","TEXT", "INTEGER","TEXT"};
    }

    /**
     * Returns false when the list is not loaded or is empty.
     */
    public boolean containsIp(String ip) {
        boolean result;
        if (controllers == null || controllers.isEmpty()) {
            result = false;
        } else {
            Record info = new Record(ip);
            result = controllers.contains(info);
        }
        return result;
    }

    /**
     * While fewer than 25 records are held, any address is allowed. Once full, only addresses
     * already saved pass, so existing controllers can still be updated.
     */
    public boolean isAllowed(String ip) {
        boolean result;
        if (isFull()) {
            Record info = new Record(ip);
            result = controllers.contains(info);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Returns -1 for a null record, an empty key, a new record when the store is full, or a failed
     * write. Otherwise it returns the updated row count for a known address or the new row id from
     * insert. Passing update=true refreshes the login time.
     */
    public long saveEntry(Record info, boolean update) {
        long result = -1;
        if (info == null || TextUtils.isEmpty(info.getKey())) {
            return result;
        }

        final String key = info.getKey();

        // A match means the row is updated by managementip; no match means a new row is inserted.
        final int idx = controllers.indexOf(info);
        final boolean found = idx >= 0;
        if (!found) {
            if (isFull()) {
                return result;
            }
        }

        //create record
        final ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(info.getName())) {
            String username = "";
            try {
                // When encryption throws, the empty string is stored, and loadControllers later
                // reads an empty column back as null.
                username = CryptoUtils.encrypt(getPreferences(), info.getName());
            } catch (Exception e) {
                Log.e("Acme Monitor - ", "AppConfig - ", e);
            }
            values.put("username", username);
        } else {
            values.putNull("username");
        }
        if (!TextUtils.isEmpty(info.getLabel())) {
            values.put("systemname", info.getLabel());
        } else {
            values.putNull("systemname");
        }
        if (!TextUtils.isEmpty(info.getKey())) {
            values.put("managementip", info.getKey());
        } else {
            values.putNull("managementip");
        }
        // The password is stored only when it is non-empty and the record is enabled; otherwise
        // the column is null, which loadControllers reads back as disabled.
        if (!TextUtils.isEmpty(info.getSecret()) && info.isEnabled()) {
            String password = "";
            try {
                password = CryptoUtils.encrypt(getPreferences(), info.getSecret());
            } catch (Exception e) {
                Log.e("Acme Monitor - ", "AppConfig - ", e);
            }
            values.put("password", password);
        } else {
            values.putNull("password");
        }
        if (!TextUtils.isEmpty(info.getUrl())) {
            values.put("controllerversion", info.getUrl());
        } else {
            values.putNull("controllerversion");
        }
        if (!TextUtils.isEmpty(info.getValue())) {
            values.put("controllermodel", info.getValue());
        } else {
            values.putNull("controllermodel");
        }
        if (!TextUtils.isEmpty(info.getSource())) {
            values.put("up_time", info.getSource());
        } else {
            values.putNull("up_time");
        }

        //create a new info to save to array list
        final Record restore = new Record(info);
        if (update) {
            // forget passes false here, so clearing a password keeps the record's previous login
            // time and position.
            restore.refreshTime();
        }

        // Stored as text, but the column's INTEGER affinity makes SQLite keep numeric text as an
        // integer.
        values.put("lastlogintime", String.valueOf(restore.getTime()));

        //Update database
        if (found) {
            result = update(values, "managementip=?", new String[]{key});
            if (result != -1) {
                // set returns the replaced entry. Its size carries the row id that insert
                // assigned, and it is copied across to the new entry.
                final RecordInfo old = (RecordInfo) controllers.set(idx, restore);
                restore.setSize(old.getSize());
            }
        } else {
            result = insert(values);
            if (result != -1) {
                restore.setSize(result);
                controllers.add(restore);
            }
        }

        // Re-sorting keeps the newest login first after an insert or a changed time.
        Collections.sort(controllers, comparator);

        //Persist to prefs as current
        saveCurrentIp(restore.getKey());

        //Update current
        current = info.copy();

        // These last steps run regardless of the result, so current and the saved address change
        // even when the write returned -1.
        return result;
    }

    private void saveCurrentIp(String ip) {
        // commit writes to disk synchronously, and a null value removes the key.
        getPreferences().edit().putString("prefs_current_controller_ip", ip).commit();
    }

    /**
     * Always refreshes the login time, so the saved record moves to the front of the list.
     */
    public long save(Record info) {
        return saveEntry(info, true);
    }

    /**
     * Returns -1 for an empty address, otherwise the number of deleted rows. A result of 0 still
     * removes the record from the list, since only -1 is skipped.
     */
    public int removeByIp(String ip) {
        int result = -1;
        if (!TextUtils.isEmpty(ip)) {
            result = delete("managementip=?", new String[]{ip});
            //Now remove from array list
            if (result != -1) {
                Record record = new Record(ip);
                controllers.remove(record);
            }

            //Now clear preferences
            if (current != null && current.getKey().equals(ip)) {
                current = null;
                saveCurrentIp(null);
            }
        }
        return result;
    }

    /**
     * Clears the secret on the cached record itself, saves it without moving its login time, and
     * returns whether that write succeeded. Returns false for an unknown key.
     */
    public boolean forget(String key) {
        boolean result;
        final Record replace = new Record(key);
        final int idx = controllers.indexOf(replace);
        if (idx >= 0) {
            final Record original = (Record) controllers.get(idx);
            if (original != null) {
                //clear secret
                original.clearSecret();
                //save
                result = saveEntry(original, false) != -1;
                //clear current
                current = null;
                // Must come after saveEntry, which just set current and the saved address to this
                // record; clearing them here overrides that, whichever controller was current
                // before.
                saveCurrentIp(null);
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * After this the next getInstance builds a fresh instance and reloads it from the table.
     */
    public static void release() {
        if (instance != null) {
            if (instance.controllers != null) {
                instance.controllers.clear();
            }
            instance.controllers = null;
            instance.current = null;
        }
        instance = null;
    }

    public boolean isFull() {
        // Before loading this is false, and the limit of 25 is checked with an exact match.
        return controllers != null && controllers.size() == 25;
    }

    /**
     * Sorts the cache in place, then returns a new list holding the same elements, so adding or
     * removing on the result leaves the cache unchanged. Returns an empty list when nothing is
     * loaded.
     */
    public ArrayList getControllers() {
        ArrayList result;
        if (controllers != null) {
            Collections.sort(controllers, comparator);
            result = new ArrayList(controllers);
        } else {
            result = new ArrayList();
        }
        return result;
    }

    /**
     * Returns -1 when nothing is loaded or no record is current. The lookup compares a copy
     * against the list entries through Record equality.
     */
    public int getCurrentIndex() {
        int result = -1;
        if (controllers != null && !controllers.isEmpty() && current != null) {
            result = controllers.indexOf(current);
        }
        return result;
    }

    /**
     * Returns null whenever the list is empty, even if current is still set.
     */
    public RecordInfo getCurrent() {
        RecordInfo result = null;
        if (controllers != null && !controllers.isEmpty()) {
            result = current;
        }
        return result;
    }
}
