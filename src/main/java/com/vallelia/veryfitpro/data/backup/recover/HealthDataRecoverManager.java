/*
 * Restores a user's health data from a backup zip on the server. recover() refuses to start a
 * second run, reads the data URL from the current user bean and then downloads the zip to a fixed
 * local path. When the download reports 100 percent, the run ends early if
 * RecoverDataTransformFactory says no handling is needed. Otherwise a background thread connects
 * the listener to HealthDataRecoverProgressManager and runs the transform. Each reported outcome
 * calls finished(), which clears the listener and the running flag so that recover() can run
 * again.
 */
package com.vallelia.veryfitpro.data.backup.recover;

import android.text.TextUtils;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpProgressCallback;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;

import java.io.File;

public class HealthDataRecoverManager {

    private boolean isRunning = false;
    private IHealthDataRecoverStateListener iHealthDataRecoverStateListener;
    private String newServerDataUrl;
    private String oldServerDataUrl;
    private static HealthDataRecoverManager manager;

    public static HealthDataRecoverManager getManager() {
        if (manager == null) {
            manager = new HealthDataRecoverManager();
        }

        return manager;
    }


    /**
     * Runs the transform directly on a local zip path and returns its result. It skips the
     * download, the listener and the running flag.
     */
    public static boolean test(String zipFilePath) {
        return RecoverDataTransformFactory.produce(zipFilePath);
    }


    public void recover(IHealthDataRecoverStateListener iHealthDataRecoverStateListener) {
        HealthDataRecoverUtils.logP("start recover");
        if (isRunning) {
            HealthDataRecoverUtils.logE("is in state of running, ignore this action.");
            return;
        }
        // The flag is cleared only by finished(), so every exit path must go through
        // noDataNeedRecover, recoverSuccess or recoverFailed.
        isRunning = true;

        this.iHealthDataRecoverStateListener = iHealthDataRecoverStateListener;
        // Both URLs are read again on every run.
        initDataUrl();

        handleNewServerData();
    }


    private void initDataUrl() {
        newServerDataUrl = ProSpDataManager.getCurrentUserBean().dataUrl;
        // The stored userId value is itself used as the preference key for the older URL.
        String key = (String)SPUtils.get("userId", "");
        oldServerDataUrl = (String)SPUtils.get(key, "");
    }


    private void handleNewServerData() {
        HealthDataRecoverUtils.logP("start handle new server data");

        // A null or empty URL ends the run as having no data to recover.
        if (TextUtils.isEmpty(newServerDataUrl)) {
            HealthDataRecoverUtils.logP("new server data url is null");
            noDataNeedRecover();
            return;
        }

        HealthDataRecoverUtils.logP("start download new server data");

        //1、先下载服务器用户数据的zip包
        File dataDir = new File(HealthDataRecoverConstants.ZIP_DATA_FILE_PATH);
        // The directory is created so that the download has somewhere to write; the zip goes to
        // the same path on every run.
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }
        final String filePath = new File(dataDir, HealthDataRecoverConstants.ZIP_DATA_FILE_NAME).getPath();

        HttpClient.getInstance().downUserData(newServerDataUrl, filePath, new IHttpProgressCallback() {
            @Override
            public void onDownloadFileSize(long fileSize) {
            }

            @Override
            public void onProgress(int progress) {
                // Only a progress value of 100 counts as completion, and all other values are
                // ignored.
                if (progress == 100) {
                    //下载完成
                    HealthDataRecoverUtils.logP("download success");
                    // If the factory reports that the downloaded zip needs no handling, the run
                    // ends as no-data without starting the transform. The log message refers to a
                    // matching md5.
                    if (RecoverDataTransformFactory.isNotNeedHandle(filePath)) {
                        HealthDataRecoverUtils.logP("the server zip file`s md5 is same on local maxValue, not need to handle");
                        noDataNeedRecover();
                        return;
                    }

                    // The transform runs on its own thread, so onSuccess and onFailed are
                    // delivered on that thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //2、文件下载完成，开始还原数据
                            HealthDataRecoverProgressManager.init(iHealthDataRecoverStateListener);
                            if (RecoverDataTransformFactory.produce(filePath)) {
                                recoverSuccess();
                            } else {
                                recoverFailed();
                            }
                            HealthDataRecoverProgressManager.finished();
                        }
                    }).start();
                }
            }

            @Override
            public void onError(HttpException e) {
                HealthDataRecoverUtils.logP("download failed ,error is" + e.getMessage());
                // A download error is reported as a failure, which also resets the running flag.
                recoverFailed();
            }
        });
    }


    private void noDataNeedRecover() {
        HealthDataRecoverUtils.logP("no data need recover.");
        // The listener is called before finished() sets it to null; reversing the order would
        // dereference null.
        iHealthDataRecoverStateListener.onNoDataNeedRecover();
        finished();

    }

    private void recoverSuccess() {
        HealthDataRecoverUtils.logP("success.");
        iHealthDataRecoverStateListener.onSuccess();
        finished();
    }

    private void recoverFailed() {
        HealthDataRecoverUtils.logP("failed.");
        iHealthDataRecoverStateListener.onFailed();
        finished();
    }


    private void finished() {
        HealthDataRecoverUtils.logP("finished");
        // Clearing both fields lets the singleton accept the next recover() call.
        iHealthDataRecoverStateListener = null;
        isRunning = false;
    }
}
