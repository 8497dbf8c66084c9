package com.vallelia.veryfitpro.module.bind;

import static com.vallelia.veryfitpro.module.bind.BindTestSupport.app;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.openScanFromStart;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.start;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.waitFor;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.waitForStarted;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.zxing.camera.CameraManager;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;

/** Job 5: binding by the watch's QR code; the camera sees an image the test supplies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanZxingActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        BindTestSupport.preparePhone();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        System.clearProperty(CameraManager.FRAME_PROPERTY);
    }

    @Test
    public void theWatchQrCodeBindsIt() throws Exception {
        holdBeforeCamera("https://watch.example/bind?m=" + SimulatedWatch.MAC.replace(":", "").toLowerCase());
        ScanZxingActivity zxing = openQrScan();

        waitForStarted(PersonInfoActivity.class);
        assertTrue(BLEManager.isBind());
        assertTrue(zxing.isFinishing());
    }

    @Test
    public void aCodeWithoutAValidMacIsRefused() throws Exception {
        holdBeforeCamera("https://watch.example/bind?m=12");
        ScanZxingActivity zxing = openQrScan();

        waitFor("the scan screen to close", zxing::isFinishing);
        assertFalse(BLEManager.isBind());
    }

    /** From the scan screen's "scan QR code" to a scan screen whose camera preview has started. */
    private static ScanZxingActivity openQrScan() {
        ScanDeviceActivity scan = openScanFromStart();
        scan.findViewById(R.id.tv_scan_qcode).performClick();
        ScanZxingActivity zxing = start(ScanZxingActivity.class);
        SurfaceView preview = zxing.findViewById(R.id.view_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return zxing;
    }

    /** Writes a QR code of text as the image the camera sees. */
    private void holdBeforeCamera(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = folder.newFile("frame.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(CameraManager.FRAME_PROPERTY, file.getAbsolutePath());
    }
}
