package com.galvolor.second.common.model;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;

public class VersionModel {
    /**
     * Created once when the class loads; the private constructor allows no other instance.
     */
    private static VersionModel versionModel = new VersionModel();
    private MyListener myListener = new MyListener();
    private UpdateModel updateModel = new UpdateModel();
    private UpdateModel.IGetDeviceUpdateInfoListener iGetDeviceUpdateInfoListener;
    private DeviceUpdateInfo deviceUpdateInfo;

    private VersionModel() {
    }

    public VersionModel getInstance() {
        return versionModel;
    }

    /**
     * The caller's listener goes straight to updateModel and replaces any earlier one, and the
     * device id is read from the stored device on every call.
     */
    public void checkedFirmwareVersion(UpdateModel.IGetDeviceUpdateInfoListener listener) {
        updateModel.setIGetDeviceUpdateInfoListener(listener);
        updateModel.setDeviceId(ProtocolUtils.getInstance().getDeviceByDb().deivceId);
        updateModel.getDeviceUpdateInfo(false);
    }

    public UpdateModel.IGetDeviceUpdateInfoListener getiGetDeviceUpdateInfoListener() {
        return iGetDeviceUpdateInfoListener;
    }

    public VersionModel setiGetDeviceUpdateInfoListener(UpdateModel.IGetDeviceUpdateInfoListener iGetDeviceUpdateInfoListener) {
        this.iGetDeviceUpdateInfoListener = iGetDeviceUpdateInfoListener;
        return this;
    }

    private class MyListener implements UpdateModel.IGetDeviceUpdateInfoListener {

        @Override
        public void getUpdateDeviceInfo(DeviceUpdateInfo deviceUpdateInfo) {
            // Caches the result before forwarding, so it is kept even when no outer listener is
            // set.
            VersionModel.this.deviceUpdateInfo = deviceUpdateInfo;
            if (iGetDeviceUpdateInfoListener != null) {
                iGetDeviceUpdateInfoListener.getUpdateDeviceInfo(deviceUpdateInfo);
            }
        }

        /**
         * Failure clears nothing and is not forwarded.
         */
        @Override
        public void getUpdateDeviceFaild() {
        }
    }
}
