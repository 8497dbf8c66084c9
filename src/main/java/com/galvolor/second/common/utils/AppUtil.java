package com.galvolor.second.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.id.app.comm.lib.IdoApp;

/** The common library's app and phone facts, plus the texts the other app puts in its logs. */
public class AppUtil extends com.id.app.comm.lib.utils.AppUtil {

    /** An id of this phone for the logs: its Android id (the IMEI needs a permission the app does not ask). */
    public static String getIMEI() {
        String id = Settings.Secure.getString(IdoApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** brand, model and Android version on one line. */
    public static String getPhoneInfo() {
        return getDeviceBrand() + " " + getPhoneModel() + " Android " + Build.VERSION.RELEASE;
    }

    /** The phone and the app, one fact a line, for the head of a log file. */
    public static String getPhoneLogInfo() {
        return "phone:" + getDeviceBrand() + " " + getPhoneModel() + "\n"
                + "android:" + Build.VERSION.RELEASE + " (api " + Build.VERSION.SDK_INT + ")\n"
                + "app:" + getVersionName(IdoApp.getAppContext()) + "\n";
    }

    public static boolean isInstallFackbook(Context context) {
        return isInstallAppByPackageName(context, "com.facebook.katana");
    }
}
