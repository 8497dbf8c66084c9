/*
 * Reads the app's label and version name from the package manager, and keeps the algorithm version
 * under one SPUtils key, written by setArithmeticVersion and read by getArithmeticVersion.
 */
package com.galvolor.second.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.galvolor.second.MyApplication;

/**
 * The app's name and version, and the band's algorithm version as last reported.
 */
public class AppVersionUtil {
    private static final String ARITHMETIC_VERSION = "ARITHMETIC_VERSION";

    public static String getAppName() {
        Context c = MyApplication.getInstance();
        // The label as the launcher shows it, read through the MyApplication instance.
        return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getArithmeticVersion() {
        // Returns empty text until setArithmeticVersion has stored a value.
        return (String) SPUtils.get(ARITHMETIC_VERSION, "");
    }

    public static void setArithmeticVersion(String version) {
        SPUtils.put(ARITHMETIC_VERSION, version);
    }
}
