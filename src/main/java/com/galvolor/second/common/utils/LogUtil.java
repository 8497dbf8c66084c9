/*
 * Appends timestamped text lines to log files under AppConstant.APP_ROOT_PATH and related
 * AppConstant directories, with topics split across files and subdirectories. Most public writers
 * choose a directory and a file name, often one file per day built from the yyyy-MM-dd date, and
 * pass them to writeMsgToFile. That method creates the directory, can prune old files there
 * through deleteOldFile, and writes one line prefixed with the current time. Every call shares the
 * same three static date formats. Other helpers read the device info file back, turn a throwable
 * into text, or count the days between two dates.
 */
package com.galvolor.second.common.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.solmeza.multi.util.DebugLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 代码描述：写log到文件
 */
public class LogUtil {
    public final static boolean DEBUG = true;
    
    /**
     * Mutable file name that initXYLog replaces with a timestamped one, and the change is seen by
     * every user of this field.
     */
    public static String MYXY = "xy.txt";
    public static final String LOG_GPS_LINE_COLOR = "line_color.txt";
    public static final String login_log = "login_log.txt";
    public static final String end_call_log = "end_call_log.txt";
    public static final String LOG_BIND_ERROR_FILE_NAME = "bind_error.txt";

    public static final String LOG_OTA_FILE_NAME = "otaInfo.txt";
    public static final String device_info_log = "device_info_log.txt";
    public static final String BUG_NOT_REGULAR_LOG = "bug_log_";

    /**
     * Topic subdirectories under the app root. Daily writers that target them also prune them.
     */
    @SuppressLint("SdCardPath")
    private static String MYLOG_PATH_SDCARD_DIR = AppConstant.APP_ROOT_PATH + "/xy";
    private static String MYLOG_PATH_HID = AppConstant.APP_ROOT_PATH + "/hid";
    private static String MYLOG_PATH_KEEP_LIVE = AppConstant.APP_ROOT_PATH + "/keeplive";
    private static String LOG_SPORT_DETAIL = AppConstant.APP_ROOT_PATH + "/sport_detail";

    /**
     * myLogSdf stamps each written line, xysdf gives names with one-second precision, and logfile
     * gives names that change once per day.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    private static SimpleDateFormat xysdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    private static SimpleDateFormat logfile = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Writes nothing when isRegular is false. Otherwise it appends to bug_log_ plus today's date
     * under AppConstant.INFO_PATH, with pruning.
     */
    public static void writeBugLog(String msg, boolean isRegular){
        if(isRegular) {
            // Only the file's name is used, and writeMsgToFile joins it to the directory again.
            File file = new File(AppConstant.INFO_PATH, BUG_NOT_REGULAR_LOG+logfile.format(new Date())+".txt");
            writeMsgToFile(AppConstant.INFO_PATH, file.getName(), msg, true,true);
        }
    }

    /**
     * Puts one sync file per day under AppConstant.SYCN_PATH, with pruning.
     */
    public static void writeUpSynLogInfotoFile(String msg) {
        File file = new File(AppConstant.SYCN_PATH, "sync_" + logfile.format(new Date()) + ".txt");
        writeMsgToFile(AppConstant.SYCN_PATH, file.getName(), msg, true, true);
    }

    public static void writeKeepLiveInfotoFile(String msg) {
        File file = new File(MYLOG_PATH_KEEP_LIVE, "keeplive_" + logfile.format(new Date()) + ".txt");
        writeMsgToFile(MYLOG_PATH_KEEP_LIVE, file.getName(), msg, true, true);
    }

    public static void writeWeatherLogInfotoFile(String msg) {
        writeWeatherLogInfotoFile(null, msg);
    }

    public static void writeGoogleFitLogInfotoFile(String msg) {
        writeGoogleFitLogInfotoFile(null, msg);
    }

    /**
     * A null directory sends this to the app root, where no pruning runs.
     */
    public static void writeRankData(String msg) {
        writeMsgToFile(null, "rank.txt", msg, true, false);
    }

