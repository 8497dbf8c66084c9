// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk.SLSLog): the SDK's own logging switch.
package com.aliyun.sls.android.sdk;

public final class SLSLog {
    private static boolean enabled;

    private SLSLog() {
    }

    public static void disableLog() {
        enabled = false;
    }
}
