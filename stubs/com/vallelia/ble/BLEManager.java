// Stand-in for the watch maker's BLE SDK: its entry point, answering through the same calls and callbacks from the simulated watch
package com.vallelia.ble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vallelia.ble.bluetooth.connect.ConnectFailedReason;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.business.sync.ISyncDataListener;
import com.vallelia.ble.business.sync.SyncPara;
import com.vallelia.ble.callback.AppExchangeDataCallBack;
import com.vallelia.ble.callback.BindCallBack;
import com.vallelia.ble.callback.BloodPressureMeasureCallBack;
import com.vallelia.ble.callback.ConnectCallBack;
import com.vallelia.ble.callback.DeviceControlAppCallBack;
import com.vallelia.ble.callback.DeviceLogCallBack;
import com.vallelia.ble.callback.DeviceParaChangedCallBack;
import com.vallelia.ble.callback.DeviceResponseCommonCallBack;
import com.vallelia.ble.callback.GetDeviceInfoCallBack;
import com.vallelia.ble.callback.GetDeviceParaCallBack;
import com.vallelia.ble.callback.OtherProtocolCallBack;
import com.vallelia.ble.callback.QueryStatusCallBack;
import com.vallelia.ble.callback.ScanCallBack;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.ble.callback.SyncCallBack;
import com.vallelia.ble.callback.UnbindCallBack;
import com.vallelia.ble.custom.MakeGpsFileConfig;
import com.vallelia.ble.data.manage.database.HealthActivity;
import com.vallelia.ble.data.manage.database.HealthBloodPressed;
import com.vallelia.ble.data.manage.database.HealthBloodPressedItem;
import com.vallelia.ble.data.manage.database.HealthHeartRate;
import com.vallelia.ble.data.manage.database.HealthHeartRateItem;
import com.vallelia.ble.data.manage.database.HealthPressure;
import com.vallelia.ble.data.manage.database.HealthPressureItem;
import com.vallelia.ble.data.manage.database.HealthSleep;
import com.vallelia.ble.data.manage.database.HealthSleepItem;
import com.vallelia.ble.data.manage.database.HealthSpO2;
import com.vallelia.ble.data.manage.database.HealthSpO2Item;
import com.vallelia.ble.data.manage.database.HealthSport;
import com.vallelia.ble.data.manage.database.HealthSportItem;
import com.vallelia.ble.data.manage.database.HealthSwimming;
import com.vallelia.ble.file.transfer.FileTransferConfig;
import com.vallelia.ble.file.transfer.IFileTransferListener;
import com.vallelia.ble.firmware.log.ICollectDeviceRebootLogListener;
import com.vallelia.ble.firmware.log.flash.ICollectFlashLogListener;
import com.vallelia.ble.gps.agps.IAGpsTranslateStateListener;
import com.vallelia.ble.gps.callback.GpsCallBack;
import com.vallelia.ble.gps.gps.GpsFileTransferConfig;
import com.vallelia.ble.gps.model.GPSInfo;
import com.vallelia.ble.gps.model.GpsHotStartParam;
import com.vallelia.ble.gps.model.GpsStatus;
import com.vallelia.ble.logs.LogTool;
import com.vallelia.ble.protocol.model.ActivitySwitch;
import com.vallelia.ble.protocol.model.Alarm;
import com.vallelia.ble.protocol.model.AntiLostMode;
import com.vallelia.ble.protocol.model.AppExchangeDataIngDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataIngPara;
import com.vallelia.ble.protocol.model.AppExchangeDataPauseDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataPausePara;
import com.vallelia.ble.protocol.model.AppExchangeDataResumeDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataResumePara;
import com.vallelia.ble.protocol.model.AppExchangeDataStartDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataStartPara;
import com.vallelia.ble.protocol.model.AppExchangeDataStopDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataStopPara;
import com.vallelia.ble.protocol.model.BloodPressureAdjustDeviceReplyInfo;
import com.vallelia.ble.protocol.model.BloodPressureAdjustPara;
import com.vallelia.ble.protocol.model.BloodPressureMeasureDeviceReplyData;
import com.vallelia.ble.protocol.model.BloodPressureQueryAdjustResultPara;
import com.vallelia.ble.protocol.model.BreatheTrain;
import com.vallelia.ble.protocol.model.CalorieAndDistanceGoal;
import com.vallelia.ble.protocol.model.CanDownLangInfo;
import com.vallelia.ble.protocol.model.DeviceChangedPara;
import com.vallelia.ble.protocol.model.DeviceExchangeDataIngAppReplyPara;
import com.vallelia.ble.protocol.model.DeviceExchangeDataPauseAppReplyData;
import com.vallelia.ble.protocol.model.DeviceExchangeDataResumeAppReplyData;
import com.vallelia.ble.protocol.model.DeviceExchangeDataStartAppReplyData;
import com.vallelia.ble.protocol.model.DeviceExchangeDataStopAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataPauseAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataPausePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataResumeAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataResumePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataStopAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataStopPara;
import com.vallelia.ble.protocol.model.DeviceSummarySoftVersionInfo;
import com.vallelia.ble.protocol.model.DialPlate;
import com.vallelia.ble.protocol.model.DisplayMode;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.ble.protocol.model.HeartRateMeasureMode;
import com.vallelia.ble.protocol.model.LongSit;
import com.vallelia.ble.protocol.model.MacAddressInfo;
import com.vallelia.ble.protocol.model.Menstrual;
import com.vallelia.ble.protocol.model.MenstrualRemind;
import com.vallelia.ble.protocol.model.NewMessageInfo;
import com.vallelia.ble.protocol.model.NotDisturbPara;
import com.vallelia.ble.protocol.model.PressureParam;
import com.vallelia.ble.protocol.model.QuickSportMode;
import com.vallelia.ble.protocol.model.SPO2Param;
import com.vallelia.ble.protocol.model.ScreenBrightness;
import com.vallelia.ble.protocol.model.ShortCut;
import com.vallelia.ble.protocol.model.SleepMonitoringPara;
import com.vallelia.ble.protocol.model.SportModeSort;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.ble.protocol.model.WalkReminder;
import com.vallelia.ble.protocol.model.WeatherInfo;
import com.vallelia.ble.watch.custom.WatchPlateSetConfig;
import com.vallelia.ble.watch.custom.callback.WatchPlateCallBack;
import com.vallelia.ble.watch.custom.model.WatchPlateFileInfo;
import com.vallelia.ble.watch.custom.model.WatchPlateScreenInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bind and connection state are kept in preferences, so they survive a restart. Every answer and
 * event is posted to the main looper, so it reaches the app as the real SDK's callbacks would,
 * after the call that asked for it has returned.
 */
public class BLEManager {
    private static final String TAG = "BLEManager";

    private static Application application;
    private static Handler handler;
    private static boolean connected;
    private static boolean scanning;
    // which scan a posted finish belongs to: a stop asked for before a new scan must not end that one
    private static int scanId;
    private static boolean transferring;
    /** The automatic reconnect: tries so far (-1 when it does not run), RETRIES tries RETRY_MS apart. */
    private static int reconnectTries = -1;
    private static final int RETRIES = 10;
    private static final long RETRY_MS = 10000;
    private static LogTool.LogListener logListener;
    private static String currentPlate = "dial_1";
    private static final List<String> plates = new ArrayList<>();

