// Stand-in for the maker's common library: holds the application context and the library's log folder.
package com.id.app.comm.lib;

import android.content.Context;

public class IdoApp {

    private static Context sAppContext;
    private static String sLogPath = "";

    /**
     * Called once from Application.onCreate. logPath is the folder the library writes its own
     * error log into; an empty path means no such file.
     */
    public static void init(Context context, String logPath) {
        sAppContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        sLogPath = logPath == null ? "" : logPath;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static String getLogPath() {
        return sLogPath;
    }

    /**
     * For components that may start in a process where Application.onCreate has not set the
     * context yet.
     */
    public static void resetContextIfNull(Context context) {
        if (sAppContext == null && context != null) {
            sAppContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }
    }

    public static String getString(int resId) {
        return sAppContext.getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return sAppContext.getString(resId, formatArgs);
    }
}
