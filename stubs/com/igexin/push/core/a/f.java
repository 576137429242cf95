/*
 * Stand-in for the push SDK's reader and writer of the extension config: a JSON object of
 * component ids and their file names.
 */
package com.igexin.push.core.a;

import com.igexin.push.core.bean.c;
import com.igexin.push.core.bean.e;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class f {

    private static f instance;

    public static f a() {
        if (instance == null) {
            instance = new f();
        }
        return instance;
    }

    public c a(JSONObject json) throws JSONException {
        c config = new c();
        for (Iterator<String> iterator = json.keys(); iterator.hasNext();) {
            String id = iterator.next();
            config.b().put(id, new e(json.getString(id)));
        }
        return config;
    }

    public String b(c config) {
        Map<String, String> names = new HashMap<String, String>();
        for (Map.Entry<String, e> entry : config.b().entrySet()) {
            names.put(entry.getKey(), entry.getValue().c());
        }
        return new JSONObject(names).toString();
    }
}
