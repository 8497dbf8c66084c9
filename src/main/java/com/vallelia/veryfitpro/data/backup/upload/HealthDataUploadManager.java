/*
 * Runs one health data backup at a time. upload records the start time and the listener. A
 * background thread then builds a zip through UploadDataTransformFactory while
 * HealthDataUploadProgressManager reports progress, and the zip is sent with HttpClient under the
 * current user's id. Success or failure notifies the listener once and then clears the run state.
 */
package com.vallelia.veryfitpro.data.backup.upload;

import android.text.TextUtils;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;

public class HealthDataUploadManager {

    /**
     * Set in upload and cleared only in finished, which runs after either outcome; while it is
     * true, new requests fail at once.
     */
    private boolean isRunning = false;

    /**
     * Taken when upload starts, not when it ends, and saved as the last upload time only after the
     * server accepts the zip.
     */
    private int[] uploadTimes;

    /**
     * Held only for the current run; finished sets it back to null so a later run starts without a
     * listener.
     */
    private IHealthDataUploadStateListener iHealthDataUploadStateListener;

    private static HealthDataUploadManager manager;

    private HealthDataUploadManager() {
    }

    /**
     * Builds the zip on the calling thread without setting the running flag, initialising progress
     * or contacting the server.
     */
    public static void test() {
        UploadDataTransformFactory.produce();
    }

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static HealthDataUploadManager getManager() {
        if (manager == null) {
            manager = new HealthDataUploadManager();
        }
        return manager;
    }

    public void upload(IHealthDataUploadStateListener iHealthDataUploadStateListener) {
        HealthDataUploadUtils.logP("start upload");
        if (isRunning) {
            // reject the new request without touching the upload in progress
            HealthDataUploadUtils.logP("failed");
            // A null listener is allowed; the rejection is then only logged.
            if (iHealthDataUploadStateListener != null) {
                iHealthDataUploadStateListener.onFailed();
            }
            HealthDataUploadUtils.logE("is in state of running, ignore this action");
            return;
        }
        isRunning = true;
        this.iHealthDataUploadStateListener = iHealthDataUploadStateListener;
        uploadTimes = HealthDataUploadUtils.getCurrentTime();
        uploadBegin();
    }

    /**
     * Reads userBean.id directly, so a current user must be saved in preferences before an upload
     * runs.
     */
    private void uploadFileToServer(final String zipFilePath) {
        HealthDataUploadUtils.logP("start upload zip file to server.");
        final UserBean userBean = ProSpDataManager.getCurrentUserBean();
        HttpClient.getInstance().uploadDb(zipFilePath, userBean.id, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String dataUrl) {
                HealthDataUploadUtils.logP("upload to server success, data url =" + dataUrl);
                // The returned url is stored in the user info and the zip MD5 is saved before
                // success is reported.
                userBean.dataUrl = dataUrl;
                MineInfoHelper.saveUserInfo(userBean);
                UploadDataTransformFactory.saveZipFileMD5(zipFilePath);
                uploadSuccess();
            }

            @Override
            public void onFaild(HttpException e) {
                HealthDataUploadUtils.logP("upload failed, e = " + e.getMessage());
                uploadFailed();
            }
        });
    }

    private void uploadBegin() {
        // Building the zip runs off the caller's thread. Progress is initialised before produce so
        // the total is known when items are counted, and it is released before the network step.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HealthDataUploadProgressManager.init(iHealthDataUploadStateListener);
                String zipFilePath = UploadDataTransformFactory.produce();
                HealthDataUploadProgressManager.finished();
                // An empty or null path means the zip was not built; the server is not contacted
                // and the run ends as failed.
                if (TextUtils.isEmpty(zipFilePath)) {
                    HealthDataUploadUtils.logE("create zip file failed");
                    uploadFailed();
                } else {
                    uploadFileToServer(zipFilePath);
                }
            }
        }).start();
    }

    private void uploadSuccess() {
        HealthDataUploadUtils.logP("success");
        ProSpDataManager.setLastHealthDataUploadTime(uploadTimes);
        if (iHealthDataUploadStateListener != null) {
            iHealthDataUploadStateListener.onSuccess();
        }
        finished();
    }

    private void uploadFailed() {
        HealthDataUploadUtils.logP("failed");
        if (iHealthDataUploadStateListener != null) {
            iHealthDataUploadStateListener.onFailed();
        }
        finished();
    }

    private void finished() {
        HealthDataUploadUtils.logP("finished");
        iHealthDataUploadStateListener = null;
        isRunning = false;
    }
}
