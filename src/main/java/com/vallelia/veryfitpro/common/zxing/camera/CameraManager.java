package com.vallelia.veryfitpro.common.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Gives the scanner its preview frames. There is no camera here: the frame is the image file that
 * a run names in the system property FRAME_PROPERTY, as if the camera were held over it.
 */
public final class CameraManager {

    public static final String FRAME_PROPERTY = "veryfitpro.camera.frame";

    private Bitmap frame;
    private boolean previewing;

    public CameraManager(Context context) {
    }

    public synchronized boolean isOpen() {
        return frame != null;
    }

    /**
     * Fails like a camera that can't be opened when no frame image is given or it can't be read.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null) {
            throw new IOException("No camera frame");
        }
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + path);
        }
        frame = bitmap;
    }

    public synchronized void closeDriver() {
        previewing = false;
        frame = null;
    }

    public synchronized void startPreview() {
        previewing = frame != null;
    }

    public synchronized void stopPreview() {
        previewing = false;
    }

    /**
     * Sends the next preview frame (a Bitmap) to handler as message.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (previewing) {
            handler.obtainMessage(message, frame).sendToTarget();
        }
    }

    public LuminanceSource buildLuminanceSource(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        return new RGBLuminanceSource(width, height, pixels);
    }
}
