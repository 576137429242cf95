/*
 * Database task whose a() passes the inherited database c and 20 to configManager.a.
 */
package com.igexin.push.a;

class h extends com.igexin.push.c.d {

    final a configManager;

    h(a configmanager) {
        super();
        configManager = configmanager;
    }

    @Override
    public void a() {
        configManager.a(c, 20);
    }
}
