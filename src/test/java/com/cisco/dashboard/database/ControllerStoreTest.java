/*
 * Robolectric tests of ControllerStore against its real SQLite file. They check that saving stores
 * the username and password in altered form while other columns stay as given, that listing runs
 * newest login first, that removal deletes one row, and that a version 1 database is upgraded on
 * open. Before reading back, each test calls ControllerStores.reset(), so the data comes from disk
 * and not from a cached store; tearDown resets the store again.
 */
package com.cisco.dashboard.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cisco.dashboard.feature.Record;
import com.cisco.dashboard.feature.RecordInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ControllerStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ControllerStores.reset();
    }

    /**
     * Builds a record keyed by key, with system name "wlc-" plus the key and the given last login
     * time; every other value is the same in all tests.
     */
    private static Record record(String key, long time) {
        return new Record("admin", "s3cret", key, "wlc-" + key, true, "8.1.111.0", "AIR-CT3504", time, "1,2,3");
    }

    @Test
    public void savesEncryptedAndReadsBackDecrypted() {
        // A result above zero counts as a successful save.
        assertTrue(ControllerStores.get(context).save(record("10.0.0.5:8443", 0)) > 0);
        assertTrue(ControllerStores.get(context).containsIp("10.0.0.5:8443"));

        // Opens the database file directly, bypassing the store, to see exactly what was written.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("Dasboard").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor row = db.rawQuery("SELECT username, password, systemname FROM controllers WHERE managementip=?",
                new String[]{"10.0.0.5:8443"});
        assertTrue(row.moveToFirst());
        assertNotNull(row.getString(0));
        // The username and password must not be stored as given, while the system name is stored
        // unchanged.
        assertNotEquals("admin", row.getString(0));
        assertNotNull(row.getString(1));
        assertNotEquals("s3cret", row.getString(1));
        assertEquals("wlc-10.0.0.5:8443", row.getString(2));
        row.close();
        db.close();

        // The reset forces the next get() to load from disk, so the read-back goes through
        // decoding.
        ControllerStores.reset();
        RecordInfo loaded = (RecordInfo) ControllerStores.get(context).getControllers().get(0);
        assertEquals("admin", loaded.getName());
        assertEquals("s3cret", loaded.getSecret());
        assertEquals("1,2,3", loaded.getSource());
        assertTrue(loaded.isValid());
    }

    @Test
    public void listsNewestLoginFirst() {
        long now = 1_700_000_000_000L;
        // Forty days in milliseconds is 40*24*60*60*1000 = 3,456,000,000, which exceeds the int
        // maximum of 2,147,483,647, hence the long literal 40L.
        long fortyDays = 40L * 24 * 60 * 60 * 1000;
        ControllerStore store = ControllerStores.get(context);
        // Saved out of time order (newest, oldest, middle), so the order of getControllers must
        // come from login time and not from insertion.
        store.saveEntry(record("10.0.0.1", now), false);
        store.saveEntry(record("10.0.0.2", now - fortyDays), false);
        store.saveEntry(record("10.0.0.3", now - 1000), false);

        ControllerStores.reset();
        List list = ControllerStores.get(context).getControllers();
        // Expected order is now, then now minus one second, then now minus forty days.
        assertEquals("10.0.0.1", ((RecordInfo) list.get(0)).getKey());
        assertEquals("10.0.0.3", ((RecordInfo) list.get(1)).getKey());
        assertEquals("10.0.0.2", ((RecordInfo) list.get(2)).getKey());
    }

    @Test
    public void removesController() {
        ControllerStore store = ControllerStores.get(context);
        store.save(record("10.0.0.7", 0));
        store.save(record("10.0.0.8", 0));

        // removeByIp returns the number of rows it deleted, which is one here.
        assertEquals(1, store.removeByIp("10.0.0.7"));
        assertFalse(store.containsIp("10.0.0.7"));

        ControllerStores.reset();
        List list = ControllerStores.get(context).getControllers();
        assertEquals(1, list.size());
        assertEquals("10.0.0.8", ((RecordInfo) list.get(0)).getKey());
    }

    @Test
    public void upgradeFromVersion1RewritesUptimeAndSkipsRowsWithout() {
        // Writes a row in the current format; the raw database is then edited to look like version
        // 1.
        ControllerStores.get(context).save(record("10.0.0.1", 2));
        ControllerStores.reset();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("Dasboard").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Copies the credentials into a second row with its own key, login time 1 and an uptime
        // given as text.
        db.execSQL("INSERT INTO controllers (username, password, managementip, lastlogintime, up_time)"
                + " SELECT username, password, ?, ?, ? FROM controllers", new Object[]{"10.0.0.2", 1, "2 days 3 hours 15 minutes"});
        // The first row loses its uptime, which exercises the skip path of the upgrade.
        db.execSQL("UPDATE controllers SET up_time=NULL WHERE managementip=?", new Object[]{"10.0.0.1"});
        // Lowering the stored version makes the next open run the upgrade from version 1.
        db.setVersion(1);
        db.close();

        List list = ControllerStores.get(context).getControllers();
        // Index 1, because the untouched row has time 2 and sorts first. Its text uptime becomes
        // "2,3,15", the day, hour and minute numbers in order.
        assertEquals("10.0.0.2", ((RecordInfo) list.get(1)).getKey());
        assertEquals("2,3,15", ((RecordInfo) list.get(1)).getSource());
    }
}
