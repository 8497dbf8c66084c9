// Stand-in for the watch maker's BLE SDK: replies of the watch during a workout the app runs
package com.vallelia.ble.callback;

import com.vallelia.ble.protocol.model.AppExchangeDataIngDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataPauseDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataResumeDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataStartDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataStopDeviceReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataPausePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataResumePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataStopPara;

public class AppExchangeDataCallBack {

    public interface ICallBack {
        void onReplyExchangeDataStart(AppExchangeDataStartDeviceReplyData data);

        void onReplyExchangeDateIng(AppExchangeDataIngDeviceReplyData data);

        void onReplyExchangeDatePause(AppExchangeDataPauseDeviceReplyData data);

        void onReplyExchangeDateResume(AppExchangeDataResumeDeviceReplyData data);

        void onReplyExchangeDateStop(AppExchangeDataStopDeviceReplyData data);

        void onDeviceNoticeAppPause(DeviceNoticeAppExchangeDataPausePara data);

        void onDeviceNoticeAppResume(DeviceNoticeAppExchangeDataResumePara data);

        void onDeviceNoticeAppStop(DeviceNoticeAppExchangeDataStopPara data);
    }
}
