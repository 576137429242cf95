/*
 * Task whose a() saves k.h as text id 15 through the owning a.
 */
package com.igexin.push.a;

class c extends com.igexin.push.c.d {

    final a configManager;

    c(a configmanager) {
        super();
        configManager = configmanager;
    }

    @Override
    public void a() {
        configManager.a(c, 15, String.valueOf(k.h));
    }
}
