package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;

/**
 * Waits for the watch's answer to one setting. The answer unregisters this wrapper, reports to
 * the view given (if any) and then runs the completion runnable (if any), whether the watch took
 * the setting or not.
 */
public class SettingCallBackWrapper extends TimeOutCallback implements SettingCallBack.ICallBack {

    private Runnable runnableComplete;

    public SettingCallBackWrapper() {
        super();
    }

    public SettingCallBackWrapper(IDeviceSetView view) {
        super(view);
    }

    /**
     * A task chain hands its step in here, so the chain goes on once the watch has answered.
     */
    public SettingCallBackWrapper setRunnableComplete(Runnable runnableComplete) {
        this.runnableComplete = runnableComplete;
        return this;
    }

    @Override
    public void onSuccess(SettingCallBack.SettingType settingType, Object o) {
        BleSdkWrapper.unregisterSettingCallBack(this);
        success();
        complete();
    }

    @Override
    public void onFailed(SettingCallBack.SettingType settingType) {
        BleSdkWrapper.unregisterSettingCallBack(this);
        error(new Exception("set " + settingType + " failed"));
        complete();
    }

    @Override
    protected void timeOut() {
        BleSdkWrapper.unregisterSettingCallBack(this);
        complete();
    }

    private void complete() {
        Runnable runnable = runnableComplete;
        runnableComplete = null;
        if (runnable != null) {
            runnable.run();
        }
    }
}
