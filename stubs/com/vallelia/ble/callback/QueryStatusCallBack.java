// Stand-in for the watch maker's BLE SDK: answers to status queries
package com.vallelia.ble.callback;

import com.vallelia.ble.protocol.model.BloodPressureAdjustDeviceReplyInfo;

public class QueryStatusCallBack {

    public interface ICallBack {
        void onQueryBloodAdjustResult(BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult result);
    }
}
