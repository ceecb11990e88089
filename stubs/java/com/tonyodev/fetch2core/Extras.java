// Stands in for Fetch's request extras (com.tonyodev.fetch2core.Extras): string keys and values.
package com.tonyodev.fetch2core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Extras implements Serializable {
    private final HashMap<String, String> map;

    public Extras(Map<String, String> map) {
        this.map = new HashMap<String, String>(map);
    }

    /** The extras as a map. */
    public Map<String, String> getMap() {
        return map;
    }

    /** The value under key as an int, or defaultValue when missing or not a number. */
    public int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(map.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
