/*
 * Sends analytics events about advertisements and app activity through HttpClient, with one static
 * method per event kind. Each method builds an event and fills it the same way: identity is either
 * the logged-in userId or a saved anonymous UUID, device data comes from the last connected BLE
 * device and BasicInfo, and locale comes from the default Locale. It then logs the event with
 * LogUtil.dAndSave and uploads it asynchronously. The callbacks only log success or failure. Every
 * method catches any Exception thrown while building or starting the upload, so callers never see
 * one.
 */
package com.vallelia.veryfitpro.advertise.buried;

import android.os.Build;
import android.text.TextUtils;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.PhoneInfoUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.advertise.bean.AdvertiseEvent;
import com.vallelia.veryfitpro.advertise.bean.AdvertiseViewEvent;
import com.vallelia.veryfitpro.common.bean.AppActivityEvent;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;

import java.util.Locale;

public class BuriedManager {
    private static final String TAG = "BuriedManager";

    /**
     * Fills a caller-prepared event in place. It overwrites userId, the anonymous flag, deviceId,
     * locale and osType, plus mac when a device is remembered. A null event is replaced by an
     * empty one, so an upload still happens carrying only these fields.
     */
    public static void addEvent(AdvertiseEvent event){
        try {
            if (event == null){
                event = new AdvertiseEvent();
            }
            String userId = (String) SPUtils.get("userId", "");
            String id = (String) SPUtils.get("UUID", "");
            // The anonymous flag is false only when the session is logged in and a userId is
            // stored. Otherwise the event carries the device-wide UUID, which is generated and
            // saved the first time it is needed.
            if (CacheHelper.getInstance().isLogin() && !TextUtils.isEmpty(userId)){
                event.setAnonymous(false);
                event.setUserId(userId);
            }else{
                if (TextUtils.isEmpty(id)) {
                    id = PhoneInfoUtil.getUUID();
                    SPUtils.put("UUID", id);
                }
                event.setUserId(id);
                event.setAnonymous(true);
            }
            BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
            if (bleDevice != null){
                event.setMac(bleDevice.mDeviceAddress);
            }
            BasicInfo basicInfo = LocalDataManager.getBasicInfo();
            int deviceId = 0;
            // Uses the positive connected-device id if there is one, then BasicInfo.deivceId, then
            // 0, and sends the result as a string.
            if (bleDevice != null && bleDevice.mDeviceId > 0){
                deviceId = bleDevice.mDeviceId;
            }else if (basicInfo != null){
                deviceId = basicInfo.deivceId;
            }
            event.setDeviceId(deviceId+"");
            Locale locale = Locale.getDefault();
            event.setLocale(locale.getCountry());
            // Always 2 here, with no HarmonyOS check.
            event.setOsType(2);
            // The anonymous callback can only capture an effectively final variable. Because event
            // may have been reassigned above, a final copy is taken for the callback's log lines.
            AdvertiseEvent finalEvent = event;
            LogUtil.dAndSave("addEvent：" + event, LogPath.BUG_PATH);
            HttpClient.getInstance().uploadAdvertiseEvent(event, new IHttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtil.dAndSave("addEvent onSuccess：" + finalEvent, LogPath.BUG_PATH);
                }

                @Override
                public void onFaild(HttpException e) {
                    LogUtil.dAndSave("addEvent onFaild：" + finalEvent +", e: " + e, LogPath.BUG_PATH);
                }
            });
        }catch (Exception e){
            // Logs the event as it stood when the failure happened, and the caller is not told.
            e.printStackTrace();
            LogUtil.dAndSave("addEvent ：" + event +", e: " + e, LogPath.BUG_PATH);
        }
    }

    /**
     * 点击上报
     * @param advertiseType 入口类型
     * @param eventType 事件类型
     */
    public static void addAdvertiseClickEvent(int advertiseType, int eventType){
        try {
            // Builds the event from scratch, so only the two arguments and the shared identity,
            // device and locale fields are sent.
            AdvertiseEvent event = new AdvertiseEvent();
            String userId = (String) SPUtils.get("userId", "");
            String id = (String) SPUtils.get("UUID", "");
            if (CacheHelper.getInstance().isLogin() && !TextUtils.isEmpty(userId)){
                event.setAnonymous(false);
                event.setUserId(userId);
            }else{
                if (TextUtils.isEmpty(id)) {
                    id = PhoneInfoUtil.getUUID();
                    SPUtils.put("UUID", id);
                }
                event.setUserId(id);
                event.setAnonymous(true);
            }
            BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
            if (bleDevice != null){
                event.setMac(bleDevice.mDeviceAddress);
            }
            BasicInfo basicInfo = LocalDataManager.getBasicInfo();
            int deviceId = 0;
            if (bleDevice != null && bleDevice.mDeviceId > 0){
                deviceId = bleDevice.mDeviceId;
            }else if (basicInfo != null){
                deviceId = basicInfo.deivceId;
            }
            event.setDeviceId(deviceId+"");
            Locale locale = Locale.getDefault();
            event.setLocale(locale.getCountry());
            event.setOsType(2);
            event.setType(eventType);
            event.setEntranceType(advertiseType);
            LogUtil.dAndSave("addAdvertiseClickEvent：" + event, LogPath.BUG_PATH);
            // event is never reassigned in this method, so the callback captures it directly.
            HttpClient.getInstance().uploadAdvertiseEvent(event, new IHttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtil.dAndSave("addAdvertiseClickEvent onSuccess：" + event, LogPath.BUG_PATH);
                }

                @Override
                public void onFaild(HttpException e) {
                    LogUtil.dAndSave("addAdvertiseClickEvent onFaild：" + event +", e: " + e, LogPath.BUG_PATH);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.dAndSave("addAdvertiseClickEvent, e: " + e, LogPath.BUG_PATH);
        }

    }

    public static void addAppActivityEvent(){
        try {
            // Carries a wider payload than the advertise events. It uses a numeric user type
            // instead of the anonymous flag and adds device name, firmware version, language, app
            // version and the OS API level.
            AppActivityEvent event = new AppActivityEvent();
            String userId = (String) SPUtils.get("userId", "");
            String id = (String) SPUtils.get("UUID", "");
            if (CacheHelper.getInstance().isLogin() && !TextUtils.isEmpty(userId)){
                event.setUserId(userId);
                event.setUserType(1);//登录用户
            }else{
                if (TextUtils.isEmpty(id)) {
                    id = PhoneInfoUtil.getUUID();
                    SPUtils.put("UUID", id);
                }
                event.setUserType(2);//非登陆用户
                event.setUserId(id);
            }
            BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
            if (bleDevice != null){
                event.setMac(bleDevice.mDeviceAddress);
                event.setDeviceName(bleDevice.mDeviceName);
            }
            BasicInfo basicInfo = LocalDataManager.getBasicInfo();
            int deviceId = 0;
            if (bleDevice != null && bleDevice.mDeviceId > 0){
                deviceId = bleDevice.mDeviceId;
            }else if (basicInfo != null){
                deviceId = basicInfo.deivceId;
            }

            // The firmware version is set only when BasicInfo is available, while the device id
            // still falls back to 0.
            if (basicInfo != null){
                event.setOtaVersion(basicInfo.firmwareVersion +"");
            }
            event.setDeviceId(deviceId + "");
            Locale locale = Locale.getDefault();
            event.setRegion(locale.getCountry());
            event.setLanguage(locale.getLanguage());
            event.setOsType(2);
            event.setAppVersion("3.6.1");
            event.setOsVersion(android.os.Build.VERSION.SDK_INT +"");

            LogUtil.dAndSave("addAppActivityEvent：" + event, LogPath.BUG_PATH);
            HttpClient.getInstance().uploadAppActivityEvent(event, new IHttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtil.dAndSave("addAppActivityEvent onSuccess：" + event, LogPath.BUG_PATH);
                }

                @Override
                public void onFaild(HttpException e) {
                    LogUtil.dAndSave("addAppActivityEvent onFaild：" + event +", e: " + e, LogPath.BUG_PATH);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.dAndSave("addAppActivityEvent,  e: " + e, LogPath.BUG_PATH);
        }

    }

    public static void addAdvertiseViewEvent(int eventType , int advertiseType){
        try {
            // Sends the same fields as addAppActivityEvent plus entrance type, type and phone
            // model, to the view endpoint. The first argument, eventType, becomes the entrance
            // type and the second, advertiseType, becomes the type.
            AdvertiseViewEvent event = new AdvertiseViewEvent();
            String userId = (String) SPUtils.get("userId", "");
            String id = (String) SPUtils.get("UUID", "");
            if (CacheHelper.getInstance().isLogin() && !TextUtils.isEmpty(userId)){
                event.setUserId(userId);
                event.setUserType(1);//登录用户
            }else{
                if (TextUtils.isEmpty(id)) {
                    id = PhoneInfoUtil.getUUID();
                    SPUtils.put("UUID", id);
                }
                event.setUserType(2);//非登陆用户
                event.setUserId(id);
            }
            BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
            if (bleDevice != null){
                event.setMac(bleDevice.mDeviceAddress);
                event.setDeviceName(bleDevice.mDeviceName);
            }
            BasicInfo basicInfo = LocalDataManager.getBasicInfo();
            int deviceId = 0;
            if (bleDevice != null && bleDevice.mDeviceId > 0){
                deviceId = bleDevice.mDeviceId;
            }else if (basicInfo != null){
                deviceId = basicInfo.deivceId;
            }

            if (basicInfo != null){
                event.setOtaVersion(basicInfo.firmwareVersion +"");
            }
            event.setDeviceId(deviceId + "");
            Locale locale = Locale.getDefault();
            event.setRegion(locale.getCountry());
            event.setLanguage(locale.getLanguage());
            event.setOsType(2);
            event.setAppVersion("3.6.1");
            event.setOsVersion(android.os.Build.VERSION.SDK_INT +"");
            event.setEntranceType(eventType);
            event.setType(advertiseType);
            event.setMobileType(Build.MODEL);
            LogUtil.dAndSave("addAdvertiseViewEvent：" + event, LogPath.BUG_PATH);
            HttpClient.getInstance().uploadAdvertiseViewEvent(event, new IHttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtil.dAndSave("addAdvertiseViewEvent onSuccess：" + event, LogPath.BUG_PATH);
                }

                @Override
                public void onFaild(HttpException e) {
                    LogUtil.dAndSave("addAdvertiseViewEvent onFaild：" + event +", e: " + e, LogPath.BUG_PATH);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.dAndSave("addEvent,  e: " + e, LogPath.BUG_PATH);
        }

    }

    /**
     * 广告请求上报
     * @param eventType 入口类型
     * @param advertiseType 事件类型
     */
    public static void addAdvertiseRequestEvent(int eventType, int advertiseType) {
        try {
            AdvertiseViewEvent event = new AdvertiseViewEvent();
            String userId = (String) SPUtils.get("userId", "");
            String id = (String) SPUtils.get("UUID", "");
            LogUtil.dAndSave("addAdvertiseViewEvent, userId = " + userId, LogPath.BUG_PATH);
            // Unlike the other senders, this branch skips the CacheHelper login check. Any
            // non-empty stored userId marks the user as type 1, even after a logout that left the
            // preference set.
            if (!TextUtils.isEmpty(userId)){
                event.setUserId(userId);
                event.setUserType(1);//登录用户
            }else{
                if (TextUtils.isEmpty(id)) {
                    id = PhoneInfoUtil.getUUID();
                    SPUtils.put("UUID", id);
                }
                event.setUserType(2);//非登陆用户
                event.setUserId(id);
            }
            BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
            if (bleDevice != null){
                event.setMac(bleDevice.mDeviceAddress);
                event.setDeviceName(bleDevice.mDeviceName);
            }
            BasicInfo basicInfo = LocalDataManager.getBasicInfo();
            int deviceId = 0;
            if (bleDevice != null && bleDevice.mDeviceId > 0){
                deviceId = bleDevice.mDeviceId;
            }else if (basicInfo != null){
                deviceId = basicInfo.deivceId;
            }

            if (basicInfo != null){
                event.setOtaVersion(basicInfo.firmwareVersion +"");
            }
            event.setDeviceId(deviceId + "");
            Locale locale = Locale.getDefault();
            event.setRegion(locale.getCountry());
            event.setLanguage(locale.getLanguage());
            event.setOsType(2);
            event.setAppVersion("3.6.1");
            event.setOsVersion(android.os.Build.VERSION.SDK_INT +"");
            event.setEntranceType(eventType);
            event.setType(advertiseType);
            event.setMobileType(Build.MODEL);
            LogUtil.dAndSave("addAdvertiseRequestEvent：" + event, LogPath.BUG_PATH);
            // Sends the same AdvertiseViewEvent payload as addAdvertiseViewEvent, but to the
            // request endpoint. The two differ only in destination and in the user-type rule
            // above.
            HttpClient.getInstance().uploadAdvertiseRequestEvent(event, new IHttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtil.dAndSave("addAdvertiseRequestEvent onSuccess：" + event, LogPath.BUG_PATH);
                }

                @Override
                public void onFaild(HttpException e) {
                    LogUtil.dAndSave("addAdvertiseRequestEvent onFaild：" + event +", e: " + e, LogPath.BUG_PATH);
                }
            });
        }catch (Exception e){
            // Failures while building or dispatching are logged without the event, and the caller
            // is not told.
            e.printStackTrace();
            LogUtil.dAndSave("addAdvertiseRequestEvent,  e: " + e, LogPath.BUG_PATH);
        }
    }

}
