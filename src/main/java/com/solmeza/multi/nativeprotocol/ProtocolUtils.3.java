package com.solmeza.multi.nativeprotocol;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.entity.ConfigGPS;
import com.solmeza.multi.entity.GpsHotStartParam;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.entity.SwitchDataAppBleEndReply;
import com.solmeza.multi.entity.SwitchDataAppBlePauseReply;
import com.solmeza.multi.entity.SwitchDataAppBleRestoreReply;
import com.solmeza.multi.entity.SwitchDataAppEnd;
import com.solmeza.multi.entity.SwitchDataAppIng;
import com.solmeza.multi.entity.SwitchDataAppPause;
import com.solmeza.multi.entity.SwitchDataAppRestore;
import com.solmeza.multi.entity.SwitchDataAppStart;
import com.solmeza.multi.entity.SwitchDataBleEndReply;
import com.solmeza.multi.entity.SwitchDataBleIngReply;
import com.solmeza.multi.entity.SwitchDataBlePauseReply;
import com.solmeza.multi.entity.SwitchDataBleRestoreReply;
import com.solmeza.multi.entity.SwitchDataBleStartReply;
import com.solmeza.multi.nativedatabase.ActivityData;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.HealthGps;
import com.solmeza.multi.nativedatabase.HealthGpsItem;
import com.solmeza.multi.presenter.GpsPresenter;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.ByteDataConvertUtil;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.PhoneSystemUtil;
import com.solmeza.multi.util.TimeUtils;
import java.util.List;
import java.util.UUID;

public class ProtocolUtils {
    /**
     * Scans are filtered by this service UUID.
     */
    public static final UUID RX_SERVICE_UUID = UUID
            .fromString("00000af0-0000-1000-8000-00805f9b34fb");

    private Context context;


    public BleScanTool sTool = BleScanTool.getInstance();


    /**
     * Used only to pick the phase text in getSwitchStatus.
     */
    enum SwitchStatus {
        START, ING, PAUSE, RESTORE, END
    }

    /**
     * Each stored record's JSON is turned into a SportData for the given time range.
     */
    public List<SportData> getActivityDataByDate(long star, long end) {
        showMessage("获取日活动数据");
        List<ActivityData> activityDataList = DBHelper.getInstance()
                .getActivityDataByDate(getBindId(), star, end);
        return getSportDataList(activityDataList);
    }

    public SportData getActivityDataByDate(long activityDataTime) {
        showMessage("获取单次活动数据");
        ActivityData mActivityData = DBHelper.getInstance()
                .getActivityDataByDate(getBindId(), activityDataTime);
        // Returns null both when no record exists for this time and when the record's JSON is
        // empty.
        if (mActivityData == null
                || TextUtils.isEmpty(mActivityData.getActivityData())) {
            return null;
        }
        SportData bean = GsonUtil.analysisJsonToObject(
                mActivityData.getActivityData(), SportData.class);
        return bean;
    }

    public boolean isSupportGpsFunction() {
        // No function info in the database counts as no GPS support.
        return getFunctionInfosByDb() == null ? false
                : getFunctionInfosByDb().isEx_gps();
    }

    public int startSyncGpsData() {
        // The sync starts only over a live connection; otherwise the code from isAvailable is
        // returned.
        if (isConnectSuccess()) {
            showMessage("开始同步GPS数据");
            return Protocol.getInstance().startSyncGpsData();
        }
        showMessage("开始同步GPS数据失败");
        return isAvailable();
    }

    public int setGpsDefaultParas() {
        // A stored config, if present, is sent unchanged. Otherwise the defaults below are sent
        // without being stored, so the next call builds them again.
        ConfigGPS tConfigGPS = BleSharedPreferences.getInstance().getGpsConfigPara();
        ConfigGPS cgs = null;
        if (tConfigGPS == null) {
            cgs = new ConfigGPS();
            cgs.startMode = 2;
            cgs.operationMode = 1;
            cgs.cycleMS = 1000;
            cgs.gnsValue = 1;
        } else {
            cgs = tConfigGPS;
        }

        return Protocol.getInstance().WriteJsonData(
                ByteDataConvertUtil.getJsonByte(GsonUtil.toJson(cgs)),
                ProtocolEvt.JSON_SET_CONFIG_GPS.toIndex());
    }

    public int setGpsParas(ConfigGPS paras) {
        // A null config returns -1 with nothing stored or sent.
        if (paras != null) {
            // The config is stored before the write, so it is kept even when the write fails.
            // setGpsDefaultParas later resends it.
            BleSharedPreferences.getInstance().setGpsConfigPara(paras);

            int rec = Protocol.getInstance().WriteJsonData(
                    ByteDataConvertUtil.getJsonByte(GsonUtil.toJson(paras)),
                    ProtocolEvt.JSON_SET_CONFIG_GPS.toIndex());
            return rec;
        }
        return -1;
    }

