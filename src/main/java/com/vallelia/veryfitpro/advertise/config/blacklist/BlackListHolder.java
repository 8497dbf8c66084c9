/*
 * Keeps a shared device blacklist fetched from the server and answers whether a device id is
 * allowed. loadSiteBlackList fills the static list on each successful response, validDevice scans
 * it, and validCurrentDevice first works out the connected device's id and then checks it.
 */
package com.vallelia.veryfitpro.advertise.config.blacklist;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.advertise.AdLogger;
import com.vallelia.veryfitpro.common.bean.SiteBlackBean;
import com.vallelia.veryfitpro.common.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 黑名单
 */
public class BlackListHolder {

    private static final String TAG = "BlackListHolder";

    /**
     * 黑名单
     */
    public static List<SiteBlackBean> siteBlackBeanList;

    /**
     * 单独的判断
     */
    public static boolean validDevice(int deviceId) {
        // Until a load succeeds the list is null, so every device counts as valid.
        if (siteBlackBeanList == null) {
            return true;
        }
        for (SiteBlackBean item : siteBlackBeanList) {
            // Any matching entry rejects the id, so duplicate entries change nothing.
            if (item.getDeviceId() == deviceId) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断当前设备是否合法
     */
    public static boolean validCurrentDevice() {
        int deviceId = 0;
        BLEDevice currentDeviceInfo = LocalDataManager.getCurrentDeviceInfo();
        if (currentDeviceInfo != null) {
            deviceId = currentDeviceInfo.mDeviceId;
        }
        // Zero means the current device info gave no id, so basic info is tried next; if both lack
        // one, 0 is checked, which passes unless an entry has id 0.
        if (deviceId == 0) {
            BasicInfo basicInfo = LocalDataManager.getBasicInfo();
            if (basicInfo != null) {
                deviceId = basicInfo.deivceId;
            }
        }
        AdLogger.p(TAG, "validCurrentDevice: " + deviceId);
        return validDevice(deviceId);
    }


    public static void loadSiteBlackList() {
        AdLogger.p(TAG, "loadSiteBlackList start ");
        HttpClient.getInstance().siteBlackItem(new IHttpCallback<List<SiteBlackBean>>() {
            @Override
            public void onSuccess(List<SiteBlackBean> data) {
                // The list is created on the first success, so later checks scan it instead of
                // allowing everything.
                if (siteBlackBeanList == null) {
                    siteBlackBeanList = new ArrayList<>();
                }
                if (data != null && !data.isEmpty()) {
                    // replace the previous list with the server's current one
                    siteBlackBeanList.clear();
                    siteBlackBeanList.addAll(data);
                } else {
                    // A null or empty response empties the list, so every device becomes valid
                    // again.
                    siteBlackBeanList.clear();
                }
                AdLogger.p(TAG, "loadSiteBlackList success：" + siteBlackBeanList.size());

            }

            @Override
            public void onFaild(HttpException e) {
                // On failure the previous list is kept unchanged.
                AdLogger.p(TAG, "loadSiteBlackList failed: " + e);
            }
        });
    }
}
