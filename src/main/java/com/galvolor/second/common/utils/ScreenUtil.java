package com.galvolor.second.common.utils;

import android.app.Activity;

/**
 * The common library's screen helpers; the other app's screens keep their content above a
 * see-through navigation bar.
 */
public class ScreenUtil extends com.id.app.comm.lib.utils.ScreenUtil {

    public static void setNavigationBar(Activity activity) {
        setNavigationBar(activity, android.R.id.content);
    }

    /** For the screens that draw a map under the bar. */
    public static void setNavigationBar2(Activity activity) {
        setNavigationBar(activity);
    }

    public static void setLoginNavigationBar(Activity activity) {
        setNavigationBar(activity);
    }
}
