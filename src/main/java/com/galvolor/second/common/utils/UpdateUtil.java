/*
 * Fetches the device firmware update list over HTTP and hands the entry matching the configured
 * device id to a GetUpdateInfo callback. getUpdateDeviceInfo checks connectivity first; with no
 * network it only shows a connection-error toast. Otherwise a new background thread downloads
 * HttpUtil.PATH, URL-decodes it as UTF-8, parses it with Gson into DeviceUpdateList and picks the
 * entry by deviceId. The callback therefore runs on that worker thread, not the UI thread.
 */
package com.galvolor.second.common.utils;
import com.vallelia.veryfitpro.module.NormalToast;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.google.myjson.Gson;
import com.google.myjson.reflect.TypeToken;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.galvolor.second.ui.others.DeviceUpdateList;

import java.lang.reflect.Type;
import java.net.URLDecoder;

public class UpdateUtil {

    private GetUpdateInfo getUpdateInfo;
    private DeviceUpdateInfo updateInfo;
    private Activity activity;
    private int deviceId;
    private String macAddress;
    private String deviceName;

    public UpdateUtil(Context context, int deviceId, String macAddress, String deviceName) {
        // The context must be an Activity or this cast throws ClassCastException; it supplies
        // resources, the connectivity check and the toast.
        this.activity = (Activity) context;
        this.deviceId = deviceId;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        DebugLog.d("updateInfo is null = " + deviceId + "," + macAddress + "," + deviceName);
    }

    public void getUpdateDeviceInfo() {
        final Resources res = activity.getResources();
        if (HttpUtil.isNetworkConnected(activity)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String jsonData = HttpUtil.get(HttpUtil.PATH, null);
                    try {
                        String strUTF8 = URLDecoder.decode(jsonData, "UTF-8");
                        if (jsonData != null) {

                            Type type = new TypeToken<DeviceUpdateList>() {
                            }.getType();
                            Gson gson = new Gson();
                            DeviceUpdateList list = gson.fromJson(strUTF8, type);
                            // A null result or an empty firmwareInfo list ends the thread without
                            // calling the callback.
                            if (list == null || list.firmwareInfo.isEmpty()) {
                                return;
                            }
                            updateInfo = list.getMyDevice(deviceId);

                            // Runs on the worker thread, so receivers that touch views must post
                            // back to the UI thread.
                            getUpdateInfo.getUpdateInfo(updateInfo);
                        }
                    } catch (Exception e) {
                        // Network, decode or JSON failures are only printed, and the callback is
                        // not invoked.
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            NormalToast.showToast(activity, res.getString(R.string.httpConnError), 2000);
        }
    }

    public interface GetUpdateInfo {
        void getUpdateInfo(DeviceUpdateInfo updateInfo);
    }
}
