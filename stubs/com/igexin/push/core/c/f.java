/*
 * Stand-in for the push SDK's runtime store: table runtime (id, value) keeps the SDK version last
 * recorded (1), its long value (2) and the push switch (3).
 */
package com.igexin.push.core.c;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.push.core.g;

public class f implements a {

    private static f instance;

    public static f a() {
        if (instance == null) {
            instance = new f();
        }
        return instance;
    }

    @Override
    public void a(SQLiteDatabase sqlitedatabase) {
        sqlitedatabase.execSQL("create table runtime (id integer primary key, value text)");
    }

    @Override
    public void b(SQLiteDatabase sqlitedatabase) {
        g.P = a(sqlitedatabase, 1);
    }

    @Override
    public void c(SQLiteDatabase sqlitedatabase) {
    }

    public void b(String version) {
        g.P = version;
        a(1, version);
    }

    public void f(long value) {
        a(2, String.valueOf(value));
    }

    public String a(SQLiteDatabase sqlitedatabase, int id) {
        Cursor cursor = sqlitedatabase.rawQuery("select value from runtime where id = ?", new String[] { String.valueOf(id) });
        try {
            return cursor.moveToNext() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void a(int id, String value) {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("id", Integer.valueOf(id));
        contentvalues.put("value", value);
        com.igexin.a.a.b.d.c().a.replace("runtime", null, contentvalues);
    }
}
