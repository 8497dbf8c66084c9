/*
 * Static facade over the BLE library's `BLEManager` and `LocalDataManager`, covering connection,
 * binding, data sync, device settings, exchange-data messages and blood pressure measurement. Most
 * methods forward a single call. Several methods first pack plain int arguments into protocol
 * parameter objects. Readers of cached device state (units, function support, bound address, basic
 * info) substitute defaults when nothing is stored, so callers get usable values without null
 * checks. Request methods such as `getFunctionTables` register the result callback before sending,
 * so callers should register listeners before starting the matching request.
 */
package com.vallelia.veryfitpro.common.ble;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.business.sync.SyncPara;
import com.vallelia.ble.callback.AppExchangeDataCallBack;
import com.vallelia.ble.callback.BindCallBack;
import com.vallelia.ble.callback.BloodPressureMeasureCallBack;
import com.vallelia.ble.callback.DeviceParaChangedCallBack;
import com.vallelia.ble.callback.GetDeviceInfoCallBack;
import com.vallelia.ble.callback.OtherProtocolCallBack;
import com.vallelia.ble.callback.QueryStatusCallBack;
import com.vallelia.ble.callback.SyncCallBack;
import com.vallelia.ble.callback.UnbindCallBack;
import com.vallelia.ble.protocol.model.AppExchangeDataIngPara;
import com.vallelia.ble.protocol.model.AppExchangeDataPausePara;
import com.vallelia.ble.protocol.model.AppExchangeDataResumePara;
import com.vallelia.ble.protocol.model.AppExchangeDataStartPara;
import com.vallelia.ble.protocol.model.AppExchangeDataStopPara;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.BloodPressureAdjustPara;
import com.vallelia.ble.protocol.model.BloodPressureQueryAdjustResultPara;
import com.vallelia.ble.protocol.model.DeviceExchangeDataIngAppReplyPara;
import com.vallelia.ble.protocol.model.DeviceExchangeDataPauseAppReplyData;
import com.vallelia.ble.protocol.model.DeviceExchangeDataResumeAppReplyData;
import com.vallelia.ble.protocol.model.DeviceExchangeDataStartAppReplyData;
import com.vallelia.ble.protocol.model.DeviceExchangeDataStopAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataPauseAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataResumeAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataStopAppReplyData;
import com.vallelia.ble.protocol.model.PressureParam;
import com.vallelia.ble.protocol.model.SPO2Param;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.ble.protocol.model.WeatherInfo;
import com.vallelia.veryfitpro.base.BaseGetDeviceInfoCallBack;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.util.FunctionHelper;

import java.util.Locale;

public class BleSdkWrapper {
    public static boolean isSupportWeight;

    public BleSdkWrapper() {
    }

    public void startConfigSync() {
        BLEManager.startSyncConfigInfo();
    }

    public static void unregisterSyncConfigCallBack(SyncCallBack.IConfigCallBack callBack) {
        BLEManager.unregisterSyncConfigCallBack(callBack);
    }

    /**
     * The same instance is unregistered before it is registered, so repeated calls replace the
     * earlier registration instead of adding another; the other register methods that call their
     * unregister counterpart first follow the same pattern.
     */
    public static void registerSyncConfigCallBack(SyncCallBack.IConfigCallBack callBack) {
        unregisterSyncConfigCallBack(callBack);
        BLEManager.registerSyncConfigCallBack(callBack);
    }

    public static void startSyncConfigInfo() {
        BLEManager.startSyncConfigInfo();
    }

    public static void unregisterSyncHealthCallBack(SyncCallBack.IHealthCallBack callBack) {
        BLEManager.unregisterSyncHealthCallBack(callBack);
    }

    public static boolean isBind() {
        return BLEManager.isBind();
    }

    /**
     * Both conditions must hold: a link that is up but not bound reports false, and the `unbind`
     * method below then takes its forced path.
     */
    public static boolean isConnected() {
        return BLEManager.isConnected() && BLEManager.isBind();
    }

    public static void autoConnect() {
        BLEManager.autoConnect();
    }

    public static void registerSyncHealthCallBack(SyncCallBackWrapper callBack) {
        unregisterSyncHealthCallBack(callBack);
        BLEManager.registerSyncHealthCallBack(callBack);
    }

