package com.galvolor.second.common.utils;

import android.content.Context;

/**
 * The common library's one settings file, also callable with a context as the other app did (the
 * context is not needed: the file is the application's).
 */
public class SPUtils extends com.id.app.comm.lib.utils.SPUtils {

    public static void put(Context context, String key, Object object) {
        put(key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(key, defaultObject);
    }

    public static void remove(Context context, String key) {
        remove(key);
    }
}
