// Stand-in for the Baidu Map SDK (com.baidu.mapapi.SDKInitializer): no map engine or key check here; the start is only recorded.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static boolean agreePrivacy;
    private static Context appContext;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