    public static void registerSyncActivityCallBack(ActivityCallBackWrapper callBack) {
        unregisterSyncActivityCallBack(callBack);
        BLEManager.registerSyncActivityCallBack(callBack);
    }

    public static void unregisterSyncActivityCallBack(ActivityCallBackWrapper callBack) {
        BLEManager.unregisterSyncActivityCallBack(callBack);
    }

    public static void startSyncActivityData() {
        BLEManager.startSyncActivityData();
    }

    public static void startSyncHealthData() {
        BLEManager.startSyncHealthData();
    }

    public static void getLiveData() {
        BLEManager.getLiveData();
    }

    public static void registerDeviceParaChangedCallBack(DeviceParaChangedCallBack.ICallBack callBack) {
        unregisterDeviceParaChangedCallBack(callBack);
        BLEManager.registerDeviceParaChangedCallBack(callBack);
    }

    public static void unregisterDeviceParaChangedCallBack(DeviceParaChangedCallBack.ICallBack callBack) {
        BLEManager.unregisterDeviceParaChangedCallBack(callBack);
    }


    public static void registerGetGpsInfoCallBack(BaseGpsCallback callBack) {
        unregisterGetGpsInfoCallBack(callBack);
        BLEManager.registerGetGpsInfoCallBack(callBack);
    }

    public static void unregisterGetGpsInfoCallBack(BaseGpsCallback callBack) {
        BLEManager.unregisterGetGpsInfoCallBack(callBack);
    }

    public static void registerGetDeviceInfoCallBack(GetDeviceInfoCallBack.ICallBack callBack) {
        unregisterGetDeviceInfoCallBack(callBack);
        BLEManager.registerGetDeviceInfoCallBack(callBack);
    }

    public static void unregisterGetDeviceInfoCallBack(GetDeviceInfoCallBack.ICallBack callBack) {
        BLEManager.unregisterGetDeviceInfoCallBack(callBack);
    }

    public static void registerConnectCallBack(BaseConnCallBack callBack) {
        unregisterConnectCallBack(callBack);
        BLEManager.registerConnectCallBack(callBack);
    }

    public static void unregisterConnectCallBack(BaseConnCallBack callBack) {
        BLEManager.unregisterConnectCallBack(callBack);
    }


    public static void getBasicInfo() {
        BLEManager.getBasicInfo();
    }

    //同步所有的数据
    public static void syncAllData(SyncPara syncPara) {
        // Only when the library has no cached user info is a profile built from the stored user
        // bean and queued through `setUserInfoPending`; cached info is left as it is.
        if (LocalDataManager.getUserInfo() == null) {
            UserInfo userInfo = new UserInfo();
            UserBean userBean = ProSpDataManager.getCurrentUserBean();
            // Stored gender is shifted down by one and clamped to the range 0 to 1: a stored 1
            // gives 0, 2 gives 1, 0 gives -1 and then 0, and 3 gives 2 and then 1.
            userInfo.gender = userBean.gender - 1;
            if (userInfo.gender < 0) {
                userInfo.gender = 0;
            }
            if (userInfo.gender > 1) {
                userInfo.gender = 1;
            }
            userInfo.year = userBean.year;
            userInfo.month = userBean.month;
            userInfo.day = userBean.day;
            userInfo.height = userBean.height;
            userInfo.weight = userBean.weight;
            setUserInfoPending(userInfo);
        }
        // The sync starts on both paths, after any pending user info has been queued.
        BLEManager.syncAllData(syncPara);
    }

    public static void setWeatherData(WeatherInfo weatherInfo) {
        BLEManager.setWeatherData(weatherInfo);
    }

    //解绑
    public static void unbind(UnbindCallBack.ICallBack unbindCallBack) {
        // When connected and bound, the callback is registered and the result arrives later
        // through it; a null callback is skipped by `registerUnbindCallBack`, so the unbind is
        // still sent with no listener.
        if (BleSdkWrapper.isConnected()) {
            registerUnbindCallBack(unbindCallBack);
            BLEManager.unbind();
        } else {
            // When not connected, the device is never contacted: the binding is dropped locally
            // with `forceUnbind` and the event is logged to the bug log path.
            LogUtil.dAndSave("用户主动接触绑定,设备未连接，发起强制解绑", LogPath.BUG_PATH);
            BLEManager.forceUnbind();
            // Success is reported synchronously right after the forced unbind, without any device
            // confirmation; a null callback is skipped.
            if (unbindCallBack != null) {
                unbindCallBack.onSuccess();
            }
        }
    }

