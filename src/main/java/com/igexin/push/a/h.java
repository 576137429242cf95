package com.igexin.push.a;

class h extends com.igexin.push.c.d {

    final a a_7;

    h(a configmanager) {
        super();
        a_7 = configmanager;
    }

    @Override
    public void a() {
        a_7.a(c, 20);
    }
}
