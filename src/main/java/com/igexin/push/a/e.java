/*
 * Task whose a() saves k.g as text id 3 through the owning a.
 */
package com.igexin.push.a;

class e extends com.igexin.push.c.d {

    final a configManager;

    e(a configmanager) {
        super();
        configManager = configmanager;
    }

    @Override
    public void a() {
        configManager.a(c, 3, String.valueOf(k.g));
    }
}