    public static void forceUnbind(UnbindCallBack.ICallBack unbindCallBack) {
        // Like the offline branch of `unbind`, this reports success immediately whether or not a
        // device is connected.
        BLEManager.forceUnbind();
        if (unbindCallBack != null) {
            unbindCallBack.onSuccess();
        }
    }

    public static void setOneKeyReset() {
        BLEManager.setOneKeyReset();
    }


    public static void unregisterBindCallBack(BindCallBack.ICallBack callBack) {
        BLEManager.unregisterBindCallBack(callBack);
    }

    /**
     * Unlike most register methods here, this one registers directly without first unregistering
     * the same instance.
     */
    public static void registerBindCallBack(BindCallBack.ICallBack callBack) {
        BLEManager.registerBindCallBack(callBack);
    }


    //解除绑定
    public static void unregisterUnbindCallBack(UnbindCallBack.ICallBack callBack) {
        BLEManager.unregisterUnbindCallBack(callBack);
    }

    //解除绑定
    public static void registerUnbindCallBack(UnbindCallBack.ICallBack callBack) {
        // A null callback is ignored rather than passed to the manager.
        if (callBack != null) {
            BLEManager.registerUnbindCallBack(callBack);
        }
    }


    public static void disConnect() {
        BLEManager.disConnect();
    }

    public static void unregisterAppExchangeDataCallBack(AppExchangeDataCallBack.ICallBack callBack) {
        BLEManager.unregisterAppExchangeDataCallBack(callBack);
    }

    public static void registerAppExchangeDataCallBack(AppExchangeDataCallBack.ICallBack callBack) {
        unregisterAppExchangeDataCallBack(callBack);
        BLEManager.registerAppExchangeDataCallBack(callBack);
    }

    public static void replyDeviceNoticeAppExchangeDataStop(DeviceNoticeAppExchangeDataStopAppReplyData data) {
        BLEManager.replyDeviceNoticeAppExchangeDataStop(data);
    }

    public static void replyDeviceNoticeAppExchangeDataPause(DeviceNoticeAppExchangeDataPauseAppReplyData data) {
        BLEManager.replyDeviceNoticeAppExchangeDataPause(data);
    }

    public static void replyDeviceNoticeAppExchangeDataResume(DeviceNoticeAppExchangeDataResumeAppReplyData data) {
        BLEManager.replyDeviceNoticeAppExchangeDataResume(data);
    }

    public static void replyDeviceExchangeDataStart(DeviceExchangeDataStartAppReplyData data) {
        BLEManager.replyDeviceExchangeDataStart(data);
    }

    public static void replyDeviceExchangeDataIng(DeviceExchangeDataIngAppReplyPara d) {
        BLEManager.replyDeviceExchangeDataIng(d);
    }

    public static void replyDeviceExchangeDataStop(DeviceExchangeDataStopAppReplyData data) {
        BLEManager.replyDeviceExchangeDataStop(data);
    }

    public static void replyDeviceExchangeDataPause(DeviceExchangeDataPauseAppReplyData data) {
        BLEManager.replyDeviceExchangeDataPause(data);
    }

    public static void replyDeviceExchangeDataResume(DeviceExchangeDataResumeAppReplyData data) {
        BLEManager.replyDeviceExchangeDataResume(data);
    }


    //APP 发送暂停数据切换
    public static void appSwitchPause(int day, int hour, int min, int second) {
        // The four time fields are copied as given, with no range checks or conversion;
        // `appSwitchRestore` below builds its resume parameter in the same way.
        AppExchangeDataPausePara para = new AppExchangeDataPausePara();
        para.day = day;
        para.hour = hour;
        para.minute = min;
        para.second = second;
        BLEManager.appExchangeDataPause(para);
    }

    //恢复
    public static void appSwitchRestore(int day, int hour, int min, int second) {
        AppExchangeDataResumePara para = new AppExchangeDataResumePara();
        para.day = day;
        para.hour = hour;
        para.minute = min;
        para.second = second;
        BLEManager.appExchangeDataResume(para);
    }

