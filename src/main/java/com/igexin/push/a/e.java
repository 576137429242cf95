package com.igexin.push.a;

class e extends com.igexin.push.c.d {

    final a a_7;

    e(a configmanager) {
        super();
        a_7 = configmanager;
    }

    @Override
    public void a() {
        a.access$1500(a_7, c, 3, String.valueOf(k.g));
    }
}
