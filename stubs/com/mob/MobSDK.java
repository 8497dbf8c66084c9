// Stand-in for MobSDK (com.mob.MobSDK): the share SDK's start; nothing to register here.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context context;

    private MobSDK() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
