/*
 * Coordinates the home screen's work after a device connects and after the app starts. The bind
 * and connect callbacks that init registers post delayed runnables on one Handler: a GPS check
 * four seconds later, and after a reconnect a basic-info read three seconds later. That read ends
 * in checkMoveUser, which compares the bound MAC and firmware version with the values held in this
 * presenter's fields to decide whether to load the invite config. The config is either downloaded
 * and merged into a per-MAC list kept in SPUtils under one key, or read from that list offline.
 * handlerSolmeZaTip then starts the red-point timer or asks the view to show a dialog. The other
 * public methods are separate entry points for app-start checks, buried points, default dials and
 * game tips.
 */
package com.vallelia.veryfitpro.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.gps.model.GPSInfo;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.base.IBaseLocation;
import com.vallelia.veryfitpro.common.bean.DeviceBean;
import com.vallelia.veryfitpro.common.bean.DeviceGpsInfo;
import com.vallelia.veryfitpro.common.bean.DialDefaultBean;
import com.vallelia.veryfitpro.common.bean.GpsVersionInfo;
import com.vallelia.veryfitpro.common.bean.InviteUseSolmeZaServerBean;
import com.vallelia.veryfitpro.common.bean.NewGameBean;
import com.vallelia.veryfitpro.common.ble.BaseConnCallBack;
import com.vallelia.veryfitpro.common.ble.BaseGpsCallback;
import com.vallelia.veryfitpro.common.ble.BindCallBackWrapper;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.GetDeviceInfoCallBackWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.common.location.LocationFactory;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.InviteUseSolmezaData;
import com.vallelia.veryfitpro.module.bind.ScanDevicePresenter;
import com.vallelia.veryfitpro.module.device.DevicePresenter;
import com.vallelia.veryfitpro.module.device.dial.DialDefaultDataPresenter;
import com.vallelia.veryfitpro.module.me.login.ILoginOrRegiserView;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterPresenter;
import com.vallelia.veryfitpro.module.sport.GameServiceActivity;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.GpsUtils;
import com.vallelia.veryfitpro.util.NotificationHelper;
import com.vallelia.veryfitpro.util.OnDialogClickListener;
import com.vallelia.veryfitpro.util.RedpointTimeTaskUtil;
import com.vallelia.veryfitpro.util.UpdateAgpsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * Home screen presenter. After a bind or reconnect it checks the GPS firmware state, and it tracks
 * the bound MAC and firmware version to decide when to fetch the SolmeZa invite config. It also
 * runs app-start work: update checks, location, auto login, buried points, default dials and the
 * game tip.
 */
public class MainPresenter extends BasePresenter<IMainView> {

    /**
     * Set when checkMoveUser sees a firmware version change on the same MAC, or through
     * setOTASuccess. It forces one invite-config check and is cleared as soon as that check
     * begins.
     */
    private boolean isOTASuccess = false;//用户迁移的标志位
    /**
     * Starts as "-1", so the first real bound MAC differs from it and triggers a check. It is
     * updated only inside checkMoveUser, when a check runs.
     */
    private String lastMacAddress = "-1";//用户迁移的mac地址
    /**
     * -1 means no version has been recorded yet. While it holds -1, the version-change test in
     * checkMoveUser stays off, until the first check stores a value.
     */
    private int lastVersion = -1;//用户迁移的固件版本信息
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * this presenter. Both delayed runnables share it, which lets removeCallbacks cancel a pending
     * run before a new one is posted.
     */
    private Handler mHandler = new Handler();

    /**
     * Nothing in the connect, bind, GPS or basic-info flow below runs until these callbacks are
     * registered.
     */
    public void init() {
        BleSdkWrapper.registerConnectCallBack(connectCallBack);
        BleSdkWrapper.registerBindCallBack(bindCallBack);
    }

    /**
     * Setting true makes the next checkMoveUser pass run the invite-config check even when the MAC
     * and version look unchanged.
     */
    public void setOTASuccess(boolean OTASuccess) {
        isOTASuccess = OTASuccess;
    }

    BindCallBackWrapper bindCallBack = new BindCallBackWrapper() {
        @Override
        public void onSuccess() {
            super.onSuccess();
            // After a bind this callback schedules only the GPS check, not the basic-info read.
            delayCheckGpsStatus();
        }
    };

