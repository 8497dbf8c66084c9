/*
 * Fetches the firmware list from the app server on a new thread, picks the entry for deviceId, and
 * hands that entry or a failure to the listener on the main thread. The last result is cached, and
 * a non-forced call for the same deviceId answers from the cache without going to the network.
 */
package com.galvolor.second.common.model;

import android.os.Handler;
import android.os.Looper;

import com.galvolor.second.common.utils.HttpUtil;
import com.galvolor.second.ui.others.DeviceUpdateList;
import com.google.gson.Gson;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;

/**
 * Looks up the newest firmware of the band model in the app server's firmware list.
 */
public class UpdateModel {
    public interface IGetDeviceUpdateInfoListener {
        void getUpdateDeviceInfo(DeviceUpdateInfo deviceUpdateInfo);

        void getUpdateDeviceFaild();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IGetDeviceUpdateInfoListener listener;
    private int deviceId;
    private DeviceUpdateInfo lastInfo;

    public void setIGetDeviceUpdateInfoListener(IGetDeviceUpdateInfoListener listener) {
        this.listener = listener;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    /** The entry of the band model; without force, the one found last time is reused. */
    public void getDeviceUpdateInfo(boolean force) {
        // lastInfo's id must equal deviceId, so after setDeviceId switches to another model even a
        // non-forced call goes to the server.
        if (!force && lastInfo != null && lastInfo.id == deviceId) {
            deliver(lastInfo);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceUpdateInfo info = null;
                String json = HttpUtil.get(HttpUtil.PATH, null);
                if (json != null) {
                    try {
                        DeviceUpdateList list = new Gson().fromJson(json, DeviceUpdateList.class);
                        info = list == null || list.firmwareInfo == null ? null : list.getMyDevice(deviceId);
                    } catch (RuntimeException ignored) {
                    }
                }
                // A failed fetch stores null, so the next non-forced call tries the server again
                // instead of reusing an old entry.
                lastInfo = info;
                deliver(info);
            }
        }).start();
    }

    private void deliver(final DeviceUpdateInfo info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // listener is read when the posted task runs, not when the fetch started, so
                // setting it to null in between drops the result.
                if (listener == null) return;
                if (info != null) listener.getUpdateDeviceInfo(info);
                else listener.getUpdateDeviceFaild();
            }
        });
    }
}
