package com.vallelia.veryfitpro.data.migration;

/**
 * Reports how moving the old app's data into this app goes.
 */
public interface IMigrateStateListener {

    void onSuccess();

    void onProgress(int progress);

    void onFailed();
}