    //app关闭数据切换
    public static void appSwitchDataEnd(int day, int hour, int min, int second, int sport_type,
                                        int durations, int calories,
                                        int distance,
                                        int is_save) {
        // Every argument is copied unchanged into the stop parameter, so the caller supplies
        // already-converted duration, calorie and distance values and the save flag.
        AppExchangeDataStopPara para = new AppExchangeDataStopPara();
        para.day = day;
        para.hour = hour;
        para.minute = min;
        para.second = second;
        para.sport_type = sport_type;
        para.durations = durations;
        para.calories = calories;
        para.distance = distance;
        para.is_save = is_save;
        BLEManager.appExchangeDataStop(para);
    }

    public static void appSwitchDataIng(AppExchangeDataIngPara para) {
        BLEManager.appExchangeDataIng(para);
    }


    //APP 发送开始切换
    public static void appSwitchDataStart(AppExchangeDataStartPara para) {
        // The start parameter is built entirely by the caller and forwarded as is.
        BLEManager.appExchangeDataStart(para);
    }


    /**
     * The result is never null: cached units are returned when present; otherwise a default set is
     * built from the default locale.
     */
    public static Units getUnits() {
        Units unit = LocalDataManager.getUnits();
        if (unit == null) {
            //默认单位，按系统语言选择
            unit = new Units();
            // Only the language code is compared, so any locale with language "zh", such as zh_CN
            // or zh_TW, takes the first value in each choice; for example, en_US gives 2 for
            // distance, weight, temperature and language.
            boolean isCn = Locale.getDefault().getLanguage().equals("zh");
            unit.dist = isCn ? 1 : 2;
            unit.weight = isCn ? 1 : 2;
            unit.temp = isCn ? 1 : 2;
            // Stride 75 and time mode 0 are fixed defaults that do not depend on the locale.
            unit.stride = 75;
            unit.language = isCn ? 1 : 2;
            unit.timeMode = 0;
        }
        // A weight of 0, whether from cached or default units, is replaced using the same language
        // rule, so the result never carries 0 for weight.
        if (unit.weight == 0) {
            unit.weight = Locale.getDefault().getLanguage().equals("zh") ? 1 : 2;
        }
        return unit;
    }

    /**
     * Returns true exactly when `FunctionHelper.isDialSquare()` returns false.
     */
    public static boolean is139() {
        return !FunctionHelper.isDialSquare();
    }

    public static boolean isId1111() {
        // With no cached basic info the answer is false, never an exception.
        BasicInfo info = LocalDataManager.getBasicInfo();
        if (info == null) {
            return false;
        }
        return info.deivceId == 1111;
    }

    public static boolean isDistUnitKm() {
        // True exactly when the distance code is 1; because `getUnits` never returns null, the
        // result always comes from the units it returns.
        Units unit = BleSdkWrapper.getUnits();
        if (unit == null) {
            return true;
        }
        return unit.dist == 1;
    }

    public static int getDistanceUnit() {
        // Returns the raw distance code from `getUnits`, which may be the locale-based default.
        Units unit = BleSdkWrapper.getUnits();
        if (unit == null) {
            return 1;
        }

        return unit.dist;
    }

    public static int getWeightUnit() {
        // Returns the raw weight code, which `getUnits` guarantees is never 0.
        Units unit = BleSdkWrapper.getUnits();
        if (unit == null) {
            return 1;
        }
        return unit.weight;
    }

    public static String getBindMac() {
        // Returns the address of the last connected device, or an empty string rather than null
        // when no device is recorded.
        BLEDevice device = LocalDataManager.getLastConnectedDeviceInfo();
        if (device != null) {
            return device.mDeviceAddress;
        }
        return "";
    }


    public static SupportFunctionInfo getSupportFunctionInfo() {
        // A freshly constructed object replaces a missing cached one, so callers such as
        // `isSupportGps` can read its fields without a null check.
        SupportFunctionInfo functionInfo = LocalDataManager.getSupportFunctionInfo();
        if (functionInfo == null) {
            functionInfo = new SupportFunctionInfo();
            return functionInfo;
        }
        return functionInfo;
    }


    public static void getFunctionTables(GetDeviceInfoCallBackWrapper callBack) {
        // The callback is registered before the request is sent so the reply has a receiver; it
        // stays registered afterwards, and the caller is responsible for unregistering it.
        BleSdkWrapper.registerGetDeviceInfoCallBack(callBack);
        BLEManager.getFunctionTables();
    }

