package com.igexin.push.a;

class b extends com.igexin.push.c.d {

    final a a_7;

    b(a configmanager) {
        super();
        a_7 = configmanager;
    }

    @Override
    public void a() {
        a.access$1500(a_7, c, 1, String.valueOf(k.e));
        a.access$1500(a_7, c, 2, String.valueOf(k.f));
    }
}