    private static final List<ScanCallBack.ICallBack> scanCallBacks = new CopyOnWriteArrayList<>();
    private static final List<ConnectCallBack.ICallBack> connectCallBacks = new CopyOnWriteArrayList<>();
    private static final List<BindCallBack.ICallBack> bindCallBacks = new CopyOnWriteArrayList<>();
    private static final List<UnbindCallBack.ICallBack> unbindCallBacks = new CopyOnWriteArrayList<>();
    private static final List<GetDeviceInfoCallBack.ICallBack> deviceInfoCallBacks = new CopyOnWriteArrayList<>();
    private static final List<GetDeviceParaCallBack.ICallBack> deviceParaCallBacks = new CopyOnWriteArrayList<>();
    private static final List<SettingCallBack.ICallBack> settingCallBacks = new CopyOnWriteArrayList<>();
    private static final List<OtherProtocolCallBack.ICallBack> otherProtocolCallBacks = new CopyOnWriteArrayList<>();
    private static final List<SyncCallBack.IConfigCallBack> configCallBacks = new CopyOnWriteArrayList<>();
    private static final List<SyncCallBack.IHealthCallBack> healthCallBacks = new CopyOnWriteArrayList<>();
    private static final List<SyncCallBack.IActivityCallBack> activityCallBacks = new CopyOnWriteArrayList<>();
    private static final List<DeviceParaChangedCallBack.ICallBack> paraChangedCallBacks = new CopyOnWriteArrayList<>();
    private static final List<DeviceControlAppCallBack.ICallBack> controlCallBacks = new CopyOnWriteArrayList<>();
    private static final List<DeviceLogCallBack.ICallBack> deviceLogCallBacks = new CopyOnWriteArrayList<>();
    private static final List<DeviceResponseCommonCallBack.ICallBack> responseCallBacks = new CopyOnWriteArrayList<>();
    private static final List<AppExchangeDataCallBack.ICallBack> exchangeCallBacks = new CopyOnWriteArrayList<>();
    private static final List<BloodPressureMeasureCallBack.ICallBack> bloodPressureCallBacks = new CopyOnWriteArrayList<>();
    private static final List<QueryStatusCallBack.ICallBack> queryStatusCallBacks = new CopyOnWriteArrayList<>();
    private static final List<GpsCallBack.IGetGpsInfoCallBack> gpsCallBacks = new CopyOnWriteArrayList<>();
    private static final List<WatchPlateCallBack.IOperateCallBack> watchOperateCallBacks = new CopyOnWriteArrayList<>();

    /** Starts the SDK once per application; a second call from the same application does nothing. */
    public static void onApplicationCreate(Application application) {
        if (application == BLEManager.application) {
            return;
        }
        BLEManager.application = application;
        handler = new Handler(Looper.getMainLooper());
        LocalDataManager.init(application);
        connected = isBind() && LocalDataManager.getBoolean("isConnected");
        scanning = false;
        transferring = false;
        reconnectTries = -1;
        logListener = null;
        for (List<?> list : allCallBacks()) {
            list.clear();
        }
        SimulatedWatch.reset();
        plates.clear();
        currentPlate = "dial_1";
        log("init, bound: " + isBind());
    }

    private static List<List<?>> allCallBacks() {
        return Arrays.<List<?>>asList(scanCallBacks, connectCallBacks, bindCallBacks, unbindCallBacks,
                deviceInfoCallBacks, deviceParaCallBacks, settingCallBacks, otherProtocolCallBacks, configCallBacks,
                healthCallBacks, activityCallBacks, paraChangedCallBacks, controlCallBacks, deviceLogCallBacks,
                responseCallBacks, exchangeCallBacks, bloodPressureCallBacks, queryStatusCallBacks, gpsCallBacks,
                watchOperateCallBacks);
    }

    private static void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    private static void log(String msg) {
        Log.d(TAG, msg);
        if (logListener != null) {
            logListener.onLog(msg);
        }
    }

    private static <T> void add(List<T> list, T callBack) {
        if (callBack != null && !list.contains(callBack)) {
            list.add(callBack);
        }
    }

    public static void setLogListener(LogTool.LogListener listener) {
        logListener = listener;
    }

    // ---- state ----

    public static boolean isConnected() {
        return connected;
    }

    public static boolean isBind() {
        return LocalDataManager.getBoolean("isBind");
    }

    public static boolean isFileTransferBusy() {
        return transferring;
    }

    // ---- scan, connect, bind ----

    public static void registerScanCallBack(ScanCallBack.ICallBack callBack) {
        add(scanCallBacks, callBack);
    }

    public static void unregisterScanCallBack(ScanCallBack.ICallBack callBack) {
        scanCallBacks.remove(callBack);
    }

    /**
     * This stub scans no radio. It reports the simulated watch, when in reach and not connected,
     * and finishes on the next main-looper turn, where the SDK runs a Bluetooth LE scan.
     */
    public static void startScanDevices() {
        scanning = true;
        final int id = ++scanId;
        log("scan start");
        post(() -> {
            for (ScanCallBack.ICallBack callBack : scanCallBacks) {
                callBack.onStart();
            }
            if (SimulatedWatch.isInReach() && !connected) {
                for (ScanCallBack.ICallBack callBack : scanCallBacks) {
                    callBack.onFindDevice(SimulatedWatch.device());
                }
            }
        });
        post(() -> finishScan(id));
    }

    public static void stopScanDevices() {
        final int id = scanId;
        post(() -> finishScan(id));
    }

    private static void finishScan(int id) {
        if (!scanning || id != scanId) {
            return;
        }
        scanning = false;
        for (ScanCallBack.ICallBack callBack : scanCallBacks) {
            callBack.onScanFinished();
        }
    }

    public static void registerConnectCallBack(ConnectCallBack.ICallBack callBack) {
        add(connectCallBacks, callBack);
    }

    public static void unregisterConnectCallBack(ConnectCallBack.ICallBack callBack) {
        connectCallBacks.remove(callBack);
    }

    public static void connect(BLEDevice device) {
        connect(device, false);
    }

    private static void connect(BLEDevice device, boolean auto) {
        final String mac = device == null ? null : device.mDeviceAddress;
        log("connect " + mac);
        // No Bluetooth link is opened in this stub. Success depends only on the simulated watch
        // being in reach with a matching MAC, where the SDK connects to the device over Bluetooth.
        post(() -> {
            if (!SimulatedWatch.isInReach() || !SimulatedWatch.MAC.equalsIgnoreCase(mac)) {
                for (ConnectCallBack.ICallBack callBack : connectCallBacks) {
                    callBack.onConnectFailed(ConnectFailedReason.DEVICE_NOT_FOUND, mac);
                }
                if (auto && reconnectTries >= 0 && reconnectTries < RETRIES) {
                    handler.postDelayed(() -> retry(device), RETRY_MS);
                } else if (auto) {
                    reconnectTries = -1;
                }
                return;
            }
            reconnectTries = -1;
            setConnected(true);
            LocalDataManager.put("currentDevice", SimulatedWatch.device());
            // init first: the app then waits from onConnectSuccess before it syncs the reconnected watch
            for (ConnectCallBack.ICallBack callBack : connectCallBacks) {
                callBack.onInitCompleted(mac);
            }
            for (ConnectCallBack.ICallBack callBack : connectCallBacks) {
                callBack.onConnectSuccess(mac);
            }
        });
    }

    /** Connects the bound watch; out of reach, it tries again RETRIES times and reports each try (onRetry). */
    public static void autoConnect() {
        BLEDevice device = LocalDataManager.getLastConnectedDeviceInfo();
        if (isBind() && device != null && !connected && reconnectTries < 0) {
            reconnectTries = 0;
            connect(device, true);
        }
    }

