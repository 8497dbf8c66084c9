// Stand-in for the watch maker's BLE SDK: settings changed on the watch
package com.vallelia.ble.callback;

import com.vallelia.ble.protocol.model.DeviceChangedPara;

public class DeviceParaChangedCallBack {

    public interface ICallBack {
        void onChanged(DeviceChangedPara para);
    }
}
