// Stand-in for the cloud account SDK (com.bradalin): a map of named values.
package com.bradalin.service;

import java.util.HashMap;
import java.util.Map;

public class ACObject {

    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public int getInt(String key) {
        return ((Number) values.get(key)).intValue();
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
