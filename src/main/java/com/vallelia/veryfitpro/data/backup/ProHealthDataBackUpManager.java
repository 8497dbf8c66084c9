package com.vallelia.veryfitpro.data.backup;

import com.vallelia.veryfitpro.data.backup.upload.HealthDataUploadManager;

/**
 * Backs the local health data up to the cloud: the tables are written to JSON, zipped and uploaded
 * for the logged-in user (HealthDataUploadManager).
 */
public class ProHealthDataBackUpManager {

    public static void backUp(IProHealthDataBackUpStateListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        HealthDataUploadManager.getManager().upload(listener);
    }
}
