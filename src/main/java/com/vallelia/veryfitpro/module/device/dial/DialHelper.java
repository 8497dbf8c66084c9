package com.vallelia.veryfitpro.module.device.dial;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.veryfitpro.Constants;

import java.io.File;

/**
 * Folder of the watch-face files kept for the bound watch's model.
 */
public class DialHelper {

    /**
     * DIAL_PATH/&lt;device id&gt;, made if missing; needs the watch's basic info.
     */
    public static String getIdDialPath() {
        File dir = new File(Constants.DIAL_PATH, String.valueOf(LocalDataManager.getBasicInfo().deivceId));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