    private static void retry(BLEDevice device) {
        if (reconnectTries < 0 || !isBind() || connected) {
            reconnectTries = -1;
            return;
        }
        reconnectTries++;
        for (ConnectCallBack.ICallBack callBack : connectCallBacks) {
            callBack.onRetry(reconnectTries, device.mDeviceAddress);
        }
        connect(device, true);
    }

    public static void disConnect() {
        if (connected) {
            connectionLost();
        }
    }

    private static void setConnected(boolean on) {
        connected = on;
        LocalDataManager.put("isConnected", on);
    }

    static void connectionLost() {
        setConnected(false);
        log("disconnected");
        post(() -> {
            for (ConnectCallBack.ICallBack callBack : connectCallBacks) {
                callBack.onConnectBreak(SimulatedWatch.MAC);
            }
        });
    }

    /** A callback registered again moves last: the watch asks the one registered last for its code. */
    public static void registerBindCallBack(BindCallBack.ICallBack callBack) {
        bindCallBacks.remove(callBack);
        add(bindCallBacks, callBack);
    }

    public static void unregisterBindCallBack(BindCallBack.ICallBack callBack) {
        bindCallBacks.remove(callBack);
    }

    public static void bind() {
        post(() -> {
            if (!connected) {
                for (BindCallBack.ICallBack callBack : bindCallBacks) {
                    callBack.onFailed(BindCallBack.BindFailedError.NOT_CONNECTED);
                }
                return;
            }
            LocalDataManager.put("isBind", true);
            LocalDataManager.put("lastDevice", SimulatedWatch.device());
            LocalDataManager.put("basicInfo", SimulatedWatch.basicInfo());
            LocalDataManager.put("functionInfo", SimulatedWatch.functionTable());
            log("bound");
            for (BindCallBack.ICallBack callBack : bindCallBacks) {
                callBack.onSuccess();
            }
        });
    }

    /**
     * A watch with a pairing code first asks for it (onNeedAuth with the code's length), of the bind
     * callback registered last alone: one answer is wanted, while results go to every callback.
     */
    public static void bindWithNoRetry() {
        final int[] code = SimulatedWatch.pairingCode();
        if (code == null) {
            bind();
            return;
        }
        post(() -> {
            if (!bindCallBacks.isEmpty()) {
                bindCallBacks.get(bindCallBacks.size() - 1).onNeedAuth(code.length);
            }
        });
    }

    /** Binds when code is the watch's pairing code, else asks for it again. */
    public static void setBindAuth(int[] code) {
        if (SimulatedWatch.pairingCode() == null || Arrays.equals(SimulatedWatch.pairingCode(), code)) {
            bind();
        } else {
            bindWithNoRetry();
        }
    }

    public static void registerUnbindCallBack(UnbindCallBack.ICallBack callBack) {
        add(unbindCallBacks, callBack);
    }

    public static void unregisterUnbindCallBack(UnbindCallBack.ICallBack callBack) {
        unbindCallBacks.remove(callBack);
    }

    public static void unbind() {
        post(() -> {
            if (!connected) {
                for (UnbindCallBack.ICallBack callBack : unbindCallBacks) {
                    callBack.onFailed();
                }
                return;
            }
            forgetDevice();
            for (UnbindCallBack.ICallBack callBack : unbindCallBacks) {
                callBack.onSuccess();
            }
        });
    }

    public static void forceUnbind() {
        forgetDevice();
    }

    private static void forgetDevice() {
        LocalDataManager.put("isBind", false);
        LocalDataManager.put("currentDevice", null);
        log("unbound");
        disConnect();
    }

    // ---- device information ----

    public static void registerGetDeviceInfoCallBack(GetDeviceInfoCallBack.ICallBack callBack) {
        add(deviceInfoCallBacks, callBack);
    }

    public static void unregisterGetDeviceInfoCallBack(GetDeviceInfoCallBack.ICallBack callBack) {
        deviceInfoCallBacks.remove(callBack);
    }

    private interface InfoAnswer {
        void answer(GetDeviceInfoCallBack.ICallBack callBack);
    }

    private static void answerInfo(InfoAnswer answer) {
        post(() -> {
            if (!connected) {
                return;
            }
            for (GetDeviceInfoCallBack.ICallBack callBack : deviceInfoCallBacks) {
                answer.answer(callBack);
            }
        });
    }

    public static void getBasicInfo() {
        if (connected) {
            LocalDataManager.put("basicInfo", SimulatedWatch.basicInfo());
        }
        answerInfo(callBack -> callBack.onGetBasicInfo(SimulatedWatch.basicInfo()));
    }

    public static void getFunctionTables() {
        if (connected) {
            LocalDataManager.put("functionInfo", SimulatedWatch.functionTable());
        }
        answerInfo(callBack -> callBack.onGetFunctionTable(SimulatedWatch.functionTable()));
    }

    public static void getLiveData() {
        answerInfo(callBack -> callBack.onGetLiveData(SimulatedWatch.liveData()));
    }

    public static void getMacAddress() {
        MacAddressInfo info = new MacAddressInfo();
        info.macAddress = SimulatedWatch.MAC;
        answerInfo(callBack -> callBack.onGetMacAddress(info));
    }

    public static void getDeviceSummarySoftVersionInfo() {
        DeviceSummarySoftVersionInfo info = new DeviceSummarySoftVersionInfo();
        // These versions are fixed in this stub, where the SDK reads them from the watch.
        info.stepAlgorithmVersion = 1;
        info.sleepAlgorithmVersion = 1;
        info.hrAlgorithmVersion = 1;
        info.gestureRecognitionVersion = 1;
        info.pcbVersion = 1;
        answerInfo(callBack -> callBack.onGetDeviceSummarySoftVersionInfo(info));
    }

    public static void getCanDownloadLangInfo() {
        CanDownLangInfo info = new CanDownLangInfo();
        info.langArray = new ArrayList<>();
        for (int code = 1; code <= 5; code++) {
            CanDownLangInfo.LangArray lang = new CanDownLangInfo.LangArray();
            lang.value = code;
            info.langArray.add(lang);
        }
        Units units = LocalDataManager.getUnits();
        info.useLang = units == null ? 2 : units.language;
        // the language in use is one the watch holds, a pack sent to it too
        boolean held = false;
        for (CanDownLangInfo.LangArray lang : info.langArray) {
            held |= lang.value == info.useLang;
        }
        if (!held) {
            CanDownLangInfo.LangArray lang = new CanDownLangInfo.LangArray();
            lang.value = info.useLang;
            info.langArray.add(lang);
        }
        info.FixedLang = 2;
        answerInfo(callBack -> callBack.onGetCanDownloadLangInfo(info));
    }

    // ---- settings read back from the watch ----

    public static void registerGetDeviceParaCallBack(GetDeviceParaCallBack.ICallBack callBack) {
        add(deviceParaCallBacks, callBack);
    }

    public static void unregisterGetDeviceParaCallBack(GetDeviceParaCallBack.ICallBack callBack) {
        deviceParaCallBacks.remove(callBack);
    }

    public static void getDoNotDisturbPara() {
        NotDisturbPara para = LocalDataManager.get("notDisturbPara", NotDisturbPara.class);
        post(() -> {
            for (GetDeviceParaCallBack.ICallBack callBack : deviceParaCallBacks) {
                callBack.onGetDoNotDisturbPara(para);
            }
        });
    }

    public static void getUpHandGesture() {
        UpHandGesture gesture = LocalDataManager.getUpHandGesture();
        post(() -> {
            for (GetDeviceParaCallBack.ICallBack callBack : deviceParaCallBacks) {
                callBack.onGetUpHandGesture(gesture);
            }
        });
    }

    public static void getHearTRateMeasureModeV2() {
        answerSetting(SettingCallBack.SettingType.HEARTRATEMODEV2, LocalDataManager.getHeartRateMode());
    }

