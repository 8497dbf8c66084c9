/*
 * Runs a GPS firmware upgrade on the connected device: it checks the device's basic info over BLE,
 * downloads the firmware file over HTTP, transfers it to the device, then waits for the device to
 * report the result. Control passes through startUpgrade, doUpgrade, getDeviceBattery, the
 * basic-info callback, downloadFile, beginTransFile and the transfer listener, and ends in the
 * device-parameter callback. Every stage reports through updateStatus, which can restart the chain
 * through interceptAndRetry, posts view callbacks to the main looper and uploads progress events.
 * setUpdateInfo must run before startUpgrade, because downloadFile and uploadEvent read the fields
 * it sets. attachView must also have run, or the device's final result notification is never
 * received.
 */
package com.vallelia.veryfitpro.module.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.http.IHttpDownloadCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.callback.DeviceParaChangedCallBack;
import com.vallelia.ble.gps.gps.GpsFileTransferConfig;
import com.vallelia.ble.gps.gps.GpsFileTransferListener;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.DeviceBean;
import com.vallelia.veryfitpro.common.bean.DeviceGpsInfo;
import com.vallelia.veryfitpro.common.bean.GpsVersionInfo;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.GetDeviceInfoCallBackWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.UpdateAgpsUtil;

import java.io.File;

public class DeviceGpsUpdatePresenter extends BasePresenter<IDeviceGpsUpdateView> {


    /**
     * Share of the 0..MAX_PROGRESS bar given to the download stage; the rest is left for the
     * transfer stage.
     */
    private static final float DOWNLOAD_PROGRESS_RATIO = 0.3f;

    /**
     * Stage identifiers passed to updateStatus and updateProgress. Only the three failure types
     * can trigger a retry.
     */
    private static final int TYPE_UPGRADE_START = 1;
    private static final int TYPE_DOWNLOAD_START = 2;
    private static final int TYPE_DOWNLOAD_SUCCESS = 3;
    private static final int TYPE_DOWNLOAD_FAILED = 4;
    private static final int TYPE_TRANS_START = 5;
    private static final int TYPE_TRANS_SUCCESS = 6;
    private static final int TYPE_TRANS_FAILED = 7;
    private static final int TYPE_UPGRADE_FAILED = 8;
    private static final int TYPE_UPGRADE_SUCCESS = 9;

    private static final int TYPE_DOWNLOAD_PROGRESS = 10;
    private static final int TYPE_TRANS_PROGRESS = 11;

    /**
     * Failure codes that interceptAndRetry never retries: sport mode, low battery and busy.
     * ERROR_CODE_TIMEOUT is not excluded, so a result timeout does start another attempt while
     * retries remain.
     */
    public static final int ERROR_CODE_IN_SPORT = 17;
    public static final int ERROR_CODE_LOW_BATTERY = 12;
    public static final int ERROR_CODE_IN_BUSY = 1001;
    public static final int ERROR_CODE_TIMEOUT = 14;

    /**
     * dataType values in device parameter notifications that carry the device's final upgrade
     * result after the file transfer.
     */
    private static final int DEVICE_GPS_UPGRADE_FAILED_NOTICE_TYPE = 45;
    private static final int DEVICE_GPS_UPGRADE_SUCCESS_NOTICE_TYPE = 46;


    /**
     * Timeouts in milliseconds: 30 s for the basic-info reply, and 10 minutes for the device's
     * result once the transfer has succeeded.
     */
    private static final int GET_BASIC_INFO_TIME_OUT = 30000;
    private static final int UPGRADE_TIME_OUT = 10 * 60 * 1000;
    /**
     * Minimum basicInfo.energe needed to start the download; the same value is formatted into the
     * low-battery message.
     */
    private static final int LOW_BATTERY_LIMIT = 20;
    private static final String GPS_FILE_NAME = "GPS_FW.fzbin";

    /**
     * Message codes for mDelayHandler; each one is armed and removed on its own, so both timeouts
     * can be pending at once.
     */
    private static final int WHAT_GET_BASIC_INFO = 1;
    private static final int WHAT_UPGRADE_TIMEOUT = 2;

    public static final int MAX_PROGRESS = 100;

    /**
     * Because mRetryTimes starts at 0 and is checked before it is incremented, a run gets at most
     * 5 retries, or 6 attempts in total.
     */
    private static final int MAX_RETRY_TIMES = 5;

    /**
     * Event codes sent to the upgrade log endpoint by uploadEvent.
     */
    @interface UpgradeEvent{
        int EVENT_DOWNLOAD_START = 0;
        int EVENT_DOWNLOAD_COMPLETE = 1;

