package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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

/**
 * Job 45 (the watch's status, unbind and rebind), job 66 (factory reset from the Device tab) and
 * the rule that watch screens need a connected watch.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        startedBefore();
        bindWatch();
        home = openDeviceTab();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    private View tab() {
        return deviceFragment(home.get()).getView();
    }

    @Test
    public void showsTheWatchAndUnbindsAndRebinds() throws Exception {
        settle();
        assertEquals(SimulatedWatch.NAME, ((android.widget.TextView) tab().findViewById(R.id.tv_device_name)).getText().toString());
        String battery = ((android.widget.TextView) tab().findViewById(R.id.tv_battery)).getText().toString();
        assertTrue(battery, battery.contains("80"));
        String mac = ((android.widget.TextView) tab().findViewById(R.id.tv_mac)).getText().toString();
        assertTrue(mac, mac.contains(SimulatedWatch.MAC));
        Screens.save(home.get(), "device_tab");

        tab().findViewById(R.id.tv_bind_state).performClick();
        settle();
        clickInDialog(R.id.unbund_dialog_delete_device);
        assertFalse(BLEManager.isBind());
        assertEquals(home.get().getString(R.string.bind),
                ((android.widget.TextView) tab().findViewById(R.id.tv_bind_state)).getText().toString());

        // unbound, the same button leads to pairing again
        tab().findViewById(R.id.tv_bind_state).performClick();
        settle();
        assertNotNull(waitForStart(home.get(), ScanDeviceActivity.class));
    }

    @Test
    public void factoryResetClearsTheWatchSettings() {
        LongSit longSit = new LongSit();
        longSit.setOnOff(true);
        BLEManager.setLongSitPending(longSit);
        assertNotNull(LocalDataManager.getLongSit());

        tab().findViewById(R.id.il_device_reset).performClick();
        settle();
        assertEquals(home.get().getString(R.string.set_success), lastToast());
        assertNull(LocalDataManager.getLongSit());
    }

    @Test
    public void watchScreensNeedTheWatch() {
        watchAway();
        tab().findViewById(R.id.il_remind_sport).performClick();
        settle();
        assertEquals(home.get().getString(R.string.disConnected), lastToast());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }
}
