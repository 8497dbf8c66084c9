/*
 * Drives the Device tab of the home screen under Robolectric, using the simulated watch and the
 * local cloud server. Every test starts from the same state built in setUp: the phone prepared,
 * the watch connected and bound, home opened from the launcher after its first sync, and the
 * Device tab selected. tearDown takes home through pause, stop and destroy. The tests tap views
 * and run the main looper with settle so that posted and delayed work runs. They then check the
 * watch state in BLEManager and LocalDataManager, the texts on screen and the last toast.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.protocol.model.LongSit;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.module.bind.ScanDeviceActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The watch's status, unbind and rebind, factory reset from the Device tab, and
 * the rule that watch screens need a connected watch.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {
    /**
     * Controller of the home screen opened in setUp; the tests read the activity from it, and
     * tearDown ends its lifecycle.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        // The order matters: server, permissions and preferences come first, then the bound watch,
        // because openDeviceTab waits up to ten seconds of app time for the sync that home starts.
        startedBefore();
        bindWatch();
        home = openDeviceTab();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /**
     * Looked up again on each call, so the tests see the fragment's current view after clicks and
     * dialogs.
     */
    private View tab() {
        return deviceFragment(home.get()).getView();
    }

    @Test
    public void showsTheWatchAndUnbindsAndRebinds() throws Exception {
        settle();
        // The battery and MAC labels are checked with contains, so only the number and the address
        // have to appear in them.
        assertEquals(SimulatedWatch.NAME, ((android.widget.TextView) tab().findViewById(R.id.tv_device_name)).getText().toString());
        String battery = ((android.widget.TextView) tab().findViewById(R.id.tv_battery)).getText().toString();
        assertTrue(battery, battery.contains("80"));
        String mac = ((android.widget.TextView) tab().findViewById(R.id.tv_mac)).getText().toString();
        assertTrue(mac, mac.contains(SimulatedWatch.MAC));
        Screens.save(home.get(), "device_tab");

        // While the watch is bound, this label opens the unbind dialog, and its delete button
        // unbinds; afterwards the label shows the bind string.
        tab().findViewById(R.id.tv_bind_state).performClick();
        settle();
        clickInDialog(R.id.unbund_dialog_delete_device);
        assertFalse(BLEManager.isBind());
        assertEquals(home.get().getString(R.string.bind),
                ((android.widget.TextView) tab().findViewById(R.id.tv_bind_state)).getText().toString());

        // unbound, the same button leads to pairing again
        tab().findViewById(R.id.tv_bind_state).performClick();
        settle();
        // The tap started the pairing screen, and open builds it from the intent that home
        // started.
        ScanDeviceActivity scan = open(home.get(), ScanDeviceActivity.class);
        scan.findViewById(R.id.btn_add).performClick();
        // The add button asks for permissions; answering them lets the scan go on, and settle
        // gives it time to list the simulated watch as the only entry.
        answerPermissionRequest(scan);
        settle();
        ListView list = scan.findViewById(R.id.lv_device);
        assertEquals(1, list.getAdapter().getCount());
        // Clicking row 0 selects the watch, and the bind button pairs it. Success is a new start
        // of MainActivity with the watch bound and connected again.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        settle();
        scan.findViewById(R.id.btn_bind).performClick();
        settle();
        assertNotNull(waitForStart(scan, MainActivity.class));
        assertTrue(BLEManager.isBind());
        assertTrue(BLEManager.isConnected());
    }

    /**
     * Answers the screen's permission request as a phone that granted the nearby-devices permissions
     * before: those the manifest declares are granted without asking, others are denied.
     */
    private static void answerPermissionRequest(Activity screen) throws Exception {
        // A request must have been made by the screen before this runs, or asked is null.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        List<String> declared = Arrays.asList(app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Results start as zeros, which is PERMISSION_GRANTED, so a declared permission keeps 0
        // and is also granted on the shadow application. Only undeclared ones are set to denied;
        // for example, two declared and one undeclared give {0, 0, -1}.
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (declared.contains(asked.requestedPermissions[i])) {
                shadowOf(app()).grantPermissions(asked.requestedPermissions[i]);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        // Hands the answer straight to the screen's callback, as the system would after its
        // dialog.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    @Test
    public void factoryResetClearsTheWatchSettings() {
        // The long-sit setting must be stored before the reset, so that a null after the reset
        // shows the reset cleared it.
        LongSit longSit = new LongSit();
        longSit.setOnOff(true);
        BLEManager.setLongSitPending(longSit);
        assertNotNull(LocalDataManager.getLongSit());

        // No confirmation dialog is tapped here; the click alone leads to the success toast and
        // the cleared setting.
        tab().findViewById(R.id.il_device_reset).performClick();
        settle();
        assertEquals(home.get().getString(R.string.set_success), lastToast());
        assertNull(LocalDataManager.getLongSit());
    }

    @Test
    public void watchScreensNeedTheWatch() {
        // With the watch out of reach the connection drops, so the reminder row shows the
        // disconnected toast and starts no screen.
        watchAway();
        tab().findViewById(R.id.il_remind_sport).performClick();
        settle();
        assertEquals(home.get().getString(R.string.disConnected), lastToast());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }
}
