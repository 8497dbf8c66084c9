/*
 * Waits on a device-info request until the function table arrives, then reports success through
 * the TimeOutCallback base it extends. Every other device-info reply is ignored. Both the success
 * path and the timeout path detach this instance from BleSdkWrapper, so after either one it stops
 * receiving replies.
 */
package com.vallelia.veryfitpro.base;

import com.id.app.comm.lib.log.MouldLogUtil;
import com.vallelia.ble.callback.GetDeviceInfoCallBack;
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
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.TimeOutCallback;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;

public class BaseGetDeviceInfoCallBack extends TimeOutCallback implements GetDeviceInfoCallBack.ICallBack {

    /**
     * The view is passed to the TimeOutCallback base; this class does not use it directly.
     */
    public BaseGetDeviceInfoCallBack(IDeviceSetView iDeviceSetView) {
        super(iDeviceSetView);
    }

    /**
     * On timeout this only unregisters; this class reports no result of its own.
     */
    @Override
    protected void timeOut() {
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
    }

    /**
     * Replies other than the function table are accepted and dropped.
     */
    @Override
    public void onGetSNInfo(SNInfo snInfo) {

    }

    @Override
    public void onGetTime(SystemTime systemTime) {

    }

    @Override
    public void onGetLiveData(LiveData liveData) {

    }

    @Override
    public void onGetFlashBinInfo(FlashBinInfo flashBinInfo) {

    }

    @Override
    public void onGetBatteryInfo(BatteryInfo batteryInfo) {

    }

    @Override
    public void onGetMacAddress(MacAddressInfo macAddressInfo) {

    }

    @Override
    public void onGetFunctionTable(SupportFunctionInfo supportFunctionInfo) {
        // A null table is ignored without unregistering, so the callback keeps waiting and the
        // timeout can still end it.
        if (supportFunctionInfo == null) {
            return;
        }
        MouldLogUtil.p(Constants.SYCN_PATH, "onGetFunctionTable", supportFunctionInfo.toString());
        // Unregistering before success() means the instance is already off BleSdkWrapper's
        // callbacks by the time the result is reported.
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
        success();
    }

    @Override
    public void onGetDeviceSummarySoftVersionInfo(DeviceSummarySoftVersionInfo deviceSummarySoftVersionInfo) {

    }

    @Override
    public void onGetNoticeCenterSwitchStatus(NoticeSwitchInfo noticeSwitchInfo) {

    }

    @Override
    public void onGetNoticeReminderSwitchStatus(NoticeReminderSwitchStatus noticeReminderSwitchStatus) {

    }

    @Override
    public void onGetHIDInfo(HIDInfo hidInfo) {

    }

    @Override
    public void onGetCanDownloadLangInfo(CanDownLangInfo canDownLangInfo) {

    }

    @Override
    public void onGetCanDownloadLangInfoV3(CanDownLangInfoV3 canDownLangInfoV3) {

    }

    @Override
    public void onGetActivityCount(ActivityDataCount activityDataCount) {

    }

    @Override
    public void onGetBasicInfo(BasicInfo basicInfo) {

    }
}
