// Stand-in for the repackaged Gson com.google.myjson.Gson, backed by Gson (com.google.gson) from Maven Central.
package com.google.myjson;

import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        if (src instanceof JsonElement) {
            return src.toString();
        }
        return gson.toJson(src);
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Class<T> classOfT) {
        if (JsonElement.class.isAssignableFrom(classOfT)) {
            return json == null ? null : (T) JsonElement.wrap(JsonParser.parseString(json));
        }
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
