/*
 * init installs this as the process-wide handler. It writes each uncaught exception's stack trace
 * to a timestamped text file under Constant.LOG_PATH, then passes the same exception to the
 * handler that was in place before, so the usual crash handling still ends the app.
 */
package com.galvolor.second.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception to a file under the log folder, then lets the default handler end
 * the app.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The earlier handler is kept before being replaced, so uncaughtException can hand on to
        // it. The context is not used.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        File dir = new File(Constant.LOG_PATH);
        dir.mkdirs();
        // Names have second precision, so two crashes in the same second write the same name, and
        // the later file replaces the earlier.
        String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".txt";
        // Any failure to write (folder not created, disk full) is swallowed, so the earlier
        // handler is still reached.
        try (PrintWriter w = new PrintWriter(new FileWriter(new File(dir, name)))) {
            e.printStackTrace(w);
        } catch (Exception ignored) {
        }
        // With no earlier handler, only the file is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
