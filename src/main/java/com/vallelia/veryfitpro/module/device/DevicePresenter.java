/*
 * Presenter for the device screen. It reads the band settings cached in LocalDataManager and the
 * shared preferences, and turns them into display strings or on/off flags for the view. It asks
 * the band for live basic info and GPS info only when the band is connected and not syncing, and
 * only if more than 20 seconds have passed since the last answer. The answers come back through
 * registered callbacks, which fill mDeviceBean and hand it to the view. Firmware and GPS version
 * checks go to the server through HttpClient; their results reach the view, and OtaEvent
 * broadcasts carry the firmware result. Both unbind paths finish in the static unBindSuccess,
 * which wipes the stored device state.
 */
package com.vallelia.veryfitpro.module.device;

import android.os.Build;
import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.gps.model.GPSInfo;
import com.vallelia.ble.protocol.model.Alarm;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.HeartRateMeasureMode;
import com.vallelia.ble.protocol.model.LongSit;
import com.vallelia.ble.protocol.model.Menstrual;
import com.vallelia.ble.protocol.model.SPO2Param;
import com.vallelia.ble.protocol.model.SleepMonitoringPara;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.ble.protocol.model.WalkReminder;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.DeviceBean;
import com.vallelia.veryfitpro.common.bean.DeviceGpsInfo;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.vallelia.veryfitpro.common.bean.GpsVersionInfo;
import com.vallelia.veryfitpro.common.bean.OtaEvent;
import com.vallelia.veryfitpro.common.bean.UpgradeBean;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.common.ble.BaseGpsCallback;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceConfigHelper;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.ble.GetDeviceInfoCallBackWrapper;
import com.vallelia.veryfitpro.common.ble.SettingCallBackWrapper;
import com.vallelia.veryfitpro.common.ble.UnbindCallBackWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.common.keeplive.AlarmManagerUtils;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.module.me.MineInfoPresenter;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.GpsUtils;
import com.vallelia.veryfitpro.util.LanguageUtil;
import com.vallelia.veryfitpro.util.UpdateAgpsUtil;
import com.vallelia.veryfitpro.util.Util;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DevicePresenter extends BasePresenter<IDeviceView> {
    /**
     * Device snapshot shared by getDevice and getGpsInfo. Each call rebuilds it from local
     * storage, and the basic-info callback later overwrites its battery and version fields.
     */
    private DeviceBean mDeviceBean;

    /**
     * Minimum gap in milliseconds between two live queries of the same kind. For example, if the
     * last answer came 15000 ms ago, 15000 is not greater than 20000, so no new query is sent.
     */
    private static final int MAX_GET_DEVICE_TIME = 20000;

    /**
     * Set only when the band answers a basic-info request. If the band never replies, this stays
     * unchanged and the next getDevice call queries again.
     */
    private long lastGetDeviceTime = 0;
    /**
     * Time of the last GPS info answer, used the same way as lastGetDeviceTime but for getGpsInfo
     * only.
     */
    private long lastGetDeviceGPSTime = 0;

    DeviceSetPresenter deviceSetPresenter = new DeviceSetPresenter();

    /**
     * Returns the display string for the stored heart-rate measuring mode. Util.getSelectedHr
     * turns the mode code into that string.
     */
    public String getHeartRateMeasureMode() {
        HeartRateMeasureMode mode = LocalDataManager.getHeartRateMode();

        // With no stored mode, a default mode object is built so the lookup below always has a
        // code to map.
        if (mode == null) {
            mode = new HeartRateMeasureMode();
            mode.mode = 0x88;
        }
        // A stored mode of 0 is treated the same as no setting and is replaced by the same default
        // code.
        if (mode.mode == 0) {
            mode.mode = 0x88;
        }

        return Util.getSelectedHr(mode.mode);
    }

    /**
     * Returns true as soon as any stored alarm is switched on. It returns false for a null or
     * empty list, or when every alarm is off.
     */
    public boolean isAlarmOn() {
        List<Alarm> alarms = LocalDataManager.getAlarm();
        if (alarms != null && alarms.size() > 0) {
            for (int i = 0; i < alarms.size(); i++) {
                if (alarms.get(i).getOn_off()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether the screen should show that AGPS data needs updating. Every one of these
     * must hold: the band reports the ex_gps feature, a new version is flagged, and no AGPS update
     * is running. For example, with mode 0 and agpsUpdateCount 2 the method returns false even
     * though a new version is flagged.
     */
    public boolean isGpsUpdate() {
        SupportFunctionInfo supportFunctionInfo = BleSdkWrapper.getSupportFunctionInfo();
        if (supportFunctionInfo != null && supportFunctionInfo.ex_gps) {
            LogUtil.dAndSave("isGpsUpdate方法---> has_new_version = " + UpdateAgpsUtil.getInstance().has_new_version + ";isAGPSUpdating = " + UpdateAgpsUtil.isAGPSUpdating, LogPath.SPECIAL_PATH);
            if (UpdateAgpsUtil.getInstance().has_new_version && !UpdateAgpsUtil.isAGPSUpdating) {
                int mode = (int) SPUtils.get("agps_update_mode", 0);//0代表自动模式默认，1代表手机模式
                // Only the phone mode, or an automatic mode that has not yet run an update, goes
                // on to the file check.
                if (1 == mode || UpdateAgpsUtil.getInstance().agpsUpdateCount == 0) {
                    if (FunctionHelper.isSupportUBloxAGPS()) {
                        String offlineFileDestPath = Constants.AGPS_PATH + "agps.ubx";
                        File offlineFile = new File(offlineFileDestPath);
                        // The flag alone is not enough; the downloaded file must still be on disk.
                        // If it is gone, the method starts a download with no callback and returns
                        // false this time, so a later call can succeed once the file exists.
                        if (!offlineFile.exists()) {
                            LogUtil.dAndSave("虽然has_new_version是true，但是缓存文件被清除了，不能提示需要更新,下面重新去下载，下次再切换到offline就是提示了。", LogPath.AGPS_PATH);
                            HttpClient.getInstance().downFile("https://offline-live1.services.u-blox.com/GetOfflineData.ashx?token=YOUR_UBLOX_TOKEN&gnss=gps,glo&period=1&resolution=1", offlineFileDestPath, null);
                            return false;
                        }
                    } else {
                        String destPath = Constants.AGPS_PATH + "cep_pak.bin";
                        File file = new File(destPath);
                        // In this branch a missing file only returns false. No download is started
                        // here.
                        if (!file.exists()) {
                            LogUtil.dAndSave("虽然has_new_version是true，但是缓存文件被清除了，不能提示需要更新", LogPath.AGPS_PATH);
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 取消绑定设备
     */
    public void unbind() {
        // The view is told only on success; this callback overrides no failure path. The shared
        // cleanup runs before the view update, so the view sees the state already cleared.
        BleSdkWrapper.unbind(new UnbindCallBackWrapper() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                DevicePresenter.unBindSuccess();

                if (isAttachView()) getView().unBindSuccess();
            }
        });
    }

    /**
     * 强制解绑
     */
    public void forceUnbind() {
        // Forced unbind reuses the same success handling as unbind: static cleanup first, then the
        // view if one is still attached.
        BleSdkWrapper.forceUnbind(new UnbindCallBackWrapper() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                DevicePresenter.unBindSuccess();
                if (isAttachView()) getView().unBindSuccess();
            }
        });
    }

    /**
     * 解绑成功后的操作
     */
    public static void unBindSuccess() {
        EventBusHelper.post(303);
        SPUtils.put("first_start_app", false);
        SPUtils.put("DEVICE_ID", 0);
        SPUtils.put("BALANCE_DEVICE", "");
        ProSpDataManager.setDeciveBrightnessLevle(-1);
        LocalDataManager.clearAllSettingPara();

        // The four interval labels are reset to the localized "no setting" text, so the settings
        // screens show nothing configured after unbinding.
        SharePreferenceUtils.putString(SharePreferenceUtils.WRIST_TIME_DISTANCE, SolmeZaProApp.getApp().getString(R.string.nosetting));
        SharePreferenceUtils.putString(SharePreferenceUtils.HEART_TIME_DISTANCE, SolmeZaProApp.getApp().getString(R.string.nosetting));
        SharePreferenceUtils.putString(SharePreferenceUtils.SLEEP_TIME_DISTANCE, SolmeZaProApp.getApp().getString(R.string.nosetting));
        SharePreferenceUtils.putString(SharePreferenceUtils.DISTURB_TIME_DISATACE, SolmeZaProApp.getApp().getString(R.string.nosetting));
        SPUtils.put("DFU_MODEL", false);
        SPUtils.put("disturb_status", "-1");
        SPUtils.put("hava_bind_before", false);
        SharePreferenceUtils.putBool("FIRST_SYNC", true);
        SPUtils.put("FIRST_SYNC", true);
        // Marks the SDK configuration for refresh before updateSDKConfig runs just below.
        DeviceSynchPresenter.getInstance().setUpdateSdkConfig(true);
        SPUtils.put("AGPS_CHECK_CODE", "");
        DeviceConfigHelper.updateSDKConfig();
        ProSpDeviceManager.resetIntelligentRemind();
        UpdateAgpsUtil.getInstance().has_new_version = false;
        SPUtils.put("Arithmetic_Version", "");
        SPUtils.put("DFU_MODEL", false);


        BleSdkWrapper.disConnect();
        //清壁纸
        FileUtil.deleteFile(CacheHelper.getWallPaper());
        FileUtil.deleteFile(CacheHelper.getPhotoToWallPaperPath());

        // OTA reminder keys carry the saved version code as a suffix. With code 5, for example,
        // the keys are ota_upgrade_remind_count_5, ota_upgrade_dont_remind_5 and
        // ota_upgrade_remind_time_5. A code of 0 means nothing was saved, so no keys are touched.
        int otaVersionCode = (int) SPUtils.get("ota_upgrade_version_code", 0);
        if (otaVersionCode != 0) {
            SPUtils.put("ota_upgrade_remind_count_" + otaVersionCode, 0);
            SPUtils.put("ota_upgrade_dont_remind_" + otaVersionCode, false);
            SPUtils.put("ota_upgrade_remind_time_" + otaVersionCode, 0L);
        }


        // Zeroing these makes getAGPSUpdateModeAndTime show only the mode, with no time, after
        // unbinding.
        SPUtils.put("agps_update_time", 0L);
        SPUtils.put("agps_online_update_time", 0L);

        // Cancelling the alarm can throw. The exception is printed and swallowed, so callers still
        // go on to report a successful unbind.
        try {
            AlarmManagerUtils.getInstance(SolmeZaProApp.getApp()).cacelAlarmManager();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public SleepMonitoringPara getSleep() {
        return LocalDataManager.getSleepMonitoringPara();
    }

    public NoticeOnOff getNoticeOnOff() {
        NoticeOnOff on_off = ProSpDeviceManager.getNoticeOff();
        if (on_off == null) {
            on_off = new NoticeOnOff();
        }
        return on_off;
    }

    /**
     * Falls back to a freshly built LongSit when nothing is stored, so the result is that object's
     * default state.
     */
    public boolean getLongSitState() {
        LongSit longSit = LocalDataManager.getLongSit();
        if (longSit == null) longSit = new LongSit();
        return longSit.isOnOff();
    }

    /**
     * Returns true only when the stored on/off value is exactly 1. A missing setting counts as 0,
     * so it returns false.
     */
    public boolean getWalkReminderState() {
        WalkReminder walkReminder = LocalDataManager.getWalkReminder();
        if (walkReminder == null) {
            walkReminder = new WalkReminder();
            walkReminder.setOnOff(0);
        }
        return walkReminder.getOnOff() == 1;
    }

    /**
     * True only when a stored sleep setting exists and its mode equals 170. Otherwise false.
     */
    public boolean isSleepMonitor(){
        SleepMonitoringPara sleepMonitoringPara = LocalDataManager.getSleepMonitoringPara();
        if (sleepMonitoringPara != null && sleepMonitoringPara.mode == 170)
            return true;
        return false;
    }

    /**
     * Never returns null. With nothing stored, it returns a gesture whose onOff is 170.
     */
    public UpHandGesture getUpHandGesture() {
        UpHandGesture gesture = LocalDataManager.getUpHandGesture();
        if (gesture == null) {
            gesture = new UpHandGesture();
            gesture.onOff = 170;
        }
        return gesture;
    }

    /**
     * When the music switch is on, shows the name of the selected player. When it is off, shows
     * the localized "closed" text.
     */
    public String getMusicSwitch() {
        boolean music = LocalDataManager.getMusicSwitch();
        String state = "";
        if (music) {
            state = MusicControlHelper.getSelectedMusic().playName;
        } else {
            state = SolmeZaProApp.getApp().getString(R.string.remind_state_close);
        }
        return state;
    }

    /**
     * A missing setting defaults to 85, so the result is true only when a stored on_off equals
     * 170.
     */
    public boolean getMenstrualState() {
        Menstrual menstrual = LocalDataManager.getMenstrual();
        if (menstrual == null) {
            menstrual = new Menstrual();
            menstrual.on_off = 85;
        }
        return menstrual.on_off == 170;
    }

    /**
     * Builds a label such as the mode name followed by the last update time. Mode 0 takes the
     * first array entry and any other value takes the second. The time is appended only when a
     * timestamp greater than 0 is stored.
     */
    public String getAGPSUpdateModeAndTime() {
        String[] am_pm = new String[]{IdoApp.getString(R.string.am), IdoApp.getString(R.string.pm)};
        int mode = (int) SPUtils.get("agps_update_mode", 0);

        String[] modeArray = SolmeZaProApp.getApp().getResources().getStringArray(R.array.auto_or_manual_array);
        String dateStr = "yy/MM/dd " + SolmeZaProApp.getApp().getString(R.string.unit_time2);
        long sync_time = (long) SPUtils.get("agps_update_time", 0L);
        String syncTimeStr = "";
        // TimeUtil formats the stored milliseconds with the pattern built above, following the
        // phone's 12/24-hour setting and the localized am/pm strings.
        if (sync_time > 0) {
            syncTimeStr = TimeUtil.timeStamp2Date(SolmeZaProApp.getApp().getString(R.string.unit_time), sync_time, dateStr, TimeUtil.is24Hour(), am_pm);
        }
        String modeStr = "";
        if (mode == 0) {
            modeStr = modeArray[0];
        } else {
            modeStr = modeArray[1];
        }

        if (!TextUtils.isEmpty(syncTimeStr)) {
            modeStr += String.format(SolmeZaProApp.getApp().getString(R.string.agps_update_time), syncTimeStr);
        }

        return modeStr;
    }

    /**
     * Rebuilds the cached snapshot first. Then, if the throttle and connection conditions allow,
     * it asks the band for fresh basic info, and the view receives the updated bean in the
     * callback. If the conditions fail, the view gets nothing from this call.
     */
    public void getDevice() {
        mDeviceBean = getDeviceFromLocal();
        LogUtil.dAndSave("缓存里的DeviceBean.version = " + mDeviceBean.deviceVersion, LogPath.BUG_PATH);

        long dxTime = System.currentTimeMillis() - lastGetDeviceTime;

        if (BleSdkWrapper.isConnected() && dxTime > MAX_GET_DEVICE_TIME && !DeviceSynchPresenter.getInstance().isSynchDataIng() && BleSdkWrapper.isConnected()) {
            BleSdkWrapper.registerGetDeviceInfoCallBack(new GetDeviceInfoCallBackWrapper() {
                @Override
                public void onGetBasicInfo(BasicInfo basicInfo) {
                    super.onGetBasicInfo(basicInfo);
                    // The time is recorded when the answer arrives, not when the request is sent.
                    // This keeps re-querying possible until the band actually responds.
                    lastGetDeviceTime = System.currentTimeMillis();
                    if (null != basicInfo) {
                        mDeviceBean.energe = basicInfo.energe;
                        mDeviceBean.deviceVersion = basicInfo.firmwareVersion;
                        LogUtil.dAndSave("test -- > 手环返回版本号是 = " + basicInfo.firmwareVersion, LogPath.BUG_PATH);
                    }
                    // The view gets the bean even when basicInfo is null; in that case the bean
                    // still holds the cached values.
                    if (mWeak.get() != null) mWeak.get().getDevice(mDeviceBean);
                }
            });
            BleSdkWrapper.getBasicInfo();
        }

    }

    /**
     * 獲取GPS信息
     */
    public void getGpsInfo() {
        // Same gating as getDevice, but its own timestamp throttles it, so a basic-info query does
        // not hold back a GPS query.
        mDeviceBean = getDeviceFromLocal();
        LogUtil.dAndSave("getGpsInfo 缓存里的DeviceBean = " + mDeviceBean, LogPath.DEVICE_GPS_UPDATE_PATH);

        long dxTime = System.currentTimeMillis() - lastGetDeviceGPSTime;
        LogUtil.dAndSave("getGpsInfo dxTime = " + dxTime + ", isSync = " + DeviceSynchPresenter.getInstance().isSynchDataIng(), LogPath.DEVICE_GPS_UPDATE_PATH);

        if (BleSdkWrapper.isConnected() && dxTime > MAX_GET_DEVICE_TIME && !DeviceSynchPresenter.getInstance().isSynchDataIng() && BleSdkWrapper.isConnected()) {
            BleSdkWrapper.registerGetGpsInfoCallBack(new BaseGpsCallback() {
                @Override
                public void onGetGpsInfo(GPSInfo gpsInfo) {
                    // The callback removes itself first, so each registration handles exactly one
                    // GPS answer.
                    BleSdkWrapper.unregisterGetGpsInfoCallBack(this);
                    lastGetDeviceGPSTime = System.currentTimeMillis();
                    // If gpsInfo is null, the view receives an empty DeviceGpsInfo rather than
                    // null.
                    DeviceGpsInfo deviceGpsInfo = new DeviceGpsInfo();
                    if (null != gpsInfo) {
                        deviceGpsInfo.fwVersion = gpsInfo.fwVersion;
                        deviceGpsInfo.agpsInfo = gpsInfo.agpsInfo;
                        deviceGpsInfo.errCode = gpsInfo.errCode;
                        deviceGpsInfo.agpsErrCode = gpsInfo.agpsErrCode;
                        // The readable version string is derived from the firmware version.
                        // checkDeviceGpsVersion relies on this field being non-empty.
                        deviceGpsInfo.gpsVersion = GpsUtils.gpsVersionConvert(gpsInfo.fwVersion);
                    }

                    LogUtil.dAndSave("getGpsInfo onGetGpsInfo: " + deviceGpsInfo, LogPath.DEVICE_GPS_UPDATE_PATH);
                    if (mWeak.get() != null) mWeak.get().onGetGpsInfo(deviceGpsInfo);
                }
            });
            BLEManager.getGpsInfo();
        }
    }

    /**
     * 验证是否低于最新GPS版本，低于则显示提示
     *
     * @param gpsInfo
     */
    public boolean checkDeviceGpsVersion(DeviceGpsInfo gpsInfo) {
        if (!BleSdkWrapper.isBind()) return false; // 未配对，直接返回

        if (null == gpsInfo || TextUtils.isEmpty(gpsInfo.gpsVersion)) {
            LogUtil.dAndSave("checkDeviceGpsVersion failed, gpsInfo: " + gpsInfo, LogPath.DEVICE_GPS_UPDATE_PATH);
            return false;
        }

        DeviceBean deviceBean = getDeviceFromLocal();
        if (null == deviceBean) {
            LogUtil.dAndSave("checkDeviceGpsVersion failed, device is null!", LogPath.DEVICE_UPDATE_PATH);
            return false;
        }

        HttpClient.getInstance().checkGpsVersionInfo(deviceBean.macAddress, deviceBean.deviceId, gpsInfo.gpsVersion, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.dAndSave("checkDeviceGpsVersion onGetGpsInfo: " + result, LogPath.DEVICE_GPS_UPDATE_PATH);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // JSONObject.get throws when the key is absent. The catch below turns that
                    // into a null result for the view.
                    Object data = jsonObject.get("data");

                    // A literal "null" string in data is treated the same as having no data.
                    if (data != null && !"null".equals(data)) {
                        GpsVersionInfo gpsVersionInfo = GsonUtil.fromJson(data.toString(), GpsVersionInfo.class);
                        if (mWeak.get() != null) {
                            mWeak.get().onCheckGpsVersionResult(gpsVersionInfo);
                        }
                    } else {
                        LogUtil.dAndSave("checkDeviceGpsVersion failed, data = null", LogPath.DEVICE_GPS_UPDATE_PATH);
                        if (mWeak.get() != null) mWeak.get().onCheckGpsVersionResult(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.dAndSave("checkDeviceGpsVersion failed: " + e, LogPath.DEVICE_GPS_UPDATE_PATH);
                    if (mWeak.get() != null) mWeak.get().onCheckGpsVersionResult(null);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("checkDeviceGpsVersion onFaild: " + e, LogPath.DEVICE_GPS_UPDATE_PATH);
                if (mWeak.get() != null) mWeak.get().onCheckGpsVersionResult(null);
            }
        });
        return true;
    }

    /**
     * 检查是否有更新
     */
    public void getDeviceUpdateInfo(DeviceBean mDeviceBean) {
        if (!BleSdkWrapper.isBind()) return; // 未配对，直接返回

        EventBusHelper.post(new OtaEvent(-1, null));//发广播
        if (mWeak != null && mWeak.get() != null) mWeak.get().getDeviceUpdateInfo(null);
        UserBean userBean = new MineInfoPresenter<>().getCurrentUserBean();
        // Date.getYear() counts years from 1900, so adding 1900 back gives the current calendar
        // year minus the user's birth year.
        int age = new Date().getYear() - userBean.year + 1900;
        int firmwareId = mDeviceBean.deviceId;
        int gender = userBean.gender;
        String fwSerial = Build.MODEL;
        int firmwareVersion = mDeviceBean.deviceVersion;

        HttpClient.getInstance().getDeviceUpdateInfo(age, firmwareId, gender, mDeviceBean.macAddress
                , fwSerial, 1, firmwareVersion,
                new IHttpCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            LogUtil.dAndSave("检查更新服务成功3：", LogPath.DEVICE_UPDATE_PATH);
                            JSONObject jsonObject = new JSONObject(result);
                            // If data is missing, get throws JSONException. That path only logs,
                            // so the view keeps the null it got at the start.
                            Object data = jsonObject.get("data");
                            if (data != null) {
                                UpgradeBean bean = GsonUtil.fromJson(data.toString(), UpgradeBean.class);
                                if (bean != null) {
                                    DeviceUpdateInfo deviceUpdateInfo = new DeviceUpdateInfo();
                                    deviceUpdateInfo.setVersion(bean.version);
                                    deviceUpdateInfo.setUrl(bean.url);
                                    deviceUpdateInfo.setInfo_ch(bean.descriptionChinese);
                                    deviceUpdateInfo.setInfo_en(bean.descriptionEnglish);
                                    deviceUpdateInfo.setForceUpdate(bean.forceUpdate);
                                    deviceUpdateInfo.setSpecialUpgrade(bean.specialUpgrade);
                                    deviceUpdateInfo.setId(firmwareId);

                                    // The server's upgrade id is saved whether or not an update is
                                    // needed.
                                    SPUtils.put("UPDATE_SUCCESS_ID_KEY", bean.id);

                                    LogUtil.dAndSave("test -- > bean.version = " + bean.version + ";firmwareVersion = " + firmwareVersion, LogPath.DEVICE_UPDATE_PATH);
                                    // For example, server version 120 against device version 118
                                    // sets needUpdate and broadcasts OtaEvent(0, ...). Server
                                    // version 118 or lower keeps needUpdate false and replaces the
                                    // version with the device's own, so the screen shows the
                                    // installed version.
                                    if (bean.version > firmwareVersion) {
                                        deviceUpdateInfo.needUpdate = true;
                                    } else {
                                        deviceUpdateInfo.setVersion(firmwareVersion);
                                    }

                                    if (mWeak != null && mWeak.get() != null)
                                        mWeak.get().getDeviceUpdateInfo(deviceUpdateInfo);

                                    LogUtil.dAndSave("test -- > 查询到新版本3: " + deviceUpdateInfo.toString(), LogPath.DEVICE_UPDATE_PATH);

                                    if (deviceUpdateInfo.needUpdate) {
                                        EventBusHelper.post(new OtaEvent(0, deviceUpdateInfo));//发广播
                                    } else {
                                        EventBusHelper.post(new OtaEvent(-1, deviceUpdateInfo));//发广播
                                    }

                                }
                            } else {
                                LogUtil.dAndSave("test -- > data == null", LogPath.DEVICE_UPDATE_PATH);
                            }
                        } catch (JSONException e) {
                            LogUtil.dAndSave("test -- > JSONException：" + e.toString(), LogPath.DEVICE_UPDATE_PATH);
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFaild(HttpException e) {
                        LogUtil.dAndSave("检查更新获取失败3：", LogPath.DEVICE_UPDATE_PATH);

                        // On a network failure the view still gets an info object holding the
                        // installed version, and OtaEvent(-1, ...) marks that no update is
                        // pending.
                        DeviceUpdateInfo deviceUpdateInfo = new DeviceUpdateInfo();
                        deviceUpdateInfo.setVersion(firmwareVersion);
                        if (mWeak != null && mWeak.get() != null)
                            mWeak.get().getDeviceUpdateInfo(deviceUpdateInfo);

                        EventBusHelper.post(new OtaEvent(-1, deviceUpdateInfo));//发广播
                    }
                });
    }


    @Override
    public DeviceBean getDeviceFromLocal() {
        DeviceBean deviceBean = new DeviceBean();
        BLEDevice device = LocalDataManager.getLastConnectedDeviceInfo();
        if (device != null) {
            deviceBean.deviceName = device.mDeviceName;
            deviceBean.deviceId = device.mDeviceId;
            deviceBean.macAddress = device.mDeviceAddress;
        }
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo != null) {
            deviceBean.deviceVersion = basicInfo.firmwareVersion;
            // When basic info exists, its device id replaces the one taken from the connection
            // record.
            deviceBean.deviceId = basicInfo.deivceId;
            deviceBean.energe = basicInfo.energe;
        }

        long fd = (long) SPUtils.get("SYNCH_TIME_KEY", 0L);

        // A stored sync time greater than 0 becomes a localized "last synced" text. Language code
        // 3 switches to a day-first pattern with a four-digit year. Without a sync time, the bean
        // gets the localized "never synced" text.
        if (fd > 0) {
            String text = SolmeZaProApp.getApp().getString(R.string.unit_time);
            String text2 = SolmeZaProApp.getApp().getString(R.string.unit_time2);
            String formatStr = "yy/MM/dd " + text2;
            if (LanguageUtil.getLanguageCode() == 3) {
                formatStr = "dd,MM,yyyy " + text2;
            }
            String[] am_pm = new String[]{IdoApp.getString(R.string.am), IdoApp.getString(R.string.pm)};
            deviceBean.time = IdoApp.getAppContext().getResources().getString(R.string.sync_time, TimeUtil.timeStamp2Date(text, fd, formatStr, TimeUtil.is24Hour(IdoApp.getAppContext()), am_pm));
        } else {
            deviceBean.time = IdoApp.getAppContext().getResources().getString(R.string.sync_time_null);
        }

        LogUtil.dAndSave("deviceBean = " + deviceBean.toString(), LogPath.BUG_PATH);
        return deviceBean;
    }

    /**
     * True only when a stored SpO2 setting exists and its onOff equals 170.
     */
    public boolean getSPO2Switch() {
        SPO2Param spo2Param = LocalDataManager.getSpO2Param();
        if (spo2Param != null && spo2Param.onOff == 170) {
            return true;
        }
        return false;
    }

    private static class MyICallBack extends SettingCallBackWrapper {
        public MyICallBack(IDeviceSetView view) {
            super(view);
        }
    }

    /**
     * Returns true when the band is not connected, after passing an error to the view if one was
     * given. Returns false when connected.
     */
    private boolean checkConfig(IDeviceSetView view) {
        if (!BLEManager.isConnected()) {
            if (view != null) {
                view.error(new Exception("蓝牙未连接"));
            }
            return true;
        }
        return false;
    }

    public boolean isDeviceConnected() {
        return BLEManager.isConnected();
    }

}
