// Stand-in for the band SDK com.solmeza.multi (its missing part): what the firmware update reports, in the SDK's terms
package com.solmeza.multi.dfu.presenter;

public interface IBaseDFUPresenter {
    void onPrepare();

    void onProgress(int progress);

    void onRestart(int times);

    void onSuccess();

    void onSuccessAndNeedToPromptUser();

    void onCancel();

    void onFailedByConfigParaError();

    void onFailedByFileError();

    void onFailedByPhoneBluetoothError();

    void onFailedByNotFindTargetDFUDevice();

    void onFailedByEnterDFUModeFailed(String errMsg);

    void onFailedByOutOfMaxRetryTimes();

    void onOtherErrorOccurred(int error, String message);
}
