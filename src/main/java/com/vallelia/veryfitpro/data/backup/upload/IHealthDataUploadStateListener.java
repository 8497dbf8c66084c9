package com.vallelia.veryfitpro.data.backup.upload;

/**
 * Progress and end of one health data upload run.
 */
public interface IHealthDataUploadStateListener {

    void onProgress(int progress);

    void onSuccess();

    void onFailed();
}