    /**
     * Same flow as `getFunctionTables`, for callbacks built on `BaseGetDeviceInfoCallBack`; both
     * go through `registerGetDeviceInfoCallBack`, so re-registering the same instance does not
     * duplicate it.
     */
    public static void getFunctionTablesNew(BaseGetDeviceInfoCallBack callBack) {
        BleSdkWrapper.registerGetDeviceInfoCallBack(callBack);
        BLEManager.getFunctionTables();
    }

    public static void setUnit(Units units) {
        BLEManager.setUnit(units);
    }


    public static void setUserInfo(UserInfo userInfo) {
        BLEManager.setUserInfo(userInfo);
    }


    public static void registerSettingCallBack(SettingCallBackWrapper callBack) {
        unregisterSettingCallBack(callBack);
        BLEManager.registerSettingCallBack(callBack);
    }

    public static void unregisterSettingCallBack(SettingCallBackWrapper callBack) {
        BLEManager.unregisterSettingCallBack(callBack);
    }

    public static boolean isSupportGps() {
        // Safe to dereference because `getSupportFunctionInfo` never returns null; with no cached
        // table, the flag comes from a default-constructed object.
        return BleSdkWrapper.getSupportFunctionInfo().ex_gps;
    }

    //血压校准
    public static void setBloodPressureAdjustPara(int high_p, int low_p) {
        // The first argument is the systolic value and the second the diastolic value, so swapping
        // them at a call site would calibrate with reversed readings.
        BloodPressureAdjustPara adjustPara = new BloodPressureAdjustPara();
        adjustPara.diastolic = low_p;
        adjustPara.systolic = high_p;
        BLEManager.setBloodPressureAdjustPara(adjustPara);
    }

    //血压校准结果
    public static void queryBloodPressureAdjustResult() {
        // The query is sent with a newly constructed parameter object whose fields are left at
        // their defaults.
        BloodPressureQueryAdjustResultPara para = new BloodPressureQueryAdjustResultPara();
        BLEManager.queryBloodPressureAdjustResult(para);
    }


    public static void registerBloodPressureMeasureCallBack(BloodPressureMeasureCallBack.ICallBack callBack) {
        unregisterBloodPressureMeasureCallBack(callBack);
        BLEManager.registerBloodPressureMeasureCallBack(callBack);
    }

    public static void unregisterBloodPressureMeasureCallBack(BloodPressureMeasureCallBack.ICallBack callBack) {
        BLEManager.unregisterBloodPressureMeasureCallBack(callBack);
    }

    public static void startMeasureBloodPressure() {
        BLEManager.startMeasureBloodPressure();
    }

    public static void getBloodPressureData() {
        BLEManager.getBloodPressureData();
    }

    public static void endMeasureBloodPressed() {
        // Despite the method name, this forwards to `stopMeasureBloodPressure`.
        BLEManager.stopMeasureBloodPressure();
    }

    public static void registerQueryStatusCallBack(QueryStatusCallBack.ICallBack callBack) {
        unregisterQueryStatusCallBack(callBack);
        BLEManager.registerQueryStatusCallBack(callBack);
    }

    public static void unregisterQueryStatusCallBack(QueryStatusCallBack.ICallBack callBack) {
        BLEManager.unregisterQueryStatusCallBack(callBack);
    }

    public static void setUserInfoPending(UserInfo userInfo) {
        // The user info is logged before being handed to the manager, which is how profiles queued
        // from `syncAllData` show up in the log.
        LogUtil.d(userInfo);
        BLEManager.setUserInfoPending(userInfo);
    }

    public static void connect(BLEDevice bleDevice) {
        BLEManager.connect(bleDevice);
    }

    public static void bind() {
        BLEManager.bind();
    }

    public static void registerOtherProtocolCallBack(OtherProtocolCallBack.ICallBack callBack) {
        // Registers directly without first unregistering, so calling this twice with the same
        // instance is not guarded here.
        BLEManager.registerOtherProtocolCallBack(callBack);
    }

    public static void unregisterOtherProtocolCallBack(OtherProtocolCallBack.ICallBack callBack) {
        BLEManager.unregisterOtherProtocolCallBack(callBack);
    }

    public static void setSPO2Param(SPO2Param spO2Param) {
        BLEManager.setSPO2Param(spO2Param);
    }

    public static void setPressureParam(PressureParam param) {
        BLEManager.setPressureParam(param);
    }
}
