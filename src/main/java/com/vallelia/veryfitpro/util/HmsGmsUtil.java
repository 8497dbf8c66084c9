/*
 * Two independent checks, so both or neither may be true: Google's services count only on a
 * SUCCESS result, Huawei's whenever HMS_CORE_PACKAGE is installed.
 */
package com.vallelia.veryfitpro.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Which mobile services the phone has: Google's (GMS) or Huawei's (HMS).
 */
public class HmsGmsUtil {

    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    public static boolean isGmsAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isHmsAvailable(Context context) {
        try {
            // Throws NameNotFoundException when the package is absent, so reaching the next line
            // means it is installed.
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
