/* Stand-in for one extension component of the push SDK: c() its file name. */
package com.igexin.push.core.bean;

public class e {

    private final String a;

    public e(String name) {
        a = name;
    }

    public String c() {
        return a;
    }
}
