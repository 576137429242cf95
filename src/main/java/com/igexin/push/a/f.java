/*
 * Task whose a() saves a batch of k's fields through the owning a. Most are written as
 * String.valueOf text, where null becomes "null"; k.y and k.z are written as byte arrays.
 */
package com.igexin.push.a;

class f extends com.igexin.push.c.d {

    final a configManager;

    f(a configmanager) {
        super();
        configManager = configmanager;
    }

    @Override
    public void a() {
        configManager.a(c, 4, String.valueOf(k.j));
        configManager.a(c, 5, String.valueOf(k.k));
        configManager.a(c, 6, String.valueOf(k.l));
        configManager.a(c, 7, String.valueOf(k.m));
        configManager.a(c, 8, String.valueOf(k.n));
        configManager.a(c, 9, String.valueOf(k.o));
        configManager.a(c, 10, String.valueOf(k.r));
        configManager.a(c, 11, String.valueOf(k.s));
        configManager.a(c, 12, String.valueOf(k.t));
        configManager.a(c, 13, String.valueOf(k.p));
        configManager.a(c, 14, String.valueOf(k.q));
        configManager.a(c, 15, String.valueOf(k.h));
        configManager.a(c, 3, String.valueOf(k.g));
        configManager.a(c, 17, String.valueOf(k.u));
        configManager.a(c, 18, String.valueOf(k.v));
        configManager.a(c, 19, String.valueOf(k.w));
        // Ids 21 and 22 store com.igexin.a.a.a.a.b of the string's default-charset bytes with g.D,
        // and the reader passes them back through com.igexin.a.a.a.a.a; a null k.y or k.z throws
        // here.
        configManager.a(c, 21, com.igexin.a.a.a.a.b(k.y.getBytes(), com.igexin.push.core.g.D));
        configManager.a(c, 22, com.igexin.a.a.a.a.b(k.z.getBytes(), com.igexin.push.core.g.D));
        configManager.a(c, 23, String.valueOf(k.A));
    }
}
