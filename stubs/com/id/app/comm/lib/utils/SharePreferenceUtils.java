// Stand-in for the maker's common library: typed SharedPreferences access, with or without a context.
package com.id.app.comm.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.id.app.comm.lib.IdoApp;

public class SharePreferenceUtils {

    public static final String WRIST_TIME_DISTANCE = "WRIST_TIME_DISTANCE";
    public static final String HEART_TIME_DISTANCE = "HEART_TIME_DISTANCE";
    public static final String SLEEP_TIME_DISTANCE = "SLEEP_TIME_DISTANCE";
    public static final String DISTURB_TIME_DISATACE = "DISTURB_TIME_DISATACE";

    private static final String FILE_NAME = "share_preference_utils";

    private static SharedPreferences getSp(Context context) {
        Context c = context == null ? IdoApp.getAppContext() : context;
        return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getSp(null).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(null, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void putBool(String key, boolean value) {
        putBool(null, key, value);
    }

    public static void putBool(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBool(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    /**
     * The stored index of the first day of the week, as written with putInt.
     */
    public static int getWeekStartIndex(String key, int defValue) {
        return getInt(null, key, defValue);
    }
}
