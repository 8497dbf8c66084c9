/*
 * Asks the server for the newest firmware and drives its update in two stages, download and then
 * Bluetooth transfer, under one shared time-out. The setters must run before
 * getDeviceUpdateInfoByDeviceId and update, because these read filePath, deviceId and deviceAdd at
 * the moment they are called. isUpdating is the shared guard: update sets it, finish clears it,
 * and the download and transfer callbacks check it before they report. A callback that arrives
 * after a failure, the time-out or closeResource is therefore dropped. Listener calls go through
 * nullable fields, which onDestroy clears.
 */
package com.vallelia.veryfitpro.common.ble;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.http.IHttpProgressCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.file.transfer.FileTransferConfig;
import com.vallelia.ble.file.transfer.IFileTransferListener;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.vallelia.veryfitpro.common.bean.UpgradeBean;
import com.vallelia.veryfitpro.common.http.HttpClient;

import org.json.JSONObject;

import java.io.File;

/**
 * Firmware update of the watch: the file named by the update info is downloaded to filePath
 * (a file already there is used as it is) and then sent to the watch. Download progress reaches
 * the listener with isShowDialog false, the transfer's with true. "DFU_MODEL" stays true from the
 * start of the transfer until it ends well, so an update cut short is taken up at the next start.
 */
public class FirmwareUpdatePresenter {

    /**
     * Error types passed as errType to updateFailed: the download failed, the transfer failed, or
     * the time-out fired first.
     */
    public static final int ERROR_DOWNLOAD = 1;
    public static final int ERROR_TRANSFER = 2;
    public static final int ERROR_TIME_OUT = 3;
    /** The server's code when the firmware was downloaded too often. */
    public static final int ERROR_DOWNLOAD_LIMIT = 80010;

    /**
     * Preference key set true just before the transfer starts and set false only in the transfer's
     * onSuccess; a failure or time-out leaves it true.
     */
    private static final String DFU_MODEL = "DFU_MODEL";
    /**
     * Passed to the transfer as firmwareSpecName.
     */
    private static final String FIRMWARE_SPEC_NAME = "firmware.bin";
    /**
     * 10 * 60 * 1000 = 600,000 ms, so 10 minutes, counted from update and covering download and
     * transfer together.
     */
    private static final int UPDATE_TIME_OUT = 10 * 60 * 1000;

    /**
     * Local firmware file; when a file already exists here, update skips the download and sends it
     * as it is.
     */
    private String filePath;
    private int deviceId;
    private String deviceAdd;
    /**
     * Only written to the log in getDeviceUpdateInfoByDeviceId.
     */
    private boolean isDfuMode;
    /**
     * True from an accepted update until finish; it rejects a second update and mutes late
     * callbacks.
     */
    private boolean isUpdating;
    private IDeviceUpdateListener deviceUpdateListener;
    private IGetDeviceUpdateInfoListener getDeviceUpdateInfoListener;
    /**
     * Bound to the main looper, so timeOutTask always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * updateFailed receives the message text already resolved from a string resource; prepare
     * comes once per accepted update, before any progress.
     */
    public interface IDeviceUpdateListener {
        void updateFailed(int errType, String resourceName);

        void updateProgressBar(int progress, boolean isShowDialog);

        void updateSuccess();

        void retry(int retryCount);

        void prepare();

        void successAndNeedToPromptUser();
    }

    /**
     * getUpdateDeviceInfo comes only when the server sent a non-empty url; every other outcome
     * ends in getUpdateDeviceFaild.
     */
    public interface IGetDeviceUpdateInfoListener {
        void getUpdateDeviceInfo(DeviceUpdateInfo info);

        void getUpdateDeviceFaild();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceAdd(String deviceAdd) {
        this.deviceAdd = deviceAdd;
    }

    public void setIsDfuMode(boolean isDfuMode) {
        this.isDfuMode = isDfuMode;
    }

    public void setDeviceUpdateListener(IDeviceUpdateListener deviceUpdateListener) {
        this.deviceUpdateListener = deviceUpdateListener;
    }

