// Stand-in for the watch maker's BLE SDK: unbind results
package com.vallelia.ble.callback;

public class UnbindCallBack {

    public interface ICallBack {
        void onSuccess();

        void onFailed();
    }
}
