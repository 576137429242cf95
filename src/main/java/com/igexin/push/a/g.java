package com.igexin.push.a;

class g extends com.igexin.push.c.d {

    final a a_7;

    g(a configmanager) {
        super();
        a_7 = configmanager;
    }

    @Override
    public void a() {
        if (k.x != null) {
            byte blob[] = com.igexin.a.a.a.a.b(com.igexin.push.core.a.f.a().b(k.x).getBytes(), com.igexin.push.core.g.D);
            a.access$1600(a_7, c, 20, blob);
        }
    }
}
