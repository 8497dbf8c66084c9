package com.galvolor.second.ui.device.camera;

/**
 * The state of the remote-shutter camera. The preview view owns the camera itself and releases
 * it when its surface goes; this keeps whether a picture is being taken.
 */
public class CameraInterface {
    private static final CameraInterface instance = new CameraInterface();
    private volatile boolean takingPhoto;

    public static CameraInterface getInstance() {
        return instance;
    }

    public boolean isTakingPhoto() {
        return takingPhoto;
    }

    /** The camera screen closes: no picture is pending any more. */
    public void doStopCamera() {
        takingPhoto = false;
    }
}
