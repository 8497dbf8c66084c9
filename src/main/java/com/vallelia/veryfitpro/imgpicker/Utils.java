package com.vallelia.veryfitpro.imgpicker;

import android.os.Environment;

/**
 * Storage checks of the image picker.
 */
public class Utils {

    /**
     * Whether external storage is mounted and writable.
     */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