    public void setIGetDeviceUpdateInfoListener(IGetDeviceUpdateInfoListener listener) {
        this.getDeviceUpdateInfoListener = listener;
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    /**
     * The latest firmware the server has for deviceId, as for a watch that only runs its
     * bootloader: its own version counts as 0.
     */
    public void getDeviceUpdateInfoByDeviceId() {
        LogUtil.dAndSave("getDeviceUpdateInfoByDeviceId deviceId = " + deviceId + ", mac = " + deviceAdd + ", dfu = " + isDfuMode, LogPath.DEVICE_UPDATE_PATH);
        HttpClient.getInstance().getDeviceUpdateInfo(0, deviceId, 0, deviceAdd, Build.MODEL, 1, 0, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UpgradeBean bean = null;
                try {
                    // opt gives null when "data" is absent and JSONObject.NULL for an explicit
                    // null; both leave bean null instead of parsing the text "null".
                    Object data = new JSONObject(result).opt("data");
                    if (data != null && data != JSONObject.NULL) {
                        bean = GsonUtil.fromJson(data.toString(), UpgradeBean.class);
                    }
                } catch (Exception e) {
                    // A malformed body is only logged, and bean stays null, so it takes the
                    // failure path below.
                    LogUtil.dAndSave("getDeviceUpdateInfoByDeviceId: " + e, LogPath.DEVICE_UPDATE_PATH);
                }
                // With no listener the result is dropped, and the firmware id is not saved either.
                if (getDeviceUpdateInfoListener == null) {
                    return;
                }
                // For example, {"data":null} or an offer whose url is "" both report failure.
                if (bean == null || bean.url == null || bean.url.isEmpty()) {
                    getDeviceUpdateInfoListener.getUpdateDeviceFaild();
                    return;
                }
                DeviceUpdateInfo info = new DeviceUpdateInfo();
                info.setId(deviceId);
                info.setVersion(bean.version);
                info.setUrl(bean.url);
                info.setInfo_ch(bean.descriptionChinese);
                info.setInfo_en(bean.descriptionEnglish);
                info.setForceUpdate(bean.forceUpdate);
                info.setSpecialUpgrade(bean.specialUpgrade);
                // Any offer with a url counts as an update to install.
                info.needUpdate = true;
                // Stores the server's firmware id before the listener sees the info.
                SPUtils.put("UPDATE_SUCCESS_ID_KEY", bean.id);
                getDeviceUpdateInfoListener.getUpdateDeviceInfo(info);
            }

            @Override
            public void onFaild(HttpException e) {
                if (getDeviceUpdateInfoListener != null) {
                    getDeviceUpdateInfoListener.getUpdateDeviceFaild();
                }
            }
        });
    }

    public void update(final DeviceUpdateInfo updateInfo) {
        // A second call while an update runs is ignored and the listener hears nothing.
        if (isUpdating) {
            return;
        }
        if (updateInfo == null || filePath == null) {
            // Runs before isUpdating is set, so finish has no time-out to cancel, and the listener
            // gets ERROR_DOWNLOAD.
            fail(ERROR_DOWNLOAD, R.string.update_fail);
            return;
        }
        isUpdating = true;
        // Removing first leaves exactly one pending time-out, even if an earlier one was still
        // queued.
        handler.removeCallbacks(timeOutTask);
        handler.postDelayed(timeOutTask, UPDATE_TIME_OUT);
        if (deviceUpdateListener != null) {
            deviceUpdateListener.prepare();
        }
        if (new File(filePath).isFile()) {
            // No download progress is reported in this case; the transfer's own progress (true)
            // follows prepare directly.
            transfer(updateInfo);
            return;
        }
        LogUtil.dAndSave("download " + updateInfo.url + " to " + filePath, LogPath.DEVICE_UPDATE_PATH);
        HttpClient.getInstance().downFile(updateInfo.url, filePath, new IHttpProgressCallback() {
            @Override
            public void onDownloadFileSize(long size) {
            }

            @Override
            public void onProgress(int progress) {
                // A download still running after a failure, time-out or closeResource stops
                // reporting here.
                if (!isUpdating) {
                    return;
                }
                if (deviceUpdateListener != null) {
                    deviceUpdateListener.updateProgressBar(progress, false);
                }
                // 100 comes once, after the file is complete.
                if (progress == 100) {
                    // The transfer reads the file from filePath, so it must start only after the
                    // download is complete.
                    transfer(updateInfo);
                }
            }

            @Override
            public void onError(HttpException exception) {
                LogUtil.dAndSave("download failed: " + exception, LogPath.DEVICE_UPDATE_PATH);
                // The partial file is deleted even when the error comes late, because update would
                // otherwise take the file as complete and send it.
                new File(filePath).delete();
                if (isUpdating) {
                    // Server code 80010 becomes ERROR_DOWNLOAD_LIMIT and every other code
                    // ERROR_DOWNLOAD, both reported with the update_fail2 text.
                    fail(exception.errorCode == ERROR_DOWNLOAD_LIMIT ? ERROR_DOWNLOAD_LIMIT : ERROR_DOWNLOAD, R.string.update_fail2);
                }
            }
        });
    }

