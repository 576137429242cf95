/*
 * Task whose a() saves k.i as text id 16 through the owning a.
 */
package com.igexin.push.a;

class d extends com.igexin.push.c.d {

    final a configManager;

    d(a configmanager) {
        super();
        configManager = configmanager;
    }

    @Override
    public void a() {
        configManager.a(c, 16, String.valueOf(k.i));
    }
}
