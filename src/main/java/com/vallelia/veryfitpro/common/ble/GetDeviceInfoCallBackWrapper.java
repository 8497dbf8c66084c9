/*
 * Receives the device-information responses sent over BLE and turns the first handled one into a
 * completed wait on the timeout base class. Most handlers unregister this listener from
 * BleSdkWrapper and call success(). timeOut() only unregisters, so a request that gets no handled
 * answer ends without success(). A basic-info reply can also send a reboot command, and the
 * software-version reply saves the algorithm versions to preferences instead of ending the wait.
 */
package com.vallelia.veryfitpro.common.ble;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.log.MouldLogUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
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
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.util.DebugLog;

public class GetDeviceInfoCallBackWrapper extends TimeOutCallback implements GetDeviceInfoCallBack.ICallBack {

    /**
     * The view is handed straight to TimeOutCallback; how it is used there is not part of this
     * class.
     */
    public GetDeviceInfoCallBackWrapper(IDeviceSetView deviceSetView) {
        super(deviceSetView);
    }

    public GetDeviceInfoCallBackWrapper() {
        super();
    }

    @Override
    public void onGetBasicInfo(BasicInfo basicInfo) {
        LogUtil.dAndSave("onGetBasicInfo" + (basicInfo != null ? basicInfo.toString() : " basicInfo is null"), Constants.SYCN_PATH);
        // The null check comes first, so a missing reply is only logged. Only a reboot value of
        // exactly 1 sends the custom command.
        if (basicInfo!=null && basicInfo.reboot == 1){//1：頭環 重啓 F2-F6
            BLEManager.sendCustomBytesDataToDevice("F2-F6");
        }
        // The listener is unregistered before success() is reported, the same order used by most
        // handlers here.
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
        success();
    }

    @Override
    public void onGetFunctionTable(SupportFunctionInfo supportFunctionInfo) {
        // A null table returns before unregistering or calling success(), so the listener stays
        // registered until timeOut() removes it.
        if (supportFunctionInfo == null){
            return;
        }
        MouldLogUtil.p(Constants.SYCN_PATH,"onGetFunctionTable", supportFunctionInfo.toString());
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
        success();
    }

    @Override
    public void onGetTime(SystemTime systemTime){
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
        success();
    }

    /**
     * Language-info, reminder-status and flash-bin replies are ignored: the listener stays
     * registered and success() is not called.
     */
    @Override
    public void onGetCanDownloadLangInfoV3(CanDownLangInfoV3 canDownLangInfoV3) {

    }

    @Override
    public void onGetNoticeReminderSwitchStatus(NoticeReminderSwitchStatus noticeReminderSwitchStatus) {

    }

    @Override
    public void onGetMacAddress(MacAddressInfo macAddressInfo) {
        // The MAC reply ends the wait even when it is null; only the log text differs.
        MouldLogUtil.p(Constants.SYCN_PATH,"onGetMacAddress", macAddressInfo !=null? macAddressInfo.toString():"mac is null");
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
        success();
    }

    @Override
    public void onGetCanDownloadLangInfo(CanDownLangInfo canDownLangInfo) {

    }

    @Override
    public void onGetBatteryInfo(BatteryInfo batteryInfo){
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
        success();
    }

    @Override
    public void onGetSNInfo(SNInfo snInfo) {
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
        success();
    }

    @Override
    public void onGetNoticeCenterSwitchStatus(NoticeSwitchInfo noticeSwitchInfo) {
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
        success();
    }


    @Override
    public void onGetLiveData(LiveData liveData) {
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
        success();
    }

    @Override
    public void onGetHIDInfo(HIDInfo hidInfo) {
        // Here success() runs before unregistering, the reverse of most other handlers.
        success();
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
    }

    @Override
    public void onGetActivityCount(ActivityDataCount activityDataCount) {
        success();
        MouldLogUtil.p(Constants.SYCN_PATH,"onGetActivityCount", activityDataCount != null ? activityDataCount.toString() : "activityDataCount is null");
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
    }

    @Override
    protected void timeOut() {
        // Only unregisters, so a timed-out request never calls success().
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(this);
    }

    @Override
    public void onGetFlashBinInfo(FlashBinInfo flashBinInfo) {

    }

    @Override
    public void onGetDeviceSummarySoftVersionInfo(DeviceSummarySoftVersionInfo device) {
        // A null reply is dropped without storing anything.
        if (device == null){
            return;
        }
        DebugLog.d(device.toString());
        // Joins five version fields with dots, e.g. step 1, sleep 2, heart rate 3, gesture 4, PCB
        // 5 gives "1.2.3.4.5" under "Arithmetic_Version". This handler neither unregisters nor
        // calls success().
        SPUtils.put("Arithmetic_Version",
                device.stepAlgorithmVersion+"."
                        +device.sleepAlgorithmVersion+"."
                        +device.hrAlgorithmVersion+"."
                        +device.gestureRecognitionVersion+"."
                        +device.pcbVersion);

    }
}
