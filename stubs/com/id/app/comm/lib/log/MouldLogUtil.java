// Stand-in for the maker's common library: per-module logs written to a folder with a tag.
package com.id.app.comm.lib.log;

import android.util.Log;

public class MouldLogUtil {

    public static void p(String path, String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        LogUtil.save("[" + tag + "] " + msg, path);
    }

    public static void e(String path, String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        LogUtil.save("[" + tag + "] [E] " + msg, path);
    }
}
