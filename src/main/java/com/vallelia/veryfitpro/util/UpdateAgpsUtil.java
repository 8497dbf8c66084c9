/*
 * Keeps assisted-GPS data on a connected BLE device up to date: it downloads data files over HTTP
 * and sends them to the device, using one of three paths chosen by the FunctionHelper capability
 * checks. On Airoha devices three EPO DAT files are downloaded, merged into EPO.DAT through
 * BLEManager and sent as a common file. UBlox devices get a daily offline agps.ubx and a
 * four-hourly online.ubx, and other devices get cep_pak.bin through the dedicated AGPS transfer. A
 * check method gates on time, network, binding and support, then downloads; completion calls
 * getGpsStatus, which queries the GPS error state, then its run state, and goSendFile starts a
 * transfer only when the GPS reports idle. The transfer listeners share mutable state (the static
 * updating flags, has_new_version, agpsUpdateCount, isUpdateOnLine, needCheckOfflineAfterSuccess):
 * they record success times in SPUtils, spend the retry budget on failure and re-enter
 * getGpsStatus to retry.
 */
package com.vallelia.veryfitpro.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.http.IHttpProgressCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.DeviceParaChangedCallBack;
import com.vallelia.ble.callback.OtherProtocolCallBack;
import com.vallelia.ble.custom.MakeGpsFileConfig;
import com.vallelia.ble.file.transfer.FileTransferConfig;
import com.vallelia.ble.file.transfer.IFileTransferListener;
import com.vallelia.ble.gps.agps.IAGpsTranslateStateListener;
import com.vallelia.ble.gps.callback.GpsCallBack;
import com.vallelia.ble.gps.model.GPSInfo;
import com.vallelia.ble.gps.model.GpsHotStartParam;
import com.vallelia.ble.gps.model.GpsStatus;
import com.vallelia.ble.protocol.model.DeviceChangedPara;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.common.bean.AgpsInfoBean;
import com.vallelia.veryfitpro.common.bean.AirohaGpsBean;
import com.vallelia.veryfitpro.common.ble.BaseGpsCallback;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.common.keeplive.AlarmManagerUtils;
import com.vallelia.veryfitpro.module.NormalToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

/**
 * A single shared instance comes from getInstance; the constructor is private, so all state below
 * is global to the app.
 */
public class UpdateAgpsUtil {
    /**
     * Retry budget for automatic transfers. Each failure or unattended timeout decrements it, and
     * automatic retries go on only while it is non-zero: 2 -> fail -> 1 (retry) -> fail -> 0
     * (stop). It is set back to 2 by a cep_pak.bin success, by checkAgpsOnLineUpdate, and by
     * goSendFile when it finds 0 while the GPS is idle.
     */
    public int agpsUpdateCount = 2;
    private Dialog mDialog, apgsTipDialog;
    private TextView mProgressTv;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds this object, so
     * getInstance must first be called on a thread with a Looper; both the watchdog and its
     * callbacks run there.
     */
    private Handler mHandler = new Handler();
    /**
     * Watchdog delay in milliseconds (60 s). Listeners re-arm it on every progress callback, so it
     * measures a stall since the last progress and not the total transfer time.
     */
    final long AGPS_TIME_OUT = 60 * 1000;
    /**
     * Local copy of cep_pak.bin. checkAgpsBinUpdate checks whether it exists, and mAGPSListener
     * deletes it after a successful send; the UBlox listeners use their own local File variables
     * instead.
     */
    File agpsFile = new File(Constants.AGPS_PATH, "cep_pak.bin");
    private IAgpsUpdateCallBack iAgpsUpdateCallBack;
    /**
     * Static flag, set while a transfer is running and cleared by every success, failure and
     * timeout path. checkAgpsOnLineUpdate, checkAGPSOffLineUpdate and checkAirohaAgpsFile return
     * early while it is true.
     */
    public static boolean isAGPSUpdating = false;

    /**
     * Set when EPO.DAT is sent. Unlike isAGPSUpdating, a transfer success does not clear it; only
     * an EPO failure or a device report through deviceUploadHeatLogICallback clears it, so it
     * spans the device-side handling of the file.
     */
    public static boolean isEPOUpdating = false;

    /**
     * True while either flag is set. A field and a method may share a name in Java, so this does
     * not clash with the field above.
     */
    public static boolean isEPOUpdating() {
        return isAGPSUpdating || isEPOUpdating ;
    }

    /**
     * True only through updateAgps or its setter, that is, when a screen started the update. It
     * gates the progress dialog and every iAgpsUpdateCallBack.onResult call; the check methods
     * reset it to false, so background runs show no UI.
     */
    private boolean hasAgpsUpdateView = false;
    /**
     * Routes goSendFile: when true, the pending file is online.ubx; otherwise it is the offline or
     * bin file. checkAgpsOnLineUpdate sets it, while the offline and Airoha checks and an online
     * success clear it.
     */
    private boolean isUpdateOnLine = false;
    /**
     * Allows one automatic EPO resend per checkAirohaAgpsFile run, which sets it back to true.
     */
    private boolean isRetrySendEPO = true;
    Activity mActivity;
    static UpdateAgpsUtil instance;

    /**
     * Marks a downloaded file as waiting to be sent; autoUpdateAgps does nothing while it is
     * false. Downloads and checkAirohaAgpsFile set it, and successful transfers clear it.
     */
    public boolean has_new_version = false;

    private UpdateAgpsUtil() {
    }

    public void setiAgpsUpdateCallBack(IAgpsUpdateCallBack iAgpsUpdateCallBack) {
        this.iAgpsUpdateCallBack = iAgpsUpdateCallBack;
    }

    /**
     * Synchronized, so two threads making the first call at the same time cannot create two
     * instances.
     */
    public static synchronized UpdateAgpsUtil getInstance() {
        if (instance == null) {
            instance = new UpdateAgpsUtil();
        }
        return instance;
    }

    /**
     * Returns whether a day has passed since agps_update_time, which the success paths store in
     * epoch milliseconds; 0 means no success was recorded yet and returns true. The comparison is
     * strict: stored t, now t + 86,400,000 gives false, and now t + 86,400,001 gives true. The
     * GlobalParas.isDebug() result is discarded.
     */
    public boolean isOverOneDay() {
        long time = (long) SPUtils.get("agps_update_time", 0L);
        GlobalParas.isDebug();
        if (time == 0) {
            return true;
        }
        return (new Date()).getTime() - time > (24l * 60l * 60l * 1000l);
    }

