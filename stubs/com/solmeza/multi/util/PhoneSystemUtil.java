// Stand-in for the band SDK com.solmeza.multi (its missing part): the phone's brand, model and system version
package com.solmeza.multi.util;

import android.os.Build;

public class PhoneSystemUtil {
    public static String getPhoneDeviceBrand() {
        return Build.BRAND;
    }

    public static String getPhoneSystemModel() {
        return Build.MODEL;
    }

    public static String getPhoneSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
