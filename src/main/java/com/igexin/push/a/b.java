/*
 * Task whose a() saves k.e and k.f as text ids 1 and 2 through the owning a.
 */
package com.igexin.push.a;

class b extends com.igexin.push.c.d {

    final a configManager;

    b(a configmanager) {
        super();
        configManager = configmanager;
    }

    @Override
    public void a() {
        configManager.a(c, 1, String.valueOf(k.e));
        configManager.a(c, 2, String.valueOf(k.f));
    }
}
