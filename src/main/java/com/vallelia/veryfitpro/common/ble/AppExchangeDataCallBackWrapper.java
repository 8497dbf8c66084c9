/*
 * Implements every AppExchangeDataCallBack.ICallBack method with an empty body, so a subclass
 * overrides only the replies and notices it handles.
 */
package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.callback.AppExchangeDataCallBack;
import com.vallelia.ble.protocol.model.AppExchangeDataIngDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataPauseDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataResumeDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataStartDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataStopDeviceReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataPausePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataResumePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataStopPara;

/**
 * Adapter with empty bodies for the watch's replies during a workout the app runs.
 */
public class AppExchangeDataCallBackWrapper implements AppExchangeDataCallBack.ICallBack {
    /**
     * Five reply hooks, one per exchange stage (start, ongoing, pause, resume, stop), each
     * receiving that stage's reply model; overriding one leaves the rest as no-ops.
     */
    @Override
    public void onReplyExchangeDataStart(AppExchangeDataStartDeviceReplyData data) {

    }

    @Override
    public void onReplyExchangeDateIng(AppExchangeDataIngDeviceReplyData data) {

    }

    @Override
    public void onReplyExchangeDatePause(AppExchangeDataPauseDeviceReplyData data) {

    }

    @Override
    public void onReplyExchangeDateResume(AppExchangeDataResumeDeviceReplyData data) {

    }

    @Override
    public void onReplyExchangeDateStop(AppExchangeDataStopDeviceReplyData data) {

    }

    /**
     * Three notice hooks, each with its own parameter type, for pause, resume and stop coming from
     * the watch, apart from the five replies above.
     */
    @Override
    public void onDeviceNoticeAppPause(DeviceNoticeAppExchangeDataPausePara data) {

    }

    @Override
    public void onDeviceNoticeAppResume(DeviceNoticeAppExchangeDataResumePara data) {

    }

    @Override
    public void onDeviceNoticeAppStop(DeviceNoticeAppExchangeDataStopPara data) {

    }
}
