package com.solmeza.multi.nativeprotocol;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import com.ExportJarFileConfig;
import com.velraria.log.DeviceLogTool;
import com.velraria.log.ICollectDeviceRebootLogListener;
import com.solmeza.multi.ble.AppBleListener;
import com.solmeza.multi.ble.BaseCmdUtil;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.ble.CommissionCallBack;
import com.solmeza.multi.ble.ProtocalCallBack;
import com.solmeza.multi.dfu.DFUConfig;
import com.solmeza.multi.dfu.DFUManager;
import com.solmeza.multi.dfu.DFUState;
import com.solmeza.multi.dfu.DFUStateListenerHelper;
import com.solmeza.multi.dfu.firmware.CheckNewVersionPara;
import com.solmeza.multi.dfu.firmware.FirmwareListener;
import com.solmeza.multi.dfu.firmware.FirmwarePackageManager;
import com.solmeza.multi.entity.CalorieAndDistanceGoal;
import com.solmeza.multi.entity.EarlyWarn;
import com.solmeza.multi.entity.IBeaconWriteHead;
import com.solmeza.multi.entity.IBeaconWritePassWord;
import com.solmeza.multi.entity.IBeaconWriteUUID;
import com.solmeza.multi.entity.Menstrual;
import com.solmeza.multi.entity.MenstrualRemind;
import com.solmeza.multi.entity.SportModeSort;
import com.solmeza.multi.inter.IActivityCallBack;
import com.solmeza.multi.inter.IBindCodeCallBack;
import com.solmeza.multi.inter.IExFunctionCallBack;
import com.solmeza.multi.inter.IGetLiveDataCallback;
import com.solmeza.multi.inter.IHealthBloodPressed;
import com.solmeza.multi.inter.IShortCutCallBack;
import com.solmeza.multi.inter.ISynConfigCallBack;
import com.solmeza.multi.inter.IWatchDialCallBack;
import com.solmeza.multi.inter.LogOutListener;
import com.solmeza.multi.nativedatabase.GsensorParam;
import com.solmeza.multi.nativedatabase.HealthBloodPressed;
import com.solmeza.multi.nativedatabase.HrSensorParam;
import com.solmeza.multi.nativedatabase.MotorParam;
import com.solmeza.multi.nativedatabase.RealTimeSensorDataStatus;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.AGpsFileTranslateManager;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.ByteDataConvertUtil;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.LogUtil;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.log.LogTool;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Instance-level entry point. It forwards to the Protocol and BleManager singletons and to local
 * logging.
 */
public class ProtocolUtils {

    public static boolean DEBUG = false;
    public static int SUCCESS = 0;
    public BleScanTool                sTool         = BleScanTool.getInstance();

    /**
     * Copy-on-write lets the list be iterated while callbacks are added or removed from other
     * threads.
     */
    private CopyOnWriteArrayList<IExFunctionCallBack> mExFunctionCallBacks = new CopyOnWriteArrayList<IExFunctionCallBack>();

    private LogOutListener mLogOutListener;
    private IHealthBloodPressed bpPresenter;
    private IGetLiveDataCallback iGetLiveDataCallback;
    public void addHealthBloodPressed(HealthBloodPressed data){
        showMessage("添加血压汇总数据");
        bpPresenter.addHealthBloodPressed(data);
    }
    public void deleteHealthBloodPressedItemByDate(Date date,boolean deleteAll){
        showMessage("根据日期删除血压详情数据");
        bpPresenter.deleteHealthBloodPressedItemByDate(date,deleteAll);
    }

    public HealthBloodPressed queryHealthBloodPressedByDate(Date date){
        showMessage("根据日期获取血压数据汇总数据");
        return bpPresenter.queryHealthBloodPressedByDate(date);
    }

    public List<HealthBloodPressed> queryAllHealthBloodPressed(){
        showMessage("获取所有的血压数据汇总数据");
        return bpPresenter.queryAllHealthBloodPressed();
    }
    /**
     * Check the bluetooth connection
     */
    public boolean isBluetoothConnection() {
        // True only when isAvailable() returns SUCCESS, i.e. 0.
        return SUCCESS == isAvailable();
    }

    public void showMessage(Object obj) {
        showMessage(obj, MessageType.TYPE_COMMON);
    }

