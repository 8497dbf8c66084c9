package com.galvolor.second.common.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The common library's files, plus the other app's location log and its downloaded app. */
public class FileUtil extends com.id.app.comm.lib.utils.FileUtil {

    private static Writer locationLog;

    /** Where the app of that version is downloaded to. */
    public static String getApkFilePath(String versionName) {
        return getApkFilePath(Constant.FILE_PATH, versionName);
    }

    /** Opens today's location log (Constant.LOCATION_PATH/yyyy-MM-dd.txt) for writing. */
    public static synchronized void initLocationLog() {
        closeRes();
        File dir = new File(Constant.LOCATION_PATH);
        dir.mkdirs();
        try {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            locationLog = new FileWriter(new File(dir, day + ".txt"), true);
        } catch (IOException e) {
            locationLog = null;
        }
    }

    /** Adds a line to the location log, when it is open. */
    public static synchronized void writeLocationInfoToSdCard(String line) {
        if (locationLog == null) {
            return;
        }
        try {
            locationLog.write(line);
            locationLog.write('\n');
            locationLog.flush();
        } catch (IOException e) {
            closeRes();
        }
    }

    /** Closes the location log. */
    public static synchronized void closeRes() {
        if (locationLog != null) {
            try {
                locationLog.close();
            } catch (IOException ignored) {
                // closing anyway
            }
            locationLog = null;
        }
    }
}