    /**
     * First rejects any hour from TimeUtil.getHour() above 22 or below 5, so only hours 5 through
     * 22 can pass (23 -> false, 4 -> false, 22 -> continue). It then needs more than 4 h
     * (14,400,000 ms) since agps_online_update_time, which only an online success writes.
     */
    public boolean isOverFourHour() {
        long time = (long) SPUtils.get("agps_online_update_time", 0L);
        GlobalParas.isDebug();
        int hour = TimeUtil.getHour();
        if (hour > 22 || hour < 5) return false;
        if (time == 0) {
            return true;
        }
        return (new Date()).getTime() - time > (4 * 60l * 60l * 1000l);
    }

    public void setHasAgpsUpdateView(boolean hasAgpsUpdateView) {
        this.hasAgpsUpdateView = hasAgpsUpdateView;
    }

    /**
     * Manual entry point for a screen. It sets the callback and turns on the progress UI, then
     * starts the transfer for this device's capability. When the device is not connected, it shows
     * the toast through mActivity, so a check method must already have set the activity.
     */
    public void updateAgps(IAgpsUpdateCallBack iAgpsUpdateCallBack) {
        this.iAgpsUpdateCallBack = iAgpsUpdateCallBack;
        if (BLEManager.isConnected()) {
            hasAgpsUpdateView = true;
            // On Airoha devices nothing is sent here; the device first merges the downloaded DAT
            // files, and the send starts from the merge callback.
            if (FunctionHelper.isSupportAirohaAGPS()) {
                makeAirohaGpsFile();
            } else if (FunctionHelper.isSupportUBloxAGPS()) {
                // The UBlox offline file goes through the common-file transfer; firmwareSpecName
                // gives the file name on the device side.
                FileTransferConfig specnameGpsFileConfig = FileTransferConfig.getDefaultUbloxAGpsFileConfig(
                        Constants.AGPS_PATH + "agps.ubx", offLineUbxListener);
                specnameGpsFileConfig.firmwareSpecName = "agps.ubx";
                BLEManager.startTranCommonFile(specnameGpsFileConfig);
            } else {
                BLEManager.startTranAgpsFile(
                        Constants.AGPS_PATH + "cep_pak.bin", mAGPSListener);
            }
        } else {
            NormalToast.showToast(mActivity, mActivity.getResources().getString(R.string.disConnected), 2000);
        }
    }

    /**
     * A stored mode of 0 (also the default when unset) means automatic; any other value means
     * manual.
     */
    public boolean isAutoUpdate() {
        int aGPSMode = (int) SPUtils.get("agps_update_mode", 0);
        return aGPSMode == 0;//true自动更新，false手动更新
    }

    /**
     * Unattended send, reached from goSendFile. It needs a pending file, remaining budget and a
     * connection. Unlike updateAgps, it leaves hasAgpsUpdateView and the callback as they are, so
     * a background run stays silent.
     */
    public void autoUpdateAgps() {
        Log.d("agps", "has_new_version=" + has_new_version + "；isAGPSUpdating=" + isAGPSUpdating
                + "；agpsUpdateCount=" + agpsUpdateCount + "；BLEManager.isConnected()=" + BLEManager.isConnected()
                +"isSynchDataIng = "+DeviceSynchPresenter.getInstance().isSynchDataIng());
        LogUtil.dAndSave("autoUpdateAgps, has_new_version = "+has_new_version+", agpsUpdateCount = "+agpsUpdateCount +
                ", BLEManager.isConnected() = "+BLEManager.isConnected(), LogPath.AGPS_PATH);
        if (has_new_version && agpsUpdateCount > 0 && BLEManager.isConnected()) {
            if (FunctionHelper.isSupportAirohaAGPS()) {
                makeAirohaGpsFile();
            } else if (FunctionHelper.isSupportUBloxAGPS()) {
                if (GlobalParas.isDebug()) {
                    ToastUtil.showToast("开始传输offline到手环");
                }
                LogUtil.dAndSave("开始传输offline到手环", LogPath.AGPS_PATH);
                FileTransferConfig specnameGpsFileConfig = FileTransferConfig.getDefaultUbloxAGpsFileConfig(
                        Constants.AGPS_PATH + "agps.ubx", offLineUbxListener);
                specnameGpsFileConfig.firmwareSpecName = "agps.ubx";
                // With the transfer library's own retries off, a failure goes straight to
                // offLineUbxListener.onFailed, where agpsUpdateCount decides whether to retry.
                specnameGpsFileConfig.maxRetryTimes = 0;
                BLEManager.startTranCommonFile(specnameGpsFileConfig);
            } else {
                BLEManager.startTranAgpsFile(
                        Constants.AGPS_PATH + "cep_pak.bin", mAGPSListener);
            }
        }
    }

    /**
     * Runs only after the device reports a successful merge. If another file transfer is busy, it
     * reports failure through airohaAGPSDatListener, which spends one unit of the budget and may
     * schedule a retry through getGpsStatus.
     */
    private void startTransferAirohaAgpsFile() {
        if (GlobalParas.isDebug()) {
            ToastUtil.showToast("开始传输AirohaAgpsFile到手环");
        }
        LogUtil.dAndSave("开始传输AirohaAgpsFile到手环", LogPath.AGPS_PATH);
        if(BLEManager.isFileTransferBusy()){
            LogUtil.dAndSave("开始传输AirohaAgpsFile到手环，设备正在传输其他文件，不处理", LogPath.AGPS_PATH);
            airohaAGPSDatListener.onFailed("设备正忙，不处理");
        }else {
            // Both flags are set before the transfer starts, so check calls made during it return
            // early.
            isEPOUpdating = true;
            isAGPSUpdating = true;
            // Unregistering first keeps repeated transfers from registering the device-report
            // callback twice, so each report is handled once.
            BLEManager.unregisterDeviceParaChangedCallBack(deviceUploadHeatLogICallback);
            BLEManager.registerDeviceParaChangedCallBack(deviceUploadHeatLogICallback);
            FileTransferConfig specnameGpsFileConfig = FileTransferConfig.getDefaultUbloxAGpsFileConfig(
                    LogPath.AIROHA_AGPS_PATH + "EPO.DAT", airohaAGPSDatListener);
            // The merged EPO.DAT built by makeAirohaGpsFile is sent under the same name on the
            // device.
            specnameGpsFileConfig.firmwareSpecName = "EPO.DAT";
            BLEManager.startTranCommonFile(specnameGpsFileConfig);
        }
    }

