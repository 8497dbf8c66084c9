// Stand-in for the band SDK com.solmeza.multi (its missing part): the states a firmware update reports
package com.solmeza.multi.dfu;

public class DFUState {
    public enum FailReason {
        CONFIG_PARA_ERROR, FILE_ERROR, PHONE_BLUETOOTH_ERROR, NOT_FIND_TARGET_DFU_DEVICE, ENTER_DFU_MODE_FAILED,
        OUT_OF_MAX_RETRY_TIMES
    }

    public interface IListener {
        void onPrepare();

        void onProgress(int progress);

        void onRetry(int attempt);

        void onSuccess();

        void onSuccessAndNeedToPromptUser();

        void onFailed(FailReason failReason);

        void onCanceled();
    }
}
