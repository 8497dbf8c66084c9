package com.galvolor.second.ui.device.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads pictures from storage, shrunk for a thumbnail.
 */
public class SDCardImageLoader {
    private static final SDCardImageLoader instance = new SDCardImageLoader();
    private static final int THUMB_SIZE = 200;

    public static SDCardImageLoader getInstance() {
        return instance;
    }

    /** The picture at path, scaled down by powers of two to about 200 px, or null. */
    public Bitmap compressBitmap(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= THUMB_SIZE && o.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, o);
    }
}