    // ---- settings written to the watch ----

    public static void registerSettingCallBack(SettingCallBack.ICallBack callBack) {
        add(settingCallBacks, callBack);
    }

    public static void unregisterSettingCallBack(SettingCallBack.ICallBack callBack) {
        settingCallBacks.remove(callBack);
    }

    public static void registerOtherProtocolCallBack(OtherProtocolCallBack.ICallBack callBack) {
        add(otherProtocolCallBacks, callBack);
    }

    public static void unregisterOtherProtocolCallBack(OtherProtocolCallBack.ICallBack callBack) {
        otherProtocolCallBacks.remove(callBack);
    }

    private static void answerSetting(SettingCallBack.SettingType type, Object value) {
        final boolean ok = connected;
        post(() -> {
            for (SettingCallBack.ICallBack callBack : settingCallBacks) {
                if (ok) {
                    callBack.onSuccess(type, value);
                } else {
                    callBack.onFailed(type);
                }
            }
        });
    }

    /** Sets a value on the watch: kept locally and answered when connected. */
    private static void set(SettingCallBack.SettingType type, String key, Object value) {
        if (connected) {
            LocalDataManager.put(key, value);
        }
        answerSetting(type, value);
    }

    private static void setOther(OtherProtocolCallBack.SettingType type, String key, Object value) {
        final boolean ok = connected;
        if (ok && key != null) {
            LocalDataManager.put(key, value);
        }
        post(() -> {
            for (OtherProtocolCallBack.ICallBack callBack : otherProtocolCallBacks) {
                if (ok) {
                    callBack.onSuccess(type);
                } else {
                    callBack.onFailed(type);
                }
            }
        });
    }

    /** Kept locally now and sent with the next config sync. */
    private static void setPending(String key, Object value) {
        LocalDataManager.put(key, value);
        LocalDataManager.put("pendingConfig", true);
    }

    public static void setTime() {
        answerSetting(SettingCallBack.SettingType.TIME, null);
    }

    public static void setGoal(Goal goal) {
        set(SettingCallBack.SettingType.GOAL, "goal", goal);
    }

    public static void setGoalPending(Goal goal) {
        setPending("goal", goal);
    }

    public static void setCalorieAndDistanceGoal(CalorieAndDistanceGoal goal) {
        setOther(OtherProtocolCallBack.SettingType.CALORIE_DISTANCE_GOAL, "calorieAndDistanceGoal", goal);
    }

    public static void setCalorieAndDistanceGoalPending(CalorieAndDistanceGoal goal) {
        setPending("calorieAndDistanceGoal", goal);
    }

    public static void setUnit(Units units) {
        set(SettingCallBack.SettingType.UNIT, "units", units);
    }

    public static void setUnitPending(Units units) {
        setPending("units", units);
    }

    public static void setUserInfo(UserInfo userInfo) {
        set(SettingCallBack.SettingType.USER_INFO, "userInfo", userInfo);
    }

    public static void setUserInfoPending(UserInfo userInfo) {
        setPending("userInfo", userInfo);
    }

    public static void setAlarmPending(List<Alarm> alarms) {
        // the watch keeps the alarms it is given as its valid ones (status 0x55)
        if (alarms != null) {
            for (Alarm alarm : alarms) {
                alarm.setAlarmStatus(0x55);
            }
        }
        setPending("alarm", alarms);
    }

    public static void setAntiLostMode(AntiLostMode mode) {
        set(SettingCallBack.SettingType.ANTI_LOST_MODE, "antiLostMode", mode);
    }

    public static void setAntiLostModePending(AntiLostMode mode) {
        setPending("antiLostMode", mode);
    }

    public static void setFindPhoneSwitch(boolean on) {
        set(SettingCallBack.SettingType.FIND_PHONE_SWITCH, "findPhoneSwitch", on);
    }

    public static void setFindPhoneSwitchPending(boolean on) {
        setPending("findPhoneSwitch", on);
    }

    public static void setMusicSwitch(boolean on) {
        set(SettingCallBack.SettingType.MUSIC_SWITCH, "musicSwitch", on);
    }

    public static void setMusicSwitchPending(boolean on) {
        setPending("musicSwitch", on);
    }

    public static void setWeatherSwitch(boolean on) {
        set(SettingCallBack.SettingType.WEATHER_SWITCH, "weatherSwitch", on);
    }

    public static void setWeatherSwitchPending(boolean on) {
        setPending("weatherSwitch", on);
    }

    public static void setWeatherData(WeatherInfo weatherInfo) {
        set(SettingCallBack.SettingType.WEATHER_DATA, "weather", weatherInfo);
    }

    public static void setUpHandGesture(UpHandGesture gesture) {
        set(SettingCallBack.SettingType.UP_HAND_GESTURE, "upHandGesture", gesture);
    }

    public static void setUpHandGesturePending(UpHandGesture gesture) {
        setPending("upHandGesture", gesture);
    }

    public static void setActivitySwitch(ActivitySwitch activitySwitch) {
        set(SettingCallBack.SettingType.ACTIVITY_SWITCH, "activitySwitch", activitySwitch);
    }

    public static void setQuickSportMode(QuickSportMode mode) {
        set(SettingCallBack.SettingType.QUICK_SPORT_MODE, "quickSportMode", mode);
    }

    public static void setQuickSportModePending(QuickSportMode mode) {
        setPending("quickSportMode", mode);
    }

    public static void setSportModeSortInfo(SportModeSort sort) {
        set(SettingCallBack.SettingType.SPORT_MODE_SORT, "sportModeSort", sort);
    }

    public static void setSportModeSortInfoPending(SportModeSort sort) {
        setPending("sportModeSort", sort);
    }

    public static void setDialPlatePending(DialPlate dialPlate) {
        setPending("dialPlate", dialPlate);
    }

    public static void setDisplayModePending(DisplayMode displayMode) {
        setPending("displayMode", displayMode);
    }

    public static void setScreenBrightnessPending(int level) {
        setPending("screenBrightnessLevel", level);
    }

    public static void setSCreenBrightnessConfigPending(ScreenBrightness screenBrightness) {
        setPending("screenBrightness", screenBrightness);
    }

    public static void setHeartRateIntervalPending(HeartRateInterval interval) {
        setPending("heartRateInterval", interval);
    }

    public static void setHeartRateMeasureModePending(HeartRateMeasureMode mode) {
        setPending("heartRateMode", mode);
    }

    public static void setLongSitPending(LongSit longSit) {
        setPending("longSit", longSit);
    }

    public static void setWalkReminderPending(WalkReminder walkReminder) {
        setPending("walkReminder", walkReminder);
    }

    public static void setNotDisturbParaPending(NotDisturbPara para) {
        setPending("notDisturbPara", para);
    }

    public static void setSleepMonitoringParaPending(SleepMonitoringPara para) {
        setPending("sleepMonitoringPara", para);
    }

    public static void setShortCutPending(ShortCut shortCut) {
        setPending("shortCut", shortCut);
    }

    public static void setBreatheTrainPending(BreatheTrain breatheTrain) {
        setPending("breatheTrain", breatheTrain);
    }

    public static void setSPO2Param(SPO2Param param) {
        setOther(OtherProtocolCallBack.SettingType.SPO2_PARAM, "spo2Param", param);
    }

    public static void setSPO2ParamPending(SPO2Param param) {
        setPending("spo2Param", param);
    }

    public static void setPressureParam(PressureParam param) {
        setOther(OtherProtocolCallBack.SettingType.PRESSURE_PARAM, "pressureParam", param);
    }

