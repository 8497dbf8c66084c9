// Stand-in for the build settings of the maker's older BLE library jar (com.ExportJarFileConfig): no event upload, no on-screen log, the usual time format.
package com;

public final class ExportJarFileConfig {
    private ExportJarFileConfig() {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static boolean isOpenLogEvent() {
        return false;
    }

    public static boolean isOutLocalLog() {
        return false;
    }

    public static boolean isShowNormalTimeFormat() {
        return false;
    }
}