    private void transfer(final DeviceUpdateInfo updateInfo) {
        LogUtil.dAndSave("send " + filePath + " to the watch", LogPath.DEVICE_UPDATE_PATH);
        // Set before the transfer starts, so a transfer broken off leaves the flag true.
        SPUtils.put(DFU_MODEL, true);
        FileTransferConfig config = new FileTransferConfig();
        config.filePath = filePath;
        config.firmwareSpecName = FIRMWARE_SPEC_NAME;
        config.iFileTransferListener = new IFileTransferListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
                // Transfer progress goes out with isShowDialog true, unlike the download's.
                if (isUpdating && deviceUpdateListener != null) {
                    deviceUpdateListener.updateProgressBar(progress, true);
                }
            }

            @Override
            public void onSuccess() {
                // A success that arrives after the time-out or closeResource is ignored, so the
                // flag and the file both stay.
                if (!isUpdating) {
                    return;
                }
                // Finishing first cancels the time-out, so it cannot fire while the listener is
                // being called.
                finish();
                SPUtils.put(DFU_MODEL, false);
                // Deleting the sent file makes the next update download a fresh copy.
                new File(filePath).delete();
                LogUtil.dAndSave("firmware " + updateInfo.getVersion() + " sent", LogPath.DEVICE_UPDATE_PATH);
                if (deviceUpdateListener == null) {
                    return;
                }
                // A special upgrade asks the user to check the watch once it restarts.
                if (updateInfo.isSpecialUpgrade()) {
                    deviceUpdateListener.successAndNeedToPromptUser();
                } else {
                    deviceUpdateListener.updateSuccess();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                LogUtil.dAndSave("transfer failed: " + errorMsg, LogPath.DEVICE_UPDATE_PATH);
                // The file and the DFU_MODEL flag are kept, so the next update sends the same file
                // again without downloading it.
                if (isUpdating) {
                    fail(ERROR_TRANSFER, R.string.update_fail);
                }
            }
        };
        BLEManager.startTranCommonFile(config);
    }

    /**
     * Stops only the transfer; a download still running continues, but its callbacks see
     * isUpdating false and no longer report.
     */
    private final Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            if (isUpdating) {
                BLEManager.stopTranCommonFile();
                fail(ERROR_TIME_OUT, R.string.update_fail);
            }
        }
    };

    /**
     * Idempotent: calling it twice only clears the flag and removes an absent callback again.
     */
    private void finish() {
        isUpdating = false;
        handler.removeCallbacks(timeOutTask);
    }

    /**
     * finish runs before the listener, so a listener that starts a new update from updateFailed is
     * not rejected.
     */
    private void fail(int errType, int messageId) {
        finish();
        if (deviceUpdateListener != null) {
            deviceUpdateListener.updateFailed(errType, IdoApp.getAppContext().getString(messageId));
        }
    }

    /**
     * Stops an update still running; its result no longer reaches the listener.
     */
    public void closeResource() {
        // The transfer is stopped only while updating; finish always runs, which also cancels the
        // time-out.
        if (isUpdating) {
            BLEManager.stopTranCommonFile();
        }
        finish();
    }

    /**
     * Besides stopping, drops both listeners so no late HTTP or transfer result reaches a
     * destroyed screen.
     */
    public void onDestroy() {
        closeResource();
        deviceUpdateListener = null;
        getDeviceUpdateInfoListener = null;
    }
}
