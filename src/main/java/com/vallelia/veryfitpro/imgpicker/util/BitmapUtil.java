package com.vallelia.veryfitpro.imgpicker.util;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers of the image picker.
 */
public class BitmapUtil {

    /**
     * The rotation the image's EXIF orientation asks for: 0, 90, 180 or 270. An unreadable stream
     * gives 0. The stream is read but not closed.
     */
    public static int getBitmapDegree(InputStream inputStream) {
        if (inputStream == null) {
            return 0;
        }
        try {
            ExifInterface exifInterface = new ExifInterface(inputStream);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
