package com.vallelia.veryfitpro.util;

import android.util.Log;

import com.vallelia.veryfitpro.GlobalParas;

/**
 * Logcat output for debug builds only. The tag is the calling class and the message starts with
 * the calling method and line.
 */
public class DebugLog {

    private static final String TAG = "DebugLog";
    /**
     * Logcat cuts longer messages, so d2 splits them into pieces of this size.
     */
    private static final int MAX_LENGTH = 3000;

    public static void d(String msg) {
        if (GlobalParas.isDebug()) {
            StackTraceElement caller = getCaller();
            Log.d(getTag(caller), getPrefix(caller) + msg);
        }
    }

    public static void i(String msg) {
        if (GlobalParas.isDebug()) {
            StackTraceElement caller = getCaller();
            Log.i(getTag(caller), getPrefix(caller) + msg);
        }
    }

    public static void e(String msg) {
        if (GlobalParas.isDebug()) {
            StackTraceElement caller = getCaller();
            Log.e(getTag(caller), getPrefix(caller) + msg);
        }
    }

    /**
     * Like d, for messages longer than logcat keeps in one line.
     */
    public static void d2(String msg) {
        if (!GlobalParas.isDebug() || msg == null) {
            return;
        }
        StackTraceElement caller = getCaller();
        String tag = getTag(caller);
        String prefix = getPrefix(caller);
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.d(tag, prefix + msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }

    private static StackTraceElement getCaller() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stack) {
            String className = element.getClassName();
            if (!className.equals(DebugLog.class.getName()) && !className.startsWith("java.lang.Thread")
                    && !className.startsWith("dalvik.")) {
                return element;
            }
        }
        return null;
    }

    private static String getTag(StackTraceElement caller) {
        if (caller == null) {
            return TAG;
        }
        String className = caller.getClassName();
        return className.substring(className.lastIndexOf('.') + 1);
    }

    private static String getPrefix(StackTraceElement caller) {
        if (caller == null) {
            return "";
        }
        return caller.getMethodName() + "(" + caller.getLineNumber() + "): ";
    }
}
