/*
 * Drives three reminder screens of the device tab the way a user would. Each test opens a screen
 * from its row, changes switches, seek bars, weekdays or times, saves, and then checks what the
 * simulated watch or the app's preferences now hold. It then reopens the same screen from the home
 * activity to see the stored values read back into the controls. The last test takes the watch
 * away before saving, to check the refusal.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.LongSit;
import com.vallelia.ble.protocol.model.WalkReminder;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ValueStateTextView;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Call alerts, the sedentary reminder and the walk reminder, each set from its
 * screen, held by the watch (or the app for call alerts) and shown when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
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

    @Test
    public void callAlertSwitchAndDelay() {
        RemindPhoneActivity phone = openRow(home.get(), R.id.il_remind_phone, RemindPhoneActivity.class);
        toggle(phone.findViewById(R.id.toggleLayout));
        ((SeekBar) phone.findViewById(R.id.phone_remind_delay)).setProgress(7);
        save(phone);
        // A successful save closes the screen. The call switch lands in the notice settings and
        // the delay in the app's shared preferences, not on the watch.
        assertTrue(phone.isFinishing());
        assertTrue(ProSpDeviceManager.getNoticeOff().isCallonOff());
        assertEquals(10, AppSharedPreferencesUtils.getInstance().getPhoneValue());

        RemindPhoneActivity again = openRow(home.get(), R.id.il_remind_phone, RemindPhoneActivity.class);
        assertTrue(isOn(again.findViewById(R.id.toggleLayout)));
        // The reopened screen formats the stored delay through the phone_alert string, so the text
        // is compared against that same resource with 10.
        assertEquals(again.getString(R.string.phone_alert, 10), text(again, R.id.phone_delay));
    }

    @Test
    public void sedentaryReminderOnWithoutSaturday() {
        RemindSportSetActivity sport = openRow(home.get(), R.id.il_remind_sport, RemindSportSetActivity.class);
        toggle(sport.findViewById(R.id.remind_sport_switch));
        // week start 1: Sunday first, so the seventh day shown is Saturday
        sport.findViewById(R.id.week_day7).performClick();
        save(sport);
        assertEquals(sport.getString(R.string.set_success), lastToast());

        LongSit onWatch = LocalDataManager.getLongSit();
        assertTrue(onWatch.isOnOff());
        // the watch counts from Monday: Saturday is its sixth day
        assertFalse(onWatch.getWeeks()[5]);
        // Index 6 is Sunday and index 0 is Monday in the watch's order. Both stay set, so only
        // Saturday was cleared.
        assertTrue(onWatch.getWeeks()[6]);
        assertTrue(onWatch.getWeeks()[0]);

        RemindSportSetActivity again = openRow(home.get(), R.id.il_remind_sport, RemindSportSetActivity.class);
        assertTrue(isOn(again.findViewById(R.id.remind_sport_switch)));
        // On screen, week_day7 (Saturday) stays off while week_day1 (Sunday) is on, which are the
        // same days the watch holds.
        assertFalse(((ValueStateTextView) again.findViewById(R.id.week_day7)).isOpen());
        assertTrue(((ValueStateTextView) again.findViewById(R.id.week_day1)).isOpen());
    }

    @Test
    public void walkReminderGoalAndWindow() {
        RemindWalkActivity walk = openRow(home.get(), R.id.il_remind_walk, RemindWalkActivity.class);
        toggle(walk.findViewById(R.id.itl_reminder_walk));
        // progress 4: 200 + 4 * 50 steps
        ((SeekBar) walk.findViewById(R.id.remind_sport_interval)).setProgress(4);
        // Progress 4 gives the 400-step goal asserted below.
        walk.findViewById(R.id.remind_sport_start).performClick();
        pickTime(8, 30);
        // a window of less than six hours is refused, saying why
        walk.findViewById(R.id.remind_sport_end).performClick();
        pickTime(12, 0);
        // From 08:30 to 12:00 is 3 h 30 min, which is under six hours, so this toast appears. The
        // later checks cover only the start time.
        assertEquals("The reminder window must be at least 6 hours", lastToast());
        save(walk);

        WalkReminder onWatch = LocalDataManager.getWalkReminder();
        assertEquals(1, onWatch.getOnOff());
        assertEquals(400, onWatch.getGoalStep());
        assertEquals(8, onWatch.getStartHour());
        assertEquals(30, onWatch.getStartMinute());

        // Reopening reads the goal into the seek bar's text through walk_reminder_tager_tips, and
        // reads the start into its row.
        RemindWalkActivity again = openRow(home.get(), R.id.il_remind_walk, RemindWalkActivity.class);
        assertTrue(isOn(again.findViewById(R.id.itl_reminder_walk)));
        assertEquals(again.getString(R.string.walk_reminder_tager_tips, 400), text(again, R.id.seekbarValue));
        assertEquals("08:30", value(again.findViewById(R.id.remind_sport_start)));
    }

    @Test
    public void sedentaryReminderNeedsTheWatch() {
        RemindSportSetActivity sport = openRow(home.get(), R.id.il_remind_sport, RemindSportSetActivity.class);
        toggle(sport.findViewById(R.id.remind_sport_switch));
        // The watch is taken away after the switch is toggled but before saving, so only the save
        // meets the missing connection.
        watchAway();
        save(sport);
        assertEquals(sport.getString(R.string.disConnected), lastToast());
        // The screen stays open after the refusal, so the user can save again once the watch is
        // back.
        assertFalse(sport.isFinishing());
    }
}
