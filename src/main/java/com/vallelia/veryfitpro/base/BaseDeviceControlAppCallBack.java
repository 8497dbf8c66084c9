package com.vallelia.veryfitpro.base;

import com.vallelia.ble.callback.DeviceControlAppCallBack;

/**
 * Adapter with an empty body for the commands the watch sends to the phone (camera, find phone,
 * music).
 */
public class BaseDeviceControlAppCallBack implements DeviceControlAppCallBack.ICallBack {
    @Override
    public void onControlEvent(DeviceControlAppCallBack.DeviceControlEventType eventType, int value) {

    }
}
