/*
 * Appends timestamped text lines to log files on external storage, each purpose having its own
 * fixed subfolder and file name. Most public writers hand off to one of two core routines. Each
 * routine starts a new background thread per call, creates the folder if needed, opens the file in
 * append mode and prefixes the line with the current date and time. One routine keeps a single
 * file per name, while the other starts a new file each day. Some writers first prune files older
 * than ten days from their folder, using daysOfTwo to measure age, and writeLogInfotoFile instead
 * writes on the caller's thread with no timestamp.
 */
package com.solmeza.multi.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogUtil {
    /**
     * Resolved once when the class loads, from the external storage root; every path constant
     * below that builds on LogUtil.APP_ROOT_PATH inherits this value.
     */
    public final static String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/solmeza2.2";
    /**
     * These private folders build on Constant.APP_ROOT_PATH rather than this class's own root, so
     * they follow whatever that constant holds.
     */
    private static String MYLOG_PATH_SDCARD_DIR = Constant.APP_ROOT_PATH + "/xy";
    private static String MYLOG_PATH_BLE_SERVICE = Constant.APP_ROOT_PATH + "/ble";
    private static String NEW_FUNTION_LOG = Constant.APP_ROOT_PATH + "/night";//夜间的功能
    private static String MYLOG_PATH_BLE_SYN = Constant.APP_ROOT_PATH + "/bleSyn";
    /**
     * A full file path, not a folder; only the single-argument writeInfo uses it, and only to
     * delete the file.
     */
    private static String MYLOG_PATH_RECEIVER_DIR = Constant.APP_ROOT_PATH + "/bleData.txt";
    public final static String LOG_PATH = LogUtil.APP_ROOT_PATH + "/log";
    public final static String LOG_PATH_APP_SPORT = LogUtil.APP_ROOT_PATH + "/log/app_start_sport";
    public final static String LOG_PATH_BLE_SPORT = LogUtil.APP_ROOT_PATH + "/log/ble_start_sport";
    public static final String LOG_GPS_FILE_NAME = "app_start_sport_log.txt";
    public static final String LOG_GPS_FILE_NAME2 = "band_start_sport_log.txt";
    public static final String COMMON_CALL_BACK = "common_call_back.txt";
    public static final String SYS_EVT_CALL_BACK = "sys_evt_call_back.txt";
    public static final String C_LIBRARY_REQUEST = "c_library_request.txt";
    public static final String JSON_CALL_BACK = "json_call_back.txt";
    public static final String app_bind_band_log = "app_bind_band_log.txt";
    public static final String app_start_sport_log = "app_start_sport_log.txt";
    public static final String weather_log = "weather_log.txt";
    public static final String sync_log = "sync_log.txt";
    public static final String bp_measure_log = "bp_measure_log.txt";
    public static final String more_language_log = "more_language_log.txt";
    public static final String ota_log = "ota_log.txt";
    /**
     * Shared by all writer threads, so each use is wrapped in synchronized (format2), because
     * SimpleDateFormat keeps mutable state and cannot format concurrently.
     */
    private static SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Supplies the day part of the file-name prefix in writeTimeInfo.
     */
    private static SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");

    public static final String deviceSynFileName = "deviceSyn.txt";
    public static final String band_text_log = "band_text_log.txt";
    public final static String BleReceiveSendLogPath = LogUtil.LOG_PATH + "/BleReceiveSendLog";
    public static final String BleReceiveSendLog = "BleReceiveSendLog.txt";
    private static final String DEVICE_LOG_PATH = LogUtil.LOG_PATH + "/device";
    public static final String deviceLogFileName = "band_function_log.txt";
    public static final String deviceStrLogFileName = "band_text_log.txt";
    public static final String bleLogFileName = "ble_connect_log.txt";
    public static final String bleServiceEnable_log = "ble_service.txt";
    public final static String BleConnectLogPath = LogUtil.LOG_PATH + "/BleConnectLog";
    public static final String BleConnectLog = "BleConnectLog.txt";
    public final static String BleBusinessPath = LogUtil.LOG_PATH + "/BleBusiness";
    public static final String BleBusinessLog = "BleBusinessLog.txt";


    public static void writeBindBandLog(final String text) {
        writeInfo(text, app_bind_band_log);
    }

    public static void writeWeatherLog(final String text) {
        writeInfo(text, weather_log);
    }

    public static void writeSyncLog(final String text) {
        writeInfo(text, sync_log);
    }

    public static void writeBpMeasureLog(final String text) {
        writeInfo(text, bp_measure_log);
    }

    public static void writeMoreLanguageLog(final String text) {
        writeInfo(text, more_language_log);
    }

    /**
     * Unlike the other writeInfo callers, this one targets the device subfolder of LOG_PATH rather
     * than LOG_PATH itself.
     */
    public static void writeDeviceRebootLog(final String text) {
        writeInfo(text, DEVICE_LOG_PATH, "device_reboot_log.txt");
    }

    public static void writeNightSynch(final String text) {
        // Pruning runs on the calling thread before the write thread starts, so files in the night
        // folder last modified more than ten days ago are gone before the new line is appended.
        deleteOldFile(NEW_FUNTION_LOG);
        writeTimeInfo(NEW_FUNTION_LOG, text, "night.txt");
    }

    public static void writeGps(final String text) {
        writeAppSportInfo(text, LOG_GPS_FILE_NAME);
    }

    public static void writeGpsBle(final String text) {
        writeBleSportInfo(text, LOG_GPS_FILE_NAME2);
    }

    public static void writeStrDeviceLog(final String text) {
        writeInfo(text, band_text_log);
    }

    public static void writeJsonCallBackLog(final String text) {
        writeInfo(text, JSON_CALL_BACK);
    }

    public static void writeCRequestLog(final String text) {
        writeInfo(text, C_LIBRARY_REQUEST);
    }

    public static void writeSysEvtCallBackLog(final String text) {
        writeInfo(text, SYS_EVT_CALL_BACK);
    }

    public static void writeCommonCallBackLog(final String text) {
        writeInfo(text, COMMON_CALL_BACK);
    }

    /**
     * The caller returns before anything is written, and lines from close-together calls can reach
     * the file in any order because each call spawns its own thread. Each line is [yyyy-MM-dd
     * HH:mm:ss] followed directly by text, then a platform line break. If the folder cannot be
     * made, opening the writer throws; any IOException is printed, the line is dropped, and the
     * writer is still closed in finally.
     */
    private static void writeInfo(final String text, final String path, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);// 设置日志文件
                BufferedWriter bw = null;
                try {
                    bw = new BufferedWriter(new FileWriter(file, true));
                    String date;
                    synchronized (format2) {
                        date = format2.format(new Date());
                    }
                    String needWriteMessage = "[" + date + "]" + text;
                    bw.write("" + needWriteMessage);
                    bw.newLine();
                    bw.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    closeWrite(bw);
                }
            }
        }).start();
    }

    /**
     * Two-argument form: the file always goes straight into LOG_PATH.
     */
    private static void writeInfo(final String text, final String fileName) {
        writeInfo(text, LOG_PATH, fileName);
    }

    /**
     * fileName is resolved against APP_ROOT_PATH, not LOG_PATH, so removing a file written by
     * writeInfo needs its log/ subpath in the name; a missing file is left alone.
     */
    public static void deleteFile(String fileName) {
        File file = new File(APP_ROOT_PATH, fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * App-started sport logs go to a per-day file in LOG_PATH_APP_SPORT, after files there older
     * than ten days are removed.
     */
    public static void writeAppSportInfo(final String text, final String fileName) {
        //删除以前的文件
        deleteOldFile(LOG_PATH_APP_SPORT);
        writeTimeInfo(LOG_PATH_APP_SPORT, text, fileName);
    }

    public static void writeBleSportInfo(final String text, final String fileName) {
        //删除以前的文件
        deleteOldFile(LOG_PATH_BLE_SPORT);
        writeTimeInfo(LOG_PATH_BLE_SPORT, text, fileName);
    }


    /**
     * Same thread-per-call append as the three-argument writeInfo, but the file name is prefixed
     * with the current day in yyyy-MM-dd form and an underscore. Each calendar day therefore gets
     * a fresh file, and earlier days' files remain until pruned.
     */
    public static void writeTimeInfo(final String path, final String text, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, format3.format(new Date()) + "_" + fileName);// 设置日志文件
                BufferedWriter bw = null;
                try {
                    boolean isFoundFile = false;
                    if (isFoundFile == false) {
                        bw = new BufferedWriter(new FileWriter(file, true));
                    }
                    String date;
                    synchronized (format2) {
                        date = format2.format(new Date());
                    }
                    String needWriteMessage = "[" + date + "]" + text;
                    bw.write("" + needWriteMessage);
                    bw.newLine();
                    bw.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    closeWrite(bw);
                }
            }
        }).start();
    }

    public static void writeBleService(final String text) {
        deleteOldFile(MYLOG_PATH_BLE_SERVICE);
        writeTimeInfo(MYLOG_PATH_BLE_SERVICE, text, bleServiceEnable_log);
    }

    /**
     * Only removes the receiver data file at its full path; nothing from text is written.
     */
    public static void writeInfo(final String text) {
        new File(MYLOG_PATH_RECEIVER_DIR).delete();
    }

    /**
     * 跟蓝牙连接相关的log
     *
     * @param text
     */
    public static void writeBleConnectionInfo(final String text) {
        writeInfo(text, bleLogFileName);
    }

    /**
     * 设备发送的命令text
     *
     * @param text
     */
    public static void writeDeviceLogInfo(final String text) {
        writeInfo(text, deviceLogFileName);
    }

    public static void writeBleReceiveSendLogInfo(final String text) {
        writeLogInfotoFile(BleReceiveSendLogPath, text, BleReceiveSendLog);
    }

    /**
     * 当前连接的状态，成功还是失败
     * 添加日志，记录ble连接成功或者失败的原因
     */
    public static void writeBleConnectInfo(String info) {
        // Uses the per-day writer but does no pruning, so daily files in BleConnectLogPath
        // accumulate.
        writeTimeInfo(BleConnectLogPath, info, BleConnectLog);
    }

    /**
     * Runs on the caller's thread and writes str exactly as given, with no timestamp. A null or
     * empty myLogPath falls back to MYLOG_PATH_SDCARD_DIR, and the file is always named fileName
     * plus .txt. An IOException ends the call silently after the writer is closed.
     */
    public static void writeLogInfotoFile(String myLogPath, String str, String fileName) {
        File logDir;
        if (TextUtils.isEmpty(myLogPath))
            logDir = new File(MYLOG_PATH_SDCARD_DIR);
        else
            logDir = new File(myLogPath);
        if (!logDir.exists())
            logDir.mkdirs();
        File logfile = new File(logDir, fileName + ".txt");
        BufferedWriter bw = null;
        boolean isFoundFile = false;
        try {
            if (isFoundFile == false) {
                bw = new BufferedWriter(new FileWriter(logfile, true));
            }
            bw.write(str);
            bw.newLine();
            bw.flush();
        } catch (IOException e) {
            return;
        } finally {
            closeWrite(bw);
        }
    }

    /**
     * Null-safe, so finally blocks can call it even when opening the writer threw before bw was
     * assigned.
     */
    public static void closeWrite(BufferedWriter bw) {
        if (bw != null) {
            try {
                bw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the number of calendar days from oDate to today. Today being day 45 and oDate day 30 gives
     * 15; a later oDate gives a negative result.
     */
    public static int daysOfTwo(Date oDate) {
        int aNum = 0;
        Calendar aCalendar = Calendar.getInstance();
        //得到一年的第几天
        aNum = aCalendar.get(Calendar.DAY_OF_YEAR);
        int aYear = aCalendar.get(Calendar.YEAR);
        aCalendar.setTime(oDate);
        aNum -= aCalendar.get(Calendar.DAY_OF_YEAR);
        // Adds the length of each year from oDate's year up to, but not including, the current
        // year. For example, oDate on day 360 of a 365-day year and today on day 5 of the next
        // year gives 5 - 360 = -355, plus 365 = 10. Time of day plays no part, since only
        // DAY_OF_YEAR is compared.
        while (aCalendar.get(Calendar.YEAR) < aYear) {
            aNum += aCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            aCalendar.add(Calendar.YEAR, 1);
        }
        return aNum;
    }

    /**
     * oDate is epoch milliseconds, the form File.lastModified returns.
     */
    public static int daysOfTwo(long oDate) {
        int aNum = 0;
        aNum = daysOfTwo(new Date(oDate));
        return aNum;
    }

    /**
     * 删除以前的文件
     */
    private static void deleteOldFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            // listFiles returns null when path is not a directory, which the check below covers;
            // only direct children are examined.
            final File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File file1 = files[i];
                    // A file is removed when more than ten calendar days separate its last change
                    // from today, so an 11-day-old file is deleted and a 10-day-old one is kept.
                    // File.delete fails on a non-empty subfolder, so such folders stay.
                    if (daysOfTwo(file1.lastModified()) > 10) {
                        DebugLog.d("file1.getAbsolutePath():" + file1.getAbsolutePath());
                        DebugLog.d("file1.delete():" + file1.delete());
                    }
                }
            }
        }
    }


}
