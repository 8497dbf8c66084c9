package com.vallelia.veryfitpro.data.migration.old.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.id.app.comm.lib.IdoApp;

/**
 * The old app's own settings file, read when its data is moved into this app. The type of the
 * default value picks how a value is read.
 */
public class SPOldUtils {

    private static final String FILE_NAME = "share_data_old";

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = IdoApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
