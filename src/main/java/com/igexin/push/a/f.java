package com.igexin.push.a;

class f extends com.igexin.push.c.d {

    final a a_7;

    f(a configmanager) {
        super();
        a_7 = configmanager;
    }

    @Override
    public void a() {
        a.access$1500(a_7, c, 4, String.valueOf(k.j));
        a.access$1500(a_7, c, 5, String.valueOf(k.k));
        a.access$1500(a_7, c, 6, String.valueOf(k.l));
        a.access$1500(a_7, c, 7, String.valueOf(k.m));
        a.access$1500(a_7, c, 8, String.valueOf(k.n));
        a.access$1500(a_7, c, 9, String.valueOf(k.o));
        a.access$1500(a_7, c, 10, String.valueOf(k.r));
        a.access$1500(a_7, c, 11, String.valueOf(k.s));
        a.access$1500(a_7, c, 12, String.valueOf(k.t));
        a.access$1500(a_7, c, 13, String.valueOf(k.p));
        a.access$1500(a_7, c, 14, String.valueOf(k.q));
        a.access$1500(a_7, c, 15, String.valueOf(k.h));
        a.access$1500(a_7, c, 3, String.valueOf(k.g));
        a.access$1500(a_7, c, 17, String.valueOf(k.u));
        a.access$1500(a_7, c, 18, String.valueOf(k.v));
        a.access$1500(a_7, c, 19, String.valueOf(k.w));
        a.access$1600(a_7, c, 21, com.igexin.a.a.a.a.b(k.y.getBytes(), com.igexin.push.core.g.D));
        a.access$1600(a_7, c, 22, com.igexin.a.a.a.a.b(k.z.getBytes(), com.igexin.push.core.g.D));
        a.access$1500(a_7, c, 23, String.valueOf(k.A));
    }
}