    /**
     * Creates an empty file named by the current second under LOG_SPORT_DETAIL and returns its
     * name for later writeSportDetail calls. A second call in the same second gets the same name
     * and reuses that file. An IOException is only printed, and the name is still returned.
     */
    public static String initSportDetailFile() {
        File file = new File(LOG_SPORT_DETAIL, "sport_" + xysdf.format(new Date()) + ".txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getName();
    }

    public static void writeSportDetail(String msg, String fileName) {
        writeMsgToFile(LOG_SPORT_DETAIL, fileName, msg, true, true);
    }

    /**
     * Appends to weather_ plus today's date under AppConstant.WEATHER_PATH, with pruning.
     */
    public static void writeWeatherLogInfotoFile(String dirName, String msg) {
        File file = new File(AppConstant.WEATHER_PATH, "weather_" + logfile.format(new Date()) + ".txt");
        writeMsgToFile(AppConstant.WEATHER_PATH, file.getName(), msg, true, true);
    }

    public static void writeGoogleFitLogInfotoFile(String dirName, String msg) {
        File file = new File(AppConstant.GOOGLEFIT_PATH, "googlefit_" + logfile.format(new Date()) + ".txt");
        writeMsgToFile(AppConstant.GOOGLEFIT_PATH, file.getName(), msg, true, true);
    }

    public static void writeWeatherLocationInfotoFile(String dirName, String msg) {
        File file = new File(AppConstant.WEATHERLOCATION_PATH, "weather_location_" + logfile.format(new Date()) + ".txt");
        writeMsgToFile(AppConstant.WEATHERLOCATION_PATH, file.getName(), msg, true, true);
    }

    public static void writeGPSLineColorInfo(String msg) {
        writeInfo(msg, LOG_GPS_LINE_COLOR);
    }

    /**
     * Appends to login_log.txt in the app root without pruning.
     */
    public static void login_log(String info){
        writeLogDug(info,login_log,true);
    }

    public static void writeBindErrorInfo(String msg) {
        writeInfo(msg, LOG_BIND_ERROR_FILE_NAME);
    }

    //获取手机与设备的详细信息
    public static String get_device_info_log() {
        // Reads device_info_log from LOG_PATH and joins its lines back to back, so the result has
        // no line breaks. A missing file raises FileNotFoundException, which is caught, so the
        // method returns an empty string and closeReader gets null.
        BufferedReader reader = null;
        int getData = 0;
        StringBuilder info = new StringBuilder();
        String text = "";
        File file = new File(AppConstant.LOG_PATH, device_info_log);
        try {
            if (getData == 0) {
                reader = new BufferedReader(new FileReader(file));
            }
            text = reader.readLine();
            while (text != null) {
                info.append(text);
                text = reader.readLine();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeReader(reader);
        }

        return info.toString();
    }

    private static void closeReader(BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void writeOtaInfo(String msg) {
        writeInfo(msg, LOG_OTA_FILE_NAME);
    }

    public static void writeLocationInfo(String msg) {
    }

    /**
     * 写入手机信息到文件
     * */
    public static void writePhoneAndDeviceInfo(String msg) {
        // Passing false skips pruning of LOG_PATH for this write, but the text is still appended.
        writeInfo(msg, device_info_log, false);
    }

    public static void writeInfo(String msg, String fileName) {
        writeInfo(msg, fileName, true);
    }

    /**
     * isWrite becomes writeMsgToFile's pruning flag, not its append flag, so these calls always
     * append.
     */
    public static void writeInfo(String msg, String fileName, boolean isWrite) {
        writeMsgToFile(AppConstant.LOG_PATH, fileName, msg, true, isWrite);
    }

    private static void writeMsgToFile(String dir, String LOG_FILE_NAME, String msg, boolean isAdd,boolean isDelete) {
        // An empty file name or message is a silent no-op, and no directory is created.
        if (TextUtils.isEmpty(LOG_FILE_NAME) || TextUtils.isEmpty(msg)) {
            return;
        }
        // A null or empty dir falls back to the app root, and pruning never applies there.
        File file_path = new File(AppConstant.APP_ROOT_PATH);
        if(!TextUtils.isEmpty(dir)) {
            file_path = new File(dir);
        }
        if (!file_path.exists()) {
            file_path.mkdirs();
        }
        // Pruning runs before the write, and files modified today count as 0 days old, so they are
        // never removed by it.
        if(!TextUtils.isEmpty(dir) && isDelete) {
            deleteOldFile(file_path.getAbsolutePath());
        }
        File file = new File(file_path, LOG_FILE_NAME);
        BufferedWriter writer = null;
        try {
            if (writer == null) {
                writer = new BufferedWriter(new FileWriter(file, isAdd));
            }
            // Each entry is one line in the form "[date time]message".
            writer.write("[" + myLogSdf.format(new Date()) + "]" + msg);
            writer.newLine();
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeWrite(writer);
        }

    }

    /**
     * Returns the number of calendar days from the given date to today. For example, today on
     * day 5 and a date on day 360 of a 365-day last year gives 10.
     */
    public static int daysOfTwo(Date oDate) {
        // Today's day and year must be read before setTime, because the same Calendar is then
        // reused for the given date.
        Calendar aCalendar = Calendar.getInstance();
        int day1 = aCalendar.get(Calendar.DAY_OF_YEAR);
        int year1 = aCalendar.get(Calendar.YEAR);
        aCalendar.setTime(oDate);
        int day2 = aCalendar.get(Calendar.DAY_OF_YEAR);
        int daysOfTwo = day1 - day2;
        // Each earlier year adds its actual length, so a leap year counts 366 days.
        while (aCalendar.get(Calendar.YEAR) < year1) {
            daysOfTwo += aCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            aCalendar.add(Calendar.YEAR, 1);
        }
        return daysOfTwo;
    }

    public static int daysOfTwo(long oDate) {
        return daysOfTwo(new Date(oDate));
    }

    /**
     * When the directory holds more than 10 entries, deletes those whose daysOfTwo is above 10. With today on day 100, a file
     * from day 89 (11) is deleted and one from day 90 (10) is kept.
     */
    private static void deleteOldFile(String filePath) {
        File file = new File(filePath);
        if(file.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read.
            File[] files = file.listFiles();
            if(files != null) {
                // The count includes every entry, subdirectories and recent files among them.
                if(files.length>10) {
                    File file_ = null;
                    for (int i = 0; i < files.length; i++) {
                        file_ = files[i];
                        if (daysOfTwo(file_.lastModified()) > 10) {
                            DebugLog.d("file1.getAbsolutePath():" + file_.getAbsolutePath());
                            DebugLog.d("file1.delete():" + file_.delete());
                        }
                    }
                }
            }
        }
    }

    /**
     * Prints the throwable's stack trace, then each cause's trace in turn, and appends the text to
     * end_call_log in the app root.
     */
    public static void writeEndCallExcatiop(Throwable e) {
        Writer info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        e.printStackTrace(printWriter);
        Throwable cause = e.getCause();
        while(cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = info.toString();
        LogUtil.writeLogDug(result,end_call_log,true);
    }

    /**
     * iswrite is the append flag here, so false would overwrite the file. The app root is never
     * pruned.
     */
    private static void writeLogDug(String string, String fileName, boolean iswrite) {
        writeMsgToFile(null,fileName, string, iswrite,false);
    }

    /**
     * A failure to close is only printed.
     */
    public static void closeWrite(BufferedWriter myWriter) {
        if (myWriter != null) {
            try {
                myWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void d(Object o, String info) {
        DebugLog.d(info);
    }

    /**
     * The file name has no extension and goes to LOG_PATH with pruning.
     */
    public static void writeContyInfoToFile(String countryInfo) {
        String name = "county_info";
        writeInfo(countryInfo, name);
    }

    /**
     * This is an instance method, yet it changes the static MYXY for all callers.
     */
    public void initXYLog() {
        DebugLog.d("initXYLog");
        MYXY = xysdf.format(new Date()) + "_xy.txt";
    }

    /**
     * Puts one hid file per day under MYLOG_PATH_HID, with pruning.
     */
    public static void writeHidLogInfotoFile(String msg) {
        File file = new File(MYLOG_PATH_HID, "hid_" + logfile.format(new Date()) + ".txt");
        writeMsgToFile(MYLOG_PATH_HID, file.getName(), msg, true, true);
    }
}
