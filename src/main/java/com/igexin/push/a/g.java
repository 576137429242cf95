/*
 * Task whose a() serializes k.x with com.igexin.push.core.a.f, turns that into bytes with
 * com.igexin.a.a.a.a.b and g.D, and saves it as id 20; when k.x is null, nothing is written.
 */
package com.igexin.push.a;

class g extends com.igexin.push.c.d {

    final a configManager;

    g(a configmanager) {
        super();
        configManager = configmanager;
    }

    @Override
    public void a() {
        if (k.x != null) {
            byte blob[] = com.igexin.a.a.a.a.b(com.igexin.push.core.a.f.a().b(k.x).getBytes(), com.igexin.push.core.g.D);
            configManager.a(c, 20, blob);
        }
    }
}
