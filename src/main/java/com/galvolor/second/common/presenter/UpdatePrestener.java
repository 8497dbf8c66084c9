/*
 * Drives a firmware update of the bound Bluetooth device: it fetches update info from a server,
 * downloads the firmware file, has the device sync its health data first, and then starts a DFU
 * transfer through DFUManager. A call to update(Handler) arms a ten-minute timeout and then either
 * goes straight to realUpdate in DFU mode or starts the sync. protocalCallBack hears sync
 * completion and calls sendUpdateCmd, which checks Bluetooth, address and file before realUpdate
 * hands a DFUConfig to DFUManager. MyIListener then receives the DFU state, forwards it to
 * IUpdateListener, reports step names via updateOTANumber and deletes the file on success. Results
 * reach callers through the two listener interfaces and through integer messages on the Handler
 * set last, and the flags isSyn, isSynComplted, isDfuMode and isUpdating are shared by all these
 * callbacks.
 */
package com.galvolor.second.common.presenter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.google.myjson.Gson;
import com.google.myjson.reflect.TypeToken;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.dfu.DFUConfig;
import com.solmeza.multi.dfu.DFUManager;
import com.solmeza.multi.dfu.DFUState;
import com.solmeza.multi.dfu.DFUStateListenerHelper;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.beans.BaseBean;
import com.galvolor.second.common.beans.UpgradeBean;
import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.galvolor.second.common.utils.AppConstant;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.HttpUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.galvolor.second.ui.others.DeviceUpdateList;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.Date;

public class UpdatePrestener {
    private ProtocolUtils protocolUtils;
    private String filePath;
    private int deviceId;
    private String deviceAdd;
    /**
     * Registered with ProtocolUtils by the Context constructor and removed in closeResource.
     */
    private MyAppBleListener myAppBleListener = new MyAppBleListener();
    private Context mContext;
    /**
     * Receives the integer status messages; update, downLoadFile, reDownLoadFile and setHandler
     * each overwrite it, so messages go to the handler set last. realUpdate and the BLE listener
     * need it to be set.
     */
    private Handler updateHandler;
    private boolean isUpdateSuccess;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates this object, and that thread must have one. It only ever runs outTimeTask.
     */
    private Handler outTimeHandler = new Handler();
    /**
     * True from update or realUpdate until a DFU result, a cancel, a Bluetooth-off check or a
     * failed precondition clears it; outTimeTask acts only while it is true.
     */
    private boolean isUpdating = false;

    /**
     * Preference key set to true when a DFU starts on the bound device and set back to false on
     * success.
     */
    private static final String DFU_MODEL = "DFU_MODEL";
    private IUpdateListener iUpdateListener;
    /**
     * Set by sync progress 100 or by the sync-complete event; when it is already true, update
     * skips the sync.
     */
    private boolean isSyn = false;
    /**
     * Set by onPrepare once the DFU has begun; in this mode update skips the sync, and sync
     * completion no longer triggers the upgrade.
     */
    private boolean isDfuMode;
    /**
     * Lets sync completion call sendUpdateCmd at most once per sync; update clears it before each
     * new sync.
     */
    private boolean isSynComplted = false;
    private IGetDeviceUpdateInfoListener listener;
    /**
     * 10 * 1000 * 60 = 600000 milliseconds, which is ten minutes for postDelayed.
     */
    private static final int UPDATE_TIME_OUT = 10 * 1000 * 60;
    public String updateSuccessId;
    /**
     * Ensures recordStep3 is reported only for the first progress above zero after each onPrepare.
     */
    private boolean isFirstProgress;

    /**
     * When Bluetooth is off this does nothing beyond isBluetoothOpen clearing isUpdating.
     */
    public void sendUpdateCmd() {
        if (isBluetoothOpen()) {
            startDfuService();
        }
    }

    public interface IUpdateListener {
        void updateFaild();

        void updateSuccess();

        void updateProgressBar(int progress);

        void successAndNeedToPromptUser();

        void prepare();

        void synchroData(int progress);

        void retry(int attempt);
    }

    public interface IGetDeviceUpdateInfoListener {
        void getUpdateDeviceInfo(DeviceUpdateInfo deviceInfo);

        void getUpdateDeviceFaild();
    }

    /**
     * Loads the bound address and uses an empty string when none is stored, so deviceAdd is
     * non-null after construction. Nothing is registered here; only the Context constructor hooks
     * into Bluetooth events.
     */
    public UpdatePrestener() {
        this.protocolUtils = ProtocolUtils.getInstance();
        String mac = BleSharedPreferences.getInstance().getBindDeviceAddr();
        if (TextUtils.isEmpty(mac)) mac = "";
        setDeviceAdd(mac);
    }


