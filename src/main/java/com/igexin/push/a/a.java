/*
 * Keeps values of static fields of k in a table named config, one row per integer id.
 * b(SQLiteDatabase) reads the rows back into those fields, c(SQLiteDatabase) writes the
 * text-valued ones out, and each public no-argument method passes a task from this package to
 * com.igexin.a.a.b.d.c().a, whose a() writes a chosen set of ids through the package-private
 * writers. Text goes through String.valueOf, so a null field is saved as "null", which the reader
 * treats as no value. Ids 20 to 22 are stored as byte arrays made with com.igexin.a.a.a.a.b and
 * g.D instead.
 */
package com.igexin.push.a;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Iterator;

import org.json.JSONObject;

public class a implements com.igexin.push.core.c.a {

    private static a instance;

    /**
     * Builds the single instance on the first call and returns that same object on every later
     * call.
     */
    public static a a() {
        if (instance == null) {
            instance = new a();
        }

        return instance;
    }

    /**
     * Removes the config row whose id equals i; if there is no such row, nothing changes.
     */
    final void a(SQLiteDatabase sqlitedatabase, int i) {
        sqlitedatabase.delete("config", "id = ?", new String[] {
            String.valueOf(i)
        });
    }

    /**
     * Uses SQLite's replace (INSERT OR REPLACE), so a row that conflicts is swapped out instead of
     * raising an error.
     */
    final void a(SQLiteDatabase sqlitedatabase, int i, String s) {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("id", Integer.valueOf(i));
        contentvalues.put("value", s);
        sqlitedatabase.replace("config", null, contentvalues);
    }

    /**
     * Same as the text writer, but the value column receives raw bytes; the reader reads bytes
     * only for ids 20 to 22.
     */
    final void a(SQLiteDatabase sqlitedatabase, int i, byte blob[]) {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("id", Integer.valueOf(i));
        contentvalues.put("value", blob);
        sqlitedatabase.replace("config", null, contentvalues);
    }

    @Override
    public void a(SQLiteDatabase sqlitedatabase) {
    }

    /**
     * Queues task b, whose a() saves ids 1 and 2 from k.e and k.f.
     */
    public void b() {
        com.igexin.a.a.b.d.c().a(new b(this), false, true);
    }