    BaseConnCallBack connectCallBack = new BaseConnCallBack() {
        @Override
        public void onConnectSuccess(String mac) {
            super.onConnectSuccess(mac);
            LogUtil.dAndSave("【用户迁移】connectCallBack: onConnectSuccess：重连成功,mac=" + BleSdkWrapper.getBindMac() + " ,lastMacAddress=" + lastMacAddress, LogPath.BUG_PATH);
            // Removing the pending run first means reconnects less than three seconds apart lead
            // to a single getBasicInfo call, three seconds after the latest one.
            mHandler.removeCallbacks(mBasicInfoRunnable);
            mHandler.postDelayed(mBasicInfoRunnable, 3000);

            delayCheckGpsStatus();
        }
    };

    Runnable mBasicInfoRunnable = new Runnable() {
        @Override
        public void run() {
            getBasicInfo();
        }
    };

    Runnable mGpsStatusCheckRunnable = new Runnable() {
        @Override
        public void run() {
            checkGpsStatus();
        }
    };

    /**
     * Debounces the GPS check. For example, a bind followed by a connect one second later gives
     * one checkGpsStatus run, four seconds after the connect.
     */
    private void delayCheckGpsStatus() {
        mHandler.removeCallbacks(mGpsStatusCheckRunnable);
        mHandler.postDelayed(mGpsStatusCheckRunnable, 4000);
    }

    private void checkGpsStatus() {
        // The check can be scheduled while the link is up and run after it drops, so the
        // connection and bind state are read again at run time.
        if (!BleSdkWrapper.isConnected() || !BleSdkWrapper.isBind()) {
            LogUtil.dAndSave("设备未绑定或未连接：isConnect = " + BleSdkWrapper.isConnected() + ", isBind = " + BleSdkWrapper.isBind(), LogPath.DEVICE_GPS_UPDATE_PATH);
            return;
        }

        if (!BleSdkWrapper.getSupportFunctionInfo().support_update_gps) {
            LogUtil.dAndSave("设备不支持gps升级，不检测gps信息", LogPath.DEVICE_GPS_UPDATE_PATH);
            return;
        }

        // The callback is registered before BLEManager.getGpsInfo is sent, so it is in place when
        // the reply comes back.
        BleSdkWrapper.registerGetGpsInfoCallBack(new BaseGpsCallback() {
            @Override
            public void onGetGpsInfo(GPSInfo gpsInfo) {
                DeviceGpsInfo mDeviceGpsInfo = new DeviceGpsInfo();
                LogUtil.dAndSave("checkGpsStatus gpsInfo: " + gpsInfo, LogPath.DEVICE_GPS_UPDATE_PATH);
                LogUtil.dAndSave("checkGpsStatus 正在升级agps= " + UpdateAgpsUtil.isEPOUpdating(), LogPath.DEVICE_GPS_UPDATE_PATH);
                // Only error code 8, with no A-GPS (EPO) update in progress, goes on to the server
                // version lookup. A null info, any other code, or an ongoing EPO update falls to
                // the else branch.
                if (gpsInfo != null && gpsInfo.errCode == 8 && !UpdateAgpsUtil.isEPOUpdating()) {
                    //需要强制升级gps
                    LogUtil.dAndSave("checkGpsStatus 固件状态异常，需强制升级gps", LogPath.DEVICE_GPS_UPDATE_PATH);
                    mDeviceGpsInfo.fwVersion = gpsInfo.fwVersion;
                    mDeviceGpsInfo.agpsInfo = gpsInfo.agpsInfo;
                    mDeviceGpsInfo.errCode = gpsInfo.errCode;
                    mDeviceGpsInfo.agpsErrCode = gpsInfo.agpsErrCode;
                    // gpsVersion is derived from fwVersion by GpsUtils and is the value sent to
                    // the server. An empty result stops checkGpsVersion before any request is
                    // made.
                    mDeviceGpsInfo.gpsVersion = GpsUtils.gpsVersionConvert(gpsInfo.fwVersion);
                    LogUtil.dAndSave("checkGpsStatus deviceGpsInfo: " + mDeviceGpsInfo, LogPath.DEVICE_GPS_UPDATE_PATH);
                    checkGpsVersion(mDeviceGpsInfo);
                } else {
                    // In this branch the view's dialog method gets null for both the device info
                    // and the version info.
                    if (mWeak.get() != null) mWeak.get().showGpsExceptionDialog(null, null);
                }
            }
        });
        BLEManager.getGpsInfo();
    }