    public void showMessage(Object obj, MessageType type) {
        // A null message is dropped entirely: it is not logged, forwarded or written.
        if (obj != null) {
            LogTool.p("showMessage", obj.toString());
            // Connection messages are kept away from the log-out listener. They still reach
            // LogTool and the connection log file below.
            if (type != MessageType.TYPE_BLUETHOOTH_CONNECT) {
                if (mLogOutListener != null) {
                    mLogOutListener.logOut(obj.toString());
                }
            }
            // DEBUG is static, so turning it on affects every instance.
            if (DEBUG) {
                DebugLog.d("PROTOCOL ===> " + obj.toString());
            }
            // Each type goes to its own log file. A type with no case here is only logged and
            // forwarded.
            switch (type) {
                case TYPE_JSON:
                    LogUtil.writeJsonCallBackLog(obj.toString());
                    break;
                case TYPE_SYS_EVT:
                    LogUtil.writeSysEvtCallBackLog(obj.toString());
                    break;
                case TYPE_COMMON:
                    LogUtil.writeCommonCallBackLog(obj.toString());
                    break;
                case TYPE_SYNC_HEALTH:
                    LogUtil.writeSyncLog(obj.toString());
                    break;
                case TYPE_BP:
                    LogUtil.writeBpMeasureLog(obj.toString());
                    break;
                case TYPE_C_LIBRARY_REQUEST:
                    LogUtil.writeCRequestLog(obj.toString());
                    break;
                case TYPE_DEVICE_INFO:
                    LogUtil.writeDeviceLogInfo(obj.toString());
                    break;
                case TYPE_SWITCH_DATA:
                    LogUtil.writeGps(obj.toString());
                    break;
                case TYPE_BIND_INFO:
                    LogUtil.writeBindBandLog(obj.toString());
                    break;
                case TYPE_BLETHOOTH_RECEIVE_SEND_LOG:
                    LogUtil.writeBleReceiveSendLogInfo(obj.toString());
                    break;
                case TYPE_BLUETHOOTH_CONNECT:
                    LogUtil.writeBleConnectInfo(obj.toString());
                    break;
                default:
                    break;
            }
        }
    }


    enum SwitchStatus {
        START, ING, PAUSE, RESTORE, END
    }

    public void setLogOutListener(LogOutListener l) {
        mLogOutListener = l;
    }

    /**
     * Write command
     *
     * @param obj  params object
     * @param type command type
     */
    private int writeJsonData(Object obj, ProtocolEvt type) {
        // The object is serialised with Gson, turned into bytes and sent with the event index. The
        // native result code is returned unchanged.
        return Protocol.getInstance().WriteJsonData(
                ByteDataConvertUtil.getJsonByte(GsonUtil.toJson(obj)),
                type.toIndex());
    }

    /**
     * Write command
     *
     * @param param params string
     * @param type  command type
     */
    private int writeJsonData(String param, ProtocolEvt type) {
        return Protocol.getInstance().WriteJsonData(
                ByteDataConvertUtil.getJsonByte(param), type.toIndex());
    }

    /**
     * Sends an empty JSON object for commands that take no parameters.
     */
    private int writeJsonData(ProtocolEvt type) {
        return writeJsonData("{}", type);
    }

    /**
     * Both values default to 0 for events that carry no arguments.
     */
    private int sysEvtSet(ProtocolEvt evt_base, ProtocolEvt evt_type) {
        return Protocol.getInstance().SysEvtSet(evt_base.toIndex(),
                evt_type.toIndex(), 0, 0);
    }

    private int sysEvtSet(ProtocolEvt evt_base, ProtocolEvt evt_type,
                          int value1, int value2) {
        return Protocol.getInstance().SysEvtSet(evt_base.toIndex(),
                evt_type.toIndex(), value1, value2);
    }

    // ////////////////////////////////////Listener////////////////////////////////////////////////////////////////////////////////////////

    // ==================IWatchDialCallBack===============
    public void setIWatchDialCallBack(IWatchDialCallBack watch) {
        Protocol.getInstance().setIWatchDialCallBack(watch);
    }

    public IWatchDialCallBack getIWatchDialCallBack() {
        return Protocol.getInstance().getIWatchDialCallBack();
    }

    public void removeIWatchDialCallBack() {
        Protocol.getInstance().removeIWatchDialCallBack();
    }

    // ==================IActivityCallBack===============
    public void setIActivityCallBack(IActivityCallBack callBack) {
        Protocol.getInstance().setIActivityCallBack(callBack);
    }

    public CopyOnWriteArrayList<IActivityCallBack> getIActivityCallBack() {
        return Protocol.getInstance().getIActivityCallBack();
    }

