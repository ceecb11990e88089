// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// a.j: the extras of a request (string keys and values).
package com.tonyodev.a;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class j implements Serializable {
    private final HashMap<String, String> map;

    public j(Map<String, String> map) {
        this.map = new HashMap<String, String>(map);
    }

    /** The extras as a map. */
    public Map<String, String> e() {
        return map;
    }

    /** The value under key as an int, or defaultValue when missing or not a number. */
    public int a(String key, int defaultValue) {
        try {
            return Integer.parseInt(map.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
