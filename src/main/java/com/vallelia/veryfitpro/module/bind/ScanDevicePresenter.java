/*
 * Runs the scan, connect and bind flow for the device-scan screen. A scan runs on a background
 * thread; each device found is added to a static list and passed to the view. connect opens a
 * link, then reads the device's basic info after a short delay. That info either sends the view to
 * one of two dialogs or goes on to read the function tables and bind. The flags isConning,
 * isBinding and isConnectAndBind are shared by all the callbacks. The callBack override resets
 * these flags and cancels the pending timers whenever a connect or bind result is reported, and
 * detachView cancels all timers and unregisters the listeners.
 */
package com.vallelia.veryfitpro.module.bind;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.id.app.comm.lib.device.scan.ScanDeviceTask;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.FastJsonUtils;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.StringUtil;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.connect.ConnectFailedReason;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.callback.BindCallBack;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.SPO2Param;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.base.BaseGetDeviceInfoCallBack;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.SolmeZaCustomBean;
import com.vallelia.veryfitpro.common.ble.BaseConnCallBack;
import com.vallelia.veryfitpro.common.ble.BindCallBackWrapper;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceConfigHelper;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.ble.GetDeviceInfoCallBackWrapper;
import com.vallelia.veryfitpro.common.ble.IScanDeviceListenerWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.UploadDeviceLogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanDevicePresenter extends BasePresenter<IDeviceScanView> {
    /**
     * Watchdog delay for connect, in milliseconds (60000 ms, one minute).
     */
    private static final int TIME_OUT_CONNECT = 60 * 1000;

    /**
     * Static, so it is shared by every presenter instance and keeps growing across scans; only
     * onFindOne adds to it. connectAndBind looks up devices here by address.
     */
    static private List<BLEDevice> bleDevices = new ArrayList<>();

    /**
     * Time limit for the manual bind path only, in milliseconds. The auto-auth path uses the
     * bindAuto countdown instead.
     */
    int bindTimeOut = 60 * 1000;
    /**
     * Read once by handleMessage when a type 300 message arrives, then cleared.
     */
    private boolean isBleOnNeedScan;
    /**
     * Set true by connect when it drops an existing link itself, so onConnectBreak reconnects
     * instead of reporting a failure.
     */
    private boolean isDisconnectByUser;
    /**
     * isBinding makes bindDevice ignore repeat calls, and isConning makes connect ignore repeat
     * calls. callBack clears each one when its result is reported.
     */
    private boolean isBinding = false, isConning = false;
    /**
     * The last device passed to connect. The reconnect in onConnectBreak and the bind success
     * handler both read it.
     */
    BLEDevice connectDevice;
    /**
     * Stays null until getSolmeZaAppWatchData fills it.
     */
    private List<SolmeZaCustomBean> bluetoothList;
    /**
     * Seconds left in the auto-auth countdown; bindAuto starts it at 100.
     */
    private int bindAuthTime;
    private static final String METHOD_BIND_COMPLETE = "bindComplete";
    private static final String METHOD_BIND_AUTH = "bindNeedAuth";
    private static final String METHOD_CONNECT_COMPLETE = "connectComplete";
    /**
     * The device checked in onGetBasicInfo. If it is null, both ID checks return false.
     */
    private BLEDevice nowClickBleDevice;

    BaseConnCallBack connCallBack = new BaseConnCallBack() {
        @Override
        public void onConnectBreak(String mac) {
            super.onConnectBreak(mac);
            LogUtil.d("isDisconnectByUser " + isDisconnectByUser + ",isConning:" + isConning);
            // If the link drops while connecting and the drop was not expected, isConnectAndBind
            // is cleared so no bind follows the failure. If the drop came from connect's own
            // disconnect, isConning must be reset first, or connect would return at once without
            // reconnecting.
            if (isConning) { //正在連接時被斷開
                if (!isDisconnectByUser) {
                    isConnectAndBind = false;
                    callBack(METHOD_CONNECT_COMPLETE, false);
                } else {
                    isConning = false;
                    connect(connectDevice);
                }
            } else {//連接後被斷開,需要通知頁面刷新連接狀態
                // The link dropped after a connection was made, so the view's state is set to
                // disconnected.
                callBack(METHOD_CONNECT_COMPLETE, false);
            }
        }

        @Override
        public void onConnectFailed(ConnectFailedReason reason, String mac) {
            super.onConnectFailed(reason, mac);
            callBack(METHOD_CONNECT_COMPLETE, false);
            // A bind was waiting on this connection, so it fails too. The BIND_COMPLETE handling
            // in callBack also clears isConnectAndBind.
            if (isConnectAndBind) {
                callBack(METHOD_BIND_COMPLETE, false);
            }
        }

        @Override
        public void onConnectSuccess(String mac) {
            super.onConnectSuccess(mac);
            LogUtil.d("ScanDevicePresenter  onConnectSuccess test wjy");
            // The info callback is registered before getBasicInfo is sent, so the reply is not
            // missed. Both steps run 1500 ms after the connection succeeds.
            ThreadUtil.delayTask(new Runnable() {
                @Override
                public void run() {
                    BleSdkWrapper.registerGetDeviceInfoCallBack(mBasicInfoCallBack);
                    BleSdkWrapper.getBasicInfo();
                }
            }, 1500);
        }
    };

    private GetDeviceInfoCallBackWrapper mBasicInfoCallBack = new GetDeviceInfoCallBackWrapper() {
        @Override
        public void onGetBasicInfo(BasicInfo basicInfo) {
            // The BiggerFive id check runs before the basic info result is looked at, so it wins
            // even when dev_type would mark the device as SolmeZa.
            if (isBiggerFiveWatch(nowClickBleDevice)) {
                LogUtil.dAndSave("判断是否BiggerFive手环", LogPath.BUG_PATH);
                if (getView() != null) {
                    getView().showBiggerFiveWatchDialog();
                }
            } else {
                // No info or a dev_type of 0 means the list check decides. A nonzero dev_type goes
                // straight to the SolmeZa report. Only the getFunction branch goes on to report
                // the connect result and bind.
                if (basicInfo == null || basicInfo.dev_type == 0) {
                    boolean isJumpSolmeZaAppWatch = isSolmeZaWatch(nowClickBleDevice);
                    if (isJumpSolmeZaAppWatch) {
                        LogUtil.dAndSave("通过黑名单判断是否VeryFit手环", LogPath.BUG_PATH);
                        if (getView() != null) {
                            getView().syncSolmeZaWatchReport(nowClickBleDevice);
                        }
                    } else {
                        getFunction();
                    }
                } else {
                    LogUtil.dAndSave("通过协议判断出是VeryFit手环", Constants.BUG_PATH);
                    if (getView() != null) {
                        getView().syncSolmeZaWatchReport(nowClickBleDevice);
                    }
                }
            }
            // Unregistered after each reply, so each connect handles one basic-info result.
            BleSdkWrapper.unregisterGetDeviceInfoCallBack(mBasicInfoCallBack);
        }
    };

    @Override
    public void attachView(IDeviceScanView view) {
        super.attachView(view);
        // Paired with the unregister call in detachView.
        EventBusHelper.register(this);
    }

    public void setBleOnNeedScan(boolean needScanBLE) {
        isBleOnNeedScan = needScanBLE;
    }

    public void setNowClickBleDevice(BLEDevice nowClickBleDevice) {
        this.nowClickBleDevice = nowClickBleDevice;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(BaseMessage msg) {
        LogUtil.d(msg.toString() + ",isBleOnNeedScan:" + isBleOnNeedScan);
        // A type 300 message starts at most one scan. The flag is cleared either way, so later
        // messages do not start another scan.
        if (msg.getType() == 300) {
            if (isBleOnNeedScan) {
                startScanBle();
            }
            isBleOnNeedScan = false;
        }
    }

    public boolean isConning() {
        return isConning;
    }

    /**
     * Reads the function tables. On success it reports a connect success, refreshes the
     * supported-function info, and binds if connectAndBind asked for it. On error it reports a
     * connect failure and, if a bind was requested, a bind failure.
     */
    private void getFunction() {
        BleSdkWrapper.getFunctionTablesNew(new BaseGetDeviceInfoCallBack(new IDeviceSetView() {
            @Override
            public void success(Object obj) {
                LogUtil.dAndSave("getFunctionTables success", Constants.BLE_INFO_PATH);
                callBack(METHOD_CONNECT_COMPLETE, true);
                FunctionHelper.refreshSupportFunctionInfo();
                if (isConnectAndBind) {
                    bindDevice();
                }
            }

            @Override
            public void error(Exception e) {
                LogUtil.dAndSave("getFunctionTables error", Constants.BLE_INFO_PATH);
                callBack(METHOD_CONNECT_COMPLETE, false);
                if (isConnectAndBind) {
                    callBack(METHOD_BIND_COMPLETE, false);
                }
            }
        }));
    }

    @Override
    public void detachView() {
        super.detachView();
        BleSdkWrapper.unregisterConnectCallBack(connCallBack);
        // Clearing all three handlers stops any pending timeout or countdown from calling callBack
        // after the view is gone.
        bindTimeOutHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        conTimeOutHandler.removeCallbacksAndMessages(null);
        isConning = false;
        isBinding = false;
        EventBusHelper.unregister(this);
        stopScanDevice();
    }

    /**
     * Starts with a device that has only the address set, then uses a scanned entry if one matches
     * the address, ignoring case. If several match, the last match wins. isConnectAndBind is set
     * before connect so that a successful function-table read goes on to bindDevice.
     */
    public void connectAndBind(String address) {
        BLEDevice device = new BLEDevice();
        device.mDeviceAddress = address;
        for (BLEDevice bleDevice : bleDevices) {
            if (bleDevice.mDeviceAddress.equalsIgnoreCase(address)) {
                device = bleDevice;
            }
        }
        isConnectAndBind = true;
        connect(device);
    }

    /**
     * Returns without doing anything while a connect is already in progress or when device is
     * null. isDisconnectByUser is set before disConnect, so the break that follows is treated as
     * expected and leads to a reconnect.
     */
    public void connect(final BLEDevice device) {
        LogUtil.d("isConning " + isConning);
        if (isConning) {
            return;
        }
        if (device == null) {
            return;
        }
        connectDevice = device;
        stopScanDevice();
        BleSdkWrapper.registerConnectCallBack(connCallBack);
        isConning = true;
        LogUtil.d("BleSdkWrapper.isConnected():" + BLEManager.isConnected());
        isDisconnectByUser = false;
        if (BLEManager.isConnected()) {
            isDisconnectByUser = true;
            BleSdkWrapper.disConnect();
        }
        BleSdkWrapper.connect(device);
        if (isAttachView()) {
            getView().connecting(device);
        }

        // If isConning is still set after 60 s, the connect is reported as failed. A
        // CONNECT_COMPLETE result cancels this watchdog through callBack.
        conTimeOutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isConning) {//超时就把连接中的标志位置成false
                    LogUtil.d("连接超时了.....");
                    isConnectAndBind = false;
                    callBack(METHOD_CONNECT_COMPLETE, false);
                }
            }
        }, TIME_OUT_CONNECT);
    }

    @Override
    public Object callBack(String method, Object... objects) {
        // Updates local state for each result before forwarding it to super. BIND_COMPLETE clears
        // both bind flags and stops the countdown. bindTimeOutHandler is not cleared here, but its
        // runnable checks isBinding, so it does nothing once the bind has ended. CONNECT_COMPLETE
        // clears isConning and the connect watchdog. BIND_AUTH shows the code dialog if the view
        // still exists; otherwise it becomes a bind failure.
        if (method.equals(METHOD_BIND_COMPLETE)) {
            isBinding = false;
            isConnectAndBind = false;
            mHandler.removeCallbacksAndMessages(null);
        } else if (method.equals(METHOD_CONNECT_COMPLETE)) {
            isConning = false;
            conTimeOutHandler.removeCallbacksAndMessages(null);
        } else if (method.equals(METHOD_BIND_AUTH)) {
            if (mWeak.get() != null) {
                mWeak.get().showBindCodeDialog();
                mHandler.removeCallbacksAndMessages(null);
            } else {
                callBack(METHOD_BIND_COMPLETE, false);
            }
        }
        return super.callBack(method, objects);
    }

    /**
     * Registers bindCodeCallBack before sending the code, so a second request for a code is caught
     * and ends the bind.
     */
    public void sendBindAndAuthCode(int code[]) {
        BLEManager.registerBindCallBack(bindCodeCallBack);
        BLEManager.setBindAuth(code);
    }

    /**
     * If the device asks for a code again after one was sent, this counts as a bind failure.
     */
    public class MyBindCallBack extends BindCallBackWrapper {
        @Override
        public void onNeedAuth(int code) {
            callBack(METHOD_BIND_COMPLETE, false);
        }
    }

    MyBindCallBack bindCodeCallBack = new MyBindCallBack();

    BindCallBackWrapper bindCallBackWrapper = new BindCallBackWrapper() {
        @Override
        public void onSuccess() {
            super.onSuccess();
            // Any saved temperature unit is kept. Without one, the default is 1 in China and 2
            // elsewhere, and the value is written back so the key always exists after a bind.
            SPUtils.put("FIRST_SYNC", true);
            int unitTemp;
            if (AppUtil.isInChina()) {
                unitTemp = (int) SPUtils.get("TEMPERATURE_UNIT", 1);
            } else {
                unitTemp = (int) SPUtils.get("TEMPERATURE_UNIT", 2);
            }
            SPUtils.put("TEMPERATURE_UNIT", unitTemp);
            DeviceSynchPresenter.getInstance().setSynchSuccess(0);
            CacheHelper.getInstance().clearCache();
            // The bound device's ID comes from connectDevice, so connect must have run first.
            SPUtils.put("DEVICE_ID", connectDevice.mDeviceId);
            UploadDeviceLogUtil uploadDeviceLogUtil = new UploadDeviceLogUtil();//上传蓝牙日志
            SPUtils.put("FIRST_BIND", true);
            SPUtils.put("DFU_MODEL", false);
            SPUtils.put("hava_bind_before", true);
            uploadDeviceLogUtil.upload();
            // The bind is reported as done before the function info is refreshed and the default
            // configuration is applied.
            callBack(METHOD_BIND_COMPLETE, true);
            FunctionHelper.refreshSupportFunctionInfo();
            initDefaultData();
        }

        @Override
        public void onFailed(BindCallBack.BindFailedError error) {
            super.onFailed(error);
            callBack(METHOD_BIND_COMPLETE, false);
        }

        @Override
        public void onCancel() {
            super.onCancel();
            callBack(METHOD_BIND_COMPLETE, false);
        }

        @Override
        public void onReject() {
            super.onReject();
            callBack(METHOD_BIND_COMPLETE, false);
        }

        @Override
        public void onNeedAuth(int code) {
            super.onNeedAuth(code);
            // Stops the auto-auth countdown before asking the view for a code.
            mHandler.removeCallbacksAndMessages(null);
            callBack(METHOD_BIND_AUTH, false);
        }
    };

    private void initDefaultData() {
        DeviceConfigHelper.initDefaultConfig();
        initBloodOxygenConfig();
    }

    private void initBloodOxygenConfig() {
        // If no support info is loaded, no SpO2 default is set.
        if (LocalDataManager.getSupportFunctionInfo() == null) {
            return;
        }
        if (FunctionHelper.isSupportSPOParamSet()) {
            // The default window runs from 23:00 to 07:00, across midnight, with onOff set to
            // 0xAA.
            SPO2Param spo2Param = new SPO2Param();
            spo2Param.startHour = 23;
            spo2Param.startMinute = 0;
            spo2Param.endHour = 7;
            spo2Param.endMinute = 0;
            spo2Param.onOff = 0xAA;
            BLEManager.setSPO2ParamPending(spo2Param);
        }
    }

    /**
     * Uses the auto-auth path when any of these holds: the function table sets BindAuth, the
     * device ID is 17 with firmware 44, or the device ID is 818. For example, device 17 on
     * firmware 43 without BindAuth uses the manual bind with a bindTimeOut limit. The auto path
     * has no bindTimeOut; its limit comes from the bindAuto countdown.
     */
    public void bindDevice() {
        if (isBinding) {
            return;
        }
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        boolean bindAuth;
        boolean needBindAuth = BleSdkWrapper.getSupportFunctionInfo().BindAuth
                || (basicInfo != null
                && (basicInfo.deivceId == 17 && basicInfo.firmwareVersion == 44)
                || (basicInfo != null && 818 == basicInfo.deivceId));//用来校验是处理自动授权码模式还是手动授权码模式

        bindAuth = needBindAuth;

        isBinding = true;
        BleSdkWrapper.registerBindCallBack(bindCallBackWrapper);
        // Cancels any timeout left over from an earlier bind attempt.
        bindTimeOutHandler.removeCallbacksAndMessages(null);
        if (bindAuth) {
            BLEManager.bindWithNoRetry();
            bindAuto();
        } else {
            BleSdkWrapper.bind();
            bindTimeOutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isBinding) { //绑定超时闭环流程
                        callBack(METHOD_BIND_COMPLETE, false);
                    }
                }
            }, bindTimeOut);
        }
    }

    /**
     * Runs the manual-bind timeout posted by bindDevice.
     */
    private Handler bindTimeOutHandler = new Handler();

    public void setBindFailed() {
        isBinding = false;
    }

    /**
     * Counts down once a second, starting one second after the call. Ticks 1 to 100 report
     * bindAutoProgress values from 99 down to 0. On tick 101 the count reaches -1 and the bind
     * fails, about 101 s after the start. A BIND_COMPLETE or BIND_AUTH result stops it earlier by
     * clearing mHandler.
     */
    private void bindAuto() {
        bindAuthTime = 100;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bindAuthTime--;
                if (bindAuthTime < 0) {
                    isBinding = false;
                    callBack(METHOD_BIND_COMPLETE, false);
                    return;
                } else {
                    callBack("bindAutoProgress", bindAuthTime);
                }
                mHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * isConning is cleared and the connect callback unregistered before disconnecting. Without
     * this, the drop would run the reconnect logic in onConnectBreak. The scan itself runs on a
     * new thread, and its results come back through scanDeviceListenerWrapper.
     */
    public void startScanBle() {
        isConning = false;
        BleSdkWrapper.unregisterConnectCallBack(connCallBack);
        LogUtil.d("BLEManager.isConnected():" + BLEManager.isConnected());
        if (BLEManager.isConnected()) {
            BleSdkWrapper.disConnect();
        }

        stopScanDevice();
        callBack("onScanPrepare");
        new Thread(new Runnable() {
            @Override
            public void run() {
                scanDeviceTask.start(scanDeviceListenerWrapper);
            }
        }).start();
    }

    /**
     * One handler each for the connect watchdog and the auto-auth countdown. scanTimeOutHandler is
     * declared here as well.
     */
    private Handler conTimeOutHandler = new Handler();
    private Handler mHandler = new Handler();
    private Handler scanTimeOutHandler = new Handler();
    private ScanDeviceTask scanDeviceTask = new ScanDeviceTask();

    /**
     * Set by connectAndBind so that a successful connect goes on to bindDevice. callBack clears it
     * on BIND_COMPLETE, and the failure paths clear it directly.
     */
    private boolean isConnectAndBind = false;
    private IScanDeviceListenerWrapper scanDeviceListenerWrapper = new IScanDeviceListenerWrapper() {


        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onNeedBluetoothPermission() {
            super.onNeedBluetoothPermission();
            callBack("onNeedBluetoothPermission");
        }

        @Override
        public void onNeedOpenBluetooth() {
            super.onNeedOpenBluetooth();
            if (mWeak != null && mWeak.get() != null) {
                mWeak.get().onNeedOpenBluetooth();
            }
        }

        @Override
        public void onNeedOpenGPS() {
            super.onNeedOpenGPS();
            if (mWeak != null && mWeak.get() != null) {
                mWeak.get().onNeedOpenGPS();
            }
        }

        @Override
        public void onNeedOpenLocation() {
            super.onNeedOpenLocation();
            if (!isAttachView()) return;
            callBack("onNeedOpenLocation");
        }

        @Override
        public void onFindOne(BLEDevice device) {
            super.onFindOne(device);
            // Duplicates are detected with BLEDevice's equals. The view is notified of every
            // device found, including ones already in the list.
            if (bleDevices.contains(device) == false) {
                bleDevices.add(device);
            }
            if (mWeak != null && mWeak.get() != null) {
                mWeak.get().onFindOne(device);
            }
        }

        // Both a finished scan and a failed scan end with scanFinished on the view.
        @Override
        public void onFinished(List<BLEDevice> devices) {
            super.onFinished(devices);
            if (mWeak != null && mWeak.get() != null) {
                mWeak.get().scanFinished();
            }
        }

        @Override
        public void onFailed() {
            super.onFailed();
            if (mWeak != null && mWeak.get() != null) {
                mWeak.get().scanFinished();
            }
        }
    };

    public void stopScanDevice() {
        BLEManager.stopScanDevices();
    }

    /**
     * 是否为VeryFit手表的判断
     */
    public boolean isSolmeZaWatch(BLEDevice bleDevice) {
        if (bleDevice == null) {
            return false;
        }

        // With no list loaded (getSolmeZaAppWatchData fills it), every device is treated as not
        // SolmeZa.
        if (bluetoothList == null || bluetoothList.size() == 0) {
            return false;
        }

        for (SolmeZaCustomBean bean : bluetoothList) {
            if (bleDevice.mDeviceId > 0 && (bleDevice.mDeviceId + "").equals(bean.getDeviceId())) {
                return true;
            }
            if (bleDevice.mDeviceId <= 0 && !StringUtil.isEmpty(bleDevice.mDeviceName) && bleDevice.mDeviceName.equals(bean.getBluetoothName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks a fixed set of three device IDs. A null device returns false.
     */
    public boolean isBiggerFiveWatch(BLEDevice bleDevice) {
        boolean isBigerFiveWatch = bleDevice != null && (bleDevice.mDeviceId == 7270
                || bleDevice.mDeviceId == 7276
                || bleDevice.mDeviceId == 7032);
        return isBigerFiveWatch;
    }

    /**
     * A cached list is used only if it parses to a non-empty list. The built-in list is used only
     * if bluetoothList is still null, so a list from an earlier call is kept. The server request
     * then runs asynchronously. onGetBasicInfo uses whichever list is current when the basic info
     * arrives.
     */
    public void getSolmeZaAppWatchData() {
        /*
         * 先从本地获取数据，然后再去服务器请求数据
         * 服务器请求到数据后，会把数据转串成json保存到本地
         */
        String bluetooothString = (String) SPUtils.get("jump_solmeza_app_tip", "");
        if (!TextUtils.isEmpty(bluetooothString)) {
            List<SolmeZaCustomBean> temp = FastJsonUtils.toList(bluetooothString, SolmeZaCustomBean.class);
            if (temp != null && temp.size() != 0) {
                bluetoothList = temp;
            }
        }
        if (bluetoothList == null) {//更新的参考列表,防止列表空的情况
            bluetoothList = FastJsonUtils.toList("[{\n" +
                    "\t\t\"deviceId\": \"336\",\n" +
                    "\t\t\"deviceString\": \"GT01\"\n" +
                    "\t},\n" +
                    "\t{\n" +
                    "\t\t\"deviceId\": \"7142\",\n" +
                    "\t\t\"deviceString\": \"Cubitt CT2 Pro\"\n" +
                    "\t},\n" +
                    "\t{\n" +
                    "\t\t\"deviceId\": \"379\",\n" +
                    "\t\t\"deviceString\": \"ID206\"\n" +
                    "\t},\n" +
                    "\t{\n" +
                    "\t\t\"deviceId\": \"7130\",\n" +
                    "\t\t\"deviceString\": \"Active+II\"\n" +
                    "\t},\n" +
                    "\t{\n" +
                    "\t\t\"deviceId\": \"932\",\n" +
                    "\t\t\"deviceString\": \"GT01\"\n" +
                    "\t},\n" +
                    "\t{\n" +
                    "\t\t\"deviceId\": \"7131\",\n" +
                    "\t\t\"deviceString\": \"Ulefone watch Pro\"\n" +
                    "\t},\n" +
                    "\t{\n" +
                    "\t\t\"deviceId\": \"7136\",\n" +
                    "\t\t\"deviceString\": \"WL-W8800MZ\"\n" +
                    "\t},\n" +
                    "\t{\n" +
                    "\t\t\"deviceId\": \"353\",\n" +
                    "\t\t\"deviceString\": \"ID217G\"\n" +
                    "\t},\n" +
                    "\t{\n" +
                    "\t\t\"deviceId\": \"354\",\n" +
                    "\t\t\"deviceString\": \"GTband\"\n" +
                    "\t},\n" +
                    "\t{\n" +
                    "\t\t\"deviceId\": \"381\",\n" +
                    "\t\t\"deviceString\": \"ID217\"\n" +
                    "\t}\n" +
                    "]", SolmeZaCustomBean.class);
        }

        HttpClient.getInstance().getDeviceBlackList(new IHttpCallback<List<SolmeZaCustomBean>>() {
            @Override
            public void onSuccess(List<SolmeZaCustomBean> result) {
                LogUtil.dAndSave("获取服务器手环黑名单的数据成功", LogPath.SERVER_PATH);
                // Any non-null server result replaces the list and the cache, even an empty one.
                // After a failure, the current list stays in place.
                if (result != null) {
                    bluetoothList = result;
                    // Written with Gson and read back with FastJsonUtils under the same key. Each
                    // successful fetch therefore becomes the cached list for the next call.
                    String newBlueListString = new Gson().toJson(bluetoothList);
                    LogUtil.dAndSave("newBlueListString = " + newBlueListString, LogPath.SERVER_PATH);
                    SPUtils.put("jump_solmeza_app_tip", newBlueListString);
                }
            }

            @Override
            public void onFaild(HttpException error) {
                error.printStackTrace();
                LogUtil.dAndSave("获取服务器手环黑名单的数据失败", LogPath.SERVER_PATH);
            }
        });

    }
}