    private BaseCallBack protocalCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int sys_type, int evt_type, int error, int value) {
            if (evt_type == ProtocolEvt.SYNC_EVT_HEALTH_PROGRESS.toIndex()) { // 同步中
                DebugLog.d("同步中,value:" + value);
                if (iUpdateListener != null) {
                    iUpdateListener.synchroData(value);
                }
                // Progress 100 marks the sync done for later update calls but does not start the
                // upgrade; only the completion event does that.
                if (value == 100) {
                    isSyn = true;
                }
            } else if (evt_type == ProtocolEvt.SYNC_EVT_HEALTH_SYNC_COMPLETE.toIndex()) { // 同步完成
                isSyn = true;
                // Completion may arrive more than once, and a completion that comes after DFU has
                // begun must not restart the upgrade.
                if (!isSynComplted && !isDfuMode) {
                    d("同步完成,发送升级命令");
                    sendUpdateCmd();
                    isSynComplted = true;
                }
            }
        }
    };


    /**
     * Undoes what the Context constructor and realUpdate registered and cancels any running DFU.
     * It needs the Context constructor, because the receiver is unregistered through mContext, and
     * Android throws if a receiver is unregistered twice.
     */
    public void closeResource() {
        protocolUtils.removeProtocalCallBack(protocalCallBack);
        protocolUtils.removeListener(myAppBleListener);
        mContext.unregisterReceiver(mBluetoothStatusReceiver);
        DFUStateListenerHelper.getHelper().removeListener(mIListener);
        DFUManager.getManager().cancel();
    }

    public MyIListener mIListener = new MyIListener();

    /**
     * Gets DFUManager state once realUpdate registers it; each terminal callback removes it again,
     * so the next realUpdate adds it fresh.
     */
    class MyIListener implements DFUState.IListener {
        @Override
        public void onPrepare() {
            if (iUpdateListener != null) {
                iUpdateListener.prepare();
            }
            setIsDfuMode(true);
            // Steps are reported by name with no callback: step2 on prepare, step3 on the first
            // real progress, step4 on success.
            AngleFitSdk.getInstance().updateOTANumber(ProtocolUtils.getInstance().getDeviceByDb(), "firmware/recordStep2", null);
            isFirstProgress = true;
        }

        @Override
        public void onProgress(int progress) {
            if (iUpdateListener != null) {
                iUpdateListener.updateProgressBar(progress);
            }
            if (isFirstProgress && progress > 0) {
                AngleFitSdk.getInstance().updateOTANumber(ProtocolUtils.getInstance().getDeviceByDb()
                        , "firmware/recordStep3", null);
                isFirstProgress = false;
            }
            LogUtil.writeBugLog("升级中:onProgress:" + progress, true);
        }

        @Override
        public void onSuccess() {
            DFUStateListenerHelper.getHelper().removeListener(this);
            // removeCallbacksAndMessages(null) drops every pending post on outTimeHandler,
            // including outTimeTask, so the timeout cannot report a failure after success.
            outTimeHandler.removeCallbacksAndMessages(null);
            isUpdating = false;
            SPUtils.put(DFU_MODEL, false);
            if (iUpdateListener != null) {
                iUpdateListener.updateSuccess();
            }
            //成功要删除升级文件
            File file = new File(filePath);
            // filePath must have been set through setFilePath, since new File(null) throws a
            // NullPointerException. Deleting the file means a later downLoadFile fetches it again
            // instead of reusing it.
            if (file.exists()) {
                file.delete();
            }
            outTimeHandler.removeCallbacks(outTimeTask);
            AngleFitSdk.getInstance().updateOTANumber(ProtocolUtils.getInstance().getDeviceByDb()
                    , "firmware/recordStep4", null);
            DFUStateListenerHelper.getHelper().removeListener(mIListener);
        }

        @Override
        public void onSuccessAndNeedToPromptUser() {
            // Same cleanup as onSuccess, except that the listener is told to prompt the user
            // rather than given plain success.
            isUpdating = false;
            outTimeHandler.removeCallbacksAndMessages(null);
            SPUtils.put(DFU_MODEL, false);
            DFUStateListenerHelper.getHelper().removeListener(this);
            if (iUpdateListener != null) {
                iUpdateListener.successAndNeedToPromptUser();
            }
            AngleFitSdk.getInstance().updateOTANumber(ProtocolUtils.getInstance().getDeviceByDb()
                    , "firmware/recordStep4", null);
            //成功要删除升级文件
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            outTimeHandler.removeCallbacks(outTimeTask);
            DFUStateListenerHelper.getHelper().removeListener(mIListener);
        }

        @Override
        public void onFailed(DFUState.FailReason failReason) {
            isUpdating = false;
            outTimeHandler.removeCallbacksAndMessages(null);
            DFUStateListenerHelper.getHelper().removeListener(this);
            if (iUpdateListener != null) {
                iUpdateListener.updateFaild();
            }
            // With Bluetooth off the file is kept, so downLoadFile finds it on disk and a retry
            // needs no new download; any other failure deletes it.
            if (BleScanTool.getInstance().isBluetoothOpen()) { // 排除蓝牙断开的情况
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
            DFUStateListenerHelper.getHelper().removeListener(mIListener);
        }

        @Override
        public void onCanceled() {
            // iUpdateListener is not notified here. The posted timeout stays pending but does
            // nothing, because isUpdating is now false.
            isUpdating = false;
            DFUStateListenerHelper.getHelper().removeListener(mIListener);
        }

        @Override
        public void onRetry(int attempt) {
            if (iUpdateListener != null) {
                iUpdateListener.retry(attempt);
            }
        }
    }

    ;


    /**
     * The receiver registered here is only removed in closeResource, so the Context must stay
     * valid until that call.
     */
    public UpdatePrestener(Context mContext) {
        this();
        this.mContext = mContext;
        protocolUtils.setBleListener(myAppBleListener);
        protocolUtils.setProtocalCallBack(protocalCallBack);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.registerReceiver(mBluetoothStatusReceiver, filter);
    }


    /**
     * The timeout is re-armed on every call, so only the latest ten minutes count. For example,
     * with isDfuMode and isSyn both false the device syncs first and protocalCallBack starts the
     * upgrade; with isSyn true the call goes straight to sendUpdateCmd.
     */
    public void update(Handler handler) {
        updateHandler = handler;
        isUpdating = true;
        outTimeHandler.removeCallbacks(outTimeTask);
        outTimeHandler.postDelayed(outTimeTask, UPDATE_TIME_OUT);
        // DFU mode bypasses the update-success, Context, address and file checks in
        // startDfuService.
        if (isDfuMode) {
            realUpdate();
        } else {
            if (isSyn == false) {
                isSynComplted = false;
                sendSynCmd();
            } else {
                sendUpdateCmd();
            }
        }

    }

    private void sendSynCmd() {
        if (isBluetoothOpen()) {
            // When the device is disconnected this only connects. Nothing in this class sends the
            // sync after the connection; onBLEConnected just posts 10010 to updateHandler.
            if (BleManager.getInstance().isDeviceConnected()) {
                d("发送同步数据命令");
                protocolUtils.StartSyncHealthData();
                LogUtil.writeBugLog("升级前开始同步数据", true);
            } else {
                protocolUtils.connect(getDeviceAdd());
            }
        }

    }

    public void setIGetDeviceUpdateInfoListener(IGetDeviceUpdateInfoListener listener) {
        this.listener = listener;
    }

    public void setIUpdateListener(IUpdateListener listener) {
        this.iUpdateListener = listener;
    }

    //获取产品最新的版本信息
    public void getDeviceUpdateInfo(boolean isShowTips) {
        // Listener callbacks from GetUpdateInfoTask arrive on its worker thread, while the
        // no-network failure is reported on the calling thread.
        d("BleSharedPreferences.getDeviceAdd():" + BleSharedPreferences.getInstance().getBindDeviceAddr());
        d("getDeviceAdd:" + getDeviceAdd());
        if (NetWorkUtil.isNetWorkConnected() && !TextUtils.isEmpty(getDeviceAdd())) {
            new Thread(new GetUpdateInfoTask()).start();
        } else {
            if (isShowTips) {
                DialogUtil.showToast(MyApplication.getInstance(), R.string.httpConnError);
            }
            if (listener != null) {
                listener.getUpdateDeviceFaild();
            }
        }
    }

    /**
     * Uses the deviceId field, which must be set through setDeviceId beforehand; the answer goes
     * to getUpgradeBean.
     */
    public void getDeviceUpdateInfoByDeviceId() {
        AngleFitSdk.getInstance().getLatestByFirmwareId(deviceId, getUpgradeBean);
    }

    /**
     * Result handler shared by getDeviceUpdateInfoByDeviceId and checkUpdateInfo.
     */
    AngleFitCallback<UpgradeBean> getUpgradeBean = new AngleFitCallback<UpgradeBean>() {

        @Override
        public void success(UpgradeBean result) {
            // A null result returns without calling either listener method.
            if (result == null) {
                return;
            }
            if (!TextUtils.isEmpty(result.url)) {
                DeviceUpdateInfo updateInfo = new DeviceUpdateInfo();
                updateInfo.setVersion(NumUtil.isEmptyInt(result.version));
                // The id comes from the deviceId field even when checkUpdateInfo made the request,
                // which sent the id read from the database.
                updateInfo.setId(deviceId);
                updateInfo.setUrl(result.url);
                updateInfo.setInfo_ch(result.descriptionChinese);
                updateInfo.setInfo_en(result.descriptionEnglish);
                updateInfo.setForceUpdate(result.forceUpdate);
                updateInfo.setSpecialUpgrade(result.specialUpgrade);
                SPUtils.put("UPDATE_SUCCESS_ID_KEY", result.id);
                if (listener != null) {
                    listener.getUpdateDeviceInfo(updateInfo);
                }
            } else {
                if (listener != null) {
                    listener.getUpdateDeviceFaild();
                }
            }
        }

        @Override
        public void error(AGException e) {
            if (listener != null) {
                listener.getUpdateDeviceFaild();
            }
        }
    };

    /**
     * Every failure path ends in getUpdateDeviceFaild, including a null response, an empty list,
     * no match, and decode or parse exceptions.
     */
    private class GetUpdateInfoTask implements Runnable {
        @Override
        public void run() {
            String jsonString = HttpUtil.get(HttpUtil.PATH, null);
            if (jsonString == null) {
                if (listener != null) {
                    listener.getUpdateDeviceFaild();
                }
                return;
            }
            try {
                // The body is URL-decoded as UTF-8 before Gson parses it into a DeviceUpdateList.
                String strUTF8 = URLDecoder.decode(jsonString, "UTF-8");
                DebugLog.d("strUTF8:" + strUTF8);
                Type listType = new TypeToken<DeviceUpdateList>() {
                }.getType();
                DeviceUpdateList list = new Gson().fromJson(strUTF8, listType);
                if (list == null || list.firmwareInfo == null || list.firmwareInfo.isEmpty()) {
                    if (listener != null) {
                        listener.getUpdateDeviceFaild();
                    }
                    return;
                }
                if (!list.firmwareInfo.isEmpty()) {
                    int deviceId = getDeviceId();
                    d("deviceId:" + deviceId);
                    // Picks this device's entry by the deviceId field; when there is no match,
                    // that counts as failure.
                    DeviceUpdateInfo updateInfo = list.getMyDevice(deviceId);
                    if (updateInfo != null && listener != null) {
                        listener.getUpdateDeviceInfo(updateInfo);
                    } else {
                        if (listener != null) {
                            listener.getUpdateDeviceFaild();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.getUpdateDeviceFaild();
                }
            }
        }
    }

    //下载升级文件
    public void downLoadFile(final DeviceUpdateInfo updateInfo, final String filePath, final Handler handler, boolean isReDownload) {
        // An existing file at filePath is reused, and message what 1 with obj 100 is sent at once.
        // Otherwise, with a network, the download runs on a worker thread: directly for
        // isReDownload or DFU mode, and outside DFU mode only after the recordStep1 report answers
        // code 1.
        updateHandler = handler;
        final File dir = new File(AppConstant.FILE_PATH);
        final File file = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (file.exists()) {
            handler.sendMessage(handler.obtainMessage(1, 100));// 从本地拿下载的文件
        } else {
            if (NetWorkUtil.isNetWorkConnected()) {
                if (isReDownload) {
                    reDownLoadFile(updateInfo, filePath, handler);
                } else {
                    // In DFU mode the step is reported as recordStep1WithoutLimit and its answer
                    // is ignored, so the download always proceeds.
                    if (isDfuMode) {
                        new Thread() {
                            public void run() {
                                if (!TextUtils.isEmpty(updateInfo.url)) {
                                    AngleFitSdk.getInstance().updateOTANumber(protocolUtils.getDeviceByDb(), "firmware/recordStep1WithoutLimit", null);
                                }
                                HttpUtil.downLoad(handler, filePath, updateInfo.url);
                            }
                        }.start();
                    } else {
                        AngleFitSdk.getInstance().updateOTANumber(protocolUtils.getDeviceByDb(), "firmware/recordStep1", new AngleFitCallback<BaseBean>() {
                            @Override
                            public void success(BaseBean result) {
                                // Here the reply gates the download: code 1 starts it, 80010 is
                                // passed on as message what 80010, and any other code or an error
                                // sends 3.
                                if (1 == result.getCode()) {
                                    new Thread() {
                                        public void run() {
                                            HttpUtil.downLoad(handler, filePath, updateInfo.url);
                                        }
                                    }.start();
                                } else if (80010 == result.getCode()) {
                                    handler.sendEmptyMessage(80010);
                                } else {
                                    handler.sendEmptyMessage(3);
                                }
                            }

                            @Override
                            public void error(AGException e) {
                                handler.sendEmptyMessage(3);
                            }
                        });
                    }
                }
            } else {
                // Without a network this sends 3, whereas reDownLoadFile sends 2 for the same
                // case.
                handler.sendEmptyMessage(3);
            }
        }
    }

    /**
     * Performs the same directory and existence checks as downLoadFile, but downloads without any
     * step report.
     */
    public void reDownLoadFile(final DeviceUpdateInfo updateInfo, final String filePath, final Handler handler) {
        updateHandler = handler;
        final File dir = new File(AppConstant.FILE_PATH);
        final File file = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (file.exists()) {
            handler.sendMessage(handler.obtainMessage(1, 100));// 从本地拿下载的文件
        } else {
            if (NetWorkUtil.isNetWorkConnected()) {
                new Thread() {
                    public void run() {
                        HttpUtil.downLoad(handler, filePath, updateInfo.url);
                    }
                }.start();
            } else {
                handler.sendEmptyMessage(2);
            }
        }
    }

    private void startDfuService() {
        // Returns without starting when an update already succeeded or no Context was given;
        // isUpdating and the pending timeout are left as they are.
        if (isUpdateSuccess() || mContext == null) {
        } else {
            String addr = deviceAdd;
            if (TextUtils.isEmpty(addr)) {
                DebugLog.d("设备都没有，不升级");
                if (listener != null) {
                    listener.getUpdateDeviceFaild();
                }
                isUpdating = false;
                return;
            } else if (TextUtils.isEmpty(filePath)) {
                DebugLog.d("升级文件没有，不升级");
                if (listener != null) {
                    listener.getUpdateDeviceFaild();
                }
                isUpdating = false;
                return;
            } else {
                realUpdate();

            }
        }
    }

    /**
     * Builds the DFUConfig and starts the transfer. updateHandler must already be set, because
     * Bluetooth being off is reported through it as message 100.
     */
    private void realUpdate() {
        String myDeviceAdd = BleSharedPreferences.getInstance().getBindDeviceAddr();
        // DFU_MODEL is set only when the target is the bound device.
        if (!TextUtils.isEmpty(myDeviceAdd) && myDeviceAdd.equals(deviceAdd)) {
            SPUtils.put(DFU_MODEL, true);
        }
        DebugLog.d("开始升级 deviceAdd:" + deviceAdd + ",filePath:" + getFilePath() + ",");
        isUpdating = true;
        outTimeHandler.removeCallbacks(outTimeTask);
        outTimeHandler.postDelayed(outTimeTask, UPDATE_TIME_OUT);
        com.solmeza.multi.dfu.DFUConfig config = new DFUConfig();
        BasicInfos basicInfos = ProtocolUtils.getInstance().getDeviceByDb();
        int deviceId;
        // The id stored in the database takes precedence; the deviceId field is used only when no
        // record exists.
        if (basicInfos != null) {
            deviceId = basicInfos.deivceId;
        } else {
            deviceId = this.deviceId;
        }
        // The MAC given to DFU is the bound address when one exists, and otherwise deviceAdd.
        if (TextUtils.isEmpty(myDeviceAdd)) {
            myDeviceAdd = deviceAdd;
        }
        config.setDeviceId(String.valueOf(deviceId));
        config.setMacAddress(myDeviceAdd);
        config.setFilePath(filePath);
        // The listener is added before the Bluetooth check, so with Bluetooth off it stays
        // registered until a later terminal DFU callback or closeResource removes it.
        DFUStateListenerHelper.getHelper().addListener(mIListener);
        if (!BleScanTool.getInstance().isBluetoothOpen()) {
            isUpdating = false;
            updateHandler.sendEmptyMessage(100);
        } else {
            DFUManager.getManager().start(config);
        }
    }

    /**
     * Runs only if no success or failure callback cleared outTimeHandler within ten minutes and
     * isUpdating is still true. It then cancels the DFU and reports failure through
     * iUpdateListener, which must be set.
     */
    Runnable outTimeTask = new Runnable() {
        @Override
        public void run() {
            if (isUpdating) {
                DFUManager.getManager().cancel();
                DialogUtil.showToast(R.string.update_outTime);
                iUpdateListener.updateFaild();
            }
        }
    };

    private class MyAppBleListener extends BaseAppBleListener {

        @Override
        public void onBLEDisConnected(String device) {
            d("设备断开连接.........");
            // A plain disconnect during an update is ignored; only a disconnect with Bluetooth
            // switched off ends the update and posts message 100.
            if (!BleScanTool.getInstance().isBluetoothOpen()) {
                updateHandler.sendEmptyMessage(100);
                isUpdating = false;
            }
        }

        @Override
        public void onBLEConnected(BluetoothGatt gatt) {
            super.onBLEConnected(gatt);
            DebugLog.d("蓝牙重新连接........");
            // Posts 10010 on every connection, not only on reconnects that happen during an
            // update.
            updateHandler.sendEmptyMessage(10010);
        }
    }

    /**
     * A closed adapter also clears isUpdating, which is how sendUpdateCmd and sendSynCmd give up
     * on an update.
     */
    private boolean isBluetoothOpen() {
        boolean isOpen = BleScanTool.getInstance().isBluetoothOpen();
        if (!isOpen) {
            isUpdating = false;
        }
        return isOpen;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private BroadcastReceiver mBluetoothStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            DebugLog.d(action);
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // The default given to getIntExtra equals the tested value, so an intent without
                // the state extra is logged the same way. The receiver only logs and changes no
                // state.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 10);
                if (state == 10) {
                    DebugLog.d("蓝牙已断开");
                }
            }
        }
    };

    public Handler getHandler() {
        return updateHandler;
    }

    public void setHandler(Handler handler) {
        this.updateHandler = handler;
    }


    public boolean isUpdateSuccess() {
        return isUpdateSuccess;
    }

    public void setIsUpdateSuccess(boolean isUpdateSuccess) {
        this.isUpdateSuccess = isUpdateSuccess;
    }

    private void d(String msg) {
        DebugLog.d(msg);
    }

    public boolean isSyn() {
        return isSyn;
    }

    public void setIsSyn(boolean isSyn) {
        this.isSyn = isSyn;
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    public void setIsUpdating(boolean isUpdating) {
        this.isUpdating = isUpdating;
    }

    public boolean isDfuMode() {
        return isDfuMode;
    }

    public void setIsDfuMode(boolean isDfuMode) {
        this.isDfuMode = isDfuMode;
    }

    public String getDeviceAdd() {
        return deviceAdd;
    }

    public void setDeviceAdd(String deviceAdd) {
        this.deviceAdd = deviceAdd;
    }


    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void checkUpdateInfo(boolean isShowTips) {
        // When MyApplication.isCustomization is true, the whole check is skipped and no listener
        // is called.
        if (!MyApplication.isCustomization) {
            if (!NetWorkUtil.isNetWorkConnected()) {
                if (isShowTips) {
                    DialogUtil.showToast(MyApplication.getInstance(), R.string.httpConnError);
                }
                if (listener != null) {
                    listener.getUpdateDeviceFaild();
                }
            } else {
                Userinfos userinfos = ProtocolUtils.getInstance().getUserinfos();
                // Missing user or device records are replaced by new empty objects, so the request
                // is still sent using their default values.
                if (userinfos == null) userinfos = new Userinfos();
                BasicInfos basicInfos = ProtocolUtils.getInstance().getDeviceByDb();
                if (basicInfos == null) basicInfos = new BasicInfos();
                int deviceId = basicInfos.getDeivceId();
                // Date.getYear counts from 1900, so adding 1900 gives the current calendar year
                // minus the stored year. The gender is sent plus one, so 0 becomes 1.
                AngleFitSdk.getInstance().getDeviceUpdateInfo(
                        new Date().getYear() - userinfos.getYear() + 1900,
                        deviceId,
                        userinfos.getGender() + 1,
                        basicInfos.getMacAddress(),
                        MyApplication.getInstance().getPhoneModel(),
                        1,
                        basicInfos.firmwareVersion,
                        getUpgradeBean
                );
            }
        }
    }
}
