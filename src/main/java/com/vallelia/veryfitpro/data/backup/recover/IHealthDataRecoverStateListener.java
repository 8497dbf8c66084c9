package com.vallelia.veryfitpro.data.backup.recover;

/**
 * Progress and end of one health data restore run.
 */
public interface IHealthDataRecoverStateListener {

    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    /**
     * The user has no backup, or the backup is the one this phone made last.
     */
    void onNoDataNeedRecover();
}
