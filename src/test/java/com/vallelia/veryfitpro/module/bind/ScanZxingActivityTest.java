/*
 * Robolectric tests for binding a watch through its QR code. Each test opens the QR scanner from
 * the device scan screen and starts its camera preview by calling the preview surface's callbacks.
 * It then hands the scanner's camera one preview frame whose luminance is a QR code generated from
 * a given text. A code carrying the simulated watch's MAC must bind the watch, open the
 * personal-info screen and close the scanner. A code with only two characters after "m=" must
 * close the scanner and leave the watch unbound.
 */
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
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** Binding by the watch's QR code; the camera's preview shows a code the test makes. */
@RunWith(RobolectricTestRunner.class)
public class ScanZxingActivityTest {

    @Before
    public void setUp() throws Exception {
        BindTestSupport.preparePhone();
        // Granted before each test so the scanner can open the camera without a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWatchQrCodeBindsIt() throws Exception {
        ScanZxingActivity zxing = openQrScan();
        Screens.save(zxing, "bind_qr_scan");
        assertTrue(Screens.texts(zxing.findViewById(R.id.layout_parent)).contains(zxing.getString(R.string.bind)));
        // The MAC goes into the code with its colons removed and in lower case.
        showCamera(zxing, "https://watch.example/bind?m=" + SimulatedWatch.MAC.replace(":", "").toLowerCase());

        waitForStarted(PersonInfoActivity.class);
        assertTrue(BLEManager.isBind());
        assertTrue(zxing.isFinishing());
    }

    @Test
    public void aCodeWithoutAValidMacIsRefused() throws Exception {
        ScanZxingActivity zxing = openQrScan();
        // Two characters after "m=" are far fewer than a whole MAC needs.
        showCamera(zxing, "https://watch.example/bind?m=12");

        // Polls until the scanner finishes, because it closes itself only after it has decoded the
        // frame.
        waitFor("the scan screen to close", zxing::isFinishing);
        assertFalse(BLEManager.isBind());
    }

    /** From the scan screen's "scan QR code" to a scan screen whose camera preview has started. */
    private static ScanZxingActivity openQrScan() {
        ScanDeviceActivity scan = openScanFromStart();
        scan.findViewById(R.id.tv_scan_qcode).performClick();
        ScanZxingActivity zxing = start(ScanZxingActivity.class);
        SurfaceView preview = zxing.findViewById(R.id.view_preview);
        // Robolectric creates no real surface, so each callback registered on the fake holder is
        // told the surface exists; that call is what starts the camera preview.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return zxing;
    }

    /** Hands the scanner's camera a preview frame (YUV) whose luminance is a QR code of text. */
    private static void showCamera(ScanZxingActivity zxing, String text) throws Exception {
        // Reads the camera manager's private field by reflection; shadowOf needs that same Camera
        // instance to deliver a frame.
        Camera camera = ReflectionHelpers.getField(zxing.getCameraManager(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Encoded at the exact preview size, so matrix cell (x, y) maps to pixel (x, y) of the
        // frame.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // A 4:2:0 YUV frame is a full luminance plane plus chroma half its size; 640x480, for
        // example, gives 307200 + 153600 = 460800 bytes, with chroma left at zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only the luminance plane is written: a dark module becomes 0 and a light one
                // becomes 255.
                frame[y * size.width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        // Delivers the frame to the preview callback the scanner registered on this camera.
        shadowOf(camera).invokePreviewCallback(frame);
    }
}
