/*
 * Collects app and watch logs and either mails them or uploads them with feedback. In the mail
 * path, the constructor registers a Bluetooth log listener that fills deviceLog. sendLogToEmail or
 * sendStrLogToEmail then starts a 20-second timer whose preZip writes that buffer to
 * deviceLog.txt, zips LOG_PATH into log.zip and opens a mail chooser. In the upload path, the
 * public preZip overload runs on its own thread and flows through getChineseNameByFeedbackId,
 * zipImages, optionally collectDeviceLog, and zipLogs before HttpClient.sendFeedback. The two
 * paths share logZipFile and the LOG_PATH folder, so a run of one overwrites the archive the other
 * produced.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.ZipUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.firmware.log.ICollectDeviceRebootLogListener;
import com.vallelia.ble.logs.LogTool;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.customview.BufferDialog;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.LanguageUtil;
import com.vallelia.veryfitpro.util.XZip;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SendLogPresenter {
  private   Activity   mActivity;
    /**
     * Lives inside LOG_PATH, so whatever writeDeviceLogToFile appends here is included whenever
     * that folder is zipped.
     */
    private String deviceLogPath = Constants.LOG_PATH + "/deviceLog.txt";
    /**
     * Rebuilt from LOG_PATH by both the mail path and the upload path, and attached or uploaded
     * from this fixed location.
     */
    File logZipFile;
    /**
     * Only written when more than one image path is given; otherwise callers pass an empty string
     * instead of this path.
     */
    private File picZipFile;
    private BufferDialog progressDialog;
    Handler mHandler = new Handler();
    /**
     * Holds the pending 20-second countdown started by setTimerOut, so a new request can cancel
     * the old one before scheduling again.
     */
    private Timer timerStrLog;
    private Timer timerOut;
    private boolean isHaveLogData = true;
    /**
     * Filled by the log listener between a send request and preZip; each send request replaces it
     * with an empty buffer, so only lines logged since the latest request reach the file.
     */
    private StringBuffer deviceLog;
    /**
     * Produces stamps such as "[yyyy:MM:dd HH:mm:ss:SSS]" in front of every buffered device log
     * line; note the colons between date parts.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss:SSS");
    Date date;
    private boolean isReConnect = false;
    private boolean isSendStrLog = true;
    /**
     * Public so the caller can set a mail subject; when left empty, realSendToEmail fills it from
     * the log_title resource and keeps that value for later sends.
     */
    public String problemTitle;
    private boolean isSendDecLog = false;
    public boolean isCollectStrLog;

    /**
     * Registering the listener here means device log lines are captured from construction onward,
     * not only after a send request.
     */
    public SendLogPresenter(Activity activity) {
        mActivity = activity;
        logZipFile = new File(Constants.APP_ROOT_PATH, "log.zip");
        picZipFile = new File(Constants.APP_ROOT_PATH + "/pictures.zip");
        BLEManager.setLogListener(listener);
    }

    /**
     * Turns each incoming line into "[timestamp]:text" plus a newline, for example "  reboot ok "
     * becomes "[…]:reboot ok". Null lines are dropped, and the buffer is created lazily if no send
     * request has reset it yet.
     */
    LogTool.LogListener listener = new LogTool.LogListener() {
        @Override
        public void onLog(String log) {
            if (log == null)
                return;
            DebugLog.d("日志还没有收集完成，继续收集+        log:" + log);
            if (deviceLog == null)
                deviceLog = new StringBuffer();
            date = new Date(System.currentTimeMillis());
            deviceLog.append("[" + sdf.format(date) + "]:" + log.trim());
            deviceLog.append("\n");
        }
    };

    /**
     * Shows the progress dialog and reconnects to the last known device when the link is down,
     * falling back to an empty BLEDevice if none was stored. The 20-second timer gives the device
     * time to stream log lines into deviceLog before zipping.
     */
    public void sendLogToEmail() {
        if (progressDialog == null)
            progressDialog = new BufferDialog(mActivity);
        deviceLog = new StringBuffer();
        isHaveLogData = true;
        isSendStrLog = false;
        if (!progressDialog.isShow())
            progressDialog.show();
        if (isDeviceConnected()) {
            boolean isSwitchOn = LogActivity.isSwitchOn;
            DebugLog.d("设备已连接。。。");
        } else {//TODO 没有连接重新链接
            DebugLog.d("设备未连接。。。");
            isReConnect = true;
            BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
            if (bleDevice == null) {
                bleDevice = new BLEDevice();
            }
            BLEManager.connect(bleDevice);
        }
        setTimerOut();
    }

    /**
     * Same sequence as sendLogToEmail, but it always creates a fresh dialog instead of reusing the
     * existing one.
     */
    public void sendStrLogToEmail() {
        progressDialog = new BufferDialog(mActivity);
        deviceLog = new StringBuffer();
        isHaveLogData = true;
        isSendStrLog = true;
        isSendDecLog = false;
        if (!progressDialog.isShow()) {
            progressDialog.show();
        }
        if (isDeviceConnected()) {
        } else {
            DebugLog.d("设备未连接");
            isReConnect = true;
            BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
            if (bleDevice == null) {
                bleDevice = new BLEDevice();
            }
            BLEManager.connect(bleDevice);

        }
        setTimerOut();
    }


    /**
     * Cancelling first means repeated requests restart the 20-second countdown rather than
     * stacking several zip-and-mail runs. Timer tasks run on a background thread, so the work is
     * posted to the UI thread before preZip starts its async task and later touches the dialog.
     */
    private void setTimerOut() {
        if (timerStrLog != null) {
            timerStrLog.cancel();
            timerStrLog = null;
        }
        timerStrLog = new Timer();
        timerStrLog.schedule(new TimerTask() {
            @Override
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        preZip();// 20秒后压缩日志并发送
                    }
                });
            }
        }, 20000);
    }

    private void clearTimer() {
        if (timerStrLog != null) {
            timerStrLog.cancel();
            timerStrLog = null;
        }
    }

    /**
     * Schedules preZip after 5 seconds on a separate timer, directly from the timer thread.
     */
    private void setStrLogTimerOut() {
        if (timerOut != null) {
            timerOut.cancel();
            timerOut = null;
        }
        timerOut = new Timer();
        timerOut.schedule(new TimerTask() {
            @Override
            public void run() {
                preZip();
            }
        }, 5 * 1000);
    }


    /**
     * Writing the buffer first is required so deviceLog.txt is inside LOG_PATH when the folder is
     * zipped. A zip failure is only printed, so the mail is still offered with whatever log.zip
     * exists. clearTimer runs right after the task is queued, discarding the timer that triggered
     * this call.
     */
    private void preZip() {
        AsyncTaskUtil asyncTaskUtil = new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... strings) {
                ZipUtils zipUtils = new ZipUtils();
                DebugLog.d("获取日志开始......");
                writeDeviceLogToFile();
                try {
                    zipUtils.ZipFolder(Constants.LOG_PATH, logZipFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DebugLog.d("获取日志完成......");
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                if (progressDialog.isShow()) {
                    DebugLog.d("发送日志》。。......");
                    progressDialog.dismiss();
                }
                realSendToEmail(true);
            }
        });
        asyncTaskUtil.execute("");
        clearTimer();
    }


    /**
     * The rfc822 type and EXTRA_EMAIL preset a mail recipient, and the chooser lets the user pick
     * the app. The attachment is shared through a FileProvider URI with the authority package name
     * plus ".fileprovider", which must cover APP_ROOT_PATH or getUriForFile throws
     * IllegalArgumentException.
     */
    public void realSendToEmail(boolean isSendLog) {
        String[] mailto = {"feedback@mail.example"};
        Intent mailIntent = new Intent(android.content.Intent.ACTION_SEND);
        mailIntent.setType("message/rfc822");
        mailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, mailto);
        if (TextUtils.isEmpty(this.problemTitle)) {
            this.problemTitle = mActivity.getResources().getString(R.string.log_title);
        }
        mailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, this.problemTitle);
        mailIntent.putExtra(android.content.Intent.EXTRA_TEXT, mActivity.getResources().getString(R.string.log_msg));
        if (isSendLog) {
            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", logZipFile);
            mailIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        mActivity.startActivity(Intent.createChooser(mailIntent, mActivity.getResources().getString(R.string.select_application)));
    }

    /**
     * Appends rather than overwrites, so deviceLog.txt grows across runs and earlier sessions stay
     * in later archives. A null buffer writes nothing, and IO errors are only printed.
     */
    private void writeDeviceLogToFile() {
        BufferedWriter bw = null;
        if (deviceLog == null) {
            return;
        }
        try {
            bw = new BufferedWriter(new FileWriter(deviceLogPath, true));
            bw.write(deviceLog.toString());
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected boolean isDeviceConnected() {
        return BLEManager.isConnected();
    }

    /**
     * Removes any existing target file, then copies the whole source in one transferTo call from
     * offset 0 for its full length. If the source is missing, nothing is copied.
     */
    private void cpDb2Sdcard2(String srcPath, String targetPath) {
        File dbFile = new File(srcPath);
        File exportDir = new File(targetPath);
        if (exportDir.exists()) {
            exportDir.delete();
        }

        if (dbFile.exists()) {
            FileOutputStream outputStream = null;
            FileChannel out = null;
            try {
                outputStream = new FileOutputStream(exportDir);
                out = outputStream.getChannel();
                FileInputStream inputStream = new FileInputStream(dbFile);
                FileChannel fileChannel = inputStream.getChannel();
                fileChannel.transferTo(0, dbFile.length(), out);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void removeLintener() {
    }

    private String parentType;
    private String childType;

    /**
     * Starts a new thread so the optional server lookup and the rest of the chain do not run on
     * the caller's thread; the result is reported only through callback.
     */
    public void preZip(final List<String> imgPaths, boolean isDeviceLog, final String email, final String problemDesc,
                       String parentType, String subFbId, String childType, String fbid, final IHttpCallback<Boolean> callback) {
        new Thread(() -> getChineseNameByFeedbackId(imgPaths, isDeviceLog, email, problemDesc, parentType, subFbId, childType, fbid, callback)).start();
    }

    /**
     * The given category names are stored first so they act as the fallback. When the language
     * code is not 1, the server is asked for replacement names, and success overwrites both from
     * entries 0 and 1, so that reply must hold at least two items. Failure or the language-1 case
     * continues with the originals.
     */
    private void getChineseNameByFeedbackId(List<String> imgPaths, boolean isDeviceLog, String email, String problemDesc,
                                            String parentType, String subFbId, String childType, String fbid, IHttpCallback<Boolean> callback) {
        this.parentType = parentType;
        this.childType = childType;
        if (1 != LanguageUtil.getLanguageCode()) {
            HttpClient.getInstance().getChineseNameByFeedbackId(subFbId, fbid, new IHttpCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> names) {
                    SendLogPresenter.this.parentType = names.get(0);
                    SendLogPresenter.this.childType = names.get(1);
                    zipImages(imgPaths, isDeviceLog, email, problemDesc, SendLogPresenter.this.parentType, SendLogPresenter.this.childType, callback);
                }

                @Override
                public void onFaild(HttpException exception) {
                    zipImages(imgPaths, isDeviceLog, email, problemDesc, SendLogPresenter.this.parentType, SendLogPresenter.this.childType, callback);
                }
            });
        } else {
            zipImages(imgPaths, isDeviceLog, email, problemDesc, SendLogPresenter.this.parentType, SendLogPresenter.this.childType, callback);
        }
    }

    /**
     * A non-empty deviceLogName is copied into LOG_PATH under its own file name before zipping, so
     * the watch log ends up in log.zip. The upload starts in onPostExecute even if zipping failed.
     */
    private void zipLogs(String deviceLogName, List<String> imgPaths, String email, String problemDesc,
                         String parentType, String childType, IHttpCallback<Boolean> callback) {
        AsyncTaskUtil asyncTaskUtil = new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... strings) {
                XZip xZip = new XZip();
                long start = System.currentTimeMillis();
                DebugLog.d("压缩日志开始......" + start);
                if (!TextUtils.isEmpty(deviceLogName)) {
                    copyFile2Folder(deviceLogName, Constants.LOG_PATH);
                }
                try {
                    xZip.ZipFolder(Constants.LOG_PATH, logZipFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long end = System.currentTimeMillis();
                DebugLog.d("压缩日志完成......" + end + " ; 耗时 = " + (((float) (end - start)) / 1000f) + "秒");
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                HttpClient.getInstance().sendFeedback(logZipFile.getAbsolutePath(),
                        imgPaths.size() > 1 ? picZipFile.getAbsolutePath() : "",
                        email, problemDesc, parentType, childType, callback);
            }
        });
        asyncTaskUtil.execute("");
    }

    /**
     * Only lists with more than one path are copied and zipped, so for example one image gives an
     * empty picture path in the upload. Afterwards, isDeviceLog chooses between gathering logs
     * first and uploading feedback with an empty log path.
     */
    private void zipImages(List<String> imgPaths, boolean isDeviceLog, String email, String problemDesc,
                           String parentType, String childType, IHttpCallback<Boolean> callback) {
        AsyncTaskUtil asyncTaskUtil = new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... strings) {
                if (imgPaths.size() > 1) {
                    copyImages2Folder(imgPaths, Constants.FEED_BACK_PATH);
                    XZip xZip = new XZip();
                    try {
                        xZip.ZipFolder(Constants.FEED_BACK_PATH, picZipFile.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                if (isDeviceLog) {
                    collectDeviceLog(imgPaths, email, problemDesc, parentType, childType, callback);
                } else {
                    HttpClient.getInstance().sendFeedback("",
                            imgPaths.size() > 1 ? picZipFile.getAbsolutePath() : ""
                            , email, problemDesc, parentType, childType, callback);
                }
            }
        });
        asyncTaskUtil.execute("");
    }

    /**
     * Every outcome still reaches zipLogs: disconnected or failed collection passes an empty name,
     * so only the existing LOG_PATH contents are uploaded, while success passes the collected file
     * path.
     */
    private void collectDeviceLog(List<String> imgPaths, String email, String problemDesc, String parentType, String childType, IHttpCallback<Boolean> callback) {
        if (!BLEManager.isConnected()) {
            zipLogs("", imgPaths, email, problemDesc, parentType, childType, callback);
            return;
        }
        BLEManager.collectDeviceRebootLog(new ICollectDeviceRebootLogListener() {
            @Override
            public void onStart() {
                DebugLog.d("获取日志onStart");
            }

            @Override
            public void onSuccess(String filePath) {
                DebugLog.d("获取日志onSuccess = " + filePath);
                zipLogs(filePath, imgPaths, email, problemDesc, parentType, childType, callback);
            }

            @Override
            public void onFailed() {
                DebugLog.d("获取日志onFailed");
                zipLogs("", imgPaths, email, problemDesc, parentType, childType, callback);
            }
        });
    }

    /**
     * Existing files in the folder are deleted first so images from an earlier feedback are not
     * zipped again. The copies always go to FEED_BACK_PATH, whatever saveDirPath was given.
     */
    private void copyImages2Folder(List<String> imgPaths, String saveDirPath) {
        File saveDir = new File(saveDirPath);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        } else if (saveDir.isDirectory() && saveDir.listFiles().length > 0) {
            File[] files = saveDir.listFiles();
            for (File f : files) {
                f.delete();
            }
        }
        for (String imgPath : imgPaths) {
            copyFile2Folder(imgPath, Constants.FEED_BACK_PATH);
        }
    }

    /**
     * The target keeps the source's file name and replaces a file of that name. Bytes move in
     * 1024-byte chunks; a 2500-byte file is read as 1024, 1024 and 452 bytes before read returns
     * -1. Errors are printed, and both streams are closed in finally.
     */
    private void copyFile2Folder(String srcPath, String targetPath) {
        File saveDir = new File(targetPath);//TODO 创建目标文件夹
        if (!saveDir.exists() || !saveDir.isDirectory()) {
            saveDir.mkdirs();
        }
        FileInputStream fis = null;
        FileOutputStream fos = null;
        File srcFile = new File(srcPath);

        try {
            //根据源文件和目标文件创建输入输出流
            fis = new FileInputStream(srcFile);
            fos = new FileOutputStream(new File(targetPath, srcFile.getName()));
            // 拷贝文件的过程就是从输入流读取一些字节，然后把这些内容写入到输出流中

            //新建一个长度为1024的容器
            byte[] buff = new byte[1024];
            int len = 0;
            while ((len = fis.read(buff)) != -1) {//循环从输入流中读取buff字节
                fos.write(buff, 0, len);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