    public void removeIActivityCallBack(IActivityCallBack callBack) {
        Protocol.getInstance().removeIActivityCallBack(callBack);
    }


    // ==================IShortCutCallBack===============
    public void setIShortCutCallBack(IShortCutCallBack callBack) {
        Protocol.getInstance().setIShortCutCallBack(callBack);
    }

    public IShortCutCallBack getIShortCutCallBack() {
        return Protocol.getInstance().getIShortCutCallBack();
    }

    public void removeIShortCutCallBack() {
        Protocol.getInstance().removeIShortCutCallBack();
    }

    public IGetLiveDataCallback getiGetLiveDataCallback() {
        return iGetLiveDataCallback;
    }

    public void setiGetLiveDataCallback(IGetLiveDataCallback iGetLiveDataCallback) {
        this.iGetLiveDataCallback = iGetLiveDataCallback;
    }

    /**
     * Sync configuration callback.
     *
     * @param callback
     */
    public void setISynConfigCallBack(ISynConfigCallBack callback) {
        Protocol.getInstance().setISynConfigCallBack(callback);
    }

    /**
     * Clearing is done by setting the callback to null.
     */
    public void removeISynConfigCallBack() {
        Protocol.getInstance().setISynConfigCallBack(null);
    }

    public CopyOnWriteArrayList<IExFunctionCallBack> getExFunctionCallBacks() {
        return mExFunctionCallBacks;
    }

    /**
     * 添加数据回掉
     */
    public void setExFunctionCallBack(IExFunctionCallBack callBack) {
        // Null is ignored and duplicates are skipped, so a callback is registered at most once and
        // one remove call is enough to drop it.
        if (callBack != null) {
            if (!mExFunctionCallBacks.contains(callBack)) {
                mExFunctionCallBacks.add(callBack);
            }
        }
    }

    /**
     * 移除掉这个回掉
     */
    public void removeExFunctionCallBack(IExFunctionCallBack callBack) {
        // Null and unknown callbacks are ignored.
        if (callBack != null && mExFunctionCallBacks.contains(callBack))
            mExFunctionCallBacks.remove(callBack);
    }

