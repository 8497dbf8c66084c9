// Stand-in for the watch maker's BLE SDK: blood pressure measurement replies
package com.vallelia.ble.callback;

import com.vallelia.ble.protocol.model.BloodPressureMeasureDeviceReplyData;

public class BloodPressureMeasureCallBack {

    public interface ICallBack {
        void onReply(BloodPressureMeasureDeviceReplyData data);
    }
}