        int EVENT_TRANS_START = 2;
        int EVENT_TRANS_ING = 3;

        int EVENT_UPGRADE_SUCCESS = 4;
        int EVENT_UPGRADE_FAILED = 5;
    }

    private DeviceGpsInfo mDeviceGpsInfo;
    private GpsVersionInfo mGpsVersionInfo;

    /**
     * True from TYPE_UPGRADE_START until a failure or success status is reported. Device result
     * notifications are ignored while it is false.
     */
    private volatile boolean isUpgrading = false;
    private String filePath;
    private DeviceBean mDeviceBean;

    /**
     * Reset by the transfer listener's onStart and set by the first transfer progress, so that
     * EVENT_TRANS_ING is uploaded once per transfer.
     */
    private boolean isTransStarted = false;
    /**
     * Cleared only by startUpgrade, so the count builds up across automatic retries within one
     * user-started run.
     */
    private int mRetryTimes = 0;
    private int mDownloadMaxProgress;
    private int mTransMaxProgress;

    /**
     * 100 * 0.3f cast to int gives 30 for the download stage, and 100 - 30 leaves 70 for the
     * transfer stage.
     */
    public DeviceGpsUpdatePresenter(){
        mDownloadMaxProgress = (int) (MAX_PROGRESS * DOWNLOAD_PROGRESS_RATIO);
        mTransMaxProgress = MAX_PROGRESS - ((int)(MAX_PROGRESS * DOWNLOAD_PROGRESS_RATIO));
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Carries the two timeouts on the main looper. Each timeout reports a failure with a code that
     * can be retried.
     */
    private final Handler mDelayHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Unregistering stops a late basic-info reply from starting a download after this
            // attempt has already been failed.
            if(msg.what == WHAT_GET_BASIC_INFO){
                saveLog("getDeviceBattery time out!");
                BleSdkWrapper.unregisterGetDeviceInfoCallBack(mGetDeviceInfoCallBackWrapper);
                updateStatus(TYPE_UPGRADE_FAILED);
            }else if(msg.what == WHAT_UPGRADE_TIMEOUT){
                saveLog("等待结果超时！");
                updateStatus(TYPE_UPGRADE_FAILED, ERROR_CODE_TIMEOUT, "");
            }
        }
    };

    @Override
    public void attachView(IDeviceGpsUpdateView view) {
        super.attachView(view);
        // The device's final upgrade result arrives only through this registration, so it must be
        // in place before the transfer finishes.
        BleSdkWrapper.registerDeviceParaChangedCallBack(mDeviceParaChangedCallBack);
    }

    @Override
    public void detachView() {
        super.detachView();
        BleSdkWrapper.unregisterDeviceParaChangedCallBack(mDeviceParaChangedCallBack);
    }

    public void setUpdateInfo(DeviceGpsInfo deviceGpsInfo, GpsVersionInfo versionInfo){
        mDeviceGpsInfo = deviceGpsInfo;
        mGpsVersionInfo = versionInfo;
        mDeviceBean = getDeviceFromLocal();
        // Fixed download target, so each attempt reuses and overwrites the same file.
        filePath = Constants.FILE_PATH + GPS_FILE_NAME;
        saveLog( "setUpdateInfo, gpsVersionInfo = " + mGpsVersionInfo
                + ", mDeviceGpsInfo = " + mDeviceGpsInfo + ", filePath = " + filePath);
    }

    /**
     *  设备正在传输文件或者正在升级EPO时视为忙。
     */
    public boolean isBusy(){
        // Checked just before the transfer starts. A busy result fails with ERROR_CODE_IN_BUSY,
        // which is never retried.
        return BLEManager.isFileTransferBusy() || UpdateAgpsUtil.isEPOUpdating();
    }

    public void startUpgrade(){
        saveLog("用户点击开始升级按钮");
        // A new user-started run gets the full retry budget again.
        mRetryTimes = 0;
        doUpgrade();
    }

    /**
     * One attempt: marks the upgrade as started, then requests basic info. Later steps continue
     * asynchronously from that reply.
     */
    private void doUpgrade(){
        try {
            updateStatus(TYPE_UPGRADE_START);
            getDeviceBattery();
        } catch (Exception e){
            // Only exceptions thrown synchronously are caught here. They are reported as a
            // retryable failure with code 0.
            e.printStackTrace();
            saveLog( "升级异常：" + e);
            updateStatus(TYPE_UPGRADE_FAILED);
        }
    }

    private void retryUpgrade(){
        saveLog("重试升级：" + mRetryTimes);
        doUpgrade();
    }

    private void terminateUpgrade(){
        saveLog( "终止升级");
        BLEManager.stopTranGpsFile();
    }

    /**
     * The callback is registered before the request so the reply cannot be missed. Old timeout
     * messages are removed first so that retries do not stack timers.
     */
    private void getDeviceBattery() {
        saveLog("getDeviceBattery");
        BleSdkWrapper.registerGetDeviceInfoCallBack(mGetDeviceInfoCallBackWrapper);
        mDelayHandler.removeMessages(WHAT_GET_BASIC_INFO);
        mDelayHandler.sendEmptyMessageDelayed(WHAT_GET_BASIC_INFO, GET_BASIC_INFO_TIME_OUT);
        BleSdkWrapper.getBasicInfo();
    }

    private void downloadFile() {
        File dir = new File(Constants.FILE_PATH);
        if(!dir.exists()){
            dir.mkdirs();
        }
        // An old file is deleted so that a failed or partial earlier download cannot be mistaken
        // for the new one.
        File file = new File(filePath);
        if(file.exists()){
            file.delete();
        }

        saveLog("开始下载文件...");
        updateStatus(TYPE_DOWNLOAD_START);

        // Success leads straight into beginTransFile. Failure reports code 0, so interceptAndRetry
        // retries the whole chain, starting again from the battery check.
        HttpClient.getInstance().down2(mGpsVersionInfo.getFileUrl(), dir.getAbsolutePath(), file.getName(), new IHttpDownloadCallback<String>() {
            @Override
            public void onSuccess(String response) {

                saveLog( "文件下载成功！");
                updateStatus(TYPE_DOWNLOAD_SUCCESS);
                beginTransFile();
            }

            @Override
            public void onFaild(HttpException exception) {
                exception.printStackTrace();
                saveLog( "文件下载失败：" + exception);
                updateStatus(TYPE_DOWNLOAD_FAILED);
            }

            @Override
            public void onProgress(int progress) {
                saveLog( "文件下载进度：" + progress);
                updateProgress(TYPE_DOWNLOAD_PROGRESS, progress);
            }
        });
    }

    /**
     * A TYPE_TRANS_START status is reported before the busy check, so a busy device still produces
     * both a transfer-start and a failure status.
     */
    private void beginTransFile() {


        GpsFileTransferConfig config = new GpsFileTransferConfig();
        config.filePath = filePath;
        config.stateListener = new GpsFileTransferListener() {

            @Override
            public void onStart() {
                saveLog( "文件传输开始...");
                isTransStarted = false;
            }

            @Override
            public void onProgress(int progress) {
                saveLog( "文件传输进度：" + progress);
                updateProgress(TYPE_TRANS_PROGRESS, progress);
            }

            @Override
            public void onSuccess() {
                saveLog( "文件传输成功！");
                // Transfer success is not the end of the upgrade: it arms the 10-minute wait for
                // the device's result notification.
                updateStatus(TYPE_TRANS_SUCCESS);
            }

            @Override
            public void onFailed(int code, String error) {
                saveLog( "文件传输失败，code = " + code + ", error = " + error);
                // Device failure codes pass through as they are, so a code of 17, 12 or 1001 stops
                // retries.
                updateStatus(TYPE_TRANS_FAILED, code, error);
            }
        };

        updateStatus(TYPE_TRANS_START);
        saveLog( "beginTransFile start ...");
        if (isBusy()){
            saveLog( "设备正在传输文件或者正在升级epo");
            updateStatus(TYPE_UPGRADE_FAILED, ERROR_CODE_IN_BUSY, "");
            return;
        }
        BLEManager.startTranGpsFile(config);
    }

    /**
     * Progress values go to the view without scaling. Transfer progress also triggers the one-time
     * EVENT_TRANS_ING upload.
     */
    private void updateProgress(int type, int progress){
        if(type == TYPE_DOWNLOAD_PROGRESS){
            mMainHandler.post(()->{
                if(mWeak.get() != null){
                    mWeak.get().onDownloadProgress(progress);
                }
            });

        }else if(type == TYPE_TRANS_PROGRESS){
            mMainHandler.post(()->{
                if(mWeak.get() != null){
                    mWeak.get().onGpsTransProgress(progress);
                }
            });

            if(!isTransStarted){
                isTransStarted = true;
                uploadEvent(UpgradeEvent.EVENT_TRANS_ING);
            }
        }
    }

    /**
     * Returns true when it has started another attempt, so the caller skips reporting this
     * failure. Example: a download failure with code 0 and mRetryTimes 2 raises the count to 3 and
     * calls retryUpgrade. With the count at 5 it only logs and returns false, so the failure is
     * shown to the user. retryUpgrade runs synchronously inside this call.
     */
    private boolean interceptAndRetry(int type, int code){
        if(type == TYPE_DOWNLOAD_FAILED || type == TYPE_TRANS_FAILED || type == TYPE_UPGRADE_FAILED){
            if(code != ERROR_CODE_IN_SPORT
                    && code != ERROR_CODE_LOW_BATTERY
                    && code != ERROR_CODE_IN_BUSY){
                if(mRetryTimes < MAX_RETRY_TIMES){
                    mRetryTimes++;
                    retryUpgrade();
                    return true;
                }else {
                    saveLog("失败次数：" + mRetryTimes + "，超过最大次数：" + MAX_RETRY_TIMES + "，提示用户失败！");
                }
            }
        }
        return false;
    }

    private void updateStatus(int type){
        updateStatus(type, 0, "");
    }

    /**
     * Single point where stage changes update isUpgrading, notify the view on the main thread and
     * upload log events. View calls are skipped if the weak view reference has been cleared.
     */
    private void updateStatus(int type, int code, String msg){
        saveLog( "updateStatus, type = " + type + ", code = " + code + ", msg = " + msg);

        if(interceptAndRetry(type, code)){
            saveLog( "拦截升级状态：type = " + type + ", code = " + code + ", msg = " + msg);
            return;
        }

        switch (type){
            case TYPE_UPGRADE_START:
                isUpgrading = true;
                mMainHandler.post(()->{
                    if(mWeak.get() != null){
                        mWeak.get().onGpsUpgradeStart();
                    }
                });

                break;

            case TYPE_DOWNLOAD_START:
                mMainHandler.post(()->{
                    if(mWeak.get() != null){
                        mWeak.get().onDownloadStart();
                    }
                });
                uploadEvent(UpgradeEvent.EVENT_DOWNLOAD_START);
                break;

            case TYPE_DOWNLOAD_SUCCESS:
                mMainHandler.post(()->{
                    if(mWeak.get() != null){
                        mWeak.get().onDownloadSuccess();
                    }
                });
                uploadEvent(UpgradeEvent.EVENT_DOWNLOAD_COMPLETE);
                break;

            case TYPE_DOWNLOAD_FAILED:
                isUpgrading = false;
                mMainHandler.post(()->{
                    if(mWeak.get() != null){
                        mWeak.get().onDownloadFailed(code, msg);
                    }
                });
                uploadEvent(UpgradeEvent.EVENT_UPGRADE_FAILED);
                break;

            case TYPE_TRANS_START:
                mMainHandler.post(()->{
                    if(mWeak.get() != null){
                        mWeak.get().onGpsTransStart();
                    }
                });
                uploadEvent(UpgradeEvent.EVENT_TRANS_START);
                break;

            case TYPE_TRANS_SUCCESS:
                // Starts the result timeout. The device-parameter callback removes it when a
                // success or failure notification arrives.
                mDelayHandler.sendEmptyMessageDelayed(WHAT_UPGRADE_TIMEOUT, UPGRADE_TIME_OUT);
                mMainHandler.post(()->{
                    if(mWeak.get() != null){
                        mWeak.get().onGpsTransSuccess();
                    }
                });
                break;

            case TYPE_TRANS_FAILED:
                isUpgrading = false;
                mMainHandler.post(()->{
                    if(mWeak.get() != null){
                        mWeak.get().onGpsTransFailed(code, msg);
                    }
                });
                uploadEvent(UpgradeEvent.EVENT_UPGRADE_FAILED);
                break;

            case TYPE_UPGRADE_FAILED:
                isUpgrading = false;
                mMainHandler.post(()->{
                    if(mWeak.get() != null){
                        mWeak.get().onGpsUpgradeFailed(code);
                    }
                });
                uploadEvent(UpgradeEvent.EVENT_UPGRADE_FAILED);
                break;

            case TYPE_UPGRADE_SUCCESS:
                isUpgrading = false;
                EventBusHelper.post(1004);
                mMainHandler.post(()->{
                    if(mWeak.get() != null){
                        mWeak.get().onGpsUpgradeSuccess();
                    }
                });
                uploadEvent(UpgradeEvent.EVENT_UPGRADE_SUCCESS);
                break;

            default:
                break;
        }
    }

    /**
     * Either result notification cancels the pending timeout, but acts only during an upgrade. A
     * failure stops the GPS file transfer and reports code 0, so it is retried while retries
     * remain.
     */
    private final DeviceParaChangedCallBack.ICallBack mDeviceParaChangedCallBack = para -> {
        if(para != null && para.dataType == DEVICE_GPS_UPGRADE_FAILED_NOTICE_TYPE){
            saveLog("设备通知GPS升级失败，isUpgrading = " + isUpgrading);
            mDelayHandler.removeMessages(WHAT_UPGRADE_TIMEOUT);
            if(isUpgrading){
                terminateUpgrade();
                updateStatus(TYPE_UPGRADE_FAILED);
            }
        }else if(para != null && para.dataType == DEVICE_GPS_UPGRADE_SUCCESS_NOTICE_TYPE){
            saveLog("设备通知GPS升级成功，isUpgrading = " + isUpgrading);
            mDelayHandler.removeMessages(WHAT_UPGRADE_TIMEOUT);
            if(isUpgrading){
                updateStatus(TYPE_UPGRADE_SUCCESS);
            }
        }
    };

    /**
     * Handles the reply to getBasicInfo. It unregisters itself and cancels its timeout first, so
     * the reply is handled once per request. It then either starts the download or reports low
     * battery, which is never retried.
     */
    private final GetDeviceInfoCallBackWrapper mGetDeviceInfoCallBackWrapper = new GetDeviceInfoCallBackWrapper() {
        @Override
        public void onGetBasicInfo(BasicInfo basicInfo) {
            super.onGetBasicInfo(basicInfo);
            saveLog( "getDeviceBattery, onGetBasicInfo: " + basicInfo);
            BleSdkWrapper.unregisterGetDeviceInfoCallBack(mGetDeviceInfoCallBackWrapper);
            mDelayHandler.removeMessages(WHAT_GET_BASIC_INFO);
            if(basicInfo != null){
                // With LOW_BATTERY_LIMIT at 20, an energe of 20 proceeds and 19 fails.
                if(basicInfo.energe >= LOW_BATTERY_LIMIT){
                    downloadFile();
                }else {
                    saveLog("设备电量低！");
                    updateStatus(TYPE_UPGRADE_FAILED, ERROR_CODE_LOW_BATTERY, "设备电量低！");
                }
            }else {
                saveLog("获取设备信息失败！");
                updateStatus(TYPE_UPGRADE_FAILED);
            }
        }
    };

    /**
     * Turns a failure code into text for the user. The low-battery message has LOW_BATTERY_LIMIT
     * formatted into it. Codes with no case of their own get the generic upgrade-failed string.
     */
    public String getMessageByCode(int code){
        switch (code){
            case ERROR_CODE_LOW_BATTERY:
                return String.format(SolmeZaProApp.getApp().getResStr(R.string.gps_error_low_battery), LOW_BATTERY_LIMIT);

            case ERROR_CODE_IN_SPORT:
                return SolmeZaProApp.getApp().getResStr(R.string.gps_error_in_sport);

            case TYPE_DOWNLOAD_FAILED:
                return SolmeZaProApp.getApp().getResStr(R.string.gps_error_download_failed);

            case ERROR_CODE_IN_BUSY:
                return SolmeZaProApp.getApp().getResStr(R.string.file_transfer_busy);

            default:
                return SolmeZaProApp.getApp().getResStr(R.string.upgrade_failed);
        }
    }

    /**
     * Sends the device, its current GPS version, the target version and its id with the event. The
     * result is only logged, so an upload failure never affects the upgrade.
     */
    private void uploadEvent(int event){
        saveLog( "uploadEvent (" + event + ")");
        HttpClient.getInstance().uploadGpsUpgradeLog(mDeviceBean, mDeviceGpsInfo.gpsVersion, mGpsVersionInfo.getGpsVersion(),
                mGpsVersionInfo.getId(), event, new IHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        saveLog("uploadEvent (" + event + ") success：" + response);
                    }

                    @Override
                    public void onFaild(HttpException exception) {
                        saveLog("uploadEvent (" + event + ") failed: " + exception);
                    }
                });
    }

    public boolean isUpdating(){
        return isUpgrading;
    }

    /**
     * Clears both pending timeouts and the basic-info registration. The parameter callback is
     * removed separately in detachView.
     */
    public void onDestroy() {
        mDelayHandler.removeCallbacksAndMessages(null);
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(mGetDeviceInfoCallBackWrapper);
    }

    /**
     * Every stage logs to the GPS update log path, which gives a trace of each attempt and retry.
     */
    public void saveLog(String log) {
        LogUtil.dAndSave(log, LogPath.DEVICE_GPS_UPDATE_PATH);
    }
}
