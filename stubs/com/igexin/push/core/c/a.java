/* Stand-in for the push SDK's data manager: a creates its tables, b loads its rows, c writes its first rows. */
package com.igexin.push.core.c;

import android.database.sqlite.SQLiteDatabase;

public interface a {

    void a(SQLiteDatabase sqlitedatabase);

    void b(SQLiteDatabase sqlitedatabase);

    void c(SQLiteDatabase sqlitedatabase);
}
