// Stand-in for the watch maker's BLE SDK: answers to device information queries
package com.vallelia.ble.callback;

import com.vallelia.ble.protocol.model.ActivityDataCount;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.BatteryInfo;
import com.vallelia.ble.protocol.model.CanDownLangInfo;
import com.vallelia.ble.protocol.model.CanDownLangInfoV3;
import com.vallelia.ble.protocol.model.DeviceSummarySoftVersionInfo;
import com.vallelia.ble.protocol.model.FlashBinInfo;
import com.vallelia.ble.protocol.model.HIDInfo;
import com.vallelia.ble.protocol.model.LiveData;
import com.vallelia.ble.protocol.model.MacAddressInfo;
import com.vallelia.ble.protocol.model.NoticeReminderSwitchStatus;
import com.vallelia.ble.protocol.model.NoticeSwitchInfo;
import com.vallelia.ble.protocol.model.SNInfo;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.SystemTime;

public class GetDeviceInfoCallBack {

    public interface ICallBack {
        void onGetBasicInfo(BasicInfo basicInfo);

        void onGetFunctionTable(SupportFunctionInfo supportFunctionInfo);

        void onGetTime(SystemTime systemTime);

        void onGetMacAddress(MacAddressInfo macAddressInfo);

        void onGetBatteryInfo(BatteryInfo batteryInfo);

        void onGetSNInfo(SNInfo snInfo);

        void onGetLiveData(LiveData liveData);

        void onGetFlashBinInfo(FlashBinInfo flashBinInfo);

        void onGetDeviceSummarySoftVersionInfo(DeviceSummarySoftVersionInfo deviceSummarySoftVersionInfo);

        void onGetNoticeCenterSwitchStatus(NoticeSwitchInfo noticeSwitchInfo);

        void onGetNoticeReminderSwitchStatus(NoticeReminderSwitchStatus noticeReminderSwitchStatus);

        void onGetHIDInfo(HIDInfo hidInfo);

        void onGetCanDownloadLangInfo(CanDownLangInfo canDownLangInfo);

        void onGetCanDownloadLangInfoV3(CanDownLangInfoV3 canDownLangInfoV3);

        void onGetActivityCount(ActivityDataCount activityDataCount);
    }
}
