package com.igexin.push.a;

class c extends com.igexin.push.c.d {

    final a a_7;

    c(a configmanager) {
        super();
        a_7 = configmanager;
    }

    @Override
    public void a() {
        a.access$1500(a_7, c, 15, String.valueOf(k.h));
    }
}
