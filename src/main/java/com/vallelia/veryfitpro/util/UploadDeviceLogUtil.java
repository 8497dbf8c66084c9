/*
 * Records the current phone and band details for the logged-in user and uploads every record
 * gathered so far. upload builds a DeviceLogBean from preferences, the BLE layer and the phone's
 * build info, then appends its text to a comma-separated list kept in preferences under
 * save_bind_device_log. It then starts an AsyncTaskUtil task whose callback reads the whole list,
 * wraps it in brackets and sends it. The stored list is removed only on success, so records from
 * failed uploads are resent with the next call.
 */
package com.vallelia.veryfitpro.util;

import android.os.Build;
import android.text.TextUtils;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.common.bean.DeviceLogBean;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;

import java.util.Date;

public class UploadDeviceLogUtil {


    public void upload() {
        DeviceLogBean deviceInfo = new DeviceLogBean();
        // A fixed placeholder string is used when no country or city has been stored.
        deviceInfo.setCountry((String) SPUtils.get("COUNTRY_KEY", "未知"));
        deviceInfo.setCity((String) SPUtils.get("CITY_KEY", "未知"));
        deviceInfo.setCreateTime(DateUtil.format(DateUtil.getSimpleDateFormatByArea(), new Date()));
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        // The firmware version is set only when the BLE layer has basic info; otherwise that field
        // is left unset.
        if (basicInfo != null)
            deviceInfo.setFirmwareVersion(basicInfo.firmwareVersion + "");
        BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
        if (bleDevice != null)
            deviceInfo.setWristbandModel(bleDevice.mDeviceName);
        // An empty user id is sent as "" rather than left unset.
        deviceInfo.setUserId(TextUtils.isEmpty(ProSpDataManager.getCurrentUserBean().id) ? "" : ProSpDataManager.getCurrentUserBean().id);
        deviceInfo.setPhoneBrand(AppUtil.getDeviceBrand());
        deviceInfo.setPhoneModel(AppUtil.getPhoneModel());
        deviceInfo.setPhoneOs(1);
        deviceInfo.setPhoneOsVersion(Build.VERSION.RELEASE);
        String localDeviceLog = (String) SPUtils.get("save_bind_device_log", "");
        // Records are appended: an existing list "A" with a new record B becomes "A,B", which the
        // upload later sends as "[A,B]".
        if (!TextUtils.isEmpty(localDeviceLog)) {
            // 存储多个设备信息，用","隔开
            SPUtils.put("save_bind_device_log", localDeviceLog + "," + deviceInfo.toString());
        } else {
            SPUtils.put("save_bind_device_log", deviceInfo.toString());
        }
        DebugLog.d("需要上传的绑定设备信息：" + SPUtils.get("save_bind_device_log", ""));

        // The "" argument is not used; the task reads its data from preferences instead.
        new AsyncTaskUtil().setIAsyncTaskCallBack(uploadDeviceLog).execute("");
    }

    public AsyncTaskUtil.IAsyncTaskCallBack uploadDeviceLog = new AsyncTaskUtil.IAsyncTaskCallBack() {
        @Override
        public Object doInBackground(String... strings) {
            //获取到的所有绑定设备信息
            String localDeviceLog = (String) SPUtils.get("save_bind_device_log", "");
            // With nothing stored, no request is made.
            if (TextUtils.isEmpty(localDeviceLog)) return null;
            //将多个设备信息拼成一个json数组格式，用中括号括起来
            localDeviceLog = "[" + localDeviceLog + "]";
            // doInBackground returns null whatever the outcome; the result is handled only inside
            // this HTTP callback.
            HttpClient.getInstance().uploadBindDeviceInfo(localDeviceLog, new IHttpCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    DebugLog.d("上传手机和手环信息成功=" + aBoolean);
                    //上传成功之后，移除本地保存的数据
                    SPUtils.remove("save_bind_device_log");
                }

                @Override
                public void onFaild(HttpException e) {
                    // On failure the stored list is kept, so the next upload call appends to it
                    // and resends all of it.
                    DebugLog.d("上传手机和手环信息失败");
                }
            });
            return null;
        }

        @Override
        public void onPostExecute(Object o) {

        }
    };
}
