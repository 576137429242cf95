/* Stand-in for the push SDK's extension config: its components by id. */
package com.igexin.push.core.bean;

import java.util.HashMap;
import java.util.Map;

public class c {

    private final Map<String, e> a = new HashMap<String, e>();

    public Map<String, e> b() {
        return a;
    }
}
