// Stand-in for the maker's common library: JSON to and from objects with Gson.
package com.id.app.comm.lib.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtil {

    private static final Gson GSON = new Gson();
    /**
     * Also writes and reads NaN and infinite numbers, which values saved mid-run may hold.
     */
    private static final Gson GSON_LENIENT = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * null when the text is empty or not JSON of that type.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Reads a generic type such as ResultBean&lt;UserBean&gt;: raw is the class, typeArguments its
     * type arguments.
     */
    public static <T> T fromJson(String json, Class<T> raw, Type... typeArguments) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(raw, typeArguments).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Reads raw&lt;List&lt;elementType&gt;&gt;, for example ResultBean whose data is a list.
     */
    public static <T> T fromJsonType(String json, Class<T> raw, Type elementType) {
        Type listType = TypeToken.getParameterized(List.class, elementType).getType();
        return fromJson(json, raw, listType);
    }

    public static <T> T fromJson2(String json, Class<T> clazz) {
        try {
            return GSON_LENIENT.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T analysisJsonToObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * A JSON array read through its array class, for example Item[].class; null when it can't
     * be read.
     */
    public static <T> List<T> analysisJsonArrayToList(String json, Class<T[]> arrayClass) {
        T[] array = fromJson(json, arrayClass);
        return array == null ? null : new ArrayList<>(Arrays.asList(array));
    }

    /**
     * A JSON array of objects of clazz; null when it can't be read.
     */
    public static <T> List<T> analysisJsonObjectToList(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
