/*
 * Tests alarms on the device tab. One test adds an alarm, opens it in the editor, and sets 06:45
 * on the hour and minute wheels. It hands the result back to the list and saves, then checks that
 * LocalDataManager holds that one alarm, switched on. It then reopens the list to see "06:45" and
 * deletes it. The other test sets hour 12, switches the phone to 12-hour time while the editor is
 * open, and checks that 12 is stored. DeviceTestSupport supplies the setup, the screen-opening,
 * result and save helpers, the toast and looper helpers.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Alarm;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * An alarm added, its time edited, sent to the watch, shown again, then deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    /**
     * Kept so tearDown can run home through to destroy.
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

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none does; used to find a row's delete label.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void addEditSendAndDelete() {
        AlarmListActivity list = openRow(home.get(), R.id.il_remind_alarm, AlarmListActivity.class);
        list.findViewById(R.id.alarm_add).performClick();
        idle();
        ListView alarms = list.findViewById(R.id.alarm_list);
        // Clicks row 0, the alarm just added, with a freshly created row view; this opens the
        // editor for a result.
        alarms.performItemClick(alarms.getAdapter().getView(0, null, alarms), 0, 0);
        idle();

        NewAlarmSetActivity edit = openForResult(list, NewAlarmSetActivity.class);
        ((WheelView) edit.findViewById(R.id.alarm_set_hour)).setCurrentItem(6);
        ((WheelView) edit.findViewById(R.id.alarm_set_min)).setCurrentItem(45);
        // Wheel items 6 and 45 become hour 6 and minute 45, as the checks below confirm.
        save(edit);
        // The editor's result must reach the list before the list's save sends the alarms to the
        // watch.
        returnResult(list, edit);
        save(list);
        assertEquals(list.getString(R.string.set_success), lastToast());

        List<Alarm> onWatch = LocalDataManager.getAlarm();
        // Exactly one alarm is stored, at 6:45 and switched on.
        assertEquals(1, onWatch.size());
        assertEquals(6, onWatch.get(0).getAlarmHour());
        assertEquals(45, onWatch.get(0).getAlarmMinute());
        assertTrue(onWatch.get(0).getOn_off());

        AlarmListActivity again = openRow(home.get(), R.id.il_remind_alarm, AlarmListActivity.class);
        ListView shown = again.findViewById(R.id.alarm_list);
        View row = shown.getAdapter().getView(0, null, shown);
        // The hour is padded to two digits.
        assertEquals("06:45", ((TextView) row.findViewById(R.id.alarm_time)).getText().toString());

        // The delete label inside the row removes that alarm; the deletion takes effect on the
        // watch only after the next save.
        find(row, again.getString(R.string.delete)).performClick();
        idle();
        save(again);
        assertEquals(0, LocalDataManager.getAlarm().size());
    }

    @Test
    public void noonStaysNoonWhenThePhoneTurnsTo12Hours() {
        AlarmListActivity list = openRow(home.get(), R.id.il_remind_alarm, AlarmListActivity.class);
        list.findViewById(R.id.alarm_add).performClick();
        idle();
        ListView alarms = list.findViewById(R.id.alarm_list);
        alarms.performItemClick(alarms.getAdapter().getView(0, null, alarms), 0, 0);
        idle();

        // The request intent is kept so the result can be delivered by hand below.
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        ActivityController<NewAlarmSetActivity> edit = Robolectric.buildActivity(NewAlarmSetActivity.class, request).setup();
        ((WheelView) edit.get().findViewById(R.id.alarm_set_hour)).setCurrentItem(12);
        // The phone switches to 12-hour time while the editor is open; the pause and resume make
        // the editor see the change.
        Settings.System.putString(app().getContentResolver(), Settings.System.TIME_12_24, "12");
        edit.pause().resume();
        save(edit.get());
        // Delivers the editor's result code and intent to the list as if the editor had returned.
        shadowOf(list).receiveResult(request, shadowOf(edit.get()).getResultCode(), shadowOf(edit.get()).getResultIntent());
        idle();
        save(list);

        // Noon is still stored as hour 12.
        assertEquals(12, LocalDataManager.getAlarm().get(0).getAlarmHour());
    }
}
