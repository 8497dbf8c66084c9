/*
 * Hosts a CameraPreView with shutter, flash, switch-camera and close buttons. A BLE control
 * callback is registered in initData and removed in onDestroy; through it the watch's TAKE_PHOTO
 * event fires the same shutter as the on-screen button, and CLOSE_CAMERA finishes the screen. The
 * close button and back both go through cancelTakePhoto. Each resume refreshes the album thumbnail
 * from the newest .jpg in the DCIM/Camera folder.
 */
package com.vallelia.veryfitpro.module.device;

import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.callback.DeviceControlAppCallBack;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.camera.CameraPreView;

import java.io.File;

/**
 * Phone camera with the watch as its shutter. Unless started with "isSendCmd" false (the watch
 * opened it), it puts the watch into camera mode; closing takes the watch out of it again.
 */
public class CameraActivity extends BaseActivity implements View.OnClickListener {

    private CameraPreView cameraSurfaceview;
    private Button photoClose;
    private ImageView photoImageAlbum;
    private ImageView flashImageView;
    private ImageView takePhoto;
    private ImageView changeWebcam;

    enum FlashState {
        FLASH_AUTO, FLASH_OFF, FLASH_ON
    }

    /**
     * A tap cycles AUTO, then ON, then OFF, then back to AUTO.
     */
    private FlashState mFlashState = FlashState.FLASH_AUTO;
    /**
     * Defaults to true, so an intent without the extra sends the enter command.
     */
    private boolean isSendCmd = true;
    /**
     * Stays false until the first onPause, which lets onResume tell a return from the first resume
     * after creation.
     */
    private boolean isPause;

    @Override
    public int getLayoutResID() {
        return R.layout.action_camera_actvity;
    }

    @Override
    public void initData() {
        // Keeps the screen on while the camera screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cameraSurfaceview = findViewById(R.id.camera_surfaceview);
        photoClose = findViewById(R.id.photo_close);
        photoImageAlbum = findViewById(R.id.photo_image_album);
        flashImageView = findViewById(R.id.top_view);
        takePhoto = findViewById(R.id.take_picture);
        changeWebcam = findViewById(R.id.change_webcam);

        flashImageView.setOnClickListener(this);
        photoClose.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        changeWebcam.setOnClickListener(this);

        isSendCmd = getIntent().getBooleanExtra("isSendCmd", true);
        // Registered before the connection check, so the callback is in place whether or not a
        // watch is connected now; it is removed only in onDestroy.
        BLEManager.registerDeviceControlAppCallBack(controlCallBack);
        if (BLEManager.isConnected()) {
            if (isSendCmd) {
                BLEManager.enterCameraMode();
            }
        } else {
            // Without a connection the phone camera still works, the watch just cannot shoot.
            showToast(R.string.disConnected);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_close:
                cancelTakePhoto();
                break;
            case R.id.take_picture:
                // The same shutter call the watch's TAKE_PHOTO event makes.
                cameraSurfaceview.takePicturePressed();
                break;
            case R.id.top_view:
                switch (mFlashState) {
                    case FLASH_ON:
                        mFlashState = FlashState.FLASH_OFF;
                        cameraSurfaceview.updateFlash("flash_off");
                        flashImageView.setImageResource(R.drawable.flash_off);
                        break;
                    case FLASH_OFF:
                        mFlashState = FlashState.FLASH_AUTO;
                        cameraSurfaceview.updateFlash("flash_auto");
                        flashImageView.setImageResource(R.drawable.flash_auto);
                        break;
                    case FLASH_AUTO:
                    // Any state not matched above is handled like AUTO and moves to ON.
                    default:
                        mFlashState = FlashState.FLASH_ON;
                        cameraSurfaceview.updateFlash("flash_on");
                        flashImageView.setImageResource(R.drawable.flash_on);
                        break;
                }
                break;
            case R.id.change_webcam:
                cameraSurfaceview.switchCamera();
                break;
        }
    }

    private final DeviceControlAppCallBack.ICallBack controlCallBack = (eventType, value) -> {
        if (eventType == DeviceControlAppCallBack.DeviceControlEventType.TAKE_PHOTO) {
            // runOnUiThread runs the shutter at once when already on the UI thread and posts it
            // otherwise, so the surface is only touched from the UI thread.
            runOnUiThread(() -> cameraSurfaceview.takePicturePressed());
        } else if (eventType == DeviceControlAppCallBack.DeviceControlEventType.CLOSE_CAMERA) {
            // The watch left camera mode itself, so nothing is sent back.
            finish();
        }
    };

    /**
     * The newest photo's folder decides the album icon: the album image when there is no photo.
     */
    private void setAlbumIcon() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // Only names ending in lowercase ".jpg" count. listFiles returns null when the folder is
        // missing or cannot be read, which the next check handles.
        File[] photos = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        if (photos == null || photos.length == 0) {
            photoImageAlbum.setImageResource(R.drawable.album);
        } else {
            // A linear scan for the largest lastModified value. When two files tie, the earlier
            // one in the array is kept.
            File newest = photos[0];
            for (File photo : photos) {
                if (photo.lastModified() > newest.lastModified()) {
                    newest = photo;
                }
            }
            // Shows the newest photo itself as the album thumbnail.
            photoImageAlbum.setImageURI(android.net.Uri.fromFile(newest));
        }
    }

    /**
     * Takes the watch out of camera mode, when connected, and closes.
     */
    private void cancelTakePhoto() {
        if (BLEManager.isConnected()) {
            // Without a connection nothing is sent, but the screen still closes.
            BLEManager.exitCameraMode();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the close button, so the watch is also taken out of
        // camera mode.
        cancelTakePhoto();
    }

    @Override
    protected void onPause() {
        // The surface is paused before super.onPause, so the preview stops while the activity is
        // still in its pause step.
        cameraSurfaceview.onPause();
        isPause = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows creation; the surface opens the camera then.
        if (isPause) {
            cameraSurfaceview.onResume();
        }
        isPause = false;
        // Runs on every resume, so a photo just taken, or one taken in another app, shows on
        // return.
        setAlbumIcon();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, BLE events no longer reach this finished activity's callback.
        BLEManager.unregisterDeviceControlAppCallBack(controlCallBack);
    }
}
