/* Stand-in for the push SDK's database task: c is the SDK's database, a() the work. */
package com.igexin.push.c;

import android.database.sqlite.SQLiteDatabase;

public abstract class d {

    public SQLiteDatabase c;

    public abstract void a();
}
