/*
 * Reads a QR code through the camera, pulls a device MAC address out of the "m" query parameter,
 * and asks the presenter to connect to that device and bind it. onResume builds the camera manager
 * and inactivity timer, then opens the camera at once if the surface still exists, or else waits
 * for surfaceCreated. surfaceCreated and the camera permission callback both lead to initCamera,
 * which sets isScaning and creates the CaptureActivityHandler that delivers decoded frames to
 * handleDecode. The presenter answers through connectComplete and bindComplete, which show a
 * result dialog and then either move to the next screen or restart decoding. onPause stops the
 * handler and closes the camera, so each onResume starts from a fresh handler.
 */
package com.vallelia.veryfitpro.module.bind;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.IntentData;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.dialog.OpenBleDialog;
import com.vallelia.veryfitpro.common.zxing.android.CaptureActivityHandler;
import com.vallelia.veryfitpro.common.zxing.android.InactivityTimer;
import com.vallelia.veryfitpro.common.zxing.android.IntentSource;
import com.vallelia.veryfitpro.common.zxing.android.OnScanZxingCallback;
import com.vallelia.veryfitpro.common.zxing.camera.CameraManager;
import com.vallelia.veryfitpro.customview.ViewfinderView;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonInfoActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.Util;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Map;

public class ScanZxingActivity extends BaseActivity<ScanDevicePresenter> implements SurfaceHolder.Callback, OnScanZxingCallback, IDeviceScanView {

    /**
     * Request code passed to requestPermissions in surfaceCreated and matched again in
     * requestPermissionsSuccess to start the camera.
     */
    public static final int CAMERA_PERMISS_REQUEST_CDOE = 110;
    private static final String TAG = ScanZxingActivity.class.getSimpleName();
    ViewfinderView viewfinderView;
    private String characterSet;

    private InactivityTimer inactivityTimer;
    private String content;

    private CountDownTimer timer;

    //是否扫描像框状态
    private boolean isScaning;

    /**
     * Picks where the manual-connect button leads: true opens ScanDeviceActivity, false returns
     * RESULT_CANCELED to the caller; both paths then finish this screen.
     */
    @IntentData
    boolean isFromDevice = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the display on while the camera is aimed at a code, so the preview is not cut off
        // by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // Only offers to turn Bluetooth on; the camera setup carries on either way, so a bind
        // attempt may still start with Bluetooth off.
        if (!BleHelper.isBluetoothOpen()) {
            new OpenBleDialog().create(this, null, null).show();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_scan_zxing;
    }

