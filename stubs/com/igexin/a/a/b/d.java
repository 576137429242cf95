/*
 * Stand-in for the push SDK's task scheduler: it runs each task at once, on the caller's thread,
 * against the SDK's database that PushManager.initialize opened. The two flags are taken and not read.
 */
package com.igexin.a.a.b;

import android.database.sqlite.SQLiteDatabase;

public class d {

    private static d instance;

    public SQLiteDatabase a;

    public static d c() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public void a(com.igexin.push.c.d task, boolean flag1, boolean flag2) {
        task.c = a;
        task.a();
    }
}