    public int getGpsInfo() {
        return Protocol.getInstance().SysEvtSet(
                ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                ProtocolEvt.GET_GPS_INFO.toIndex(), 0, 0);
    }

    public int getGpsStatus() {
        return Protocol.getInstance().SysEvtSet(
                ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                ProtocolEvt.GET_GPS_STATUS.toIndex(), 0, 0);
    }

    public void getGpsHotPara() {
        Protocol.getInstance().SysEvtSet(
                ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                ProtocolEvt.GET_GPS_HOT_START_PARAM.toIndex(), 0, 0);
    }

    public void setGpsHotPara(GpsHotStartParam paras) {
        Protocol.getInstance().WriteJsonData(
                ByteDataConvertUtil.getJsonByte(GsonUtil.toJson(paras)),
                ProtocolEvt.JSON_SET_GPS_HOT_START_PARAM.toIndex());
    }

    /**
     * 查询所有的GPS汇总数据
     */
    public List<HealthGps> queryAllHealthGpsList() {
        showMessage("查询所有的GPS汇总数据");
        return GpsPresenter.getInstance().queryAllHealthGpsList();
    }

    /**
     * 查询所有的GPS详情数据
     */
    public List<HealthGpsItem> queryAllHealthGpsItemList() {
        showMessage("查询所有的GPS详情数据");
        return GpsPresenter.getInstance().queryAllHealthGpsItemList();
    }

    /**
     * 根据日期查询GPS详情数据
     */
    public List<HealthGpsItem> queryHealthGpsItemListByDate(long startTime) {
        showMessage("根据日期查询的GPS详情信息");
        return GpsPresenter.getInstance().queryHealthGpsItemListByDate(
                startTime);
    }

    /**
     * 清除所有的Gps数据
     */
    public void cleanAllGpsData() {
        GpsPresenter.getInstance().cleanAllGpsData();
    }

    public HealthGps getHealthGpsByDate(long date) {
        return GpsPresenter.getInstance().getHealthGpsByDate(getBindId(), date);
    }

    public List<HealthGpsItem> getHealthGpsItemsByDate(long starttime) {
        return GpsPresenter.getInstance().getHealthGpsItemsByDate(getBindId(), starttime);
    }

    /*************************************************************************************************
     * 以下是交换运动数据相关协议
     */
    private StringBuilder getSwitchStatus(boolean isApp, SwitchStatus status) {
        StringBuilder msg = new StringBuilder();
        if (isApp) {
            msg.append("\napp发起的交换运动运动");
        } else {
            msg.append("\n手环发起的交换运动运动");
        }
        switch (status) {
            case START:
                msg.append("开始");
                break;
            case ING:
                msg.append("进行中");
                break;
            case PAUSE:
                msg.append("暂停");
                break;
            case RESTORE:
                msg.append("恢复");
                break;
            case END:
                msg.append("结束");
                break;
            default:
                break;
        }
        msg.append("\n蓝牙状态:"
                + (BleScanTool.getInstance().isBluetoothOpen() ? "开启" : "关闭"));
        msg.append("\n蓝牙连接状态:"
                + (BleManager.getInstance().isDeviceConnected() ? "连接" : "断开"));

        // context must be set before any switch-data call, or this line throws a
        // NullPointerException.
        LocationManager mLocationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        msg.append("\nGPS状态:"
                + (mLocationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER) ? "开启"
                : "关闭"));

