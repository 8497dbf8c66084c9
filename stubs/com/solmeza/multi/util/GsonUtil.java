// Stand-in for the band SDK com.solmeza.multi (its missing part): JSON through Gson
package com.solmeza.multi.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /** The object of the json, null when it can't be read. */
    public static <T> T analysisJsonToObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
