package com.igexin.push.a;

class d extends com.igexin.push.c.d {

    final a a_7;

    d(a configmanager) {
        super();
        a_7 = configmanager;
    }

    @Override
    public void a() {
        a.access$1500(a_7, c, 16, String.valueOf(k.i));
    }
}