    @Override
    public void initData() {
        setTitle(R.string.bind);
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    private CaptureActivityHandler handler;

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    private boolean hasSurface;

    @Override
    public void syncSolmeZaWatchReport(BLEDevice device) {

    }

    @Override
    public void connecting(BLEDevice bleDevice) {

    }

    /**
     * Only failure is handled here, by reusing the bind-failed path; a successful connection waits
     * for the presenter to call bindComplete.
     */
    @Override
    public void connectComplete(boolean success) {
        if (!success)
            bindComplete(false);
    }

    /**
     * Expects bindDialog to exist, since handleDecode creates or shows it before calling
     * connectAndBind. The result dialog stays up for 1000 ms before the next step runs on
     * mHandler.
     */
    @Override
    public void bindComplete(boolean success) {
        bindDialog.dismiss();
        showBandResultDialog(success ? R.string.bind_success : R.string.bind_failed);
        mHandler.postDelayed(() -> {
            if (success) {
                BLEManager.sendCustomBytesDataToDevice("F2-F6");
                jumpActivity();
            } else {
                // Clearing the field matters because the non-BindAuth branch of
                // showBandResultDialog reuses any existing dialog, which would keep the old text
                // on the next attempt.
                closeDialog(bandResultDialog);
                bandResultDialog = null;
                reStartScan();
            }
        }, 1000);
    }

    private void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void jumpActivity() {
        closeDialog(bandResultDialog);
        // The flag defaults to true when it was never stored, so a fresh install goes to
        // PersonInfoActivity, while later runs go to MainActivity.
        boolean isFirstLogin = (boolean) SPUtils.get("first_start_app", true);
        if (isFirstLogin) {
            startActivityAndSelfFinish(PersonInfoActivity.class);
        } else {
            MainActivity.startActivityAndRefresh(this);
        }
    }

    @Override
    public void showBiggerFiveWatchDialog() {

    }

    @Override
    public void showBindCodeDialog() {

    }

    @Override
    public void scanFinished() {

    }

    @Override
    public void onScanPrepare() {

    }

    @Override
    public void onFindOne(BLEDevice bleDevice) {

    }

    @Override
    public void bindAutoProgress(int progress) {

    }

    @Override
    public void productQuery(String result) {

    }

    @Override
    public void onNeedOpenBluetooth() {

    }

    @Override
    public void onNeedBluetoothPermission() {

    }

    @Override
    public void onNeedOpenGPS() {

    }

    @Override
    public void onNeedOpenLocation() {

    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public void scanResult(Object result) {
        LogUtil.d(result);

    }

    private CameraManager cameraManager;
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private IntentSource source;

    @Override
    protected void onResume() {
        super.onResume();
        doinit();
    }

    private void doinit() {

        if (inactivityTimer == null) {
            inactivityTimer = new InactivityTimer(this);
        }
        if (cameraManager == null) {
            cameraManager = new CameraManager(getApplication());
        }
        // Runs on every resume, because the camera manager is reused across pause and resume.
        viewfinderView.setCameraManager(cameraManager);

        // The old handler was quit in onPause; clearing the field lets initCamera build a new one
        // for the reopened camera.
        handler = null;

        if (surfaceHolder == null) {
            surfaceHolder = surfaceView.getHolder();
        }
        // hasSurface is set only by surfaceCreated or the permission callback and cleared in
        // surfaceDestroyed, so it tells whether a callback can still be expected.
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
        }
        inactivityTimer.onResume();
        source = IntentSource.NONE;
        decodeFormats = null;
        characterSet = null;
    }

    /**
     * The decode handler is stopped first and the camera closed afterwards, so no decode step runs
     * on a closed camera.
     */
    @Override
    protected void onPause() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        if (inactivityTimer != null) {
            inactivityTimer.onPause();
        }
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The callback is removed only when no surface exists; if the surface is still alive, the
        // next onResume opens the camera directly instead.
        if (!hasSurface) {
            if (surfaceHolder != null) {
                SurfaceHolder surfaceHolder = this.surfaceHolder;
                surfaceHolder.removeCallback(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * Without camera permission, only a request is made, and requestPermissionsSuccess opens the
     * camera later. The hasSurface check stops a second surfaceCreated from opening it twice.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
            requestPermissions(CAMERA_PERMISS_REQUEST_CDOE, new String[]{Manifest.permission.CAMERA});
        } else {
            if (!hasSurface) {
                hasSurface = true;
                initCamera(holder);
            }
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    /**
     * Resetting this makes the next onResume register the callback and wait for a new surface
     * before opening the camera.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;

    }


    @Override
    public void requestPermissionsSuccess(int requestCode) {
        super.requestPermissionsSuccess(requestCode);
        if (requestCode == CAMERA_PERMISS_REQUEST_CDOE) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    /**
     * Results are ignored until initCamera has set isScaning. A null barcode bitmap counts as a
     * failed read: decoding restarts and a toast is shown.
     */
    @Override
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        LogUtil.d("handleDecode...." + rawResult.getText());
        if (!isScaning) {
            return;
        }
        inactivityTimer.onActivity();
        boolean fromLiveScan = (barcode != null);

        if (fromLiveScan) {
            content = rawResult.getText();
            String mac = "";

            try {
                // The content is URL-decoded before parsing, so an escaped query such as an "m"
                // value with percent escapes still yields plain hex.
                Uri uri = Uri.parse(URLDecoder.decode(content, "UTF-8"));
                String macStr = uri.getQueryParameter("m");
                String macOutPut;
                StringBuilder builder = new StringBuilder();
                int macLen;
                // Example: m = "a1b2c3d4e5f6" (length 12) gives i = 0, 2, …, 10, with a colon
                // after each pair while i < 10, so the result is "A1:B2:C3:D4:E5:F6". An odd
                // length throws in substring; the catch leaves mac as "".
                if (macStr != null) {
                    // "m" holds the MAC as hex pairs; join them with ':'
                    for (int i = 0; i < macStr.length(); i = i + 2) {
                        builder.append(macStr.substring(i, i + 2).toUpperCase());
                        macLen = macStr.length() - 2;
                        if (i < macLen) {
                            builder.append(":");
                        }
                    }
                }
                macOutPut = builder.toString();
                mac = macOutPut;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A value that fails Util.isValidMac closes this screen instead of rescanning.
            if (!Util.isValidMac(mac)) {
                showToast(R.string.invalid_mac_tips);
                finish();
                return;
            }

            // One binding dialog is kept and shown again on later attempts.
            if (bindDialog == null) {
                bindDialog = DialogUtil.showBindingDialog(this);
            } else {
                bindDialog.show();
            }

            // Stops the viewfinder animation while binding; isScaning stays true, and reStartScan
            // turns the animation back on.
            viewfinderView.setScaning(false);
            mPersenter.connectAndBind(mac);

        } else {
            handleFailDecode();
            showToast(R.string.scan_qcode_faild_tips);
        }
    }

    /**
     * Restarts decoding after a failed read. It does nothing before initCamera has set isScaning.
     */
    public void handleFailDecode() {
        if (!isScaning) {
            return;
        }
        inactivityTimer.onActivity();
        reStartScan();
    }

    /**
     * After onPause the handler is null, so only the viewfinder state changes until the camera is
     * reopened.
     */
    private void reStartScan() {
        viewfinderView.setScaning(true);
        if (handler != null) {
            handler.restartPreviewAndDecode();
        }
    }

    /**
     * Returns early if the camera is already open, which keeps repeated calls from onResume,
     * surfaceCreated and the permission callback from opening it twice. IOException and
     * RuntimeException from opening the driver are logged and caught.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        startTimer();
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                // The handler is built with decodeFormats, decodeHints and characterSet as they
                // are at this moment.
                handler = new CaptureActivityHandler(this, this, decodeFormats,
                        decodeHints, characterSet, cameraManager);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            displayFrameworkBugMessageAndExit();
        }
    }

    private void displayFrameworkBugMessageAndExit() {
    }

    TextView tvHandConnect;

    //绑定相关
    Handler mHandler = new Handler();

    private Dialog bindDialog;
    private Dialog bandResultDialog = null;

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_hand_connect) {
            if (isFromDevice) {
                startActivity(ScanDeviceActivity.class);
                finish();
            } else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    /**
     * Only raises isScaning, which arms handleDecode and handleFailDecode.
     */
    protected void startTimer() {
        isScaning = true;
    }


    /**
     * Without BindAuth support, an existing result dialog is reused, so stringId only matters when
     * the dialog is first created. With BindAuth, both dialogs are dismissed and a success or
     * timeout dialog is built from the string id.
     */
    private void showBandResultDialog(int stringId) {
        if (!BleSdkWrapper.getSupportFunctionInfo().BindAuth) {
            if (bandResultDialog == null) {
                bandResultDialog = DialogUtil.showBoundResultDialog(mActivity, stringId, 0f, false);
            }
        } else {
            if (bindDialog != null && bindDialog.isShowing()) {
                bindDialog.dismiss();
                bindDialog = null;
            }
            if (bandResultDialog != null && bandResultDialog.isShowing()) {
                bandResultDialog.dismiss();
                bandResultDialog = null;
            }
            if (stringId == R.string.bind_success) {
                bandResultDialog = DialogUtil.showBindOkDialog(ScanZxingActivity.this);
            } else {
                bandResultDialog = DialogUtil.showBindOverTimeDialog(ScanZxingActivity.this);
            }
        }

        // bandResultDialog is non-null here in every branch, because both branches either keep an
        // existing dialog or assign a new one.
        if (!bandResultDialog.isShowing()) {
            bandResultDialog.show();
        }
    }
}
