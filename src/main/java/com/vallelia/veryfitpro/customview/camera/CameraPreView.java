/*
 * Holds one android.hardware.Camera at a time, tied to the surface's lifecycle. surfaceCreated
 * opens it on this view's surface, surfaceDestroyed and onPause release it, and onResume reopens
 * it only if the surface still exists. The chosen camera id and flash mode are kept in fields, so
 * they outlast a release and openCamera applies them again. While a capture is under way,
 * mTakingPicture blocks further captures. The JPEG callback then saves the bytes to a file and
 * restarts the preview, which stops after a picture is taken.
 */
package com.vallelia.veryfitpro.customview.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Live camera preview of the remote-shutter screen. The camera opens while the surface exists
 * (and between onResume and onPause); takePicturePressed saves a JPEG under DCIM/Camera.
 * updateFlash takes "flash_off", "flash_auto" or "flash_on"; switchCamera swaps front and back.
 */
public class CameraPreView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private String mFlashMode = Camera.Parameters.FLASH_MODE_OFF;
    /**
     * Records whether the surface exists, because onResume may run either before or after
     * surfaceCreated.
     */
    private boolean mSurfaceReady;
    private boolean mTakingPicture;

    public CameraPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        releaseCamera();
    }

    public void onResume() {
        if (mSurfaceReady && mCamera == null) {
            openCamera();
        }
    }

    public void onPause() {
        releaseCamera();
    }

    public void takePicturePressed() {
        // mTakingPicture blocks a second press until the first JPEG has arrived; releaseCamera
        // also clears it.
        if (mCamera == null || mTakingPicture) {
            return;
        }
        mTakingPicture = true;
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // mCamera is checked again because releaseCamera may have set it to null before
                // this callback ran.
                mTakingPicture = false;
                savePicture(data);
                if (mCamera != null) {
                    mCamera.startPreview();
                }
            }
        });
    }

    public void updateFlash(String flash) {
        // Any other value, null included, means off.
        if ("flash_on".equals(flash)) {
            mFlashMode = Camera.Parameters.FLASH_MODE_ON;
        } else if ("flash_auto".equals(flash)) {
            mFlashMode = Camera.Parameters.FLASH_MODE_AUTO;
        } else {
            mFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
        applyFlash();
    }

    public void switchCamera() {
        // A device with a single camera has nothing to switch to.
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        mCameraId = mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // The current camera is released before the other one is opened, so both are never held at
        // once.
        releaseCamera();
        openCamera();
    }

    private void openCamera() {
        try {
            mCamera = Camera.open(mCameraId);
            if (mCamera == null) {
                return;
            }
            // The preview is rotated 90 degrees for display. setRotation with the sensor's
            // orientation sets the rotation stored with the JPEG.
            mCamera.setDisplayOrientation(90);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, info);
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setRotation(info.orientation);
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(getHolder());
            // The flash is applied on every open, so the last chosen mode carries over to a
            // reopened or switched camera.
            applyFlash();
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // No camera, or no permission for it: the view stays blank.
            e.printStackTrace();
            // A partly opened camera is released, so the next attempt starts again from null.
            releaseCamera();
        }
    }

    private void applyFlash() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // A mode the camera doesn't support, or a null list when it has no flash modes, leaves the
        // parameters unchanged. mFlashMode still keeps the requested mode.
        if (modes != null && modes.contains(mFlashMode)) {
            parameters.setFlashMode(mFlashMode);
            mCamera.setParameters(parameters);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        // Cleared so that a capture that never completes cannot block later presses.
        mTakingPicture = false;
    }

    private void savePicture(byte[] data) {
        // Saves into the public DCIM/Camera folder. If that folder can't be created, the picture
        // is not saved.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
