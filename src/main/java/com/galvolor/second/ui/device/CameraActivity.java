/*
 * Runs a camera preview that can be driven from on-screen buttons or by events from the connected
 * device. On start, initBle may ask the device to enter photo mode. The protocol callback then
 * turns device shots into taken pictures and device close requests into cancelTakePhoto. Leaving
 * sends a stop command. The screen then closes on the device's stop reply or after a 2-second
 * fallback, unless onDestroy has already set isStopPhoto. A local broadcast carrying a saved file
 * name refreshes the album thumbnail.
 */
package com.galvolor.second.ui.device;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.photowall.ImageDetailsActivity2;
import com.galvolor.second.common.photowall.Images;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.PermissionUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.ui.device.camera.CameraInterface;
import com.vallelia.veryfitpro.customview.camera.CameraPreView;
import com.galvolor.second.ui.device.camera.SDCardImageLoader;

import java.util.List;

public class CameraActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    private CameraPreView cameraSurfaceview;
    private ImageView ivFocus;
    private Button photoClose;

    private ImageView photoImageAlbum;

    private ImageView flashImageView;
    private ImageView takePhoto;
    private ImageView changeWebcam;

    /**
     * Action of the local broadcast handled by takePictureReceiver, which reads its "fileName"
     * extra.
     */
    private static final String ACTION = "com.guodoo.multi.takepicture_receiver";

    private Handler mHandler = new Handler();
    /**
     * Time of the last single-shot event from the device; cancelTakePhoto ignores close requests
     * for 1200 ms after it.
     */
    private long mReceiveCmdTime = 0;
    /**
     * Whether to send the start-photo command on entry; it defaults to true and can be set by the
     * "isSendCmd" extra.
     */
    private boolean isSendCmd = true;


    enum FlashState {
        FLASH_AUTO, FLASH_OFF, FLASH_ON
    }

    /**
     * Each tap on the flash button moves this state AUTO to ON, ON to OFF, and OFF back to AUTO.
     */
    private FlashState mFlashState = FlashState.FLASH_AUTO;
    private Protocol protocolUtils = Protocol.getInstance();


    @Override
    public void initViews() {
        setContentView(R.layout.action_camera_actvity);
        cameraSurfaceview = (CameraPreView) findViewById(R.id.camera_surfaceview);
        ivFocus = (ImageView) findViewById(R.id.ivFocus);
        photoClose = (Button) findViewById(R.id.photo_close);
        photoImageAlbum = (ImageView) findViewById(R.id.photo_image_album);

        flashImageView = (ImageView) findViewById(R.id.top_view);
        takePhoto = (ImageView) findViewById(R.id.take_picture);
        changeWebcam = (ImageView) findViewById(R.id.change_webcam);
    }

    @Override
    public void initData() {
        // 设置屏幕保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Shows the close and album buttons only after a 1000 ms delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                photoClose.setVisibility(View.VISIBLE);
                photoImageAlbum.setVisibility(View.VISIBLE);

            }
        }, 1000);

        setAnimation();
        cameraSurfaceview.setOnTouchListener(this);

        initBle();
        // Registered before any command reply can arrive; removed in onDestroy.
        protocolUtils.setProtocalCallBack(baseCallBack);
        IntentFilter filter = new IntentFilter(ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(takePictureReceiver, filter);

        if (!PermissionUtils.checkSelfPermission(Manifest.permission.CAMERA)) {
            // Requests camera access with code 1, which onRequestPermissionsResult matches before
            // resuming the preview.
            PermissionUtils.requestPermission(this, REQUEST_CODE_CAMER_PERMISSION, new String[][]{
                    {Manifest.permission.CAMERA}
            });
        }
    }


    @Override
    public void initEvent() {
        flashImageView.setOnClickListener(this);
        photoClose.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        photoImageAlbum.setOnClickListener(this);
        changeWebcam.setOnClickListener(this);
    }


    /**
     * Null-guarded entry used by the device single-shot event, which posts it onto the UI thread.
     */
    public void clickedTakePhoto() {
        if (cameraSurfaceview != null) {
            cameraSurfaceview.takePicturePressed();
        }
    }

    static final int REQUEST_CODE_CAMER_PERMISSION = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMER_PERMISSION) {
            // Resumes the preview for this request code without reading grantResults.
            cameraSurfaceview.onResume();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_close:
                cancelTakePhoto();
                break;
            case R.id.take_picture:
                cameraSurfaceview.takePicturePressed();
                break;
            case R.id.photo_image_album:

                startActivity(new Intent(this, ImageDetailsActivity2.class));
                break;
            case R.id.top_view: //切换flash状态
                // The string passed to updateFlash and the icon both follow the new state, e.g.
                // from FLASH_AUTO it sends "flash_on" and shows the flash_on icon.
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
                    default:
                        mFlashState = FlashState.FLASH_ON;
                        cameraSurfaceview.updateFlash("flash_on");
                        flashImageView.setImageResource(R.drawable.flash_on);
                        break;
                }
                break;
            case R.id.change_webcam:
                //切换前后摄像头
                cameraSurfaceview.switchCamera();
                break;
        }
    }


    /**
     * @param fileName 图片名称
     */
    private void setDefaultIcon(final String fileName) {
        // Posts to the UI thread because the receiver and other callers need not be on it. A null
        // name shows the default album icon; otherwise the image is compressed and then scaled and
        // cropped to a 100x100 thumbnail.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fileName == null) {
                    photoImageAlbum.setImageDrawable(getResources().getDrawable(R.drawable.album));
                } else { //有图片时，显示具体图片
                    Bitmap bm = SDCardImageLoader.getInstance().compressBitmap(fileName);
                    bm = ThumbnailUtils.extractThumbnail(bm, 100, 100);
                    photoImageAlbum.setImageBitmap(bm);
                }
            }
        });
    }

    /**
     * Shrinks the focus marker from 3x to 1.5x around its centre over 500 ms. The 1.0-to-1.0 alpha
     * adds no fade but keeps the set running for 2000 ms.
     */
    private void setAnimation() {
        AnimationSet set = new AnimationSet(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(
                3.0f, 1.5f,
                3.0f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation.setDuration(2000);

        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        ivFocus.startAnimation(set);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 得到焦点坐标
                float x = event.getX();
                float y = event.getY();

                // 设置要显示view的宽高
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                ivFocus.measure(w, h);
                int height = ivFocus.getHeight();
                int width = ivFocus.getWidth();
                // 把焦点位于中心
                if (x < width / 2) {
                    x = width / 2;
                }
                if (x > ScreenUtil.getScreenMetrics(this).x - width / 2) {
                    x = ScreenUtil.getScreenMetrics(this).x - width / 2;
                }
                if (y < height / 2) {
                    y = height / 2;
                }
                if (y > ScreenUtil.getScreenMetrics(this).y - height / 2) {
                    y = ScreenUtil.getScreenMetrics(this).y - height / 2;
                }
                int l = (int) (x - width / 2);
                int t = (int) (y - height / 2);
                int r = (int) (width / 2 + x);
                int b = (int) (height / 2 + y);
                ivFocus.layout(l, t, r, b);

                setAnimation();
                break;

            default:
                break;
        }
        // Returning false leaves the touch unconsumed, so the preview still gets its own touch
        // handling.
        return false;
    }


    private void initBle() {
        // The extra is read only when the intent has extras; otherwise isSendCmd stays true.
        if (getIntent().getExtras() != null) {
            isSendCmd = getIntent().getBooleanExtra("isSendCmd", true);
        }
        if (isDeviceConnected()) {
            // Puts the device into photo mode only when it is connected and the caller did not opt
            // out; when disconnected, only a toast is shown.
            if (isSendCmd) {
                ProtocolUtils.getInstance().startPhoto();
            }

        } else {
            DialogUtil.showToast(R.string.disConnected);
        }
    }

    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            DebugLog.d("evt_type===>" + evt_type);
            // A start-photo failure is reported as a disconnection.
            if (evt_type == ProtocolEvt.APP_TO_BLE_PHOTO_START.toIndex()) {
                if (error != 0) {
                    Toast.makeText(CameraActivity.this, R.string.disConnected, Toast.LENGTH_SHORT).show();
                }
            } else if (evt_type == ProtocolEvt.APP_TO_BLE_PHOTO_STOP.toIndex()) {
                // A successful stop reply closes the screen before the 2-second fallback in
                // cancelTakePhoto does.
                if (error == 0) {
                    // 关闭拍照成功
                    finish();
                }
            } else if (evt_type == ProtocolEvt.BLE_TO_APP_CLOSE_CAMERA.toIndex()) {
                cancelTakePhoto();
            } else if (evt_type == ProtocolEvt.BLE_TO_APP_PHOTO_SINGLE_SHOT.toIndex()) { // 单拍照
                DebugLog.d("单拍照");
                // Recorded before the shot so that a close request arriving just after a device
                // shot does not cut the photo short.
                mReceiveCmdTime = System.currentTimeMillis();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        clickedTakePhoto();
                    }
                });
            } else if (evt_type == ProtocolEvt.BLE_TO_APP_PHOTO_BURES.toIndex()) {// 连拍照
                DebugLog.d("连拍照");
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Order here: stop the camera, detach the receiver and the callback, then set isStopPhoto
        // so that a pending delayed finish does nothing.
        CameraInterface.getInstance().doStopCamera();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(takePictureReceiver);
        ProtocolUtils.getInstance().removeProtocalCallBack(baseCallBack);
        isStopPhoto = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the device is still told to leave photo mode.
        cancelTakePhoto();
    }

    private boolean isStopPhoto = false;

    /**
     * Does nothing while a photo is being taken or within 1200 ms of a device shot. For example, a
     * shot at t=1000 and a close at t=1800 differ by 800, so the close is ignored. When connected,
     * it sends stop and finishes 2000 ms later unless the screen was already destroyed; when
     * disconnected, it finishes at once.
     */
    private void cancelTakePhoto() {
        if (!CameraInterface.getInstance().isTakingPhoto()) {
            if (System.currentTimeMillis() - mReceiveCmdTime >= 1200) {
                if (isDeviceConnected()) {
                    ProtocolUtils.getInstance().stopPhoto();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isStopPhoto) {
                                finish();
                            }
                        }
                    }, 2000);

                } else {
                    finish();
                }

            }
        }
    }

    /**
     * Set only by onPause, so the first onResume does not resume the preview; that happens after a
     * real pause and only with camera permission.
     */
    boolean isPause;

    public void onPause() {
        cameraSurfaceview.onPause();
        isPause = true;
        super.onPause();
    }

    public void onResume() {
        // 把本地保存的照片设置为最新的
        setDefaultImage();
        if (isPause && PermissionUtils.checkSelfPermission(Manifest.permission.CAMERA)) {
            cameraSurfaceview.onResume();
        }

        isPause = false;
        super.onResume();
    }

    public void setDefaultImage() {
        // Uses the first entry of Images.getImages() as the thumbnail, and the album icon when
        // there are none.
        List<String> list = Images.getImages();
        if (null != list && list.size() > 0) {
            setDefaultIcon(list.get(0));
        } else {
            photoImageAlbum.setImageDrawable(getResources().getDrawable(R.drawable.album));
        }
    }

    private BroadcastReceiver takePictureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the extra through even when it is missing, in which case setDefaultIcon falls
            // back to the album icon.
            if (intent.getAction().equals(ACTION)) {
                String fileName = intent.getStringExtra("fileName");
                setDefaultIcon(fileName);
            }
        }
    };
}
