package com.vallelia.veryfitpro.data.backup;

import com.vallelia.veryfitpro.data.backup.upload.IHealthDataUploadStateListener;

/**
 * State of a health data backup to the cloud: start, progress in percent, then success or failure.
 */
public interface IProHealthDataBackUpStateListener extends IHealthDataUploadStateListener {

    void onStart();
}
