package com.vallelia.veryfitpro.base;

import com.vallelia.ble.callback.DeviceControlAppCallBack;

/**
 * No-op adapter for DeviceControlAppCallBack.ICallBack, so a screen overrides only the watch
 * commands it handles.
 */
public class BaseDeviceControlAppCallBack implements DeviceControlAppCallBack.ICallBack {

    @Override
    public void onControlEvent(DeviceControlAppCallBack.DeviceControlEventType eventType, int value) {

    }
}
