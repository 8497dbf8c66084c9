// Stand-in for the cloud account SDK (com.bradalin): a map of named values.
package com.bradalin.service;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class ACObject {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : value == null ? 0 : Integer.parseInt(value.toString());
    }

    public long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : value == null ? 0 : Long.parseLong(value.toString());
    }

    /** The nested object under key (of the type the caller names: ACObject or ACMsg), or null. */
    @SuppressWarnings("unchecked")
    public <T extends ACObject> T getACObject(String key) {
        return (T) values.get(key);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    /** The values as JSON, nested objects included. */
    @Override
    public String toString() {
        return toJson().toString();
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                json.put(e.getKey(), v instanceof ACObject ? ((ACObject) v).toJson() : v);
            }
        } catch (org.json.JSONException ignored) {
            // keys are never null
        }
        return json;
    }
}
