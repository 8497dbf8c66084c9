// Stand-in for the watch maker's BLE SDK: logs the watch uploads
package com.vallelia.ble.callback;

public class DeviceLogCallBack {

    public interface ICallBack {
        void onGetHeatLog(String log);
    }
}