        return msg;
    }

    /*************************************************************************************************
     * 手机主动发,请参考BLE协议中的app发起
     */
    /****************************************************
     * 1.手机发送交换运动数据开始
     ****************************************************/
    public int appSwitchDataStart(SwitchDataAppStart obj) {

        showMessage("app发送交换运动数据开始,gson.toJson(obj) == " + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.START);
        showMessage(msg.toString(), MessageType.TYPE_SWITCH_DATA);

        // The start time takes year and month from the phone's clock and day and time from obj. A
        // start sent across a month boundary therefore gets the phone's current month.
        long mActivityDataTime = TimeUtils.dateToStamp(TimeUtils.getYear(),
                TimeUtils.getMonth(), obj.getDay(), obj.getHour(),
                obj.getMinute(), obj.getSecond());
        // This time is the key that appSwitchDataEnd and bleSwitchDataIng use to find the record.
        // It must be set before the record is added and before the start command goes out.
        setActivityDataTime(mActivityDataTime);

        showMessage("app发送交换运动数据开始,mActivityDataTime=" + mActivityDataTime,
                MessageType.TYPE_SWITCH_DATA);

        SportData data = new SportData();
        data.setdId(getBindId());
        data.setDate(mActivityDataTime);
        data.setYear(TimeUtils.getYear());
        data.setMonth(TimeUtils.getMonth());
        data.setDay(obj.getDay());
        data.setHour(obj.getHour());
        data.setMinute(obj.getMinute());
        data.setSecond(obj.getSecond());
        data.setType(obj.getSportType());
        // The record is marked as started from the phone, not sent by the device, and saved.
        data.setDeviceSend(false);
        data.setIsSave(1);

        showMessage(
                "app发送交换运动数据开始,data.toString() = " + data.toString(),
                MessageType.TYPE_SWITCH_DATA);

        // The record is saved locally before the command is written, so it stays even if the write
        // fails.
        addActivityData(data);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_STAERT);
    }

    /****************************************************
     * 2.手机发送交换运动数据进行中
     ****************************************************/
    public int appSwitchDataIng(SwitchDataAppIng obj) {

        showMessage("app发送交换运动数据,gson.toJson(obj) == " + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.ING);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_ING);
    }

    /****************************************************
     * 3.手机发送交换运动数据暂停
     ****************************************************/
    public int appSwitchPause(SwitchDataAppPause obj) {

        showMessage("app发起暂停交换数据---app暂停,gson.toJson(obj) == "
                + GsonUtil.toJson(obj), MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.PAUSE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_PAUSE);
    }

    /****************************************************
     * 4.手机发送交换运动数据恢复
     ****************************************************/
    public int appSwitchRestore(SwitchDataAppRestore obj) {

        showMessage("app发起恢复交换数据---app恢复,gson.toJson(obj) == "
                + GsonUtil.toJson(obj), MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.RESTORE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_RESTORE);
    }

    /****************************************************
     * 5.手机发送交换运动数据结束,并更新本次运动的时长、卡路里、距离
     ****************************************************/
    public int appSwitchDataEnd(SwitchDataAppEnd obj) {

        showMessage("app发送交换运动数据结束---app结束,GsonUtil.toJson(obj) == "
                + GsonUtil.toJson(obj), MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.END);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);

        // The record is found by the start time that appSwitchDataStart stored. If that time was
        // reset to 0, or no record was saved, no record is found and only the end command is sent.
        ActivityData data = getActivityData(getActivityDataTime());
        // The local record gets duration, calories, distance and the save flag even when the
        // device is not connected. The stored JSON is replaced as a whole.
        if (data != null) {

            long startTime = getActivityDataTime();
            long endTime = TimeUtils.dateToStamp(TimeUtils.getYear(),
                    TimeUtils.getMonth(), TimeUtils.getDay(),
                    TimeUtils.getHour(), TimeUtils.getMinute(),
                    TimeUtils.getSecond());

            SportData sportData = GsonUtil.analysisJsonToObject(
                    data.getActivityData(), SportData.class);

            // Duration in whole seconds, with both stamps taken as milliseconds. A start stamp for
            // 10:00:00 and an end stamp for 10:30:15 differ by 1815000, giving 1815. The end stamp
            // is built from the phone's clock at this moment, not from any time inside obj.
            int durations = (int) ((endTime - startTime) / 1000);

            sportData.setDurations(durations);
            sportData.setCalories(obj.getCalories());
            sportData.setDistance(obj.getDistance());
            sportData.setIsSave(obj.getIs_save());
            data.setActivityData(GsonUtil.toJson(sportData));
            updateActivityData(data);
        }
        // The start time is reset to 0 only when the device is disconnected. On a successful send
        // it stays set until bleSwitchDataEnd clears it.
        if (isConnectSuccess()) {
            return writeJsonData(obj, ProtocolEvt.SWITCH_APP_END);
        } else {
            getInstance().setActivityDataTime(0);
            return isAvailable();
        }
    }

    /*************************************************************************************************
     * 蓝牙主动发,请参考BLE协议中手环发起
     */
    /****************************************************
     * 6.app回复手环暂停交换数据
     ****************************************************/
    public int bleSwitchAppPause(SwitchDataAppBlePauseReply obj) {
        showMessage("app发起暂停交换数据---ble暂停" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.PAUSE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_BLE_PAUSE_REPLY);
    }

    /****************************************************
     * 7.app回复手环恢复交换数据
     ****************************************************/
    public int bleSwitchAppRestore(SwitchDataAppBleRestoreReply obj) {
        showMessage("app发起暂停交换数据---ble恢复" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.RESTORE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_BLE_RESTORE_REPLY);
    }

    /****************************************************
     * 8.app回复蓝牙结束交换数据
     ****************************************************/
    public int bleSwitchAppEnd(SwitchDataAppBleEndReply obj) {
        showMessage("app发起暂停交换数据---ble结束" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.END);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_BLE_END_REPLY);
    }

    /*************************************************************************************************
     * 手环主动发,请参考手环协议中手环发起
     */
    /****************************************************
     * 9.设备发送交换运动数据开始回复
     ****************************************************/
    public int bleSwitchDataStart(SwitchDataBleStartReply obj) {

        showMessage(
                "ble设备发送交换运动数据开始" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(false, SwitchStatus.START);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_BLE_START_REPLY);

    }

    /****************************************************
     * 10.设备发送交换运动数据进行中回复
     ****************************************************/
    public int bleSwitchDataIng(SwitchDataBleIngReply obj) {
        showMessage("ble设备发送交换运动数据进行中" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(false, SwitchStatus.ING);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);

        // Only the distance is refreshed here. Duration and calories are written only in
        // appSwitchDataEnd.
        ActivityData data = getActivityData(getActivityDataTime());
        if (data != null) {
            SportData sportData = GsonUtil.analysisJsonToObject(
                    data.getActivityData(), SportData.class);
            // 更新运动的距离
            sportData.setDistance(obj.getDistance());
            // This update is passed the SportData itself, while appSwitchDataEnd passes the
            // ActivityData holding its JSON.
            getInstance().updateActivityData(sportData);
        }

        return writeJsonData(obj, ProtocolEvt.SWITCH_BLE_ING_REPLY);
    }

    /****************************************************
     * 11.设备回复手机暂停交换数据
     ****************************************************/
    public int bleSwitchPauseReply(SwitchDataBlePauseReply obj) {
        showMessage("ble设备发送交换运动数据暂停" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);
        StringBuilder msg = getSwitchStatus(false, SwitchStatus.PAUSE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_BLE_PAUSE_REPLY);
    }

    /****************************************************
     * 12.设备回复手机恢复交换数据
     ****************************************************/
    public int bleSwitchRestoreReply(SwitchDataBleRestoreReply obj) {
        showMessage("ble设备发送交换运动数据恢复" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(false, SwitchStatus.RESTORE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_BLE_RESTORE_REPLY);
    }

    /****************************************************
     * 13.设备发送交换运动数据结束回复
     ****************************************************/
    public int bleSwitchDataEnd(SwitchDataBleEndReply obj) {
        showMessage("ble设备发送交换运动数据结束" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(false, SwitchStatus.END);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        // The start time is cleared before the reply is sent, whether or not the device is
        // connected. Later ING or END calls then find no record.
        getInstance().setActivityDataTime(0);
        return isConnectSuccess() ? writeJsonData(obj,
                ProtocolEvt.SWITCH_BLE_END_REPLY) : isAvailable();
    }


    public int scanDevices() {
        return scanDevices(true);
    }


    public int scanDevices(boolean scan) {
        // The scan timeout is 12000 ms by default and 15000 ms when extended scanning is on.
        long tLong = 12000;
        if (isExtendScan()) {
            tLong = 15000;
        }
        return scanDevices(scan, tLong);
    }

    public int scanDevices(boolean scan, long overTime) {
        showMessage(
                "扫描设备的基本信息: 手机品牌 = " + PhoneSystemUtil.getPhoneDeviceBrand()
                        + " , 手机型号 = " + PhoneSystemUtil.getPhoneSystemModel()
                        + " , Android系统版本 = " + PhoneSystemUtil.getPhoneSystemVersion()
                        + " , 扫描状态 = " + (scan ? "启动扫描" : "停止扫描"),
                MessageType.TYPE_BLUETHOOTH_CONNECT);

        if (checkBluethoothIsAvailable()) {
            // An existing connection is dropped only when a scan starts. A stop request leaves it
            // in place.
            if (BleManager.getInstance().isConnBluetoothSuccess() && scan) {
                showMessage("设备已经被连接，强制断线", MessageType.TYPE_BLUETHOOTH_CONNECT);
                BleManager.getInstance().disconnectBluethoothConnection();
            }
            // Only devices advertising RX_SERVICE_UUID are reported.
            sTool.scanLeDeviceByService(scan, RX_SERVICE_UUID, overTime);
        }
        // The connection check's code is returned whether or not the scan was started.
        return checkBluethoothConection();
    }

    public String getPhoneManufacturer() {
        // Lower-cased, so callers can compare against lower-case manufacturer names.
        return Build.MANUFACTURER.toLowerCase();
    }

}
