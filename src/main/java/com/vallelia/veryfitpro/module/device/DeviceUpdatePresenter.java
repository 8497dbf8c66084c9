/*
 * Connects an update screen (IUpdateView) to a FirmwareUpdatePresenter. It asks that presenter for
 * update info by device id and address, derives a local file path from the info it gets back,
 * starts the update, and relays progress, retry, success and failure events to the attached view.
 * Both listeners are registered in attachView and cleared in detachView, so events reach the view
 * only between those calls. update() passes whatever updateInfo setUpdateInfo last stored, or null
 * if it never ran, so the info callback must have fired first. Both success paths reset the
 * "DFU_MODEL" preference to false.
 */
package com.vallelia.veryfitpro.module.device;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.vallelia.veryfitpro.common.ble.FirmwareUpdatePresenter;

public class DeviceUpdatePresenter extends BasePresenter<IUpdateView> {

    /**
     * Set by setUpdateInfo and pushed to updatePresenter, so this field and the firmware presenter
     * always refer to the same file name.
     */
    public String filePath;
    private DeviceUpdateInfo updateInfo;

    /**
     * The one firmware presenter this class drives; it keeps the device id, address, DFU flag and
     * file path between calls.
     */
    FirmwareUpdatePresenter updatePresenter = new FirmwareUpdatePresenter();

    /**
     * Builds the path as FILE_PATH + "update_" + id + "_" + version plus an extension. For
     * example, id 12 and version 3 with a url containing ".zip" give FILE_PATH +
     * "update_12_3.zip", while an empty url or one without ".zip" gives "update_12_3.bin".
     */
    public void setUpdateInfo(DeviceUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(Constants.FILE_PATH).append("update_").append(updateInfo.getId()).append("_").append(updateInfo.version);
        // The test is a substring match, so ".zip" anywhere in the url selects the zip extension,
        // not only at the end.
        if (updateInfo != null && !StringUtil.isEmpty(updateInfo.url) && updateInfo.url.contains(".zip")) {
            stringBuffer.append(".zip");
        } else {
            stringBuffer.append(".bin");
        }
        filePath = stringBuffer.toString();
        LogUtil.d("filePath --- "+filePath);
        updatePresenter.setFilePath(filePath);
    }

    /**
     * Forwards firmware update events to the view; every handler except updateFailed checks
     * isAttachView before dereferencing the weak reference.
     */
    FirmwareUpdatePresenter.IDeviceUpdateListener deviceUpdateListener = new FirmwareUpdatePresenter.IDeviceUpdateListener() {
        @Override
        public void updateFailed(int errType, String resourceName) {
            mWeak.get().updateFailed(errType,resourceName);
        }

        @Override
        public void updateProgressBar(int progress,boolean isShowDialog) {
            if (isAttachView()){
                // isShowDialog picks the target: updateProgressBar drives the dialog, and
                // synProgress is the other progress display.
                if (isShowDialog) {
                    mWeak.get().updateProgressBar(progress);
                } else {
                    mWeak.get().synProgress(progress);
                }
            }

        }

        @Override
        public void updateSuccess() {
            if (isAttachView())
                mWeak.get().updateSuccess();
            // The preference is reset even when no view is attached, so the success state is
            // recorded regardless of the screen.
            SPUtils.put("DFU_MODEL", false);
        }

        @Override
        public void retry(int retryCount) {
            if (isAttachView())
                mWeak.get().retry(retryCount);
        }

        @Override
        public void prepare() {
            if (isAttachView()) {
                mWeak.get().prepare();
            }
        }

        @Override
        public void successAndNeedToPromptUser() {
            if (isAttachView()) {
                mWeak.get().successAndNeedToPromptUser();
            }
            SPUtils.put("DFU_MODEL", false);
        }
    };

    /**
     * Stores the info through setUpdateInfo before notifying the view, so filePath and updateInfo
     * are ready when the view reacts.
     */
    FirmwareUpdatePresenter.IGetDeviceUpdateInfoListener getDeviceUpdateInfoListener = new FirmwareUpdatePresenter.IGetDeviceUpdateInfoListener() {
        @Override
        public void getUpdateDeviceInfo(DeviceUpdateInfo info) {
            setUpdateInfo(info);
            if (isAttachView())
                mWeak.get().getUpdateDeviceInfo(info);
        }

        @Override
        public void getUpdateDeviceFaild() {
            // A failed lookup reaches the view through the same method as success, with null as
            // the failure marker.
            if (isAttachView())
                mWeak.get().getUpdateDeviceInfo(null);
        }
    };

    @Override
    public void attachView(IUpdateView iUpdateView) {
        super.attachView(iUpdateView);
        // Listeners are attached here, not in the constructor, so events only flow while a view is
        // attached.
        updatePresenter.setDeviceUpdateListener(deviceUpdateListener);
        updatePresenter.setIGetDeviceUpdateInfoListener(getDeviceUpdateInfoListener);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Releases the firmware presenter's resources, then drops both listeners so late events do
        // nothing.
        updatePresenter.closeResource();
        updatePresenter.setDeviceUpdateListener(null);
        updatePresenter.setIGetDeviceUpdateInfoListener(null);
    }

    public void update() {
        updatePresenter.update(updateInfo);
    }

    /**
     * The lookup call takes no arguments, so DFU mode, device id and address must be set on
     * updatePresenter before it runs.
     */
    public void getUpdateInfo(int deviceId, String deviceAddress) {
        updatePresenter.setIsDfuMode(true);
        updatePresenter.setDeviceId(deviceId);
        updatePresenter.setDeviceAdd(deviceAddress);
        updatePresenter.getDeviceUpdateInfoByDeviceId();
    }

    public boolean isUpdating(){
        return  updatePresenter.isUpdating();
    }

    /**
     * Separate from detachView: detaching only unhooks listeners, and this forwards the full
     * teardown.
     */
    public void onDestroy(){
        updatePresenter.onDestroy();
    }

}
