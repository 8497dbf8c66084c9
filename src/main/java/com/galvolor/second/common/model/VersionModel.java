/*
 * A single shared instance asks an UpdateModel for device update info and relays each answer
 * through its inner listener to whichever caller listener is currently registered. The inner
 * listener stores the last successful result before forwarding it.
 */
package com.galvolor.second.common.model;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;

public class VersionModel {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one listener slot.
     */
    private static VersionModel versionModel = new VersionModel();
    private MyListener myListener = new MyListener();
    private UpdateModel updateModel = new UpdateModel();
    private UpdateModel.IGetDeviceUpdateInfoListener iGetDeviceUpdateInfoListener;
    private DeviceUpdateInfo deviceUpdateInfo;

    private VersionModel() {
    }

    public static VersionModel getInstance() {
        return versionModel;
    }

    /**
     * A non-null caller's listener replaces any earlier one and is notified through myListener,
     * and the device id is read from the stored device on every call.
     */
    public void checkedFirmwareVersion(UpdateModel.IGetDeviceUpdateInfoListener listener) {
        if (listener != null) {
            iGetDeviceUpdateInfoListener = listener;
        }
        // Registering the inner listener rather than the caller's keeps results flowing through
        // MyListener, which records them before forwarding.
        updateModel.setIGetDeviceUpdateInfoListener(myListener);
        updateModel.setDeviceId(ProtocolUtils.getInstance().getDeviceByDb().deivceId);
        updateModel.getDeviceUpdateInfo(false);
    }

    public UpdateModel.IGetDeviceUpdateInfoListener getiGetDeviceUpdateInfoListener() {
        return iGetDeviceUpdateInfoListener;
    }

    /**
     * Returns this for chaining; passing null stops both results and failures from being
     * forwarded.
     */
    public VersionModel setiGetDeviceUpdateInfoListener(UpdateModel.IGetDeviceUpdateInfoListener iGetDeviceUpdateInfoListener) {
        this.iGetDeviceUpdateInfoListener = iGetDeviceUpdateInfoListener;
        return this;
    }

    private class MyListener implements UpdateModel.IGetDeviceUpdateInfoListener {

        @Override
        public void getUpdateDeviceInfo(DeviceUpdateInfo deviceUpdateInfo) {
            // Stored even when no caller listener is registered, so the latest result is kept.
            VersionModel.this.deviceUpdateInfo = deviceUpdateInfo;
            if (iGetDeviceUpdateInfoListener != null) {
                iGetDeviceUpdateInfoListener.getUpdateDeviceInfo(deviceUpdateInfo);
            }
        }

        /**
         * Failure clears nothing and is forwarded.
         */
        @Override
        public void getUpdateDeviceFaild() {
            if (iGetDeviceUpdateInfoListener != null) {
                iGetDeviceUpdateInfoListener.getUpdateDeviceFaild();
            }
        }
    }
}
