// Stand-in for the maker's common library: logcat output plus log files appended under a given folder.
package com.id.app.comm.lib.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.id.app.comm.lib.IdoApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {

    private static final String TAG = "IdoLog";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    /**
     * Errors also go to the library's own log folder given to IdoApp.init, when there is one.
     */
    public static void e(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
        String libPath = IdoApp.getLogPath();
        if (!TextUtils.isEmpty(libPath)) {
            save("[" + tag + "] " + msg, libPath);
        }
    }

    public static void p(String tag, String msg) {
        Log.i(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void p(String tag, String msg, String path) {
        p(tag, msg);
        save("[" + tag + "] " + msg, path);
    }

    public static void dAndSave(String msg, String path) {
        d(msg);
        save(msg, path);
    }

    /**
     * Logs a JSON object or array indented, any other text as it is.
     */
    public static void printIfJson(String msg) {
        if (msg == null) {
            d(null);
            return;
        }
        String text = msg.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException e) {
            text = msg;
        }
        d(text);
    }

    public static void writeGoogleFitLogInfotoFile(String msg) {
        Context context = IdoApp.getAppContext();
        if (context == null) {
            return;
        }
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        save(msg, root.getPath() + "/SolmeZaPro/log/googlefit/");
    }

    /**
     * Appends one time-stamped line to the day's file (yyyy-MM-dd.txt) in the folder path. A path
     * that is not absolute names no writable place, as on the device, and is skipped.
     */
    public static synchronized void save(String msg, String path) {
        if (TextUtils.isEmpty(path) || !path.startsWith(File.separator)) {
            return;
        }
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now);
        File file = new File(dir, day + ".txt");
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            Log.e(TAG, "save log failed: " + e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
