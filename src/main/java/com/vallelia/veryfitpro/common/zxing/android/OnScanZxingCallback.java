package com.vallelia.veryfitpro.common.zxing.android;

import android.graphics.Bitmap;

import com.google.zxing.Result;

/**
 * The scanning screen, as CaptureActivityHandler reports to it.
 */
public interface OnScanZxingCallback {

    /**
     * A code was found in a frame; barcode is a thumbnail of that frame.
     */
    void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    void drawViewfinder();

    void productQuery(String result);
}
