/*
 * Collects device, phone, locale and user identity into one bean through the static buildInstance
 * factory. Device data comes from LocalDataManager's last connected device and its BasicInfo.
 * Phone data comes from Build and the default Locale. Identity comes from SPUtils and CacheHelper.
 * The factory has one side effect: for a user who is not logged in and has no stored UUID, it
 * generates a UUID and saves it under the "UUID" key, which BuriedManager also reads, so every
 * payload carries the same anonymous id.
 */
package com.vallelia.veryfitpro.advertise.bean;

import android.os.Build;
import android.text.TextUtils;

import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.PhoneInfoUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.data.CacheHelper;

import java.util.Locale;

public class DownloadWeatherEvent {

    private String appVersion;//App 版本名称
    private String deviceId;//手表模组的设备 ID
    private String deviceName;//手表名称
    private String language;//app语言, en、 zh 等。
    private String mac;//手表 mac 地址
    private String mobileType;//手机型号
    private int osType;//系统类型
    private String osVersion;//系统版本号
    private String otaVersion;//手表固件版本号
    private String region;//地区
    private int storeType;//应用商店类型
    private String userId;//用户id，如果用户已登录，则使用用户id。
    private int userType;//用户类型  1- 注册用户 2-未注册用户

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOtaVersion() {
        return otaVersion;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Each call reads current state afresh and caches nothing, so the result reflects whichever
     * device was last connected at the time of the call.
     */
    public static DownloadWeatherEvent buildInstance(){
         DownloadWeatherEvent downloadWeatherEvent = new DownloadWeatherEvent();
         BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
         // With no remembered device, mac and deviceName stay null.
         if (bleDevice != null){
             downloadWeatherEvent.setMac(bleDevice.mDeviceAddress);
             downloadWeatherEvent.setDeviceName(bleDevice.mDeviceName);
         }
         BasicInfo basicInfo = LocalDataManager.getBasicInfo();
         int deviceId = 0;
         // Uses the connected device's id when it is positive, otherwise BasicInfo.deivceId,
         // otherwise 0. For example, a device id of 0 with a BasicInfo deivceId of 512 gives
         // "512", and with both missing it gives "0".
         if (bleDevice != null && bleDevice.mDeviceId > 0){
             deviceId = bleDevice.mDeviceId;
         }else if (basicInfo != null){
             deviceId = basicInfo.deivceId;
         }

         if (basicInfo != null){
             // The firmware version is turned into a string by concatenation. Without BasicInfo,
             // otaVersion stays null.
             downloadWeatherEvent.setOtaVersion(basicInfo.firmwareVersion + "");
         }
        downloadWeatherEvent.setDeviceId(deviceId +"");
        downloadWeatherEvent.setAppVersion("3.6.1");
        Locale locale = Locale.getDefault();
        downloadWeatherEvent.setRegion(locale.getCountry());
        downloadWeatherEvent.setLanguage(locale.getLanguage());
        // The value is 3 when AppUtil.isHarmonyOs() reports true and 2 otherwise, whereas the
        // BuriedManager senders always send 2.
        downloadWeatherEvent.setOsType(AppUtil.isHarmonyOs() ? 3 :2);
        // Sends the numeric API level, for example "30", rather than the release name.
        downloadWeatherEvent.setOsVersion(android.os.Build.VERSION.SDK_INT +"");
        downloadWeatherEvent.setMobileType(android.os.Build.MODEL);
        downloadWeatherEvent.setStoreType(1);
        String userId = (String) SPUtils.get("userId", "");
        String id = (String) SPUtils.get("UUID", "");
        // A stored userId is used only while CacheHelper reports a logged-in session. A logged-out
        // user with a leftover userId is sent as type 2 with the UUID instead.
        if (CacheHelper.getInstance().isLogin() && !TextUtils.isEmpty(userId)){
            downloadWeatherEvent.setUserId(userId);
            downloadWeatherEvent.setUserType(1);//登录用户
        }else{
            // The UUID is generated once and then saved, so later calls on this device return the
            // same anonymous id until the preference is cleared.
            if (TextUtils.isEmpty(id)) {
                id = PhoneInfoUtil.getUUID();
                SPUtils.put("UUID", id);
            }
            downloadWeatherEvent.setUserType(2);//非登陆用户
            downloadWeatherEvent.setUserId(id);
        }

        return downloadWeatherEvent;
    }


}
