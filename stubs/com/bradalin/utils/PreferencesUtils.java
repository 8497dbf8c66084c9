// Stand-in for the cloud account SDK (com.bradalin): its stored values (the signed-in user).
package com.bradalin.utils;

import android.content.Context;

public class PreferencesUtils {

    private static final String NAME = "bradalin";

    public static long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, -1L);
    }
}
