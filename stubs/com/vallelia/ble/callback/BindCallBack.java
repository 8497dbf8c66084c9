// Stand-in for the watch maker's BLE SDK: bind results
package com.vallelia.ble.callback;

public class BindCallBack {

    public enum BindFailedError {
        NOT_CONNECTED, TIME_OUT, DEVICE_REFUSED
    }

    public interface ICallBack {
        void onSuccess();

        void onFailed(BindFailedError error);

        void onCancel();

        void onReject();

        void onNeedAuth(int code);
    }
}