    public static void setMenstrual(Menstrual menstrual) {
        setOther(OtherProtocolCallBack.SettingType.MENSTRUAL, "menstrual", menstrual);
    }

    public static void setMenstrualRemind(MenstrualRemind remind) {
        setOther(OtherProtocolCallBack.SettingType.MENSTRUAL_REMIND, "menstrualRemind", remind);
    }

    public static void setGpsHotPara(GpsHotStartParam param) {
        set(SettingCallBack.SettingType.GPS_HOT_PARA, "gpsHotPara", param);
    }

    public static void setNewMessageDetailInfo(NewMessageInfo info) {
        log("message to watch: " + (info == null ? null : info.type + " " + info.name));
        answerSetting(SettingCallBack.SettingType.NEW_MESSAGE, info);
    }

    public static void setParaToDeviceByTypeAndJson(int type, String json) {
        LocalDataManager.put("para." + type, json);
        if (type == 5500) {
            makePicture(json);
        }
        final boolean ok = connected;
        post(() -> {
            for (DeviceResponseCommonCallBack.ICallBack callBack : responseCallBacks) {
                callBack.onResponse(type, ok ? "{\"err_code\":0}" : "{\"err_code\":1}");
            }
        });
    }

    /** Type 5500: the picture fileName made into the watch's picture format at saveFileName. */
    private static void makePicture(String json) {
        try {
            org.json.JSONObject para = new org.json.JSONObject(json);
            android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeFile(para.optString("fileName"));
            File out = new File(para.optString("saveFileName"));
            if (picture == null || out.getParentFile() == null || !(out.getParentFile().isDirectory() || out.getParentFile().mkdirs())) {
                log("picture not made from " + para.optString("fileName"));
                return;
            }
            try (java.io.FileOutputStream stream = new java.io.FileOutputStream(out)) {
                picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream);
            }
        } catch (Exception e) {
            log("picture not made: " + e);
        }
    }

    public static void registerDeviceResponseCommonCallBack(DeviceResponseCommonCallBack.ICallBack callBack) {
        add(responseCallBacks, callBack);
    }

    public static void sendCustomBytesDataToDevice(String bytes) {
        // Only logged in this stub; the bytes reach no device, where the SDK writes them to the
        // connected watch.
        log("custom bytes " + bytes);
    }

    public static void setRestoreFactory() {
        if (connected) {
            LocalDataManager.clearAllSettingPara();
        }
        answerSetting(SettingCallBack.SettingType.RESTORE_FACTORY, null);
    }

    /** Restarts the watch: answered, then the watch is back with its settings kept. */
    public static void reboot() {
        // This stub only answers the request and nothing restarts, where the SDK sends the command
        // to the watch.
        answerSetting(SettingCallBack.SettingType.REBOOT, null);
    }

    public static void setOneKeyReset() {
        if (connected) {
            LocalDataManager.clearAllSettingPara();
        }
        answerSetting(SettingCallBack.SettingType.ONE_KEY_RESET, null);
    }

    // ---- sync ----

    public static void registerSyncConfigCallBack(SyncCallBack.IConfigCallBack callBack) {
        add(configCallBacks, callBack);
    }

    public static void unregisterSyncConfigCallBack(SyncCallBack.IConfigCallBack callBack) {
        configCallBacks.remove(callBack);
    }

    public static void registerSyncHealthCallBack(SyncCallBack.IHealthCallBack callBack) {
        add(healthCallBacks, callBack);
    }

    public static void unregisterSyncHealthCallBack(SyncCallBack.IHealthCallBack callBack) {
        healthCallBacks.remove(callBack);
    }

    public static void registerSyncActivityCallBack(SyncCallBack.IActivityCallBack callBack) {
        add(activityCallBacks, callBack);
    }

    public static void unregisterSyncActivityCallBack(SyncCallBack.IActivityCallBack callBack) {
        activityCallBacks.remove(callBack);
    }

    public static void startSyncConfigInfo() {
        post(() -> {
            for (SyncCallBack.IConfigCallBack callBack : configCallBacks) {
                callBack.onStart();
            }
            if (!connected) {
                for (SyncCallBack.IConfigCallBack callBack : configCallBacks) {
                    callBack.onFailed();
                }
                return;
            }
            sendPendingConfig();
            for (SyncCallBack.IConfigCallBack callBack : configCallBacks) {
                callBack.onProgress(100);
            }
            for (SyncCallBack.IConfigCallBack callBack : configCallBacks) {
                callBack.onSuccess();
            }
        });
    }

    private static void sendPendingConfig() {
        LocalDataManager.put("pendingConfig", false);
        LocalDataManager.put("basicInfo", SimulatedWatch.basicInfo());
        LocalDataManager.put("functionInfo", SimulatedWatch.functionTable());
        log("config sent to the watch");
    }

    public static void startSyncHealthData() {
        post(() -> {
            for (SyncCallBack.IHealthCallBack callBack : healthCallBacks) {
                callBack.onStart();
            }
            if (!connected) {
                for (SyncCallBack.IHealthCallBack callBack : healthCallBacks) {
                    callBack.onFailed();
                }
                return;
            }
            syncHealth(null, healthCallBacks);
            for (SyncCallBack.IHealthCallBack callBack : healthCallBacks) {
                callBack.onProgress(100);
            }
            for (SyncCallBack.IHealthCallBack callBack : healthCallBacks) {
                callBack.onSuccess();
            }
        });
    }

    public static void startSyncActivityData() {
        post(() -> {
            for (SyncCallBack.IActivityCallBack callBack : activityCallBacks) {
                callBack.onStart();
            }
            if (!connected) {
                for (SyncCallBack.IActivityCallBack callBack : activityCallBacks) {
                    callBack.onFailed();
                }
                return;
            }
            for (HealthActivity activity : takeActivities()) {
                for (SyncCallBack.IActivityCallBack callBack : activityCallBacks) {
                    callBack.onGetActivityData(activity);
                }
            }
            for (SyncCallBack.IActivityCallBack callBack : activityCallBacks) {
                callBack.onProgress(100);
            }
            for (SyncCallBack.IActivityCallBack callBack : activityCallBacks) {
                callBack.onSuccess();
            }
        });
    }

    public static void syncAllData(SyncPara para) {
        post(() -> {
            if (!connected) {
                if (para.iSyncProgressListener != null) {
                    para.iSyncProgressListener.onFailed();
                }
                return;
            }
            if (para.isNeedSyncConfigData) {
                sendPendingConfig();
            }
            if (para.iSyncProgressListener != null) {
                para.iSyncProgressListener.onProgress(30);
            }
            syncHealth(para.iSyncDataListener, null);
            if (para.iSyncProgressListener != null) {
                para.iSyncProgressListener.onProgress(80);
            }
            for (HealthActivity activity : takeActivities()) {
                if (para.iSyncDataListener != null) {
                    para.iSyncDataListener.onGetActivityData(activity);
                }
            }
            for (HealthSwimming swim : takeSwims()) {
                if (para.iSyncDataListener != null) {
                    para.iSyncDataListener.onGetHealthSwimmingData(swim);
                }
            }
            if (para.iSyncProgressListener != null) {
                para.iSyncProgressListener.onProgress(100);
                para.iSyncProgressListener.onSuccess();
            }
        });
    }

    private static List<HealthActivity> takeActivities() {
        List<HealthActivity> list;
        synchronized (SimulatedWatch.class) {
            list = new ArrayList<>(SimulatedWatch.activities);
            SimulatedWatch.activities.clear();
        }
        for (HealthActivity activity : list) {
            List<HealthActivity> one = new ArrayList<>();
            one.add(activity);
            LocalDataManager.putRecords("activity", HealthActivity.class,
                    activity.date == null ? String.valueOf(list.indexOf(activity)) : String.valueOf(activity.date.getTime()), one);
        }
        return list;
    }

    private static List<HealthSwimming> takeSwims() {
        List<HealthSwimming> list;
        synchronized (SimulatedWatch.class) {
            list = new ArrayList<>(SimulatedWatch.swims);
            SimulatedWatch.swims.clear();
        }
        for (HealthSwimming swim : list) {
            LocalDataManager.putRecords("swimming", HealthSwimming.class, String.valueOf(swim.date.getTime()), one(swim));
        }
        return list;
    }

    /** Moves the watch's records into the local store and hands them on; today's stay on the watch. */
    private static void syncHealth(ISyncDataListener listener, List<SyncCallBack.IHealthCallBack> callBacks) {
        String today = SimulatedWatch.key(Calendar.getInstance());
        synchronized (SimulatedWatch.class) {
            for (Map.Entry<String, HealthSport> e : SimulatedWatch.sports.entrySet()) {
                HealthSport sport = e.getValue();
                List<HealthSportItem> items = SimulatedWatch.sportItems.get(e.getKey());
                boolean isToday = e.getKey().equals(today);
                LocalDataManager.putRecords("sport", HealthSport.class, e.getKey(), one(sport));
                LocalDataManager.putRecords("sportItem", HealthSportItem.class, e.getKey(), items);
                if (listener != null) {
                    listener.onGetSportData(sport, items, true);
                }
                if (callBacks != null) {
                    for (SyncCallBack.IHealthCallBack callBack : callBacks) {
                        callBack.onGetSportData(sport, items, isToday);
                    }
                }
            }
            for (Map.Entry<String, HealthSleep> e : SimulatedWatch.sleeps.entrySet()) {
                HealthSleep sleep = e.getValue();
                List<HealthSleepItem> items = SimulatedWatch.sleepItems.get(e.getKey());
                LocalDataManager.putRecords("sleep", HealthSleep.class, e.getKey(), one(sleep));
                LocalDataManager.putRecords("sleepItem", HealthSleepItem.class, e.getKey(), items);
                if (listener != null) {
                    listener.onGetSleepData(sleep, items);
                }
                if (callBacks != null) {
                    for (SyncCallBack.IHealthCallBack callBack : callBacks) {
                        callBack.onGetSleepData(sleep, items);
                    }
                }
            }
            for (Map.Entry<String, HealthHeartRate> e : SimulatedWatch.heartRates.entrySet()) {
                HealthHeartRate rate = e.getValue();
                List<HealthHeartRateItem> items = SimulatedWatch.heartRateItems.get(e.getKey());
                boolean isToday = e.getKey().equals(today);
                LocalDataManager.putRecords("heartRate", HealthHeartRate.class, e.getKey(), one(rate));
                LocalDataManager.putRecords("heartRateItem", HealthHeartRateItem.class, e.getKey(), items);
                if (listener != null) {
                    listener.onGetHeartRateData(rate, items, true);
                }
                if (callBacks != null) {
                    for (SyncCallBack.IHealthCallBack callBack : callBacks) {
                        callBack.onGetHeartRateData(rate, items, isToday);
                    }
                }
            }
            for (Map.Entry<String, HealthBloodPressed> e : SimulatedWatch.bloodPressures.entrySet()) {
                HealthBloodPressed pressed = e.getValue();
                List<HealthBloodPressedItem> items = SimulatedWatch.bloodPressureItems.get(e.getKey());
                boolean isToday = e.getKey().equals(today);
                LocalDataManager.putRecords("bloodPressure", HealthBloodPressed.class, e.getKey(), one(pressed));
                LocalDataManager.putRecords("bloodPressureItem", HealthBloodPressedItem.class, e.getKey(), items);
                if (listener != null) {
                    listener.onGetBloodPressureData(pressed, items, true);
                }
                if (callBacks != null) {
                    for (SyncCallBack.IHealthCallBack callBack : callBacks) {
                        callBack.onGetBloodPressureData(pressed, items, isToday);
                    }
                }
            }
            for (Map.Entry<String, HealthSpO2> e : SimulatedWatch.spO2s.entrySet()) {
                HealthSpO2 spO2 = e.getValue();
                List<HealthSpO2Item> items = SimulatedWatch.spO2Items.get(e.getKey());
                LocalDataManager.putRecords("spo2", HealthSpO2.class, e.getKey(), one(spO2));
                LocalDataManager.putRecords("spo2Item", HealthSpO2Item.class, e.getKey(), items);
                if (listener != null) {
                    listener.onGetHealthSpO2Data(spO2, items, true);
                }
            }
            for (Map.Entry<String, HealthPressure> e : SimulatedWatch.pressures.entrySet()) {
                HealthPressure pressure = e.getValue();
                List<HealthPressureItem> items = SimulatedWatch.pressureItems.get(e.getKey());
                LocalDataManager.putRecords("pressure", HealthPressure.class, e.getKey(), one(pressure));
                LocalDataManager.putRecords("pressureItem", HealthPressureItem.class, e.getKey(), items);
                if (listener != null) {
                    listener.onGetHealthPressureData(pressure, items, true);
                }
            }
            dropOlderThan(today, SimulatedWatch.sports, SimulatedWatch.sportItems);
            dropOlderThan(today, SimulatedWatch.sleeps, SimulatedWatch.sleepItems);
            dropOlderThan(today, SimulatedWatch.heartRates, SimulatedWatch.heartRateItems);
            dropOlderThan(today, SimulatedWatch.bloodPressures, SimulatedWatch.bloodPressureItems);
            dropOlderThan(today, SimulatedWatch.spO2s, SimulatedWatch.spO2Items);
            dropOlderThan(today, SimulatedWatch.pressures, SimulatedWatch.pressureItems);
        }
        log("health data synced");
    }

    private static <T> List<T> one(T record) {
        List<T> list = new ArrayList<>();
        list.add(record);
        return list;
    }

    private static void dropOlderThan(String today, Map<String, ?> records, Map<String, ?> items) {
        for (Iterator<String> it = records.keySet().iterator(); it.hasNext(); ) {
            String key = it.next();
            if (!key.equals(today)) {
                it.remove();
                items.remove(key);
            }
        }
    }

    // ---- events from the watch ----

    public static void registerDeviceParaChangedCallBack(DeviceParaChangedCallBack.ICallBack callBack) {
        add(paraChangedCallBacks, callBack);
    }

    public static void unregisterDeviceParaChangedCallBack(DeviceParaChangedCallBack.ICallBack callBack) {
        paraChangedCallBacks.remove(callBack);
    }

    static void paraChanged(DeviceChangedPara para) {
        post(() -> {
            for (DeviceParaChangedCallBack.ICallBack callBack : paraChangedCallBacks) {
                callBack.onChanged(para);
            }
        });
    }

    public static void registerDeviceControlAppCallBack(DeviceControlAppCallBack.ICallBack callBack) {
        add(controlCallBacks, callBack);
    }

    public static void unregisterDeviceControlAppCallBack(DeviceControlAppCallBack.ICallBack callBack) {
        controlCallBacks.remove(callBack);
    }

    static void deviceControl(DeviceControlAppCallBack.DeviceControlEventType type, int value) {
        post(() -> {
            if (!connected) {
                return;
            }
            for (DeviceControlAppCallBack.ICallBack callBack : controlCallBacks) {
                callBack.onControlEvent(type, value);
            }
        });
    }

    public static void enterMusicMode() {
        // Only logged in this stub, like the camera calls below; the SDK sends the mode change to
        // the watch.
        log("music mode");
    }

    public static void enterCameraMode() {
        log("camera mode");
    }

    public static void exitCameraMode() {
        log("camera mode ended");
    }

    public static void registerDeviceLogCallBack(DeviceLogCallBack.ICallBack callBack) {
        add(deviceLogCallBacks, callBack);
    }

    public static void unregisterDeviceLogCallBack(DeviceLogCallBack.ICallBack callBack) {
        deviceLogCallBacks.remove(callBack);
    }

    /** Reports the heat log kept on the watch; with none kept, nothing is reported. */
    public static void getDeviceHeatLog() {
        log("heat log asked");
        String heatLog = SimulatedWatch.heatLog;
        if (connected && heatLog != null) {
            post(() -> {
                for (DeviceLogCallBack.ICallBack callBack : deviceLogCallBacks) {
                    callBack.onGetHeatLog(heatLog);
                }
            });
        }
    }

    public static void clearDeviceHeatLog() {
        if (connected) {
            SimulatedWatch.heatLog = null;
        }
        log("heat log cleared");
    }

    public static void collectDeviceRebootLog(ICollectDeviceRebootLogListener listener) {
        post(() -> {
            listener.onStart();
            if (connected) {
                listener.onSuccess("");
            } else {
                listener.onFailed();
            }
        });
    }

    public static void collectDeviceFlashLog(String path, int timeoutSeconds, ICollectFlashLogListener listener) {
        post(() -> {
            listener.onStart();
            listener.onFinish();
        });
    }

    // ---- workouts run by the app ----

    public static void registerAppExchangeDataCallBack(AppExchangeDataCallBack.ICallBack callBack) {
        add(exchangeCallBacks, callBack);
    }

    public static void unregisterAppExchangeDataCallBack(AppExchangeDataCallBack.ICallBack callBack) {
        exchangeCallBacks.remove(callBack);
    }

    public static void appExchangeDataStart(AppExchangeDataStartPara para) {
        AppExchangeDataStartDeviceReplyData reply = new AppExchangeDataStartDeviceReplyData();
        reply.ret_code = connected ? 0 : 1;
        if (connected) {
            SimulatedWatch.startSport(para.sportType);
        }
        post(() -> {
            for (AppExchangeDataCallBack.ICallBack callBack : exchangeCallBacks) {
                callBack.onReplyExchangeDataStart(reply);
            }
        });
    }

    public static void appExchangeDataIng(AppExchangeDataIngPara para) {
        AppExchangeDataIngDeviceReplyData reply = SimulatedWatch.sportIng(para.duration, para.distance);
        post(() -> {
            for (AppExchangeDataCallBack.ICallBack callBack : exchangeCallBacks) {
                callBack.onReplyExchangeDateIng(reply);
            }
        });
    }

    public static void appExchangeDataPause(AppExchangeDataPausePara para) {
        AppExchangeDataPauseDeviceReplyData reply = new AppExchangeDataPauseDeviceReplyData();
        post(() -> {
            for (AppExchangeDataCallBack.ICallBack callBack : exchangeCallBacks) {
                callBack.onReplyExchangeDatePause(reply);
            }
        });
    }

    public static void appExchangeDataResume(AppExchangeDataResumePara para) {
        AppExchangeDataResumeDeviceReplyData reply = new AppExchangeDataResumeDeviceReplyData();
        post(() -> {
            for (AppExchangeDataCallBack.ICallBack callBack : exchangeCallBacks) {
                callBack.onReplyExchangeDateResume(reply);
            }
        });
    }

    public static void appExchangeDataStop(AppExchangeDataStopPara para) {
        AppExchangeDataStopDeviceReplyData reply = SimulatedWatch.sportStop(para.durations, para.distance);
        post(() -> {
            for (AppExchangeDataCallBack.ICallBack callBack : exchangeCallBacks) {
                callBack.onReplyExchangeDateStop(reply);
            }
        });
    }

    static void noticePause(DeviceNoticeAppExchangeDataPausePara para) {
        post(() -> {
            for (AppExchangeDataCallBack.ICallBack callBack : exchangeCallBacks) {
                callBack.onDeviceNoticeAppPause(para);
            }
        });
    }

    static void noticeResume(DeviceNoticeAppExchangeDataResumePara para) {
        post(() -> {
            for (AppExchangeDataCallBack.ICallBack callBack : exchangeCallBacks) {
                callBack.onDeviceNoticeAppResume(para);
            }
        });
    }

    static void noticeStop(DeviceNoticeAppExchangeDataStopPara para) {
        post(() -> {
            for (AppExchangeDataCallBack.ICallBack callBack : exchangeCallBacks) {
                callBack.onDeviceNoticeAppStop(para);
            }
        });
    }

    public static void replyDeviceNoticeAppExchangeDataPause(DeviceNoticeAppExchangeDataPauseAppReplyData data) {
        log("app paused");
    }

    public static void replyDeviceNoticeAppExchangeDataResume(DeviceNoticeAppExchangeDataResumeAppReplyData data) {
        log("app resumed");
    }

    public static void replyDeviceNoticeAppExchangeDataStop(DeviceNoticeAppExchangeDataStopAppReplyData data) {
        log("app stopped");
    }

    /**
     * This reply and the four below are dropped by this stub; the SDK sends them to the watch.
     */
    public static void replyDeviceExchangeDataStart(DeviceExchangeDataStartAppReplyData data) {
    }

    public static void replyDeviceExchangeDataIng(DeviceExchangeDataIngAppReplyPara data) {
    }

    public static void replyDeviceExchangeDataPause(DeviceExchangeDataPauseAppReplyData data) {
    }

    public static void replyDeviceExchangeDataResume(DeviceExchangeDataResumeAppReplyData data) {
    }

    public static void replyDeviceExchangeDataStop(DeviceExchangeDataStopAppReplyData data) {
    }

    // ---- blood pressure ----

    public static void registerBloodPressureMeasureCallBack(BloodPressureMeasureCallBack.ICallBack callBack) {
        add(bloodPressureCallBacks, callBack);
    }

    public static void unregisterBloodPressureMeasureCallBack(BloodPressureMeasureCallBack.ICallBack callBack) {
        bloodPressureCallBacks.remove(callBack);
    }

    public static void registerQueryStatusCallBack(QueryStatusCallBack.ICallBack callBack) {
        add(queryStatusCallBacks, callBack);
    }

    public static void unregisterQueryStatusCallBack(QueryStatusCallBack.ICallBack callBack) {
        queryStatusCallBacks.remove(callBack);
    }

    public static void setBloodPressureAdjustPara(BloodPressureAdjustPara para) {
        set(SettingCallBack.SettingType.BLOOD_PRESSURE_ADJUST, "bloodPressureAdjust", para);
    }

    public static void queryBloodPressureAdjustResult(BloodPressureQueryAdjustResultPara para) {
        BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult result = !connected
                ? BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult.FAILED
                : LocalDataManager.get("bloodPressureAdjust", BloodPressureAdjustPara.class) == null
                ? BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult.STATUS_INVALID
                : BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult.SUCCESS;
        post(() -> {
            for (QueryStatusCallBack.ICallBack callBack : queryStatusCallBacks) {
                callBack.onQueryBloodAdjustResult(result);
            }
        });
    }

    /** Measures the last blood pressure put on the watch today (status 1: measuring, 2: done, 3: failed). */
    public static void startMeasureBloodPressure() {
        BloodPressureMeasureDeviceReplyData measuring = new BloodPressureMeasureDeviceReplyData();
        measuring.status = connected ? 1 : 3;
        post(() -> {
            for (BloodPressureMeasureCallBack.ICallBack callBack : bloodPressureCallBacks) {
                callBack.onReply(measuring);
            }
        });
    }

    public static void getBloodPressureData() {
        BloodPressureMeasureDeviceReplyData reply = new BloodPressureMeasureDeviceReplyData();
        List<HealthBloodPressedItem> items = SimulatedWatch.bloodPressureItems.get(SimulatedWatch.key(Calendar.getInstance()));
        if (connected && items != null && !items.isEmpty()) {
            HealthBloodPressedItem last = items.get(items.size() - 1);
            reply.status = 2;
            reply.systolic_bp = last.sys_blood;
            reply.diastolic_bp = last.dias_blood;
        } else {
            reply.status = 3;
        }
        post(() -> {
            for (BloodPressureMeasureCallBack.ICallBack callBack : bloodPressureCallBacks) {
                callBack.onReply(reply);
            }
        });
    }

    public static void stopMeasureBloodPressure() {
        log("blood pressure measure stopped");
    }

    // ---- gps ----

    public static void registerGetGpsInfoCallBack(GpsCallBack.IGetGpsInfoCallBack callBack) {
        add(gpsCallBacks, callBack);
    }

    public static void unregisterGetGpsInfoCallBack(GpsCallBack.IGetGpsInfoCallBack callBack) {
        gpsCallBacks.remove(callBack);
    }

    public static void getGpsInfo() {
        GPSInfo info = new GPSInfo();
        // The version is fixed in this stub and answered even when not connected; the SDK reads it
        // from the watch.
        info.fwVersion = 0x010203;
        post(() -> {
            for (GpsCallBack.IGetGpsInfoCallBack callBack : gpsCallBacks) {
                callBack.onGetGpsInfo(info);
            }
        });
    }

    public static void getGpsStatus() {
        GpsStatus status = new GpsStatus();
        post(() -> {
            for (GpsCallBack.IGetGpsInfoCallBack callBack : gpsCallBacks) {
                callBack.onGetGpsStatus(status);
            }
        });
    }

    public static void makGpsFile(MakeGpsFileConfig config) {
        boolean ok = config != null && config.filePath != null && new File(config.filePath).exists();
        post(() -> {
            for (OtherProtocolCallBack.ICallBack callBack : otherProtocolCallBacks) {
                if (ok) {
                    callBack.onSuccess(OtherProtocolCallBack.SettingType.GPSMAKEFILE);
                } else {
                    callBack.onFailed(OtherProtocolCallBack.SettingType.GPSMAKEFILE);
                }
            }
        });
    }

    // ---- files sent to the watch ----

    private static boolean readable(String path) {
        return path != null && new File(path).isFile();
    }

    public static void startTranCommonFile(FileTransferConfig config) {
        IFileTransferListener listener = config.iFileTransferListener;
        boolean ok = connected && readable(config.filePath);
        transferring = true;
        // No bytes are sent in this stub. The transfer ends on the next main-looper turn with a
        // single progress of 100, where the SDK sends the file to the watch over Bluetooth.
        post(() -> {
            transferring = false;
            if (ok && "wallpaper.z".equals(config.firmwareSpecName)) {
                // a picture sent as the wallpaper is the face the watch shows
                currentPlate = config.firmwareSpecName;
            }
            if (listener == null) {
                return;
            }
            listener.onStart();
            if (ok) {
                listener.onProgress(100);
                listener.onSuccess();
            } else {
                listener.onFailed(connected ? "file not found" : "not connected");
            }
        });
    }

    public static void stopTranCommonFile() {
        transferring = false;
    }

    public static void startTranAgpsFile(String path, IAGpsTranslateStateListener listener) {
        boolean ok = connected && readable(path);
        post(() -> {
            listener.onStart();
            if (ok) {
                listener.onProgress(100);
                listener.onSuccess();
            } else {
                listener.onFailed(connected ? "file not found" : "not connected");
            }
        });
    }

    public static void stopTranAgpsFile() {
        log("agps transfer stopped");
    }

    public static void startTranGpsFile(GpsFileTransferConfig config) {
        boolean ok = connected && readable(config.filePath);
        post(() -> {
            if (config.stateListener == null) {
                return;
            }
            config.stateListener.onStart();
            if (ok) {
                config.stateListener.onProgress(100);
                config.stateListener.onSuccess();
                // the watch puts the file on its GPS chip and tells the phone it is done (46)
                if (!SimulatedWatch.isGpsSilent()) {
                    DeviceChangedPara done = new DeviceChangedPara();
                    done.dataType = 46;
                    paraChanged(done);
                }
            } else {
                config.stateListener.onFailed(1, connected ? "file not found" : "not connected");
            }
        });
    }

    public static void stopTranGpsFile() {
        log("gps transfer stopped");
    }

    // ---- watch faces ----

    public static void registerWatchOperateCallBack(WatchPlateCallBack.IOperateCallBack callBack) {
        add(watchOperateCallBacks, callBack);
    }

    public static void unregisterWatchOperateCallBack(WatchPlateCallBack.IOperateCallBack callBack) {
        watchOperateCallBacks.remove(callBack);
    }

    public static void getWatchPlateScreenInfo() {
        WatchPlateScreenInfo info = new WatchPlateScreenInfo();
        // The size is fixed at 240 by 240 in this stub and answered even when not connected; the
        // SDK reads it from the watch.
        info.width = 240;
        info.height = 240;
        post(() -> {
            for (WatchPlateCallBack.IOperateCallBack callBack : watchOperateCallBacks) {
                callBack.onGetScreenInfo(info);
            }
        });
    }

    public static void getCurrentWatchPlate() {
        String plate = currentPlate;
        post(() -> {
            for (WatchPlateCallBack.IOperateCallBack callBack : watchOperateCallBacks) {
                callBack.onGetCurrentPlate(plate);
            }
        });
    }

    public static void getWatchPlateList() {
        WatchPlateFileInfo info = new WatchPlateFileInfo();
        info.fileNameList = new ArrayList<>(plates);
        post(() -> {
            for (WatchPlateCallBack.IOperateCallBack callBack : watchOperateCallBacks) {
                callBack.onGetPlateFileInfo(info);
            }
        });
    }

    public static void setWatchPlate(String name) {
        boolean ok = connected;
        if (ok) {
            currentPlate = name;
        }
        post(() -> {
            for (WatchPlateCallBack.IOperateCallBack callBack : watchOperateCallBacks) {
                callBack.onSetPlate(ok);
            }
        });
    }

    public static void deleteWatchPlate(String name) {
        boolean ok = connected && plates.remove(name);
        post(() -> {
            for (WatchPlateCallBack.IOperateCallBack callBack : watchOperateCallBacks) {
                callBack.onDeletePlate(ok);
            }
        });
    }

    public static void startSetPlateFileToWatch(WatchPlateSetConfig config) {
        boolean ok = connected && readable(config.filePath);
        String id = config.uniqueID != null ? config.uniqueID : new File(String.valueOf(config.filePath)).getName().replace(".zip", "");
        // the watch keeps a face sent to it as a file of its own kind: "abc" is "abc.iwf"
        String name = id.endsWith(".iwf") ? id : id + ".iwf";
        post(() -> {
            if (ok && !plates.contains(name)) {
                plates.add(name);
            }
            if (ok && !config.isOnlyTranslateWatchFile) {
                currentPlate = name;
            }
            if (config.stateListener == null) {
                return;
            }
            if (ok) {
                config.stateListener.onProgress(100);
                config.stateListener.onSuccess();
            } else {
                config.stateListener.onFailed();
            }
        });
    }
}
