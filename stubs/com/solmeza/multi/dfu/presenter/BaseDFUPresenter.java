// Stand-in for the band SDK com.solmeza.multi (its missing part): passes the firmware update's reports to the app's listeners
package com.solmeza.multi.dfu.presenter;

import com.solmeza.multi.dfu.DFUConfig;
import com.solmeza.multi.dfu.DFUState;
import com.solmeza.multi.dfu.DFUStateListenerHelper;
import com.solmeza.multi.dfu.utils.DFULog;

public class BaseDFUPresenter implements IBaseDFUPresenter {
    private final DFUConfig config;

    public BaseDFUPresenter(DFUConfig config) {
        this.config = config;
    }

    private Iterable<DFUState.IListener> listeners() {
        return DFUStateListenerHelper.getHelper().getListeners();
    }

    private void failed(DFUState.FailReason reason) {
        DFULog.e("IDO_BLE_DFU", "[BaseDFUPresenter] failed: " + reason);
        for (DFUState.IListener l : listeners()) l.onFailed(reason);
    }

    @Override
    public void onPrepare() {
        for (DFUState.IListener l : listeners()) l.onPrepare();
    }

    @Override
    public void onProgress(int progress) {
        for (DFUState.IListener l : listeners()) l.onProgress(progress);
    }

    @Override
    public void onRestart(int times) {
        for (DFUState.IListener l : listeners()) l.onRetry(times);
    }

    @Override
    public void onSuccess() {
        for (DFUState.IListener l : listeners()) l.onSuccess();
    }

    @Override
    public void onSuccessAndNeedToPromptUser() {
        for (DFUState.IListener l : listeners()) l.onSuccessAndNeedToPromptUser();
    }

    @Override
    public void onCancel() {
        for (DFUState.IListener l : listeners()) l.onCanceled();
    }

    @Override
    public void onFailedByConfigParaError() {
        failed(DFUState.FailReason.CONFIG_PARA_ERROR);
    }

    @Override
    public void onFailedByFileError() {
        failed(DFUState.FailReason.FILE_ERROR);
    }

    @Override
    public void onFailedByPhoneBluetoothError() {
        failed(DFUState.FailReason.PHONE_BLUETOOTH_ERROR);
    }

    @Override
    public void onFailedByNotFindTargetDFUDevice() {
        failed(DFUState.FailReason.NOT_FIND_TARGET_DFU_DEVICE);
    }

    @Override
    public void onFailedByEnterDFUModeFailed(String errMsg) {
        failed(DFUState.FailReason.ENTER_DFU_MODE_FAILED);
    }

    @Override
    public void onFailedByOutOfMaxRetryTimes() {
        failed(DFUState.FailReason.OUT_OF_MAX_RETRY_TIMES);
    }

    /** Reported only: the update is retried after it. */
    @Override
    public void onOtherErrorOccurred(int error, String message) {
        DFULog.e("IDO_BLE_DFU", "[BaseDFUPresenter] " + config.getMacAddress() + " error " + error + ": " + message);
    }
}
