package com.vallelia.veryfitpro;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.veryfitpro.common.bean.AppVersionInfoBean;

/**
 * Process-wide flags and values shared by the screens.
 */
public class GlobalParas {

    /**
     * True only in builds made for a customer; such builds hide the app update, LeakCanary and
     * some settings.
     */
    public static boolean isCustomization = false;

    /**
     * Set while an automated monkey run drives the app, so that it cannot unbind or open settings.
     */
    public static boolean isMonkey = false;

    /**
     * Set by the activity lifecycle callbacks while one of the app's screens is started.
     */
    public static boolean isForeground = false;

    /**
     * Set before the watch reboots, so the next connection syncs again.
     */
    public static boolean isRebootSyn = false;

    public static boolean has_new_version_app = false;

    /**
     * The newest app version the server reported, or null before the check.
     */
    public static AppVersionInfoBean sAppVersionInfoBean;

    /**
     * True when the app is a debuggable build.
     */
    public static boolean isDebug() {
        Context context = IdoApp.getAppContext();
        if (context == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
