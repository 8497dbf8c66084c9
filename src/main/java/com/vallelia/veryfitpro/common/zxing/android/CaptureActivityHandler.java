/*
 * Drives the scan loop between the main thread and a private decode thread. The constructor merges
 * the decode hints, starts the thread and the preview, and asks for the first frame. The camera
 * sends each frame as a DECODE message to the decode thread, which tries to read a code and
 * answers this main-thread handler with success or failure. Failure requests the next frame, so
 * one frame at a time is requested and decoded; success pauses the loop until
 * restartPreviewAndDecode is called. quitSynchronously stops the preview and the decode thread.
 */
package com.vallelia.veryfitpro.common.zxing.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.vallelia.veryfitpro.common.zxing.camera.CameraManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the scan: preview frames are decoded on a thread of their own, one at a time, until a code
 * is found; the result goes to the screen on the main thread.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * DECODE goes to the decode thread; the other two come back to this handler.
     */
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;
    private static final String BARCODE_BITMAP = "barcode_bitmap";

    /**
     * PREVIEW means a frame is requested or being decoded, SUCCESS that a result was delivered and
     * the loop waits, and DONE that the scan is shut down.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final OnScanZxingCallback callback;
    private final CameraManager cameraManager;
    /**
     * Decodes only on the decode thread; the constructor sets its hints before that thread starts.
     */
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private State state;

    public CaptureActivityHandler(Activity activity, OnScanZxingCallback callback, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.callback = callback;
        this.cameraManager = cameraManager;
        // A fresh EnumMap leaves the caller's hints untouched; explicit formats and the character
        // set override entries from baseHints, while a null or empty format collection keeps
        // whatever baseHints held.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        multiFormatReader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        // Starting in SUCCESS lets restartPreviewAndDecode below pass its check and request the
        // first frame.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        // Runs on the decode thread; the luminance source covers the whole preview frame.
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // no code in this frame
        } finally {
            // Clears what the reader kept from this frame, whether or not it decoded.
            multiFormatReader.reset();
        }
        if (rawResult != null) {
            // obtainMessage targets this handler, so the result is handled on the main thread; the
            // frame's thumbnail rides along in the message bundle.
            Message message = obtainMessage(DECODE_SUCCEEDED, rawResult);
            message.getData().putParcelable(BARCODE_BITMAP, Bitmap.createBitmap(source.renderThumbnail(),
                    source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
            message.sendToTarget();
        } else {
            // Failure also goes through the main thread, which then asks for the next frame.
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODE_SUCCEEDED) {
            // While in SUCCESS no frame is requested, so scanning waits until
            // restartPreviewAndDecode.
            state = State.SUCCESS;
            Bitmap barcode = message.getData().getParcelable(BARCODE_BITMAP);
            callback.handleDecode((Result) message.obj, barcode, 1f);
        } else if (message.what == DECODE_FAILED) {
            // try the next frame
            state = State.PREVIEW;
            // CameraManager ignores the request when the preview is stopped.
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        // Stopping the preview also clears the one-shot callback, so no further frames reach the
        // decode thread.
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for a decode in progress to finish; an interrupt just ends the
            // wait.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Drops results the decode thread posted before it stopped, so none reach the callback
        // after shutdown.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    /**
     * Starts decoding again after a result was handled.
     */
    public void restartPreviewAndDecode() {
        // Only after a result: in PREVIEW a frame is already pending, and DONE means shut down.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
            callback.drawViewfinder();
        }
    }
}