    /**
     * Applies each stored row to its field in ascending id order; ids outside 1 to 23 hit the
     * default case and are ignored, and a version check afterwards may reset k.x.
     */
    @Override
    public void b(SQLiteDatabase sqlitedatabase) {
        Cursor cursor = null;
        // All rows share one try block, so the first exception ends the whole loop and later rows
        // are not applied; a non-numeric text for an Integer id or a null value column both do
        // this.
        try {
            cursor = sqlitedatabase.rawQuery("select id, value from config order by id", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    byte blob[];
                    String s;
                    // ids 20-22 are stored as encrypted blobs
                    if (i == 20 || i == 21 || i == 22) {
                        blob = cursor.getBlob(1);
                        s = null;
                    } else {
                        s = cursor.getString(1);
                        blob = null;
                    }
                    switch (i) {
                    case 1: // '\001'
                        // Ids 1 to 3 clear their field on "null": a row (1, "null") sets k.e to
                        // null, while (1, "42") sets it to 42.
                        k.e = s.equals("null") ? null : Integer.valueOf(s);
                        break;
                    case 2: // '\002'
                        k.f = s.equals("null") ? null : Integer.valueOf(s);
                        break;
                    case 3: // '\003'
                        k.g = s.equals("null") ? null : Long.valueOf(s);
                        break;
                    case 4: // '\004'
                        // From id 4 on, "null" leaves the field unchanged; Boolean.valueOf gives
                        // true only for "true" in any letter case, so "yes" becomes false.
                        if (!s.equals("null"))
                            k.j = Boolean.valueOf(s);
                        break;
                    case 5: // '\005'
                        if (!s.equals("null"))
                            k.k = Boolean.valueOf(s);
                        break;
                    case 6: // '\006'
                        if (!s.equals("null"))
                            k.l = Boolean.valueOf(s);
                        break;
                    case 7: // '\007'
                        if (!s.equals("null"))
                            k.m = Boolean.valueOf(s);
                        break;
                    case 8: // '\b'
                        if (!s.equals("null"))
                            k.n = Boolean.valueOf(s);
                        break;
                    case 9: // '\t'
                        if (!s.equals("null"))
                            k.o = Boolean.valueOf(s);
                        break;
                    case 10: // '\n'
                        if (!s.equals("null"))
                            k.r = Boolean.valueOf(s);
                        break;
                    case 11: // '\013'
                        if (!s.equals("null"))
                            k.s = Boolean.valueOf(s);
                        break;
                    case 12: // '\f'
                        if (!s.equals("null"))
                            k.t = Long.valueOf(s);
                        break;
                    case 13: // '\r'
                        if (!s.equals("null"))
                            k.p = Boolean.valueOf(s);
                        break;
                    case 14: // '\016'
                        if (!s.equals("null"))
                            k.q = Boolean.valueOf(s);
                        break;
                    case 15: // '\017'
                        if (!s.equals("null"))
                            k.h = Integer.valueOf(s);
                        break;
                    case 16: // '\020'
                        if (!s.equals("null"))
                            k.i = Integer.valueOf(s);
                        break;
                    case 17: // '\021'
                        if (!s.equals("null"))
                            k.u = Boolean.valueOf(s);
                        break;
                    case 18: // '\022'
                        if (!s.equals("null"))
                            k.v = Boolean.valueOf(s);
                        break;
                    case 19: // '\023'
                        if (!s.equals("null"))
                            k.w = Boolean.valueOf(s);
                        break;
                    case 20: // '\024'
                        if (blob != null) {
                            // The bytes returned by com.igexin.a.a.a.a.a are parsed as JSON and
                            // turned into k.x by com.igexin.push.core.a.f; bad JSON throws and
                            // ends the loop.
                            String s1 = new String(com.igexin.a.a.a.a.a(blob, com.igexin.push.core.g.D));
                            if (s1 != null)
                                k.x = com.igexin.push.core.a.f.a().a(new JSONObject(s1));
                        }
                        break;
                    case 21: // '\025'
                        if (blob != null)
                            k.y = new String(com.igexin.a.a.a.a.a(blob, com.igexin.push.core.g.D));
                        break;
                    case 22: // '\026'
                        if (blob != null)
                            k.z = new String(com.igexin.a.a.a.a.a(blob, com.igexin.push.core.g.D));
                        break;
                    case 23: // '\027'
                        if (!s.equals("null"))
                            k.A = Boolean.valueOf(s);
                        break;
                    default:
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            // unreadable rows are skipped; the version check below still runs
        } finally {
            // Closed in finally so the cursor is released whether the loop ends normally or by
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        if(!"2.4.1.0".equals(com.igexin.push.core.g.P)){
        if (k.x != null) {
            if(k.x.b().size() >0){
            for (Iterator iterator = k.x.b().keySet().iterator(); iterator.hasNext();) {
                // Each value in the map from k.x.b() is a com.igexin.push.core.bean.e; its c()
                // names a file in the directory held in g.ag, and that file is deleted if it
                // exists.
                String componentName = ((com.igexin.push.core.bean.e)k.x.b().get(iterator.next())).c();
                String filePath = com.igexin.push.core.g.ag+"/"+componentName;
                File file = new File(filePath);
                if(file.exists()){
                    file.delete();
                }
            }
            }
            // After the files are removed, k.x is cleared and h() queues task h.
            k.x = null;
            h();
        }
        // Both calls run even when k.x was null; they pass the literal and 0 to
        // com.igexin.push.core.c.f.
        com.igexin.push.core.c.f.a().b("2.4.1.0");
        com.igexin.push.core.c.f.a().f(0L);
        }

    }

    /**
     * Queues task c, whose a() saves id 15 from k.h.
     */
    public void c() {
        com.igexin.a.a.b.d.c().a(new c(this), false, true);
    }

    /**
     * Writes the ids for the text fields in one pass on the given database; the byte ids 20 to 22
     * and id 23 are not written here.
     */
    @Override
    public void c(SQLiteDatabase sqlitedatabase) {
        a(sqlitedatabase, 1, String.valueOf(k.e));
        a(sqlitedatabase, 2, String.valueOf(k.f));
        a(sqlitedatabase, 3, String.valueOf(k.g));
        a(sqlitedatabase, 4, String.valueOf(k.j));
        a(sqlitedatabase, 5, String.valueOf(k.k));
        a(sqlitedatabase, 6, String.valueOf(k.l));
        a(sqlitedatabase, 7, String.valueOf(k.m));
        a(sqlitedatabase, 8, String.valueOf(k.n));
        a(sqlitedatabase, 9, String.valueOf(k.o));
        a(sqlitedatabase, 10, String.valueOf(k.r));
        a(sqlitedatabase, 11, String.valueOf(k.s));
        a(sqlitedatabase, 12, String.valueOf(k.t));
        a(sqlitedatabase, 13, String.valueOf(k.p));
        a(sqlitedatabase, 14, String.valueOf(k.q));
        a(sqlitedatabase, 15, String.valueOf(k.h));
        a(sqlitedatabase, 3, String.valueOf(k.g));
        a(sqlitedatabase, 17, String.valueOf(k.u));
        a(sqlitedatabase, 18, String.valueOf(k.v));
        a(sqlitedatabase, 19, String.valueOf(k.w));
    }

    /**
     * Queues task d, which saves id 16 from k.i.
     */
    public void d() {
        com.igexin.a.a.b.d.c().a(new d(this), false, true);
    }

    /**
     * Queues task e, which saves id 3 from k.g.
     */
    public void e() {
        com.igexin.a.a.b.d.c().a(new e(this), false, true);
    }

    /**
     * Queues task f, which saves most text ids, plus ids 21 and 22 as bytes.
     */
    public void f() {
        com.igexin.a.a.b.d.c().a(new f(this), false, true);
    }

    /**
     * Queues task g, which saves id 20 only when k.x is set; unlike the earlier methods it passes
     * true, false as the flags.
     */
    public void g() {
        com.igexin.a.a.b.d.c().a(new g(this), true, false);
    }

    /**
     * Queues task h with the same true, false flags as g().
     */
    public void h() {
        com.igexin.a.a.b.d.c().a(new h(this), true, false);
    }
}
