package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.callback.BloodPressureMeasureCallBack;
import com.vallelia.ble.protocol.model.BloodPressureMeasureDeviceReplyData;

/**
 * Adapter with an empty body for the blood pressure measurement replies.
 */
public class BloodPressureMeasureCallBackWrapper implements BloodPressureMeasureCallBack.ICallBack {
    @Override
    public void onReply(BloodPressureMeasureDeviceReplyData data) {

    }
}
