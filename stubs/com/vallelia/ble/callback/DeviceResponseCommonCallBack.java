// Stand-in for the watch maker's BLE SDK: generic replies to commands sent as type and JSON
package com.vallelia.ble.callback;

public class DeviceResponseCommonCallBack {

    public interface ICallBack {
        void onResponse(int respondKey, String result);
    }
}
