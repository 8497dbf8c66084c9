/*
 * Tests the health screens reached from the Device tab: heart-rate measuring mode, maximum heart
 * rate, and the menstrual cycle with its reminder. setUp prepares the phone, binds the simulated
 * watch and opens the Device tab. Each test opens a screen with openRow, changes values through
 * lists, wheels, toggles and time pickers, saves, and checks what LocalDataManager,
 * ProSpDeviceManager or Util hold. It then shows the tab again or reopens the screen to see the
 * saved value come back. Screens opened for a result use openForResult then returnResult, which
 * share the last request, so each pair must run in that order.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Menstrual;
import com.vallelia.ble.protocol.model.MenstrualRemind;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.device.more.HeartRateRegionActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Heart-rate measuring mode, maximum heart rate and zones, and the menstrual cycle and its
 * reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthSettingsTest {
    /**
     * Home screen controller from setUp, ended in tearDown.
     */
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
        return deviceFragment(home.get()).getView().findViewById(id);
    }

    /**
     * Builds the row view at position and clicks it as a tap would; position also serves as the
     * id.
     */
    private static void tapItem(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void heartRateMeasuringMode() {
        HeartRateAutoDetectActivity hr = openRow(home.get(), R.id.il_heart_rate_monitor, HeartRateAutoDetectActivity.class);
        ListView modes = hr.findViewById(R.id.auto_detect_lv);
        // Item 1's text, compared later with the tab's row value.
        String second = (String) modes.getAdapter().getItem(1);
        tapItem(modes, 1);
        save(hr);
        assertEquals(0xaa, LocalDataManager.getHeartRateMode().mode);

        // After the tab is shown again, the row shows item 1's text, and the reopened screen marks
        // item 1 with its check image. The stored mode is therefore read back in both places.
        showDeviceTabAgain(home.get());
        assertEquals(second, value(row(R.id.il_heart_rate_monitor)));
        HeartRateAutoDetectActivity again = openRow(home.get(), R.id.il_heart_rate_monitor, HeartRateAutoDetectActivity.class);
        ListView list = again.findViewById(R.id.auto_detect_lv);
        View shown = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.checked_iv).getVisibility());
    }

    @Test
    public void maximumHeartRate() throws Exception {
        HeartRateAutoDetectActivity hr = openRow(home.get(), R.id.il_heart_rate_monitor, HeartRateAutoDetectActivity.class);
        hr.findViewById(R.id.il_max_hr).performClick();
        HeartRateRegionActivity region = open(hr, HeartRateRegionActivity.class);
        // Turns the max-heart-rate switch on, then opens its wheel.
        region.findViewById(R.id.max_heart_rate_ctb).performClick();
        region.findViewById(R.id.max_heart_rate_rl).performClick();
        // the wheel runs from 30 bpm
        pickWheel(180 - 30);
        // Saving stores 180 as the user's maximum and turns on the heart-rate switch kept by
        // ProSpDeviceManager.
        save(region);
        assertEquals(region.getString(R.string.set_success), lastToast());
        assertEquals(180, Util.getHeartRateInterval().getUserMaxHR());
        assertTrue(ProSpDeviceManager.getDeviceHeartRateSwitch());

        // Reopens the region screen with the tap passed as the Runnable; the switch must be on and
        // the text must show 180.
        HeartRateRegionActivity again = open(hr, HeartRateRegionActivity.class, () -> hr.findViewById(R.id.il_max_hr).performClick());
        assertTrue(isOn(again.findViewById(R.id.max_heart_rate_ctb)));
        assertEquals(again.getString(R.string.minute_heart_rate_value, 180), text(again, R.id.max_heart_rate_value));
        // the zones' picture has room to show
        assertTrue(again.findViewById(R.id.custom_heart_photo_view).getHeight() > 0);
        com.vallelia.veryfitpro.Screens.save(again, "heart_rate_region");
    }

    @Test
    public void menstrualCycleAndReminder() {
        HealthCareActivity care = openRow(home.get(), R.id.item_health_care, HealthCareActivity.class);
        // The care toggle is turned on first, so the saved menstrual setting has its switch on.
        toggle(care.findViewById(R.id.toggleLayout));

        care.findViewById(R.id.menstrual_set).performClick();
        // openForResult keeps this request in lastRequest, so returnResult must run before the
        // next openForResult replaces it.
        MenstrualSetActivity cycle = openForResult(care, MenstrualSetActivity.class);
        cycle.findViewById(R.id.cycle_length).performClick();
        // 25 + 5 days
        pickWheel(5);
        // Leaving with the title's back button sets the screen's result, and returnResult hands
        // the chosen cycle to care.
        back(cycle);
        returnResult(care, cycle);

        care.findViewById(R.id.remind_set).performClick();
        MenstrualRemindSetActivity remind = openForResult(care, MenstrualRemindSetActivity.class);
        remind.findViewById(R.id.menstrual_remind).performClick();
        // 1 + 1 days before
        pickWheel(1);
        remind.findViewById(R.id.remind_time).performClick();
        // Sets 9:00; with the 24-hour setting from startedBefore, index 9 of the hour wheel is
        // hour 9.
        pickTime(9, 0);
        // Wheel index 1 means two days before, as the shown value confirms.
        assertEquals(remind.getString(R.string.remind_days_before, 2), value(remind.findViewById(R.id.menstrual_remind)));
        // The reminder screen closes with the system back rather than the title button, and settle
        // lets its result be set before it is handed to care.
        remind.onBackPressed();
        settle();
        returnResult(care, remind);

        save(care);
        assertEquals(care.getString(R.string.set_success), lastToast());
        Menstrual menstrual = LocalDataManager.getMenstrual();
        assertEquals(170, menstrual.on_off);
        // 30 days is 25 plus wheel index 5; the reminder holds 2 days before at hour 9.
        assertEquals(30, menstrual.menstrual_cycle);
        MenstrualRemind reminder = LocalDataManager.getMenstrualRemind();
        assertEquals(2, reminder.start_day);
        assertEquals(9, reminder.hour);

        showDeviceTabAgain(home.get());
        // Reopening reads the stored values: the row shows the reminder as open, the toggle is on,
        // and the cycle screen shows 30 with the day unit.
        assertEquals(home.get().getString(R.string.remind_state_open), value(row(R.id.item_health_care)));
        HealthCareActivity again = openRow(home.get(), R.id.item_health_care, HealthCareActivity.class);
        assertTrue(isOn(again.findViewById(R.id.toggleLayout)));
        again.findViewById(R.id.menstrual_set).performClick();
        MenstrualSetActivity cycleAgain = openForResult(again, MenstrualSetActivity.class);
        assertEquals("30" + cycleAgain.getString(R.string.unit_day), value(cycleAgain.findViewById(R.id.cycle_length)));
    }
}