    /**
     * Reached from goSendFile when isUpdateOnLine is set and the GPS is idle. It does not check
     * has_new_version, because online downloads do not set it; onLineUbxListener arms the watchdog
     * for this transfer.
     */
    public void autoUpdateOnLineAgps() {
        if (agpsUpdateCount > 0 && BLEManager.isConnected()) {
            if (GlobalParas.isDebug()) {
                ToastUtil.showToast("开始传输online到手环");
            }
            LogUtil.dAndSave("开始传输online到手环", LogPath.AGPS_PATH);
            FileTransferConfig specnameGpsFileConfig = FileTransferConfig.getDefaultUbloxAGpsFileConfig(
                    Constants.AGPS_PATH + "online.ubx", onLineUbxListener);
            specnameGpsFileConfig.firmwareSpecName = "online.ubx";
            // Retries are left to the app here too, as in the offline send.
            specnameGpsFileConfig.maxRetryTimes = 0;
            BLEManager.startTranCommonFile(specnameGpsFileConfig);
        } else {
            LogUtil.dAndSave("不在传输，请重启，agpsUpdateCount="+agpsUpdateCount, LogPath.AGPS_PATH);
        }
    }

    /**
     * First stage of a two-step, asynchronous GPS query. On devices with support_update_gps, it
     * asks for GPS info first, and mGetGpsErrorCodeCallback goes on to checkGpsRunStatus only if
     * the error code allows. Other devices go straight to the run-status query. Either way the
     * result arrives later in goSendFile.
     */
    public void getGpsStatus() {
        SupportFunctionInfo mSupportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        if (BleSdkWrapper.isConnected() && (mSupportFunctionInfo != null ? mSupportFunctionInfo.support_update_gps : false)) {
            LogUtil.dAndSave("getGpsStatus()方法开始，支持gps升级，优先获取gps异常状态", LogPath.AGPS_PATH);
            BleSdkWrapper.registerGetGpsInfoCallBack(mGetGpsErrorCodeCallback);
            BLEManager.getGpsInfo();
        }else {
            checkGpsRunStatus();
        }
    }

    /**
     * Asks for the GPS run state on devices with ex_gps; the reply reaches
     * mIGetGpsInfoCallBack.onGetGpsStatus and then goSendFile. On other devices or without a
     * connection, it clears has_new_version, so no automatic send can follow.
     */
    private void checkGpsRunStatus() {
        SupportFunctionInfo mSupportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        if (BleSdkWrapper.isConnected() && (mSupportFunctionInfo != null ? mSupportFunctionInfo.ex_gps : false)) {
            LogUtil.dAndSave("getGpsStatus()方法开始,isBind(),ex_gps==true", LogPath.AGPS_PATH);
            //GPS在使用的状态下，不能升级AGPS文件
            if (!isRegister) {
                BLEManager.registerGetGpsInfoCallBack(mIGetGpsInfoCallBack);
                isRegister = true;
            }
            BLEManager.getGpsStatus();
        } else {
            LogUtil.dAndSave("getGpsStatus()方法开始,isBind()" + BleSdkWrapper.isBind(), LogPath.AGPS_PATH);
            has_new_version = false;
        }
    }

    /**
     * A one-shot listener: it unregisters itself on the first reply, and each getGpsStatus call
     * registers it again. An errCode of 8 ends the chain with no transfer; any other code goes on
     * to the run-state check.
     */
    private final BaseGpsCallback mGetGpsErrorCodeCallback = new BaseGpsCallback() {
        @Override
        public void onGetGpsInfo(GPSInfo gpsInfo) {
            super.onGetGpsInfo(gpsInfo);
            BleSdkWrapper.unregisterGetGpsInfoCallBack(this);
            LogUtil.dAndSave("gps信息查询结果："+gpsInfo, LogPath.AGPS_PATH);
            if (gpsInfo.errCode == 8) {
                LogUtil.dAndSave("gps状态异常，不升级agps", LogPath.AGPS_PATH);
            }else {
                LogUtil.dAndSave("gps状态正常，查询gps的运行状态", LogPath.AGPS_PATH);
                checkGpsRunStatus();
            }
        }
    };

    boolean isRegister = false;//解决 GPS查询运行状态的回调中，重复对autoUpdateAgps()方法的调用

    /**
     * Maps gps_run_status 0 to runState true, the only state in which goSendFile starts a
     * transfer. The other two callbacks do nothing for this flow.
     */
    private GpsCallBack.IGetGpsInfoCallBack mIGetGpsInfoCallBack = new GpsCallBack.IGetGpsInfoCallBack() {
        @Override
        public void onGetGpsStatus(GpsStatus gpsStatus) {
            LogUtil.dAndSave("回调到onGetGpsStatus()", LogPath.AGPS_PATH);
            boolean runState = (gpsStatus.gps_run_status == 0);
            goSendFile(runState);
        }

        @Override
        public void onGetHotStartGpsPara(GpsHotStartParam gpsHotStartParam) {

        }

        @Override
        public void onGetGpsInfo(GPSInfo gpsInfo) {

        }
    };

    /**
     * Builds the dialog once from mActivity. The success and failure paths set mDialog back to
     * null, so the next transfer builds a fresh dialog.
     */
    private void initProgressDialog() {
        if (mDialog == null) {
            mDialog = DialogUtil.showAgpsDialog(mActivity);
            mProgressTv = mDialog.findViewById(R.id.tv_progress);
        }
    }

    /**
     * Checks for a new cep_pak.bin. It first clears any screen callback, then returns early
     * without network, binding or ex_gps. The server MD5 is compared with AGPS_CHECK_CODE. That
     * code is stored only when a download reaches 100%, so an interrupted download leaves the old
     * code and the next check downloads again. This method does not apply the one-day gate.
     */
    public void checkAgpsBinUpdate(Activity activity) {
        mActivity = activity;
        iAgpsUpdateCallBack = null;
        hasAgpsUpdateView = false;
        if (!NetworkUtil.checkNetworkConnect(activity) || !BleSdkWrapper.isBind() || LocalDataManager.getSupportFunctionInfo() == null
                || !LocalDataManager.getSupportFunctionInfo().ex_gps) {
            return;
        }
        HttpClient.getInstance().checkAgpsFile(new IHttpCallback<AgpsInfoBean>() {
            @Override
            public void onSuccess(AgpsInfoBean obj) {
                String localCheckCode = (String) SPUtils.get("AGPS_CHECK_CODE", "");
                String checkCode = obj.getMd5();
                String downloadUrl = obj.getUrl();
                SPUtils.put("agps_file_download_url", downloadUrl);
                // An empty server code or one that differs forces a download: server "abc" vs
                // stored "abc" -> no download; server "" -> download.
                if (TextUtils.isEmpty(checkCode) || !checkCode.equals(localCheckCode)) {
                    // 下载新文件
                    String filePath = Constants.AGPS_PATH + "cep_pak.bin";
                    HttpClient.getInstance().downFile(downloadUrl, filePath, getAGPSDownloadCallBack(checkCode));
                } else {
                    // With a matching code, the file is sent only if the local copy is still on
                    // disk and the device is connected. mAGPSListener deletes the file after a
                    // successful send, so the same code then leaves has_new_version false.
                    if (agpsFile.exists()) {
                        LogUtil.dAndSave("AGPS====> 文件最新，不需要下载", LogPath.AGPS_PATH);
                        if (BleSdkWrapper.isConnected()){
                            has_new_version = true;
                            getGpsStatus();
                        }else {
                            has_new_version = false;
                        }
                    } else {
                        has_new_version = false;
                    }
                }
            }

            @Override
            public void onFaild(HttpException exception) {
                LogUtil.dAndSave("校验AGPS文件失败 , "+ exception.getMessage(), LogPath.AGPS_PATH);
            }
        });
    }

