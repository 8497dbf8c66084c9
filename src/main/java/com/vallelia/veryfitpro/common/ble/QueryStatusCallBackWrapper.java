package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.callback.QueryStatusCallBack;
import com.vallelia.ble.protocol.model.BloodPressureAdjustDeviceReplyInfo;

/**
 * Adapter with an empty body for the status query answers.
 */
public class QueryStatusCallBackWrapper implements QueryStatusCallBack.ICallBack {
    @Override
    public void onQueryBloodAdjustResult(BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult result) {

    }
}
