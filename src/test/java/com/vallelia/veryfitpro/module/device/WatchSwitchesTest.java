/*
 * Each test changes one watch switch or monitoring window through the app and saves it. It then
 * reads the simulated watch's stored copy, and reopens the screen or redraws the device tab to see
 * the same values shown. Two tests cover the lift-wrist switch on the tab itself, one of them with
 * the watch away. The last test changes the watch model, so the tab swaps that switch for a row
 * with a time window.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.protocol.model.ActivitySwitch;
import com.vallelia.ble.protocol.model.SPO2Param;
import com.vallelia.ble.protocol.model.SleepMonitoringPara;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Lift wrist to wake (and its time window on a watch that has one), SpO2 monitoring, the sleep
 * monitoring window and activity recognition: set, held by the watch, shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchSwitchesTest {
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

    private View row(int id) {
        // Fetches the fragment's view on each call, so rows are found again after the tab is
        // redrawn.
        return deviceFragment(home.get()).getView().findViewById(id);
    }

    @Test
    public void liftWristSwitchOnTheDeviceTab() {
        // nothing stored yet reads as on
        assertTrue(isOn(row(R.id.it_notice_lift_wrist)));
        toggle(row(R.id.it_notice_lift_wrist));
        settle();
        // Switched off from its default, the watch stores 0x55 in onOff.
        assertEquals(0x55, LocalDataManager.getUpHandGesture().onOff);

        showDeviceTabAgain(home.get());
        // The tab, redrawn from stored state, shows the switch off.
        assertFalse(isOn(row(R.id.it_notice_lift_wrist)));
    }

    @Test
    public void liftWristNeedsTheWatch() {
        watchAway();
        // This switch has no save step: toggling it sends the change, so the refusal comes right
        // after the toggle.
        toggle(row(R.id.it_notice_lift_wrist));
        settle();
        assertEquals(home.get().getString(R.string.disConnected), lastToast());
        // the switch goes back
        assertTrue(isOn(row(R.id.it_notice_lift_wrist)));
    }

    @Test
    public void spo2MonitoringWindow() {
        BloodOxygenActivity spo2 = openRow(home.get(), R.id.il_oxygen, BloodOxygenActivity.class);
        toggle(spo2.findViewById(R.id.item_blood_oxygen_toggle));
        spo2.findViewById(R.id.start_time_rl).performClick();
        pickTime(22, 0);
        spo2.findViewById(R.id.end_time_rl).performClick();
        // The window runs from 22:00 to 07:15 across midnight, and the watch keeps endHour 7 below
        // startHour 22 as they are.
        pickTime(7, 15);
        save(spo2);
        assertEquals(spo2.getString(R.string.set_success), lastToast());

        SPO2Param onWatch = LocalDataManager.getSpO2Param();
        assertEquals(0xAA, onWatch.onOff);
        assertEquals(22, onWatch.startHour);
        assertEquals(7, onWatch.endHour);
        assertEquals(15, onWatch.endMinute);

        showDeviceTabAgain(home.get());
        // The tab row's value shows the monitoring as open, read from the saved setting.
        assertEquals(home.get().getString(R.string.remind_state_open), value(row(R.id.il_oxygen)));
        BloodOxygenActivity again = openRow(home.get(), R.id.il_oxygen, BloodOxygenActivity.class);
        assertTrue(isOn(again.findViewById(R.id.item_blood_oxygen_toggle)));
        assertEquals("22:00", text(again, R.id.start_times_tv));
        // When the screen is reopened, the times come back zero-padded as HH:mm.
        assertEquals("07:15", text(again, R.id.end_times_tv));
    }

    @Test
    public void sleepMonitoringWindow() {
        SleepMonitorActivity sleep = openRow(home.get(), R.id.il_sleep_detect, SleepMonitorActivity.class);
        toggle(sleep.findViewById(R.id.itSwitch));
        sleep.findViewById(R.id.ilStartTime).performClick();
        // Only the start is picked; the end time is left as it was and is not checked.
        pickTime(23, 30);
        save(sleep);

        SleepMonitoringPara onWatch = LocalDataManager.getSleepMonitoringPara();
        assertEquals(170, onWatch.mode);
        assertEquals(23, onWatch.startHour);
        assertEquals(30, onWatch.startMinute);

        SleepMonitorActivity again = openRow(home.get(), R.id.il_sleep_detect, SleepMonitorActivity.class);
        assertTrue(isOn(again.findViewById(R.id.itSwitch)));
        assertEquals("23:30", value(again.findViewById(R.id.ilStartTime)));
    }

    @Test
    public void activityRecognitionAndAutoPause() {
        SportSwitchActivity sport = openRow(home.get(), R.id.il_sport_switch, SportSwitchActivity.class);
        toggle(sport.findViewById(R.id.it_auto));
        toggle(sport.findViewById(R.id.it_run));
        toggle(sport.findViewById(R.id.it_auto_pause));
        // it_walk is left untouched while it_auto, it_run and it_auto_pause are toggled.
        save(sport);

        ActivitySwitch onWatch = LocalDataManager.getActivitySwitch();
        assertEquals(1, onWatch.autoIdentifySportRun);
        // Run recognition is on and walk stays off, so the two kinds are stored separately.
        assertEquals(0, onWatch.autoIdentifySportWalk);
        assertEquals(1, onWatch.autoPauseOnOff);

        SportSwitchActivity again = openRow(home.get(), R.id.il_sport_switch, SportSwitchActivity.class);
        assertTrue(isOn(again.findViewById(R.id.it_auto)));
        assertTrue(isOn(again.findViewById(R.id.it_run)));
        assertFalse(isOn(again.findViewById(R.id.it_walk)));
        assertTrue(isOn(again.findViewById(R.id.it_auto_pause)));
    }

    @Test
    public void liftWristWindowOfTheTimedWatch() {
        // the watch model (611) whose raise-to-wake has a time window
        SimulatedWatch.setDeviceId(611);
        // The basic info is fetched again after the model change, so the app learns the new id
        // before the tab is redrawn.
        BLEManager.getBasicInfo();
        showDeviceTabAgain(home.get());
        assertEquals(View.GONE, row(R.id.it_notice_lift_wrist).getVisibility());
        // On this model the plain switch is hidden, and the row with a time window is shown in its
        // place.
        assertEquals(View.VISIBLE, row(R.id.it_notice_lift_wrist2).getVisibility());
        NoticeWristActivity wrist = openRow(home.get(), R.id.it_notice_lift_wrist2, NoticeWristActivity.class);
        // The switch is already on when the screen opens, so only the window is changed before
        // saving.
        assertTrue(isOn(wrist.findViewById(R.id.wrist_model_toggle)));
        wrist.findViewById(R.id.start_time_rl).performClick();
        pickTime(9, 0);
        wrist.findViewById(R.id.end_time_rl).performClick();
        pickTime(21, 30);
        save(wrist);
        assertEquals(wrist.getString(R.string.set_success), lastToast());

        UpHandGesture onWatch = LocalDataManager.getUpHandGesture();
        // Saved on, this model's gesture stores 0xaa with the 09:00 to 21:30 window.
        assertEquals(0xaa, onWatch.onOff);
        assertEquals(9, onWatch.startHour);
        assertEquals(21, onWatch.endHour);
        assertEquals(30, onWatch.endMinute);

        showDeviceTabAgain(home.get());
        assertEquals(home.get().getString(R.string.remind_state_open), value(row(R.id.it_notice_lift_wrist2)));
        NoticeWristActivity again = openRow(home.get(), R.id.it_notice_lift_wrist2, NoticeWristActivity.class);
        assertTrue(isOn(again.findViewById(R.id.wrist_model_toggle)));
        assertEquals("09:00", text(again, R.id.start_times_tv));
        assertEquals("21:30", text(again, R.id.end_times_tv));
    }
}
