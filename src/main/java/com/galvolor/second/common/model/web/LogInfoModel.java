/*
 * Uploads log files kept under LOG_PATH on external storage and writes diagnostic entries into
 * them. Each add method reads one file on a background task through getInfo, appends phone details
 * and sends the text without a sign. getInfo records the file length it read in readLengths. On
 * success, the MyPayloadCallback bound to that file name uses the recorded length to delete the
 * file or cut off only the part that was sent. collectBindErrorInfo writes a bind error entry and
 * then starts that file's upload, and writePhoneAndDeviceInfo records phone and bound device
 * details through LogUtil.
 */
package com.galvolor.second.common.model.web;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.utils.AppUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LogInfoModel extends BaseModel {

    /**
     * Computed once when the class loads, from the external storage directory at that moment.
     */
    public final static String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/solmeza2.2";
    public static final String LOG_PATH = APP_ROOT_PATH + "/log";// log路径

    /**连接异常**/
    public final static String bleLogFileName = "bleConnectionInfo.txt";
    /**OTA升级错误**/
    public final static String LOG_OTA_FILE_NAME = "otaInfo.txt";
    /**绑定错误日志**/
    public final static String LOG_BIND_ERROR_FILE_NAME = "bind_error.txt";
    /**设备功能相关日志*/
    public final static String  deviceCmdFileName="deviceCmdLog.txt";

    /**
     * 设备功能相关日志*/
    public final static String deviceLogFileName="band_function_log.txt";

    /** File length in bytes seen by the last getInfo of each file name. */
    private final Map<String, Long> readLengths = new ConcurrentHashMap<>();

    /**
     * Returns null when the file does not exist; otherwise returns the lines joined with no
     * separator, because readLine drops line ends. The length is recorded before reading so the
     * success callback knows how many bytes this upload covered. A read failure is only printed,
     * and the text read so far is returned. readLengths is written here on background tasks and
     * read from the callback thread, and it is a concurrent map.
     */
    public String getInfo(String fineName) {
        StringBuilder sb = new StringBuilder();
        File file = new File(LOG_PATH, fineName);
        if (!file.exists()) {
            return null;
        }
        DebugLog.d(file.getAbsolutePath());
        // A second read of the same file before its upload succeeds replaces the earlier recorded
        // length.
        readLengths.put(fineName, file.length());
        BufferedReader reader = null;
        String tempString = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            while ((tempString = reader.readLine()) != null) {
                sb.append(tempString);
            }
            DebugLog.d(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        return sb.toString();
    }


    /**
     * 发送app需要的文件
     */
    public void sendAllLog() {
        // Starts four independent uploads, none of which waits for another; each skips its own
        // file when that file is missing or empty.
        addConFaultLogInfo();
        addReConnectLogInfo();
        addBandErrorLogInfo();
        addOtaLogInfo();
    }

    /**
     * Uploads bleLogFileName as addReConnectLogInfoNew. The message and its unique_code are built
     * on the calling thread and captured by the callback. The file is read in doInBackground, and
     * the send happens in onPostExecute only when the text is non-empty, so a missing file, which
     * yields null, sends nothing.
     */
    public void addReConnectLogInfo() {
        final ACMsg acMsg = new ACMsg();
        acMsg.put("unique_code", AppUtil.getIMEI());
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... arg0) {
                String msg = getInfo(bleLogFileName);
                return msg;
            }

            @Override
            public void onPostExecute(Object result) {
                String msg = (String) result;
                if (TextUtils.isEmpty(msg)) {
                    DebugLog.d("没有日志信息.....");
                } else {
                    String phoneInfo = LogUtil.get_device_info_log();
                    msg += phoneInfo;
                    acMsg.put("msg", msg);
                    sendToServiceWithoutSign(acMsg, "addReConnectLogInfoNew", new MyPayloadCallback(bleLogFileName));
                }
            }
        }).execute("");
    }


    /**
     * Follows the same flow as addReConnectLogInfo for the OTA log file, sent as addOtaLogInfoNew.
     */
    public void addOtaLogInfo() {
        final ACMsg acMsg = new ACMsg();
        acMsg.put("unique_code", AppUtil.getIMEI());
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... arg0) {
                String msg = getInfo(LOG_OTA_FILE_NAME);
                return msg;
            }

            @Override
            public void onPostExecute(Object result) {
                String msg = (String) result;
                if (TextUtils.isEmpty(msg)) {
                    DebugLog.d("没有日志信息.....");
                } else {
                    String phoneInfo = LogUtil.get_device_info_log();
                    msg += phoneInfo;
                    acMsg.put("msg", msg);
                    sendToServiceWithoutSign(acMsg, "addOtaLogInfoNew", new MyPayloadCallback(LOG_OTA_FILE_NAME));
                }
            }
        }).execute("");
    }

    /**
     * Follows the same flow for the bind error log, sent as addBandErrorLogInfoNew;
     * collectBindErrorInfo also calls it after writing an entry.
     */
    public void addBandErrorLogInfo() {
        final ACMsg acMsg = new ACMsg();
        acMsg.put("unique_code", AppUtil.getIMEI());
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... arg0) {
                String msg = getInfo(LOG_BIND_ERROR_FILE_NAME);
                return msg;
            }

            @Override
            public void onPostExecute(Object result) {
                String msg = (String) result;
                if (TextUtils.isEmpty(msg)) {
                    DebugLog.d("没有日志信息.....");
                } else {
                    String phoneInfo = LogUtil.get_device_info_log();
                    msg += phoneInfo;
                    acMsg.put("msg", msg);
                    sendToServiceWithoutSign(acMsg, "addBandErrorLogInfoNew", new MyPayloadCallback(LOG_BIND_ERROR_FILE_NAME));
                }
            }
        }).execute("");
    }
    /**
     * Reads deviceLogFileName, the band function log, and unlike the other uploads adds a sys
     * field before sending as addConFaultLogInfoNew.
     */
    public void addConFaultLogInfo() {
        final ACMsg acMsg = new ACMsg();
        acMsg.put("unique_code", AppUtil.getIMEI());
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... arg0) {
                String msg = getInfo(deviceLogFileName);
                return msg;
            }

            @Override
            public void onPostExecute(Object result) {
                String msg = (String) result;
                if (TextUtils.isEmpty(msg)) {
                    DebugLog.d("没有日志信息.....");
                } else {
                    String phoneInfo = LogUtil.get_device_info_log();
                    msg += phoneInfo;
                    acMsg.put("msg", msg);
                    // The SDK level becomes a value such as android:30 for level 30.
                    int androidVersion = Build.VERSION.SDK_INT;
                    String version = "android:" + androidVersion;
                    acMsg.put("sys", version);
                    sendToServiceWithoutSign(acMsg, "addConFaultLogInfoNew", new MyPayloadCallback(deviceLogFileName));
                }
            }
        }).execute("");
    }

    /**
     * 绑定时判断 发生错误执行的方法
     */
    public void collectBindErrorInfo(int isErrorType) {
        // The entry takes the form error:N,isConnected:B,phoneInfo:..., where N is the error type
        // and B is the connection state at this moment.
        String errorInfo = "error:" + isErrorType;
        String isDeviceConnected = ",isConnected:" + BleManager.getInstance().isDeviceConnected();
        String phoneInfo = ",phoneInfo:" + AppUtil.getPhoneInfo();
        LogUtil.writeBindErrorInfo(errorInfo + isDeviceConnected + phoneInfo);
        // The upload is started after the write call, and the file itself is read later on the
        // background task.
        addBandErrorLogInfo();
    }


    /**
     * Keeps only the bytes after the first sent bytes by copying them to the start of the file and
     * truncating. With 1000 bytes sent and a file that is now 1200 bytes, the last 200 bytes move
     * to offset 0 and the length becomes 200. On an I/O error it prints the error and returns
     * false.
     */
    private static boolean dropSentPart(File file, long sent) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            byte[] rest = new byte[(int) (raf.length() - sent)];
            raf.seek(sent);
            raf.readFully(rest);
            raf.seek(0);
            raf.write(rest);
            raf.setLength(rest.length);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Appends device id, name, MAC, firmware version and battery only when a bound device record
     * exists in the database; otherwise only the phone info is written.
     */
    public static void writePhoneAndDeviceInfo() {
        StringBuffer msg = new StringBuffer();
        msg.append(AppUtil.getPhoneLogInfo());
        BasicInfos userDeivce = ProtocolUtils.getInstance().getDeviceByDb();
        if (userDeivce != null) {
            msg.append("\n设备id:" + userDeivce.getDId());
            msg.append("\n设备名称:" + userDeivce.getBasicName());
            msg.append("\n设备mac:" + userDeivce.getMacAddress());
            msg.append("\n设备版本:" + userDeivce.getFirmwareVersion());
            msg.append("\n设备电量:" + userDeivce.energe);
        }
        LogUtil.writePhoneAndDeviceInfo(msg.toString());
    }

    /**
     * An inner class, so success can reach the enclosing model's readLengths for the file name it
     * was created with.
     */
    class MyPayloadCallback extends PayloadCallback {
        public String fileName;

        public MyPayloadCallback(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void success(Object o) {
            // Removing the sent part after success means later writes are kept for the next
            // upload, and the same content is not sent twice.
            File file = new File(LOG_PATH, fileName);
            Long sent = readLengths.remove(fileName);
            // No recorded length, or no growth since the read, means everything was sent, so the
            // file is deleted. If 1000 bytes were read and the file is now 1200 bytes, only the
            // first 1000 are dropped.
            boolean isDelete = (sent == null || file.length() <= sent) ? file.delete() : dropSentPart(file, sent);
            DebugLog.d(file.getAbsolutePath() + ",delete:" + isDelete);
        }

        @Override
        public void error(ACException e) {
            e.printStackTrace();
        }
    }
}