    /**
     * Called only when a callback is set and hasAgpsUpdateView is true, with true for success and
     * false for failure or timeout.
     */
    public interface IAgpsUpdateCallBack {
        void onResult(boolean result);
    }

    /**
     * 传输为offline数据
     */
    IAGpsTranslateStateListener mAGPSListener = new IAGpsTranslateStateListener() {
        // Listener for cep_pak.bin. Calling removeCallbacks before postDelayed keeps at most one
        // timeout pending.
        @Override
        public void onStart() {
            if (hasAgpsUpdateView) {
                initProgressDialog();
                mProgressTv.setText("0%");
                mDialog.show();
            }
            isAGPSUpdating = true;
            mHandler.removeCallbacks(agpsRunnable);
            mHandler.postDelayed(agpsRunnable, AGPS_TIME_OUT);
        }

        // Re-arming on every progress step means progress at 0 s, 50 s and 100 s never times out,
        // while a gap of more than 60 s fires agpsRunnable.
        @Override
        public void onProgress(int progress) {
            if (hasAgpsUpdateView) {
                mProgressTv.setText(progress + "%");
            }
            mHandler.removeCallbacks(agpsRunnable);
            mHandler.postDelayed(agpsRunnable, AGPS_TIME_OUT);
        }

        // Restores the full budget, deletes the sent file and records the success time that
        // isOverOneDay reads. The dialog is closed only in the UI case, because it is shown only
        // then.
        @Override
        public void onSuccess() {
            agpsUpdateCount = 2;
            isAGPSUpdating = false;
            has_new_version = false;
            if (agpsFile.exists()) {
                agpsFile.delete();
                has_new_version = false;
            }
            mHandler.removeCallbacks(agpsRunnable);
            SPUtils.put("agps_update_time", System.currentTimeMillis());
            if (iAgpsUpdateCallBack != null && hasAgpsUpdateView) {
                iAgpsUpdateCallBack.onResult(true);
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        }

        // has_new_version stays true, so a retry passes the autoUpdateAgps gate. In automatic mode
        // with budget left, it re-queries the GPS, which leads back through goSendFile to
        // autoUpdateAgps.
        @Override
        public void onFailed(String msg) {
            isAGPSUpdating = false;
            agpsUpdateCount--;
            mHandler.removeCallbacks(agpsRunnable);
            if (iAgpsUpdateCallBack != null && hasAgpsUpdateView) {
                iAgpsUpdateCallBack.onResult(false);
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
            if (isAutoUpdate()) {
                if (agpsUpdateCount != 0) {
                    if (BleSdkWrapper.isConnected()) {
                        getGpsStatus();
                    }
                }
            }
        }
    };
    /**
     * Set through setNeedCheckOffLineAfterSuccess. When the offline UBlox flow ends (success,
     * used-up budget, download error or a rejected check), the flag is cleared and
     * checkAgpsOnLineUpdate runs; the Airoha paths only clear it.
     */
    private boolean needCheckOfflineAfterSuccess = false;

    /**
     * Receives the EPO.DAT transfer result. startTransferAirohaAgpsFile and makeAirohaGpsFile also
     * call it directly to report busy or merge failures. onStart arms no watchdog.
     */
    IFileTransferListener airohaAGPSDatListener = new IFileTransferListener() {
        @Override
        public void onStart() {
            if (hasAgpsUpdateView) {
                initProgressDialog();
                mProgressTv.setText("0%");
                mDialog.show();
            }
        }

        @Override
        public void onProgress(int progress) {
            if (hasAgpsUpdateView) {
                mProgressTv.setText(progress + "%");
            }
        }

        // Clears isAGPSUpdating but leaves isEPOUpdating set until the device reports back through
        // deviceUploadHeatLogICallback. All files in the Airoha folder are deleted, so the next
        // run downloads fresh ones.
        @Override
        public void onSuccess() {
            isAGPSUpdating = false;
            if (GlobalParas.isDebug()) {
                ToastUtil.showToast("AirohaAGPS成功升级");
            }
            LogUtil.dAndSave("AirohaAGPS成功升级", LogPath.AGPS_PATH);
            has_new_version = false;
            deleltAirohaGpsFiles();
            mHandler.removeCallbacks(agpsRunnable);
            SPUtils.put("agps_update_time", System.currentTimeMillis());
            if (iAgpsUpdateCallBack != null && hasAgpsUpdateView) {
                iAgpsUpdateCallBack.onResult(true);
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }

            // Only cleared here: the online chain belongs to the UBlox path.
            if (needCheckOfflineAfterSuccess) {
                needCheckOfflineAfterSuccess = false;
            }
        }

        // Both flags are cleared because no device report follows a failed send. When the failure
        // comes from the merge, agpsUpdateCount was set to 1 first, so this decrement reaches 0
        // and no retry is made.
        @Override
        public void onFailed(String msg) {
            isAGPSUpdating = false;
            isEPOUpdating = false;
            agpsUpdateCount--;
            mHandler.removeCallbacks(agpsRunnable);
            if (iAgpsUpdateCallBack != null && hasAgpsUpdateView) {
                iAgpsUpdateCallBack.onResult(false);
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
            LogUtil.dAndSave("AirohaAGPS升级失败,agpsUpdateCount = "+agpsUpdateCount, LogPath.AGPS_PATH);
            // Here, 0 ends automatic retries for now; goSendFile sets the budget back to 2 the
            // next time it sees an idle GPS with budget 0.
            if (agpsUpdateCount != 0) {
                if (isAutoUpdate()) {
                    LogUtil.dAndSave("AirohaAGPS升级失败,调用getGpsStatus()重试", LogPath.AGPS_PATH);
                    if (BleSdkWrapper.isConnected()) {
                        getGpsStatus();
                    }
                }
            }else {
                if(needCheckOfflineAfterSuccess){
                    needCheckOfflineAfterSuccess = false;
                }
            }
        }
    };

    /**
     * Listener for the offline agps.ubx. isAGPSUpdating is set on start so overlapping checks
     * return early; unlike the cep and online listeners, it arms no watchdog.
     */
    IFileTransferListener offLineUbxListener = new IFileTransferListener() {
        @Override
        public void onStart() {
            isAGPSUpdating = true;
            if (hasAgpsUpdateView) {
                initProgressDialog();
                mProgressTv.setText("0%");
                mDialog.show();
            }
        }

        @Override
        public void onProgress(int progress) {
            if (hasAgpsUpdateView) {
                mProgressTv.setText(progress + "%");
            }
        }

        // Deletes the sent agps.ubx and records the day timestamp. If the caller asked for it, it
        // then goes on to the online update.
        @Override
        public void onSuccess() {
            isAGPSUpdating = false;
            if (GlobalParas.isDebug()) {
                ToastUtil.showToast("offline成功升级");
            }
            LogUtil.dAndSave("offline成功升级", LogPath.AGPS_PATH);
            has_new_version = false;
            File agpsFile = new File(Constants.AGPS_PATH, "agps.ubx");
            if (agpsFile.exists()) {
                agpsFile.delete();
            }
            mHandler.removeCallbacks(agpsRunnable);
            SPUtils.put("agps_update_time", System.currentTimeMillis());
            if (iAgpsUpdateCallBack != null && hasAgpsUpdateView) {
                iAgpsUpdateCallBack.onResult(true);
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }

            if (needCheckOfflineAfterSuccess) {
                needCheckOfflineAfterSuccess = false;
                // 升级成功后 也需要 开始自动 查询升级 ubox格式文件
                checkAgpsOnLineUpdate(false);
            }
        }

        // Same retry rule as the other listeners. Once the budget reaches 0, a requested online
        // update still runs, so a failed offline run does not block it.
        @Override
        public void onFailed(String msg) {
            isAGPSUpdating = false;
            agpsUpdateCount--;
            mHandler.removeCallbacks(agpsRunnable);
            if (iAgpsUpdateCallBack != null && hasAgpsUpdateView) {
                iAgpsUpdateCallBack.onResult(false);
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
            LogUtil.dAndSave("offline失败,agpsUpdateCount = "+agpsUpdateCount, LogPath.AGPS_PATH);
            if (agpsUpdateCount != 0) {
                if (isAutoUpdate()) {
                    LogUtil.dAndSave("offline失败,调用getGpsStatus()重试", LogPath.AGPS_PATH);
                    if (BleSdkWrapper.isConnected()) {
                        getGpsStatus();
                    }
                }
            }else {
                if(needCheckOfflineAfterSuccess){
                    needCheckOfflineAfterSuccess = false;
                    checkAgpsOnLineUpdate(false);
                }
            }
        }
    };

    /**
     * The online transfer shows no progress UI and is guarded only by the watchdog.
     */
    IFileTransferListener onLineUbxListener = new IFileTransferListener() {
        @Override
        public void onStart() {
            isAGPSUpdating = true;
            mHandler.removeCallbacks(agpsRunnable);
            mHandler.postDelayed(agpsRunnable, AGPS_TIME_OUT);
        }

        @Override
        public void onProgress(int progress) {
            mHandler.removeCallbacks(agpsRunnable);
            mHandler.postDelayed(agpsRunnable, AGPS_TIME_OUT);
        }

        // Clearing isUpdateOnLine sends the next goSendFile back to offline routing.
        // agps_online_update_time feeds isOverFourHour, and the AlarmManagerUtils alarms are
        // cancelled and created again, on failure as well.
        @Override
        public void onSuccess() {
            isAGPSUpdating = false;
            isUpdateOnLine = false;
            File agpsFile = new File(Constants.AGPS_PATH, "online.ubx");
            if (agpsFile.exists()) {
                agpsFile.delete();
            }
            mHandler.removeCallbacks(agpsRunnable);
            SPUtils.put("agps_online_update_time", System.currentTimeMillis());
            if(GlobalParas.isDebug()){
                ToastUtil.showToast("online成功,4小时后重新开始online数据的更新");
            }
            LogUtil.dAndSave("online成功,4小时后重新开始online数据的更新", LogPath.AGPS_PATH);
            AlarmManagerUtils alarmManagerUtils = AlarmManagerUtils.getInstance(SolmeZaProApp.getApp());
            alarmManagerUtils.cacelAlarmManager();
            alarmManagerUtils.createGetUpAlarmManager();
            alarmManagerUtils.getUpAlarmManagerWorkOnOthers();
        }

        // Neither the file is deleted nor the timestamp stored, so the four-hour gate stays open
        // for the next check. This listener does not retry by itself.
        @Override
        public void onFailed(String msg) {
            isAGPSUpdating = false;
            if(GlobalParas.isDebug()){
                ToastUtil.showToast("onLine的传输失败");
            }
            LogUtil.dAndSave("onLine的传输失败", LogPath.AGPS_PATH);
            agpsUpdateCount--;
            mHandler.removeCallbacks(agpsRunnable);
            if (iAgpsUpdateCallBack != null && hasAgpsUpdateView) {
                iAgpsUpdateCallBack.onResult(false);
            }
            AlarmManagerUtils alarmManagerUtils = AlarmManagerUtils.getInstance(SolmeZaProApp.getApp());
            alarmManagerUtils.cacelAlarmManager();
            alarmManagerUtils.createGetUpAlarmManager();
            alarmManagerUtils.getUpAlarmManagerWorkOnOthers();
        }
    };

    /**
     * Runs after AGPS_TIME_OUT without progress. It stops whichever transfer type this device
     * uses. With a UI callback it reports false; otherwise it spends one unit of the budget.
     * Except on Airoha devices, it then tries the online update.
     */
    private Runnable agpsRunnable = new Runnable() {
        @Override
        public void run() {
            if (FunctionHelper.isSupportUBloxAGPS() || FunctionHelper.isSupportAirohaAGPS()) {
                BLEManager.stopTranCommonFile();
            } else {
                BLEManager.stopTranAgpsFile();
            }
            // Must be cleared before checkAgpsOnLineUpdate, which returns early while the flag is
            // true.
            isAGPSUpdating = false;
            if (iAgpsUpdateCallBack != null && hasAgpsUpdateView) {
                iAgpsUpdateCallBack.onResult(false);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            } else {
                agpsUpdateCount--;
            }
            LogUtil.dAndSave("更新AGPS超时", LogPath.AGPS_PATH);
            if (!FunctionHelper.isSupportAirohaAGPS()) {
                checkAgpsOnLineUpdate(false);
            }
        }
    };

    /**
     * Handles reports the device sends after EPO.DAT. dataType 43 clears isEPOUpdating and, once
     * per run, sets agps_update_time to 0 so that isOverOneDay passes and checkAirohaAgpsFile
     * downloads and sends again, keeping the previous activity. dataType 44 clears the flag and
     * records the success time.
     */
    DeviceParaChangedCallBack.ICallBack deviceUploadHeatLogICallback = new DeviceParaChangedCallBack.ICallBack() {
        @Override
        public void onChanged(DeviceChangedPara deviceChangedPara) {
            if (deviceChangedPara != null && deviceChangedPara.dataType == 43) {
                isEPOUpdating = false;
                LogUtil.dAndSave("固件升级EPO.dat文件失败，通知app再次下发该文件,isRetrySendEPO="+isRetrySendEPO, LogPath.BUG_PATH);
                if(isRetrySendEPO){
                    SPUtils.put("agps_update_time", 0L);
                    checkAirohaAgpsFile(null , false);
                    // Placed after the call on purpose: checkAirohaAgpsFile sets the flag back to
                    // true, and this later assignment wins, so a second 43 report in the same run
                    // does not resend.
                    isRetrySendEPO = false;
                }
            } else if (deviceChangedPara != null && deviceChangedPara.dataType == 44) {
                isEPOUpdating = false;
                LogUtil.dAndSave("固件升级EPO.dat文件成功", LogPath.BUG_PATH);
                SPUtils.put("agps_update_time", System.currentTimeMillis());
            }
        }
    };

    /**
     * 检测是否有ubox文件升级
     */
    public void checkAgpsOnLineUpdate(boolean isTest) {
        // Starts the online UBlox update. The checks run in order: no transfer running, inside the
        // four-hour window, then binding, ex_gps, UBlox support and network. The download callback
        // receives a null code, so AGPS_CHECK_CODE is left unchanged.
        if (isAGPSUpdating) {
            LogUtil.dAndSave("已在升级,不重复升级", LogPath.AGPS_PATH);
            if(GlobalParas.isDebug()){
                ToastUtil.showToast("已在升级，不重复升级");
            }
            return;
        }
        if (!isOverFourHour()) return;
        if (!BleSdkWrapper.isBind() || LocalDataManager.getSupportFunctionInfo() == null
                || !LocalDataManager.getSupportFunctionInfo().ex_gps
                || !FunctionHelper.isSupportUBloxAGPS() || !NetworkUtil.checkNetworkConnect(SolmeZaProApp.getApp())) {
            return;
        }
        if(GlobalParas.isDebug()){
            ToastUtil.showToast("onLine升级");
        }
        LogUtil.dAndSave("onLine升级", LogPath.AGPS_PATH);
        // Must be set before the download, because the download callback and goSendFile read it to
        // choose the online route.
        isUpdateOnLine = true;
        agpsUpdateCount = 2;

        File agpsDirPath2 = new File(Constants.AGPS_PATH);
        if (!agpsDirPath2.exists()) {
            agpsDirPath2.mkdirs();
        }
        String filePath2 = Constants.AGPS_PATH + "online.ubx";
        File file = new File(filePath2);
        // Deleting the old online.ubx first means only the newly downloaded data can be sent.
        if (file.exists()) {
            file.delete();
        }
        String downloadUrl2 = "http://online-live1.services.u-blox.com/GetOnlineData.ashx?token=YOUR_UBLOX_TOKEN&gnss=gps,qzss,glo,bds,gal&datatype=eph&format=mga";
        // When the download completes, the callback calls getGpsStatus, which leads through
        // goSendFile to autoUpdateOnLineAgps.
        HttpClient.getInstance().downFile(downloadUrl2, filePath2, getAGPSDownloadCallBack(null));
    }

    /**
     * Pairs fileName[i] with url[i] by index, so the two arrays must stay in the same order and
     * length as the loop bound of 3. One random tempId in [0, 100000) is shared by all three URLs
     * of a call.
     */
    private List<AirohaGpsBean> getAirohaGpsBean() {
        List<AirohaGpsBean> gpsFiles = new ArrayList<>();
        String[] fileName = {"EPO_GR_3_1.DAT", "EPO_GAL_3.DAT", "EPO_BDS_3.DAT"};
        int tempId = new Random().nextInt(100000);
        String[] url = {
                "http://wpepodownload.mediatek.com/EPO_GR_3_1.DAT?vendor=YOUR_VENDOR_ID&project=YOUR_PROJECT_KEY&device_id=" + tempId,
                "http://wpepodownload.mediatek.com/EPO_GAL_3.DAT?vendor=YOUR_VENDOR_ID&project=YOUR_PROJECT_KEY&device_id=" + tempId,
                "http://wpepodownload.mediatek.com/EPO_BDS_3.DAT?vendor=YOUR_VENDOR_ID&project=YOUR_PROJECT_KEY&device_id=" + tempId
        };
        for (int i = 0; i < 3; i++) {
            AirohaGpsBean agpsBean = new AirohaGpsBean();
            agpsBean.setFilePath(LogPath.AIROHA_AGPS_PATH + fileName[i]);
            agpsBean.setUrl(url[i]);
            agpsBean.setFileName(fileName[i]);
            gpsFiles.add(agpsBean);
        }
        return gpsFiles;
    }

    /**
     * 删除之前下载的DAT文件
     */
    private void deleltAirohaGpsFiles() {
        // Deletes every entry directly inside the Airoha folder, without descending into
        // subfolders; listFiles can return null, hence the check. Exceptions are logged, not
        // rethrown, and the success log is written even if a single delete returned false.
        try {
            File f = new File(LogPath.AIROHA_AGPS_PATH);
            if (f.isDirectory()) {
                File[] files = f.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }

            LogUtil.dAndSave("删除AirohaAGPS文件成功", LogPath.AGPS_PATH);
        } catch (Exception e) {
            LogUtil.dAndSave("删除AirohaAGPS文件失败" + e.getMessage(), LogPath.AGPS_PATH);
        }
    }

    public void checkAirohaAgpsFile(Activity activity, boolean isTest) {
        // Starts the Airoha update. It returns early while either update flag is set. A null
        // activity keeps the previous mActivity, as the device-report resend relies on. isTest
        // skips the one-day gate.
        if (isAGPSUpdating || isEPOUpdating) {
            LogUtil.dAndSave("已在升级,不重复升级", LogPath.AGPS_PATH);
            if(GlobalParas.isDebug()){
                ToastUtil.showToast("已在升级，不重复升级");
            }
            return;
        }
        if(activity != null){
            mActivity = activity;
        }
        if (!isOverOneDay() && !isTest) return;

        isRetrySendEPO = true;
        LogUtil.dAndSave("AirohaAgps升级,isTest="+isTest, LogPath.AGPS_PATH);
        if(GlobalParas.isDebug()){
            ToastUtil.showToast("AirohaAgps升级");
        }
        iAgpsUpdateCallBack = null;
        hasAgpsUpdateView = false;
        isUpdateOnLine = false;
        // Set before downloading so that autoUpdateAgps passes its gate once the GPS query
        // confirms idle.
        has_new_version = true;

        File agpsDirPath2 = new File(LogPath.AIROHA_AGPS_PATH);
        if (!agpsDirPath2.exists()) {
            agpsDirPath2.mkdirs();
        }
        List<AirohaGpsBean> gpsBeans = getAirohaGpsBean();
        // Old files are removed before downloading, so the merge only sees this run's files.
        deleltAirohaGpsFiles();
        // The count of 3 matches the three beans; each file counts down once, either on completion
        // or on error.
        CountDownLatch countDownLatch = new CountDownLatch(3);
        // A one-element array because the anonymous callbacks can only capture effectively final
        // locals, yet must record a failure.
        final boolean[] downloadFailed = {false};
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (AirohaGpsBean bean : gpsBeans) {
                    HttpClient.getInstance().downFile(bean.getUrl(), bean.getFilePath(), new IHttpProgressCallback() {
                        @Override
                        public void onProgress(int progress) {
                            // Counting down only at 100 makes each file count once, when its
                            // download completes.
                            if (progress == 100) {
                                LogUtil.dAndSave("下载AirohaAgps-" + bean.getFileName() + "文件成功", LogPath.AGPS_PATH);
                                if (GlobalParas.isDebug()) {
                                    ToastUtil.showToast("下载AirohaAgps-" + bean.getFileName() + "文件成功");
                                }
                                countDownLatch.countDown();
                            }
                        }

                        @Override
                        public void onError(HttpException e) {
                            LogUtil.dAndSave("下载AirohaAgps-" + bean.getFileName() + "文件失败", LogPath.AGPS_PATH);
                            downloadFailed[0] = true;
                            if (needCheckOfflineAfterSuccess) {
                                needCheckOfflineAfterSuccess = false;
                            }
                            // Errors also count down, so await returns after a failure too,
                            // instead of waiting for a count that will not come.
                            countDownLatch.countDown();
                        }

                        @Override
                        public void onDownloadFileSize(long size) {

                        }
                    });
                }
                try {
                    // Blocks the worker thread, not the caller, until all three downloads have
                    // reported.
                    countDownLatch.await();
                    // A single failed file skips the send for the whole run; getGpsStatus is
                    // called from this worker thread.
                    if (!downloadFailed[0] && BleSdkWrapper.isConnected()) {
                        UpdateAgpsUtil.this.getGpsStatus();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Asks the device SDK to merge the DAT files in the Airoha folder into EPO.DAT in 1024-byte
     * blocks. The result arrives through OtherProtocolCallBack, filtered to GPSMAKEFILE. The
     * listener unregisters itself on either result, and a success starts the EPO.DAT send.
     */
    private void makeAirohaGpsFile() {
        MakeGpsFileConfig makeGpsFileConfig = new MakeGpsFileConfig();
        makeGpsFileConfig.blockSize = 1024;
        makeGpsFileConfig.filePath = LogPath.AIROHA_AGPS_PATH;
        makeGpsFileConfig.outFileName = "EPO.DAT";
        LogUtil.dAndSave("开始合并AirohaGpsFile", LogPath.AGPS_PATH);
        if (GlobalParas.isDebug()) {
            ToastUtil.showToast("开始合并AirohaGpsFile(3合1)");
        }
        BLEManager.registerOtherProtocolCallBack(new OtherProtocolCallBack.ICallBack() {
            @Override
            public void onSuccess(OtherProtocolCallBack.SettingType settingType) {
                if (settingType == OtherProtocolCallBack.SettingType.GPSMAKEFILE) {
                    BLEManager.unregisterOtherProtocolCallBack(this);
                    LogUtil.dAndSave("makeAirohaGpsFile onSuccess", LogPath.AGPS_PATH);
                    startTransferAirohaAgpsFile();
                }
            }

            @Override
            public void onFailed(OtherProtocolCallBack.SettingType settingType) {
                if (settingType == OtherProtocolCallBack.SettingType.GPSMAKEFILE) {
                    if (GlobalParas.isDebug()) {
                        ToastUtil.showToast("合并AirohaGpsFile(3合1)失败");
                    }
                    // Example: the budget set to 1 becomes 0 in onFailed, so no automatic retry
                    // follows a failed merge.
                    agpsUpdateCount = 1;
                    airohaAGPSDatListener.onFailed("makeAirohaGpsFile failed");
                    BLEManager.unregisterOtherProtocolCallBack(this);
                    LogUtil.dAndSave("makeAirohaGpsFile onFailed", LogPath.AGPS_PATH);
                }
            }
        });
        // The callback is registered before this call so that a fast result is not missed.
        BLEManager.makGpsFile(makeGpsFileConfig);
    }

    /**
     * 校验 AGPS文件并下载
     */
    public void checkAGPSOffLineUpdate(Activity activity) {
        // Starts the daily offline UBlox download. mActivity is set before the gates, so a later
        // updateAgps can show its toast.
        if (isAGPSUpdating) {
            LogUtil.dAndSave("已在升级,不重复升级", LogPath.AGPS_PATH);
            if(GlobalParas.isDebug()){
                ToastUtil.showToast("已在升级，不重复升级");
            }
            return;
        }
        mActivity = activity;
        if (!isOverOneDay() || !NetworkUtil.checkNetworkConnect(activity) || !BleSdkWrapper.isBind() || LocalDataManager.getSupportFunctionInfo() == null
                || !LocalDataManager.getSupportFunctionInfo().ex_gps
                || !FunctionHelper.isSupportUBloxAGPS()) {
            // Even when the offline check is rejected, a requested online update still runs.
            if (needCheckOfflineAfterSuccess) {
                needCheckOfflineAfterSuccess = false;
                // 升级成功后 也需要 开始自动 查询升级 ubox格式文件
                checkAgpsOnLineUpdate(false);
            }
            return;
        }
        LogUtil.dAndSave("OffLine升级", LogPath.AGPS_PATH);
        if(GlobalParas.isDebug()){
            ToastUtil.showToast("OffLine升级");
        }
        iAgpsUpdateCallBack = null;
        hasAgpsUpdateView = false;
        isUpdateOnLine = false;
        File agpsDirPath = new File(Constants.AGPS_PATH);
        if (!agpsDirPath.exists()) {
            agpsDirPath.mkdirs();
        }
        String filePath = Constants.AGPS_PATH + "agps.ubx";
        File file = new File(filePath);
        // has_new_version is cleared together with the old file, so nothing is sent until the new
        // download completes and sets it again.
        if (file.exists()) {
            file.delete();
            has_new_version = false;
        }
        String downloadUrl = "http://offline-live1.services.u-blox.com/GetOfflineData.ashx?token=YOUR_UBLOX_TOKEN&gnss=gps,glo&period=1&resolution=1";
        HttpClient.getInstance().downFile(downloadUrl, filePath, getAGPSDownloadCallBack(null));
    }

    /**
     * Decides what to do once the GPS run state is known. An online download is sent only if the
     * GPS is idle, with no fallback. In automatic mode, an idle GPS leads to autoUpdateAgps
     * (refilling a used-up budget), and a busy one may chain the online update. In manual mode, a
     * screen-started run either shows a short busy notice or calls updateAgps.
     */
    private void goSendFile(boolean runState) {
        boolean isAutoUpdate = isAutoUpdate();
        LogUtil.dAndSave("回调到goSendFile状态方法, isUpdateOnLine = "+isUpdateOnLine+", isAutoUpdate = "+isAutoUpdate +
                ", hasAgpsUpdateView = "+hasAgpsUpdateView + ", needCheckOfflineAfterSuccess = " +needCheckOfflineAfterSuccess, LogPath.AGPS_PATH);
        if(isUpdateOnLine){
            LogUtil.dAndSave("runState = gps状态="+runState, LogPath.AGPS_PATH);
            if(runState){
                if(GlobalParas.isDebug()){
                    ToastUtil.showToast("gps空闲，开始更新online");
                }
                autoUpdateOnLineAgps();
            }
        }else {
            if (isAutoUpdate()) {
                LogUtil.dAndSave("自动的,runState=" + runState +",agpsUpdateCount = "+agpsUpdateCount+",needCheckOfflineAfterSuccess = "+needCheckOfflineAfterSuccess, LogPath.AGPS_PATH);
                if (runState && agpsUpdateCount != 0) {
                    if(GlobalParas.isDebug()){
                        ToastUtil.showToast("gps空闲，传输offLine");
                    }
                    autoUpdateAgps();
                }else if(runState && agpsUpdateCount == 0){
                    LogUtil.dAndSave("自动升级，失败"+agpsUpdateCount +"次后，用户手动点击开始，重置尝试次数", LogPath.AGPS_PATH);
                    agpsUpdateCount = 2;
                    autoUpdateAgps();
                }else if(needCheckOfflineAfterSuccess){
                    needCheckOfflineAfterSuccess = false;
                    if(GlobalParas.isDebug()){
                        ToastUtil.showToast("offline自动且失败升级的条件下，开始onLine的升级");
                    }
                    checkAgpsOnLineUpdate(false);
                }
            } else {
                //needCheckOfflineAfterSuccess这个条件的时候，如果手动也会更新online的数据
                if(needCheckOfflineAfterSuccess){
                    needCheckOfflineAfterSuccess = false;
                    if(GlobalParas.isDebug()){
                        ToastUtil.showToast("offline是手动的情况下开始onLine的升级");
                    }
                    LogUtil.dAndSave("offline是手动的情况下开始onLine的升级", LogPath.AGPS_PATH);
                    checkAgpsOnLineUpdate(false);
                }
                if (hasAgpsUpdateView) {
                    if (!runState) {
                        // The tip dialog is built once and reused. The isShowing check keeps a
                        // second query from stacking timers, and removeCallbacksAndMessages
                        // cancels any pending hide before the 2000 ms one is posted.
                        if (apgsTipDialog == null)
                            apgsTipDialog = DialogUtil.showAgpsTipsDialog(mActivity);
                        if (!apgsTipDialog.isShowing()) {
                            ((TextView) apgsTipDialog.findViewById(R.id.tv_progress)).setText(R.string.device_sport_agps_tips);
                            apgsTipDialog.show();
                            hidDialog.removeCallbacksAndMessages(null);
                            hidDialog.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    apgsTipDialog.dismiss();
                                }
                            }, 2000);
                        }
                    } else {
                        // An idle GPS in manual mode with a screen attached starts the transfer
                        // with the screen's callback.
                        updateAgps(iAgpsUpdateCallBack);
                    }
                }
            }
        }
    }
    /**
     * A separate Handler, so clearing all of its messages for the tip dialog cannot cancel the
     * agpsRunnable timeout on mHandler.
     */
    private Handler hidDialog = new Handler();

    /**
     * Shared by the bin, offline and online downloads. At 100% it stores a non-empty checkCode
     * (only checkAgpsBinUpdate passes one), sets has_new_version except for a UBlox online
     * download, and queries the GPS when connected. For example, an online download leaves
     * has_new_version as it was, and goSendFile still routes to the online send through
     * isUpdateOnLine.
     */
    private IHttpProgressCallback getAGPSDownloadCallBack(final String checkCode) {
        return new IHttpProgressCallback() {
            @Override
            public void onProgress(int progress) {
                if (progress == 100) {
                    if (!TextUtils.isEmpty(checkCode)) {
                        SPUtils.put("AGPS_CHECK_CODE", checkCode);
                    }
                    if (FunctionHelper.isSupportUBloxAGPS()) {
                        if (!isUpdateOnLine) {
                            has_new_version = true;
                        }
                    } else {
                        has_new_version = true;
                    }
                    if(GlobalParas.isDebug()){
                        if(FunctionHelper.isSupportUBloxAGPS()){
                            if(isUpdateOnLine){
                                ToastUtil.showToast("下载online成功");
                            }else {
                                ToastUtil.showToast("下载offLine成功");
                            }
                        }else {
                            ToastUtil.showToast("下载bin成功");
                        }
                    }
                    if (BleSdkWrapper.isConnected()){
                        getGpsStatus();
                    }
                }
            }

            @Override
            public void onDownloadFileSize(long size) {
                LogUtil.dAndSave("size=" + size, LogPath.AGPS_PATH);
            }

            @Override
            public void onError(HttpException e) {
                LogUtil.dAndSave("下载失败", LogPath.AGPS_PATH);
                // A failed download still lets a requested online update run.
                if(needCheckOfflineAfterSuccess){
                    needCheckOfflineAfterSuccess = false;
                    checkAgpsOnLineUpdate(false);
                }
            }
        };
    }

    /**
     * Set this before checkAGPSOffLineUpdate; the offline listeners and gates read and clear it to
     * chain the online update once the offline flow ends.
     */
    public void setNeedCheckOffLineAfterSuccess(boolean needCheckOffLineAfterSuccess) {
        this.needCheckOfflineAfterSuccess = needCheckOffLineAfterSuccess;
    }
}