    public void clearExFunctionCallBack() {
        if (mExFunctionCallBacks != null && mExFunctionCallBacks.size() > 0) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing elements inside the
            // loop does not throw ConcurrentModificationException.
            for (IExFunctionCallBack callBack : mExFunctionCallBacks) {
                mExFunctionCallBacks.remove(callBack);
            }
        }
    }

    /**
     * The BleManager singleton is passed along with the callback.
     */
    public void setProtocalCallBack(ProtocalCallBack protocalCallBack) {
        BleManager bleMgr = BleManager.getInstance();
        Protocol.getInstance().setProtocalCallBack(protocalCallBack, bleMgr);
    }

    public void removeProtocalCallBack(ProtocalCallBack protocalCallBack) {
        Protocol.getInstance().removeCallBack(protocalCallBack);
    }

    public void clearProtocalCallBack() {
        Protocol.getInstance().clearCallBack();
    }

    public void setCommissionCallBack(CommissionCallBack callBack) {
        BleManager bleMgr = BleManager.getInstance();
        Protocol.getInstance().setCommissionCallBack(callBack, bleMgr);
    }

    public void removeCommissionCallBack(CommissionCallBack callBack) {
        Protocol.getInstance().removeCommissionCallBack(callBack);
    }

    public void clearCommissionCallBack() {
        Protocol.getInstance().clearCommissionCallBack();
    }

    public void setBleListener(AppBleListener listener) {
        BleManager.getInstance().setBleListener(listener);
    }

    public void removeListener(AppBleListener listener) {
        BleManager.getInstance().removeListener(listener);
    }

    public void clearListener() {
        BleManager.getInstance().clearListener();
    }


    /**
     * ScanDeviceListener
     *
     * @param listener
     */
    public void setScanDeviceListener(BleScanTool.ScanDeviceListener listener) {
        sTool.addScanDeviceListener(listener);
    }

    public void removeScanDeviceListener(BleScanTool.ScanDeviceListener listener) {
        sTool.removeScanDeviceListener(listener);
    }

    public void clearScanDeviceListener() {
        sTool.clearScanDeviceListener();
    }

    /**
     * Binding callback
     */
    public void setIBindCodeCallBack(IBindCodeCallBack i){
        Protocol.getInstance().setIBindCodeCallBack(i);
    }
    /**
     * remove CallBack
     */
    public void removeIBindCodeCallBack() {
        Protocol.getInstance().removeIBindCodeCallBack();
    }

    /**
     * When connected, this returns the write result. Otherwise it returns the isAvailable() code
     * instead, and nothing is sent.
     */
    public int setGSensorParam(GsensorParam g) {
        int value;
        if (isConnectSuccess()) {
            // Sensor, motor and real-time settings all go out with VBUS_EVA_NONE as their type.
            value = writeJsonData(g, ProtocolEvt.VBUS_EVA_NONE);
        } else {
            value = isAvailable();
        }
        return value;
    }

    public int setHRSensorParam(HrSensorParam hr) {
        int value;
        if (isConnectSuccess()) {
            value = writeJsonData(hr, ProtocolEvt.VBUS_EVA_NONE);
        } else {
            value = isAvailable();
        }
        return value;
    }

    /**
     * Same return rule as setGSensorParam. A log line is written on both paths.
     */
    public int realTimeSensorDataStatus(RealTimeSensorDataStatus status) {
        int value;
        if (isConnectSuccess()) {
            showMessage("控制实时传感器数据");
            value = writeJsonData(status, ProtocolEvt.VBUS_EVA_NONE);
        } else {
            showMessage("控制实时传感器数据失败");
            value = isAvailable();
        }
        return value;
    }

    public int setMotorParam(MotorParam param) {
        int value;
        if (isConnectSuccess()) {
            value = writeJsonData(param, ProtocolEvt.VBUS_EVA_NONE);
        } else {
            value = isAvailable();
        }
        return value;
    }

    /**
     * Equivalent to sysEvtSet(EVT_BASE_APP_GET, GET_GSENSOR_PARAM). It returns the isAvailable()
     * code when not connected.
     */
    public int getGSensorParam() {
        int value;
        if (isConnectSuccess()) {
            value = Protocol.getInstance().SysEvtSet(
                    ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                    ProtocolEvt.GET_GSENSOR_PARAM.toIndex(), 0, 0);
        } else {
            value = isAvailable();
        }
        return value;
    }

    public int getHRSensorParam() {
        int value;
        if (isConnectSuccess()) {
            value = Protocol.getInstance().SysEvtSet(
                    ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                    ProtocolEvt.GET_HR_SENSOR_PARAM.toIndex(), 0, 0);
        } else {
            value = isAvailable();
        }
        return value;
    }


    /**
     * The message is logged before the connection check, so it appears even when nothing is sent.
     * The write result is discarded, so the caller cannot tell whether it succeeded.
     */
    public void writeHead(IBeaconWriteHead obj) {
        showMessage("写入head");
        if (isConnectSuccess()) {
            writeJsonData(obj,ProtocolEvt.IBEACON_WRITE_HEAD);
        }

    }
    public void writeUuid(IBeaconWriteUUID obj) {
        showMessage("写入UUid");
        if (isConnectSuccess()) {
            writeJsonData(obj,ProtocolEvt.IBEACON_WRITE_UUID);
        }

    }
    public void writePassWord(IBeaconWritePassWord obj) {
        showMessage("写入密码");
        if (isConnectSuccess()) {
            writeJsonData(obj,ProtocolEvt.IBEACON_WRITE_PASSWORD);
        }

    }

    /**
     * Like writeHead, this logs unconditionally, sends only when connected and returns nothing.
     */
    public void getHead() {
        showMessage("获取head");
        if (isConnectSuccess()) {
            writeJsonData("",ProtocolEvt.IBEACON_GET_HEAD);
        }

    }
    public void getUuid() {
        showMessage("获取uuid");
        if (isConnectSuccess()) {
            writeJsonData("",ProtocolEvt.IBEACON_GET_UUID);
        }

    }
    /**
     * 设置心率预警
     *
     * @param heartRateValue
     */
    public void setMaxHeartRateEarlyWarning(int heartRateValue) {
        // When not connected, nothing happens at all: nothing is saved and nothing is sent.
        if (isConnectSuccess()) {
            // Frame is a fixed 20 bytes: bytes 0 and 1 are 0xF7, byte 2 holds the rate, and the
            // rest stay 0. The cast keeps only the low 8 bits, so 180 becomes 0xB4 (Java shows it
            // as -76), and 256 wraps to 0.
            byte[] cmd = new byte[20];
            cmd[0] = (byte) 0xF7;
            cmd[1] = (byte) 0xF7;
            cmd[2] = (byte) heartRateValue;
            // This reads the stored entry before the next line overwrites it, so the new EarlyWarn
            // carries the previous normal value. Swapping the two steps would read back the value
            // being saved.
            EarlyWarn item = new EarlyWarn(heartRateValue, getMaxHeartRateEarlyWarning());
            // The preference is saved before the BLE write, so it is updated even if the write
            // then fails.
            BleSharedPreferences.getInstance().setMaxHeartRateEarlyWarning(
                    GsonUtil.toJson(item));
            BleManager.getInstance().write(cmd);
        }
    }

    /**
     * Get heart rate warning
     */
    public int getMaxHeartRateEarlyWarning() {
        String json = BleSharedPreferences.getInstance()
                .getMaxHeartRateEarlyWarning();
        // Returns 0 when nothing has been stored yet. Otherwise it returns the stored normalValue
        // field.
        int normalValue = 0;
        if (!TextUtils.isEmpty(json)) {
            EarlyWarn mEarlyWarn = GsonUtil.analysisJsonToObject(json,
                    EarlyWarn.class);
            normalValue = mEarlyWarn.getNormalValue();
        }
        return normalValue;
    }

    /**
     * Sends the anti-lost parameters; each time value is written as two bytes, low byte first.
     *
     * @param mode
     * @param attr
     * @param disconnect_trigger_time
     * @param rssi_trigger_time
     * @param trigger_next_time
     */
    public void setCustomAntiLostPara(int mode, int attr,
                                      int disconnect_trigger_time, int rssi_trigger_time,
                                      int trigger_next_time) {
        if (isConnectSuccess()) {
            // Payload layout is [mode, attr, disconnect lo, disconnect hi, rssi lo, rssi hi, next
            // lo, next hi]. For example, 300 (0x012C) is sent as 0x2C, 0x01. Bits above 16 are
            // dropped, so 65536 is sent as 0, 0.
            byte[] paras = new byte[8];
            byte[] cmd = null;

            // mode and attr are truncated to one byte each.
            paras[0] = (byte) mode;
            paras[1] = (byte) attr;

            paras[2] = (byte) disconnect_trigger_time;
            paras[3] = (byte) (disconnect_trigger_time >> 8);

            paras[4] = (byte) rssi_trigger_time;
            paras[5] = (byte) (rssi_trigger_time >> 8);

            paras[6] = (byte) trigger_next_time;
            paras[7] = (byte) (trigger_next_time >> 8);

            // The key byte -31 is 0xE1 when read unsigned. The anti-lost switch uses the
            // neighbouring key -30 (0xE2) in the same group 3.
            cmd = BaseCmdUtil.createCmd((byte) 3,
                    (byte) -31, paras);
            BleManager.getInstance().write(cmd);
        }
    }

    public void setCustomAntiLostPara(int mode, int attr) {
        // This overload sends all three times as zero.
        setCustomAntiLostPara(mode, attr, 0, 0, 0);
    }

    public void setCustomAntiLostSwitch(boolean isOpen) {
        if (isConnectSuccess()) {
            byte[] cmd = null;
            byte swt = 0;
            if (isOpen) {
                swt = 1;
            } else {
                swt = 0;
            }
            // Payload is a single byte: 1 for open, 0 for closed.
            cmd = BaseCmdUtil.createCmd((byte) 3,
                    (byte) -30, swt);
            BleManager.getInstance().write(cmd);
        }
    }

    public boolean isDeviceConnected() {
        return BleManager.getInstance().isDeviceConnected();
    }

    public boolean isConnBluetoothSuccess() {
        return BleManager.getInstance().isConnBluetoothSuccess();
    }

    /**
     * Same check as isDeviceConnected. Every connection-gated command in this class uses this, not
     * isConnBluetoothSuccess.
     */
    public boolean isConnectSuccess() {
        return BleManager.getInstance().isDeviceConnected();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean getBluethoothEnable() {
        // BluetoothAdapter.enable() asks the adapter to turn on rather than reporting its state.
        // It returns true when that request has started.
        return getBluetoothAdapter().enable();
    }

    public boolean isIsShowNormalTimeFormat() {
        return ExportJarFileConfig.isShowNormalTimeFormat();
    }


    /**
     * Send an instruction to enter the upgrade model
     */
    public int enterDfuMode() {
        // No connection check here. The native result code is returned directly.
        return Protocol
                .getInstance()
                .SysEvtSet(ProtocolEvt.EVT_BASE_APP_SET.toIndex(),
                        ProtocolEvt.OTA_START.toIndex(), 0, 0);
    }

    /**
     * Start dfu update
     */
    public static void startDFU(DFUConfig dfuConfig) {
        DFUManager.getManager().start(dfuConfig);
    }

    /**
     * Cancel the dfu update
     */
    public static void cancelDFU() {
        DFUManager.getManager().cancel();
    }

    /**
     * Add dfu upgrade status listener
     *
     * @param iListener
     */
    public static void addDFUStateListener(DFUState.IListener iListener) {
        DFUStateListenerHelper.getHelper().addListener(iListener);
    }

    /**
     * Remove dfu upgrade status listener
     *
     * @param iListener
     */
    public static void removeDFUStateListener(DFUState.IListener iListener) {
        DFUStateListenerHelper.getHelper().removeListener(iListener);
    }

    /**
     * Query the newest firmware information.
     *
     * @param para     firmware profile
     * @param listener Check the results of the listener callback
     */
    public static void checkDeviceNewVersion(CheckNewVersionPara para, FirmwareListener.ICheckNewVersionListener listener) {
        FirmwarePackageManager.checkNewVersion(para, listener);
    }

    /**
     * Download the newest firmware file from the given download url.
     *
     * @param downloadUrl
     * @param fileDir
     * @param fileName
     * @param iDownloadListener
     */
    public static void downloadDeviceNewFirmwarePackage(String downloadUrl, String fileDir, String fileName, FirmwareListener.IDownloadListener iDownloadListener) {
        FirmwarePackageManager.downloadFirmwarePackage(downloadUrl, fileDir, fileName, iDownloadListener);
    }

    /**
     * Collect device reboot log
     *
     * @param listener
     */
    public static boolean collectDeviceRebootLog(ICollectDeviceRebootLogListener listener) {
        return DeviceLogTool.startCollectDeviceRebootLog(listener);
    }

    /**
     * Get current sdk version
     */
    public static String getSDKVersion() {
        return ExportJarFileConfig.getSDKVersion();
    }

    /**
     * Get current device software version
     */
    public static void getDeviceSummarySoftVersionInfo() {
        // The request result is discarded. The version arrives later through the protocol
        // callbacks.
        Protocol.getInstance().SysEvtSet(ProtocolEvt.EVT_BASE_APP_GET.toIndex(), ProtocolEvt.GET_VERSION_INFO.toIndex(), 0, 0);
    }

    /**
     * Translate the given file to a device agps file.
     *
     * @param filePath
     * @param listener
     */
    public static void startTranslateAgpsFile(String filePath, AGpsFileTranslateManager.IAGpsTranslateStateListener listener) {
        AGpsFileTranslateManager.getManager().start(filePath, listener);
    }

    /********************************** Menstruation *******************************************************/

    /**
     * Set menstruation info
     *
     * @param menstrual
     */
    public void setMenstrual(Menstrual menstrual) {
        // The local copy is saved first, and the write happens regardless of connection state. Its
        // result is ignored, so preferences can hold a value the device never received.
        BleSharedPreferences.getInstance().saveMenstruation(menstrual);
        writeJsonData(menstrual, ProtocolEvt.JSON_SET_MENSTRUATION);
    }

    /**
     * Set menstruation remind info
     * @param menstrualRemind
     */
    public void setMenstrualRemind(MenstrualRemind menstrualRemind) {
        // Same order as setMenstrual: save locally, then write without a connection check.
        BleSharedPreferences.getInstance().saveMenstruationRemind(menstrualRemind);
        writeJsonData(menstrualRemind, ProtocolEvt.JSON_SET_MENSTRUATION_REMIND);
    }


    /********************************** Set Calorie & Distance Goal *******************************************************/

    public void setCalorieAndDistanceGoal(CalorieAndDistanceGoal calorieAndDistanceGoal) {
        // Same order: save locally, then write without a connection check.
        BleSharedPreferences.getInstance().saveCalorieAndDistanceGoal(calorieAndDistanceGoal);
        writeJsonData(calorieAndDistanceGoal, ProtocolEvt.JSON_SET_CALORIE_DISTANCE_GOAL);
    }

    /********************************** Set Sport Mode Sort *******************************************************/

    public void setSportModeSortInfo(SportModeSort sportModeSort) {
        // Same order: save locally, then write without a connection check.
        BleSharedPreferences.getInstance().saveSportModeSort(sportModeSort);
        writeJsonData(sportModeSort, ProtocolEvt.JSON_SET_SPORT_MODE_SORT);
    }


}
