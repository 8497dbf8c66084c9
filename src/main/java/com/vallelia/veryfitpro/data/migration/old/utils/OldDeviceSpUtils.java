package com.vallelia.veryfitpro.data.migration.old.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device settings the old app kept in its own preferences file, read once when its data is
 * moved into this app.
 */
public class OldDeviceSpUtils {

    private static final String FILE_NAME = "device_info";

    private static final OldDeviceSpUtils INSTANCE = new OldDeviceSpUtils();

    private SharedPreferences sp;

    private OldDeviceSpUtils() {
    }

    public static OldDeviceSpUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp == null ? defValue : sp.getString(key, defValue);
    }
}
