/*
 * Stand-in for the push SDK's entry point, which no registry here serves. It opens the SDK's
 * database in the app's private storage, starts its data managers (the version store
 * com.igexin.push.core.c.f and the config store com.igexin.push.a.a) and keeps the push switch,
 * on by default, in that database. The push server is not rebuilt: nothing connects to one.
 */
package com.igexin.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.a.a.b.d;
import com.igexin.push.core.c.f;
import com.igexin.push.core.g;

import java.io.File;

public class PushManager {

    private static PushManager instance;

    public static PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context) {
        g.D = context.getPackageName();
        g.ag = new File(context.getFilesDir(), "ext").getPath();
        if (d.c().a != null) {
            d.c().a.close();
        }
        SQLiteDatabase db = context.openOrCreateDatabase("pushsdk.db", Context.MODE_PRIVATE, null);
        d.c().a = db;
        com.igexin.push.core.c.a[] managers = { f.a(), com.igexin.push.a.a.a() };
        if (db.getVersion() == 0) {
            db.execSQL("create table config (id integer primary key, value)");
            for (com.igexin.push.core.c.a manager : managers) {
                manager.a(db);
                manager.c(db);
            }
            db.setVersion(1);
        }
        for (com.igexin.push.core.c.a manager : managers) {
            manager.b(db);
        }
    }

    public boolean isPushTurnedOn(Context context) {
        return !"false".equals(f.a().a(d.c().a, 3));
    }

    public void turnOnPush(Context context) {
        f.a().a(3, "true");
    }

    public void turnOffPush(Context context) {
        f.a().a(3, "false");
    }
}
