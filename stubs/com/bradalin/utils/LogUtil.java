// Stand-in for the cloud account SDK (com.bradalin): its log switch.
package com.bradalin.utils;

public class LogUtil {

    private static boolean debug;

    public static void setDebug(boolean debug) {
        LogUtil.debug = debug;
    }
}
