/*
 * Robolectric tests of the push SDK's config persistence: each test starts MainActivity, which
 * initializes the push SDK against pushsdk.db, then inspects the config and runtime rows directly.
 * The @Before reset makes k look freshly loaded, so a second startApp shows only what the database
 * gave back.
 */
package com.igexin.push.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.push.core.bean.e;
import com.igexin.push.core.g;
import com.solveDor.zyzz.MainActivity;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    /** The config store's values as a fresh process has them. */
    @Before
    public void clearConfig() throws Exception {
        for (Field field : k.class.getFields()) {
            // String fields go back to "" and all others to null, matching the declared initial
            // values of k.
            field.set(null, field.getType() == String.class ? "" : null);
        }
    }

    /** Starts the app, which starts the push SDK, and gives the SDK's database. */
    private SQLiteDatabase startApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The scheduler singleton's field holds the database that PushManager.initialize opened; a
        // repeated start closes it and reopens it.
        return com.igexin.a.a.b.d.c().a;
    }

    /** The row's value as text (encrypted rows as their bytes read as text); null when there is no row. */
    private static String row(SQLiteDatabase db, String table, int id) {
        // The cast turns rows stored as bytes into text, so one query reads both plain and
        // encrypted values.
        Cursor cursor = db.rawQuery("select cast(value as text) from " + table + " where id = ?", new String[] { String.valueOf(id) });
        try {
            return cursor.moveToNext() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private static void addComponent(String id, String fileName) {
        k.x = new com.igexin.push.core.bean.c();
        k.x.b().put(id, new e(fileName));
    }

    @Test
    public void firstStartWritesConfigRowsAndRecordsTheVersion() {
        SQLiteDatabase db = startApp();
        Cursor cursor = db.rawQuery("select count(*) from config", null);
        cursor.moveToNext();
        // A first start writes 18 config rows; row 1 holds the text null, and row 16 is absent
        // until a save writes it.
        assertEquals(18, cursor.getInt(0));
        cursor.close();
        assertEquals("null", row(db, "config", 1));
        assertNull(row(db, "config", 16));
        assertEquals("2.4.1.0", row(db, "runtime", 1));
        assertEquals("2.4.1.0", g.P);
    }

    @Test
    public void savesWriteTheirRowsAndTheNextStartLoadsThem() throws Exception {
        SQLiteDatabase db = startApp();
        k.e = 5;
        k.g = 7L;
        k.h = 8;
        k.i = 9;
        k.j = true;
        k.y = "client-id";
        addComponent("1", "ext.jar");
        a store = a.a();
        store.b();
        store.c();
        store.d();
        store.e();
        store.f();
        store.g();
        // Row 16 takes k.i's 9, while rows 21 and 20 must not hold client-id or ext.jar as plain
        // text.
        assertEquals("9", row(db, "config", 16));
        assertFalse("client-id".equals(row(db, "config", 21)));
        assertFalse(row(db, "config", 20).contains("ext.jar"));

        // Resets the fields and starts again, so these values can only come from the stored rows.
        clearConfig();
        startApp();
        assertEquals(Integer.valueOf(5), k.e);
        assertEquals(Long.valueOf(7), k.g);
        assertEquals(Integer.valueOf(8), k.h);
        assertEquals(Integer.valueOf(9), k.i);
        assertEquals(Boolean.TRUE, k.j);
        assertEquals("client-id", k.y);
        assertEquals("ext.jar", k.x.b().get("1").c());
    }

    @Test
    public void startAfterAnOlderVersionDropsTheExtensionComponents() throws Exception {
        startApp();
        addComponent("1", "old.jar");
        a.a().g();
        File component = new File(g.ag, "old.jar");
        component.getParentFile().mkdirs();
        component.createNewFile();
        // Records an older SDK version, so the next start sees an upgrade from 2.3.0.0.
        com.igexin.push.core.c.f.a().b("2.3.0.0");

        clearConfig();
        SQLiteDatabase db = startApp();
        assertFalse(component.exists());
        assertNull(k.x);
        assertNull(row(db, "config", 20));
        assertEquals("2.4.1.0", row(db, "runtime", 1));
    }
}