    private void checkGpsVersion(DeviceGpsInfo mDeviceGpsInfo) {
        LogUtil.dAndSave("checkGpsStatus 检测服务器是否有新版本可用", LogPath.DEVICE_GPS_UPDATE_PATH);
        if (mDeviceGpsInfo == null || TextUtils.isEmpty(mDeviceGpsInfo.gpsVersion)) {
            LogUtil.dAndSave("checkGpsVersion failed, gpsInfo: " + mDeviceGpsInfo, LogPath.DEVICE_GPS_UPDATE_PATH);
            return;
        }

        // The local device record supplies the MAC and device id that are sent along with the GPS
        // version.
        DeviceBean device = getDeviceFromLocal();
        if (device == null) {
            LogUtil.dAndSave("checkDeviceGpsVersion failed, device is null!", LogPath.DEVICE_UPDATE_PATH);
            return;
        }

        HttpClient.getInstance().checkGpsVersionInfo(device.macAddress, device.deviceId, mDeviceGpsInfo.gpsVersion, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String info) {
                LogUtil.dAndSave("checkGpsVersion onGetGpsInfo: " + info, LogPath.DEVICE_GPS_UPDATE_PATH);
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    // JSONObject.get throws when "data" is missing, and the catch below turns that
                    // into a logged failure with no dialog.
                    Object gpsUpdateInfoJsonObj = jsonObject.get("data");
                    //解析对象
                    LogUtil.dAndSave("data = " + gpsUpdateInfoJsonObj, LogPath.DEVICE_GPS_UPDATE_PATH);
                    LogUtil.dAndSave("checkGpsVersion 正在升级agps= " + UpdateAgpsUtil.isEPOUpdating(), LogPath.DEVICE_GPS_UPDATE_PATH);
                    // A JSON null parses to JSONObject.NULL rather than Java null, hence the
                    // separate checks. The EPO test is repeated because an update may have started
                    // while the request was in flight.
                    if (gpsUpdateInfoJsonObj == null || JSONObject.NULL.equals(gpsUpdateInfoJsonObj) || "null".equals(gpsUpdateInfoJsonObj) || UpdateAgpsUtil.isEPOUpdating()) {
                        LogUtil.dAndSave("checkGpsVersion failed, data = null", LogPath.DEVICE_GPS_UPDATE_PATH);
                        return;
                    }
                    // The data value is serialized again with toString and parsed by Gson, and the
                    // result is passed to the view together with the device info.
                    GpsVersionInfo gpsVersionInfo = GsonUtil.fromJson(gpsUpdateInfoJsonObj.toString(), GpsVersionInfo.class);
                    //展示GPS强制升级框
                    if (mWeak.get() != null) mWeak.get().showGpsExceptionDialog(mDeviceGpsInfo, gpsVersionInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.dAndSave("checkGpsVersion failed: " + e, LogPath.DEVICE_GPS_UPDATE_PATH);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("checkGpsVersion onFaild: " + e, LogPath.DEVICE_GPS_UPDATE_PATH);
            }
        });
    }

    private void getBasicInfo() {
        BleSdkWrapper.registerGetDeviceInfoCallBack(new GetDeviceInfoCallBackWrapper() {
            @Override
            public void onGetBasicInfo(BasicInfo basicInfo) {
                super.onGetBasicInfo(basicInfo);
                // The wrapper unregisters itself on its first reply, so each getBasicInfo call
                // handles one basic-info result and then reaches checkMoveUser(false).
                BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
                if (basicInfo != null) {
                    //手环版本号
                    LogUtil.dAndSave("【用户迁移】test -- > 手环返回版本号是 = " + basicInfo.firmwareVersion, LogPath.BUG_PATH);
                }
                // Runs even when basicInfo is null, because checkMoveUser reads the version from
                // LocalDataManager and not from this argument.
                checkMoveUser(false);
            }
        });
        BleSdkWrapper.getBasicInfo();
    }

    /**
     * 判断是否要去进行用户迁移的标识位
     *
     * @param isSwitchDevice 是否切换设备
     */
    public void checkMoveUser(boolean isSwitchDevice) {
        LogUtil.dAndSave("【用户迁移】是否绑定了新设备 " + isSwitchDevice + "  ,是否OTA成功=" + isOTASuccess + " ,lastVersion=" + lastVersion, LogPath.BUG_PATH);
        if (isSwitchDevice) {//切换的设备
            RedpointTimeTaskUtil.stop();
            LogUtil.dAndSave("【用户迁移】切换设备，停止计时", LogPath.BUG_PATH);
        }
        int version = getDeviceVersion();
        //绑定的还是上一个设备，并且检测到有版本版本号，且版本号发生了改变
        if (TextUtils.equals(lastMacAddress, BleSdkWrapper.getBindMac()) && lastVersion != -1 && lastVersion != version) {
            setOTASuccess(true);
            LogUtil.dAndSave("【用户迁移】设备的固件版本号有发生改变", LogPath.BUG_PATH);
        }
        //绑定了新设备 或者  切换设备 或者  发生了OTA  去调云端的接口请求
        if ((BleSdkWrapper.isBind() && !TextUtils.equals(lastMacAddress, BleSdkWrapper.getBindMac())) || isSwitchDevice || isOTASuccess) {
            setOTASuccess(false);
            this.lastMacAddress = BleSdkWrapper.getBindMac();
            lastVersion = version;
            // The invite config is loaded only when the last connected device is not on the list
            // that ScanDevicePresenter checks.
            checkFirmwareVersionAdapteSolmeza(new ICheckVersionCallBack() {
                @Override
                public void goSolmeZa(boolean isSolmeZa) {
                    if (!isSolmeZa) {//没有适配
                        loadInviteUseSolmezaData();
                    }
                }
            });
        }
    }

    /**
     * Returns the firmware version from the BasicInfo cached in LocalDataManager. The DeviceBean
     * is filled only so MAC, version and id can be logged together. With no cached BasicInfo, the
     * result is whatever a new DeviceBean holds.
     */
    public int getDeviceVersion() {
        DeviceBean deviceBean = new DeviceBean();
        BLEDevice lastConnectedDeviceInfo = LocalDataManager.getLastConnectedDeviceInfo();
        if (lastConnectedDeviceInfo != null) {
            deviceBean.macAddress = lastConnectedDeviceInfo.mDeviceAddress;
        }
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo != null) {
            deviceBean.deviceVersion = basicInfo.firmwareVersion;
            deviceBean.deviceId = basicInfo.deivceId;
        }
        LogUtil.dAndSave("deviceVersion = " + deviceBean.toString(), LogPath.BUG_PATH);
        return deviceBean.deviceVersion;
    }

    /**
     * Receives whether the last connected device is on that list. The implementation in
     * checkMoveUser loads the config only when the answer is false.
     */
    public interface ICheckVersionCallBack {
        void goSolmeZa(boolean isSolmeZa);
    }

    public void checkFirmwareVersionAdapteSolmeza(ICheckVersionCallBack back) {
        // A watch on the SolmeZa list is served by the newer app already (MainActivity's dialog).
        ScanDevicePresenter scanDevicePresenter = new ScanDevicePresenter();
        // The list is requested first and the membership result is passed to the callback right
        // away, before this method returns.
        scanDevicePresenter.getSolmeZaAppWatchData();
        back.goSolmeZa(scanDevicePresenter.isSolmeZaWatch(LocalDataManager.getLastConnectedDeviceInfo()));
    }

    /**
     * 去服务器下载配置，并更新本地缓存
     */
    private void refreshInviteUseSolmezaData() {
        HttpClient.getInstance().getUseSolmezaData(new IHttpCallback<InviteUseSolmeZaServerBean>() {
            @Override
            public void onSuccess(InviteUseSolmeZaServerBean bean) {
                LogUtil.dAndSave("【用户迁移】请求邀请使用VeryFit弹框的接口成功:" + (bean == null ? "null" : bean.toString()), LogPath.BUG_PATH);
                if (bean != null) {
                    String mac = BleSdkWrapper.getBindMac();
                    // The cache is one JSON list holding one entry per MAC, so the entries of
                    // other devices survive when this one is updated.
                    String cacheStr = (String) SPUtils.get("invite_use_solmeza_dialog", "");
                    List<InviteUseSolmezaData> cacheList = GsonUtil.analysisJsonObjectToList(cacheStr, InviteUseSolmezaData.class);
                    //缓存的想要存的邀请使用Veryfit的弹框的实体类
                    InviteUseSolmezaData cacheBean = null;
                    if (cacheList != null) {//遍历查询当前的mac地址有木有缓存过
                        for (InviteUseSolmezaData data : cacheList) {
                            if (TextUtils.equals(mac, data.getMac())) {
                                cacheBean = data;
                                break;
                            }
                        }
                    } else {
                        // When no list can be parsed, a new one is started, so the save below
                        // still writes a list.
                        cacheList = new ArrayList<>();
                    }

                    if (cacheBean == null) {//没有缓存过的，则重新赋值,创建新的增加进去
                        cacheBean = new InviteUseSolmezaData();
                        cacheList.add(cacheBean);
                    } else {//缓存过的检测，计时任务的开始时间结束时间、是否提示、周期是否发生了改变，重新赋值计数器和下次提示时间
                        // Any change in the show flag, remind cycle, start time or end time resets
                        // tipCounts and the stored tip time to 0, so handlerSolmeZaTip schedules a
                        // fresh tip time.
                        if (cacheBean.isShow() != bean.isRead() ||
                                cacheBean.getRemindCycle() != bean.getRemindCycle() ||
                                cacheBean.getsTime() != bean.getStartTime() ||
                                cacheBean.geteTime() != bean.getEndTime()) {
                            cacheBean.setTipCounts(0);
                            RedpointTimeTaskUtil.setTipTime(0);
                            LogUtil.dAndSave("【用户迁移】请求邀请使用VeryFit弹框的接口,更新了有效时间", LogPath.BUG_PATH);
                        }
                    }
                    // Both new and existing entries are overwritten from the server response.
                    // tipCounts is kept unless it was reset above.
                    cacheBean.setMac(mac);
                    cacheBean.setShow(bean.isRead());
                    cacheBean.setMigratePlanId(bean.getId());
                    cacheBean.setsTime(bean.getStartTime());
                    cacheBean.seteTime(bean.getEndTime());
                    cacheBean.setRemindCycle(bean.getRemindCycle());

                    // The whole list is saved before handlerSolmeZaTip runs, so both the offline
                    // path and clickInviteUseSolmezaDialog read the updated entry.
                    SPUtils.put("invite_use_solmeza_dialog", GsonUtil.toJson(cacheList));
                    handlerSolmeZaTip(cacheBean);
                } else {//服务返回null，停止提示
                    // A null body posts events 903 and 902 and stops the timer, and leaves the
                    // cached list as it was.
                    EventBusHelper.post(903);
                    EventBusHelper.post(902);
                    RedpointTimeTaskUtil.stop();
                }
            }

            @Override
            public void onFaild(HttpException e) {
                // A failure is only logged, and the cache and timer stay as they were.
                LogUtil.dAndSave("【用户迁移】请求邀请使用VeryFit弹框的接口失败:" + (e == null ? "" : e.toString()), LogPath.BUG_PATH);
            }
        });
    }

    /**
     * 有网络时从服务器拉取配置，否则读取本地缓存
     */
    private void loadInviteUseSolmezaData() {
        // Offline, a MAC with no cached entry gives null, and handlerSolmeZaTip then does nothing.
        String mac = BleSdkWrapper.getBindMac();
        // Read before the network test, but used only on the offline path.
        String cacheStr = (String) SPUtils.get("invite_use_solmeza_dialog", "");
        LogUtil.dAndSave("【用户迁移】加载邀请使用VeryFit弹框的缓存,当前连接的mac=" + mac, LogPath.BUG_PATH);
        //有网络的情况 调用云端接口，重新拉取配置
        if (NetUtils.isConnected()) {
            refreshInviteUseSolmezaData();
        } else {
            LogUtil.dAndSave("【用户迁移】加载邀请使用VeryFit弹框的缓存:" + cacheStr, LogPath.BUG_PATH);
            // An unparseable cache, or one with no entry for this MAC, leaves cacheBean null.
            List<InviteUseSolmezaData> cacheList = GsonUtil.analysisJsonObjectToList(cacheStr, InviteUseSolmezaData.class);
            InviteUseSolmezaData cacheBean = null;
            if (cacheList != null) {
                for (InviteUseSolmezaData data : cacheList) {
                    if (TextUtils.equals(mac, data.getMac())) {
                        cacheBean = data;
                        break;
                    }
                }
            }
            //无网络的情况下，去计时任务或者直接去弹框提示
            handlerSolmeZaTip(cacheBean);
        }
    }

    /**
     * @param cacheBean 处理计时任务，是否需要开始计时
     */
    private void handlerSolmeZaTip(InviteUseSolmezaData cacheBean) {
        // With a null entry nothing happens, and not even the event below is posted.
        if (cacheBean != null) {
            long curTime = System.currentTimeMillis();
            // Both bounds are inclusive and compared with System.currentTimeMillis, so sTime and
            // eTime are epoch milliseconds. With sTime 1000 and eTime 2000, a current time of 2000
            // is still valid.
            boolean isValid = curTime >= cacheBean.getsTime() && curTime <= cacheBean.geteTime();
            LogUtil.dAndSave("【用户迁移】加载邀请使用VeryFit弹框的缓存:curTime=" + curTime + " , isValid=" + isValid + " ,cacheBean=" + cacheBean.toString(), LogPath.BUG_PATH);
            if (isValid) {
                //是否标识为显示
                if (cacheBean.isShow()) {
                    boolean isInstall = AppUtil.isInstallSolmeZa(IdoApp.getAppContext());
                    // Reminding stops once SolmeZa is installed or 3 tips have been counted.
                    if (!isInstall && cacheBean.getTipCounts() < 3) {
                        // A stored tip time of 0 means none is scheduled, so it is set to now plus
                        // remindCycle days. A cycle of 2 gives now + 2 × ONE_DAY. A non-zero time
                        // is kept, so repeated calls do not push the tip further out.
                        if (RedpointTimeTaskUtil.getTipTime() == 0) {
                            RedpointTimeTaskUtil.setTipTime(System.currentTimeMillis() + cacheBean.getRemindCycle() * RedpointTimeTaskUtil.ONE_DAY);
                        }
                        RedpointTimeTaskUtil.start();
                    } else {
                        LogUtil.dAndSave("【用户迁移】已安装VeryFit 或者 提醒了3次", LogPath.BUG_PATH);
                    }
                } else {
                    // When isShow is false, the dialog is shown directly instead of starting the
                    // timer, and only if a view is attached.
                    LogUtil.dAndSave("【用户迁移】邀请使用VeryFit弹框提示", LogPath.BUG_PATH);
                    if (isAttachView()) {
                        mWeak.get().showInviteUseSolmezaDialog(cacheBean);
                    }
                }
            }
            // Posted for every non-null entry, inside or outside its valid window, with the entry
            // attached under code 903.
            EventBusHelper.post(new BaseMessage(903, cacheBean));
        }
    }

    /**
     * Marks the current MAC's cached entry as shown and saves the list at once, so
     * handlerSolmeZaTip takes the timer branch next time instead of showing the dialog again. The
     * upload of migratePlanId and type runs whether or not an entry matched, and its result is
     * only logged.
     */
    public void clickInviteUseSolmezaDialog(long migratePlanId, int type) {
        String mac = BleSdkWrapper.getBindMac();
        String cacheStr = (String) SPUtils.get("invite_use_solmeza_dialog", "");
        List<InviteUseSolmezaData> cacheList = GsonUtil.analysisJsonObjectToList(cacheStr, InviteUseSolmezaData.class);
        if (cacheList != null) {
            for (InviteUseSolmezaData data : cacheList) {
                if (TextUtils.equals(mac, data.getMac())) {
                    //点击了也不再弹框
                    data.setShow(true);
                    SPUtils.put("invite_use_solmeza_dialog", GsonUtil.toJson(cacheList));
                    break;
                }
            }
        }
        HttpClient.getInstance().uploadOpInviteUseSolmezaLog(migratePlanId, type, new IHttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
                LogUtil.dAndSave("【用户迁移】点击了邀请使用VeryFit弹框,上传日志成功,migratePlanId=" + migratePlanId + " ,type=" + type, LogPath.BUG_PATH);
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("【用户迁移】点击了邀请使用VeryFit弹框,上传日志失败,migratePlanId=" + migratePlanId + " ,type=" + type + " , 失败原因" + (e == null ? "" : e.toString()), LogPath.BUG_PATH);
            }
        });
    }

    public void appCreate() {
        // The update check and the OTA cache upload need a network. Notification setup, location
        // and auto login run either way.
        if (NetUtils.isConnected()) {//没网情况不拉取
            DevicePresenter presenter = new DevicePresenter();
            DeviceBean device = presenter.getDeviceFromLocal();
            //更新设备
            LogUtil.dAndSave("test -- >appCreate触发的检查更新", LogPath.BUG_PATH);
            presenter.getDeviceUpdateInfo(device);
            //上传OTA缓存数据
            CacheHelper.getInstance().uploadOTACacheData();
        }

        NotificationHelper.getInstance().setNotify();
        if (PermissionUtil.checkSelfPermission(PermissionUtil.getLocationPermission())) {
            location();
        } else {
            // Without location permission the view is asked to request it, and location() is not
            // called from here.
            getView().requestLocationPermission();
        }

        autoLoging();
    }

    /**
     * A throwaway LoginOrRegisterPresenter is given an anonymous view, so its login result
     * triggers updateLastUseTime whatever the error code. Register results are ignored.
     */
    private void autoLoging() {
        LoginOrRegisterPresenter presenter = new LoginOrRegisterPresenter();
        presenter.attachView(new ILoginOrRegiserView() {
            @Override
            public void loginResult(int errorCode, HttpException e) {
                updateLastUseTime();
            }

            @Override
            public void registerResult(int errorCode, HttpException e) {

            }
        });
        presenter.autoLoging();
    }

    private void updateLastUseTime() {
        // Nothing is sent unless CacheHelper reports a logged-in user.
        if (CacheHelper.getInstance().isLogin()) {

            // The format uses the default locale and time zone, so the server receives local
            // wall-clock time along with the user id.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            HttpClient.getInstance().updateLastUseTime(CacheHelper.getInstance().getUserId(), format.format(new Date()), new IHttpCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    LogUtil.d(s);
                }

                @Override
                public void onFaild(HttpException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Chooses one of three module and event pairs: a blacklist report uses DEVICE_BLACK_LIST, a
     * success uses DEVICE with CONNECT_USER_DEVICE, and anything else uses USER with ACTIVE_USER.
     * Nothing is sent offline.
     */
    public void updateBuriedPoint(boolean success, boolean isBlackList, String remark, String desc) {
        if (!NetUtils.isConnected()) {
            return;
        }
        String module = "USER";
        String eventType = "ACTIVE_USER";
        if (isBlackList) {
            module = "DEVICE_BLACK_LIST";
            eventType = "BINDING_BLACK_LIST_DEVICE";
        } else {
            // CONNECT_USER_DEVICE defaults to true and becomes false after a successful upload
            // with success set, so later success calls return here. Blacklist reports skip both
            // limits.
            boolean isConnect = (Boolean) SPUtils.get("CONNECT_USER_DEVICE", true);
            if (!isConnect && success) {
                return;
            }

            long lastCheckTime = (Long) SPUtils.get("USER_BURIED_POINT", 0L);
            // Non-success reports are limited to one per day. If the last upload was 10 hours ago,
            // the gap of 36,000,000 ms is below 86,400,000 and the call returns. Math.abs also
            // blocks the call when the stored time is ahead of the clock.
            if (!success && Math.abs(System.currentTimeMillis() - lastCheckTime) < 1 * 24 * 60 * 60 * 1000) {
                return;
            }
            module = success ? "DEVICE" : "USER";
            eventType = success ? "CONNECT_USER_DEVICE" : "ACTIVE_USER";
        }
        // Copies the chosen values into effectively final locals so the failure log in the
        // callback can use them.
        String finalModule = module;
        String finalEventType = eventType;
        HttpClient.getInstance().updateBuriedPoint(module, eventType, remark, desc, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.dAndSave("埋点上传，请求成功s==" + s, LogPath.SERVICE_PATH);
                // The flag written depends only on success, and blacklist calls write it too.
                if (success) {
                    SPUtils.put("CONNECT_USER_DEVICE", false);
                } else {
                    SPUtils.put("USER_BURIED_POINT", System.currentTimeMillis());
                }
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("埋点上传失败。isDevice==" + success + "module=" + finalModule + "eventType=" + finalEventType + (e == null ? "" : e.toString()), LogPath.SERVICE_PATH);
            }
        });
    }

    public void location() {
        // The cast needs the attached view to be a Context.
        IBaseLocation presenter = LocationFactory.getLocationPresenter(0);
        presenter.init((Context) mWeak.get());
        presenter.startLocation(true);
    }

    /**
     * 获取默认表盘信息
     */
    public void getMarketDialById(int deviceId) {
        HttpClient.getInstance().getDefaultListById(deviceId, 0, new IHttpCallback<List<DialDefaultBean>>() {
            @Override
            public void onSuccess(List<DialDefaultBean> dialDefaultBeans) {
                if (dialDefaultBeans == null || dialDefaultBeans.size() == 0) {
                    LogUtil.dAndSave("默认表盘请求成功，服务器数据为空" + "\t\t" + "deviceId==" + deviceId, LogPath.SERVICE_PATH);
                    return;
                }
                // Names are given in server order starting at 1, so three dials become
                // time_plate1, time_plate2 and time_plate3.
                int index = 1;
                for (DialDefaultBean dial : dialDefaultBeans) {
                    //手动添加
                    dial.setDeviceId(deviceId);
                    dial.setName("time_plate" + index);
                    index++;
                }
                LogUtil.dAndSave("默认表盘请求成功--List<DialDefaultBean>==" + (GsonUtil.toJson(dialDefaultBeans)), LogPath.SERVICE_PATH);
                // The device's existing defaults are deleted before the new list is added, so the
                // stored set is replaced rather than merged. An empty or null response keeps the
                // old set.
                DialDefaultDataPresenter.delete(deviceId);
                DialDefaultDataPresenter.addDialData(dialDefaultBeans);
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("默认表盘请求失败" + "\t\t" + "deviceId==" + deviceId, LogPath.SERVICE_PATH);
                e.printStackTrace();
            }
        });
    }

    public void requestNewGameTip(Activity context) {
        HttpClient.getInstance().gamePopup(new IHttpCallback<List<NewGameBean>>() {
            @Override
            public void onSuccess(List<NewGameBean> value) {
                // At most one entry is shown, picked at random. A one-item list takes its only
                // element without using Random.
                if (value != null && value.size() > 0) {
                    if (value.size() == 1) {
                        showNewGameTip(context, value.get(0));
                    } else {
                        Random rand = new Random();
                        int index = rand.nextInt(value.size());
                        showNewGameTip(context, value.get(index));
                    }
                }
            }

            @Override
            public void onFaild(HttpException e) {
            }
        });
    }

    /**
     * Keyed per user by the id stored under "userId". With no id stored, the key is just the
     * suffix.
     */
    private String getGameNewTipKey() {
        return (String) SPUtils.get("userId", "") + "_key_show_game_new_tip";
    }

    private void showNewGameTip(Activity context, NewGameBean newGameBean) {
        // Shows at most once per calendar day. If the stored value equals today's midnight it is
        // not below curZeroTime, so nothing shows. Tomorrow's midnight is larger, so the tip can
        // show again.
        long lastTipTime = (Long) SPUtils.get(getGameNewTipKey(), 0L);
        long curZeroTime = DateUtil.getCurrentDateZero();
        if (lastTipTime == 0 || lastTipTime < curZeroTime) {
            // Stored before the dialog appears, so the tip counts as shown for today even if it is
            // dismissed.
            SPUtils.put(getGameNewTipKey(), DateUtil.getCurrentDateZero());
            DialogUtil.showNewGameTip(context, newGameBean, new OnDialogClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog) {
                    // Nothing starts if the activity finished while the dialog was open.
                    // Logged-out users get the login prompt instead of the game screen.
                    if (!context.isFinishing()) {
                        if (!CacheHelper.getInstance().isLogin()) {
                            goLogin(context);
                        } else {
                            Intent intent = new Intent(context, GameServiceActivity.class);
                            // The game screen receives the game's id and its competeType under
                            // these keys.
                            intent.putExtra("competeId", newGameBean.id);
                            intent.putExtra("signUpStatus", newGameBean.competeType);
                            context.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                }
            });
        }
    }

    private void goLogin(Activity context) {
        // Confirming opens LoginOrRegisterActivity, and cancelling does nothing.
        DialogUtil.showGoLogin(context, new OnDialogClickListener() {
            @Override
            public void onConfirmClick(DialogInterface dialog) {
                //返回登录界面或注册界面
                context.startActivity(new Intent(context, LoginOrRegisterActivity.class));
            }

            @Override
            public void onCancelClick(DialogInterface dialog) {
            }
        });
    }

    public void deleteDefaultDial() {
        // Deletes the stored default dials for the device id in LocalDataManager's cached
        // BasicInfo.
        DialDefaultDataPresenter.delete(LocalDataManager.getBasicInfo().deivceId);
    }
}
