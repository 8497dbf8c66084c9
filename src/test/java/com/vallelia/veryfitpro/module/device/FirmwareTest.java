/*
 * Tests the Device tab's firmware, GPS-firmware and AGPS rows against files and records published
 * on the local cloud server. Before binding, the simulated watch is given a GPS chip. Each test
 * publishes what the server should offer before it opens home through openDeviceTab. It then waits
 * with waitUntil for a row value or a flag, opens the update screen with openRow, taps its button,
 * and runs the looper until the button is hidden or a result text appears.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.UpdateAgpsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Firmware update from the local server, GPS-chip firmware from the local server (or none
 * newer), and AGPS data from the local server sent by hand; the update mode.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareTest {
    /**
     * Stays null until a test opens home, because each test must publish its server data first.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        startedBefore();
        // a watch with a GPS chip: AGPS data and GPS firmware
        SimulatedWatch.setGps(true);
        bindWatch();
    }

    @After
    public void tearDown() {
        // A test that fails before opening home leaves home null, so tearDown checks it before
        // ending the lifecycle.
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /**
     * A row of the Device tab by id, read from the fragment's current view.
     */
    private View row(int id) {
        return deviceFragment(home.get()).getView().findViewById(id);
    }

    @Test
    public void firmwareUpdateDownloadsAndSendsTheFile() throws Exception {
        // A zero-filled file of 4096 bytes is served. The record carries the simulated watch's
        // device id and a version five above the watch's own.
        String url = CloudServer.publishFile("fw_130.bin", new byte[4096]);
        CloudServer.publish("firmware", "{\"firmwareId\":" + SimulatedWatch.DEVICE_ID + ",\"id\":\"9\",\"version\":"
                + (SimulatedWatch.FIRMWARE_VERSION + 5) + ",\"url\":\"" + url + "\",\"forceUpdate\":false,"
                + "\"descriptionEnglish\":\"Faster sync\",\"descriptionChinese\":\"Faster sync\"}");
        home = openDeviceTab();
        // Waits until the update row shows the published version, FIRMWARE_VERSION + 5, before the
        // screen is opened.
        waitUntil(() -> value(row(R.id.il_device_update)).contains(String.valueOf(SimulatedWatch.FIRMWARE_VERSION + 5)));

        DeviceUpdateActivity update = openRow(home.get(), R.id.il_device_update, DeviceUpdateActivity.class);
        update.findViewById(R.id.layout_update_button).performClick();
        // The button is hidden when the transfer ends; the title and text then must show upgrade
        // success and the latest version.
        waitUntil(() -> update.findViewById(R.id.layout_update_button).getVisibility() == View.GONE);
        assertEquals(update.getString(R.string.upgrade_success), text(update, R.id.tv_new_version_title));
        assertEquals(update.getString(R.string.latest_version), text(update, R.id.tv_new_version));
    }

    @Test
    public void gpsFirmwareUpdateDownloadsAndSendsTheFile() throws Exception {
        String url = CloudServer.publishFile("gps_2.bin", new byte[4096]);
        // The GPS record uses its own field names, deviceId, gpsVersion and fileUrl, and offers
        // GPS version 2.
        CloudServer.publish("gps", "{\"deviceId\":" + SimulatedWatch.DEVICE_ID + ",\"id\":3,\"gpsVersion\":2,\"fileUrl\":\""
                + url + "\",\"description\":\"Faster fix\"}");
        home = openDeviceTab();
        String newer = home.get().getString(R.string.has_new_version);
        waitUntil(() -> newer.equals(value(row(R.id.il_device_gps_update))));
        // waitUntil only stops after ten seconds of app time, so this assert is what fails if the
        // row never changed.
        assertEquals(newer, value(row(R.id.il_device_gps_update)));

        DeviceGpsUpdateActivity update = openRow(home.get(), R.id.il_device_gps_update, DeviceGpsUpdateActivity.class);
        update.findViewById(R.id.layout_update_button).performClick();
        waitUntil(() -> update.findViewById(R.id.layout_update_button).getVisibility() == View.GONE);
        assertEquals(update.getString(R.string.upgrade_success), text(update, R.id.tv_new_version_title));
        assertEquals(update.getString(R.string.latest_version), text(update, R.id.tv_new_version));
    }

    @Test
    public void gpsFirmwareUpdateFailsWhenTheWatchNeverTellsTheResult() throws Exception {
        // The silent watch never reports the result of the GPS transfer, so the update has to end
        // in failure.
        SimulatedWatch.setGpsSilent(true);
        String url = CloudServer.publishFile("gps_2.bin", new byte[4096]);
        CloudServer.publish("gps", "{\"deviceId\":" + SimulatedWatch.DEVICE_ID + ",\"id\":3,\"gpsVersion\":2,\"fileUrl\":\""
                + url + "\",\"description\":\"Faster fix\"}");
        home = openDeviceTab();
        String newer = home.get().getString(R.string.has_new_version);
        waitUntil(() -> newer.equals(value(row(R.id.il_device_gps_update))));

        DeviceGpsUpdateActivity update = openRow(home.get(), R.id.il_device_gps_update, DeviceGpsUpdateActivity.class);
        update.findViewById(R.id.layout_update_button).performClick();
        // each try waits for the watch's word for a while, then the app tries again, five times
        String failed = update.getString(R.string.upgrade_failed);
        // Up to 80 rounds of two seconds of settle plus one minute of idle, about 82 minutes of
        // app time, so that waits of a minute or more can pass. The loop ends as soon as the
        // failure title shows.
        for (int i = 0; i < 80 && !failed.equals(text(update, R.id.tv_new_version_title)); i++) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        assertEquals(failed, text(update, R.id.tv_new_version_title));
        // After the failure the button is enabled again.
        assertTrue(update.findViewById(R.id.layout_update_button).isEnabled());
    }

    @Test
    public void noNewerFirmwareIsTheLatest() {
        // No firmware or GPS record is published here, so both rows answer with the latest-version
        // toast.
        home = openDeviceTab();
        settle();
        row(R.id.il_device_update).performClick();
        settle();
        assertEquals(home.get().getString(R.string.latest_version), lastToast());
        // nor a newer GPS firmware
        row(R.id.il_device_gps_update).performClick();
        settle();
        assertEquals(home.get().getString(R.string.latest_version), lastToast());
    }

    @Test
    public void agpsUpdateModeManual() {
        home = openDeviceTab();
        AGPSUpdateModeSettingActivity agps = openRow(home.get(), R.id.agps_update, AGPSUpdateModeSettingActivity.class);
        ListView modes = agps.findViewById(R.id.auto_detect_lv);
        // Item 1's text is kept for the later check. Choosing it and saving stores 1 under
        // agps_update_mode.
        String manual = (String) modes.getAdapter().getItem(1);
        modes.performItemClick(modes.getAdapter().getView(1, null, modes), 1, 1);
        save(agps);
        assertEquals(1, (int) SPUtils.get("agps_update_mode", 0));

        // Showing the tab again makes it read the mode; the value is checked with startsWith, so
        // it may carry more text after the mode's name.
        showDeviceTabAgain(home.get());
        assertTrue(value(row(R.id.agps_update)).startsWith(manual));
    }

    @Test
    public void agpsDataSentByHand() {
        // manual mode: the file fetched after the sync waits for the user's tap
        SPUtils.put("agps_update_mode", 1);
        String url = CloudServer.publishFile("cep_pak.bin", new byte[2048]);
        CloudServer.publish("agps", "{\"md5\":\"c0ffee\",\"url\":\"" + url + "\"}");
        home = openDeviceTab();
        // has_new_version turns true once the app holds the file; the tab is shown again so that
        // it reads the flag and shows the AGPS layout.
        waitUntil(() -> UpdateAgpsUtil.getInstance().has_new_version);
        showDeviceTabAgain(home.get());
        assertEquals(View.VISIBLE, row(R.id.layout_agps).getVisibility());

        // The tap sends the data. Success hides the layout, shows the success toast, clears the
        // flag and stores a positive agps_update_time.
        row(R.id.iv_update_or_cancel).performClick();
        waitUntil(() -> row(R.id.layout_agps).getVisibility() == View.GONE);
        assertEquals(home.get().getString(R.string.upgrade_success), lastToast());
        assertFalse(UpdateAgpsUtil.getInstance().has_new_version);
        assertTrue((Long) SPUtils.get("agps_update_time", 0L) > 0);
    }
}
