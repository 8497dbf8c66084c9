/*
 * Exercises the More screen opened from the Device tab and the screens it leads to. Each test
 * changes one setting, saves, and checks the value that ended up in LocalDataManager or in the app
 * preferences; it then reopens a screen to check what is displayed. setUp binds the watch and
 * opens both MainActivity and MoreActivity, so every test starts on More, and openFromMore clicks
 * a More row and picks up the screen it started. Wheel and list choices are made by index, so the
 * expected values rest on each list's starting point. switchesNeedTheWatch takes the watch away
 * first and expects disconnected toasts in place of changes.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.ble.protocol.model.NotDisturbPara;
import com.vallelia.ble.protocol.model.SportModeSort;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.adapter.SportSortDragAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.module.device.more.BrightScreenTimeActivity;
import com.vallelia.veryfitpro.module.device.more.BrightnessModelActivity;
import com.vallelia.veryfitpro.module.device.more.MoreActivity;
import com.vallelia.veryfitpro.module.device.more.ShortCutActivity;
import com.vallelia.veryfitpro.module.device.more.ShowModelActivity;
import com.vallelia.veryfitpro.module.device.more.SportModelActivity;
import com.vallelia.veryfitpro.module.device.more.StepDistanceActivity;
import com.vallelia.veryfitpro.module.device.more.TimeSettingActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.UnitFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The More screen: weather, anti-lost, find phone, stride, time format, orientation, shortcut,
 * sport modes and their order, do-not-disturb, and brightness and screen-on time.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingsTest {
    private ActivityController<MainActivity> home;
    /**
     * Opened anew in setUp for each test; it is the screen openFromMore clicks on, while the
     * checks after a change use freshly opened MoreActivity instances.
     */
    private MoreActivity more;

    @Before
    public void setUp() throws Exception {
        startedBefore();
        bindWatch();
        home = openDeviceTab();
        more = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /**
     * idle is called between the click and open so that the work the click queued has run before
     * open is asked for the started screen of class screen.
     */
    private <T extends android.app.Activity> T openFromMore(int rowId, Class<T> screen) {
        more.findViewById(rowId).performClick();
        idle();
        return open(more, screen);
    }

    /**
     * Both switches start off in this setup. One toggle each turns them on: the anti-lost mode
     * becomes 1, the find-phone switch becomes true, and a fresh More shows both on.
     */
    @Test
    public void antiLostAndFindPhoneSwitches() {
        toggle(more.findViewById(R.id.notice_lost));
        toggle(more.findViewById(R.id.notice_found_phone));
        settle();
        assertEquals(1, LocalDataManager.getAntiLostMode().mode);
        assertTrue(LocalDataManager.getFindPhoneSwitch());

        MoreActivity again = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        assertTrue(isOn(again.findViewById(R.id.notice_lost)));
        assertTrue(isOn(again.findViewById(R.id.notice_found_phone)));
    }

    /**
     * A forecast is published first so that the fetch following the switch has data to return. A
     * setting callback records every successful setting type, so the test can wait for
     * WEATHER_DATA.
     */
    @Test
    public void weatherSwitch() {
        CloudServer.publish("weatherForecast", "{\"temp\":21,\"maxTemp\":25,\"minTemp\":12,\"humidity\":40,\"type\":1}");
        List<SettingCallBack.SettingType> sent = new ArrayList<>();
        // Registered before the toggle so that no success reported after the switch is missed;
        // failures are ignored.
        BLEManager.registerSettingCallBack(new SettingCallBack.ICallBack() {
            @Override
            public void onSuccess(SettingCallBack.SettingType settingType, Object o) {
                sent.add(settingType);
            }

            @Override
            public void onFailed(SettingCallBack.SettingType settingType) {
            }
        });
        toggle(more.findViewById(R.id.notice_weather));
        settle();
        assertTrue(LocalDataManager.getWeatherSwitch());
        // no forecast kept yet: one is fetched, then sent to the watch
        waitUntil(() -> sent.contains(SettingCallBack.SettingType.WEATHER_DATA));
        assertTrue(sent.contains(SettingCallBack.SettingType.WEATHER_DATA));
        MoreActivity again = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        assertTrue(isOn(again.findViewById(R.id.notice_weather)));
    }

    /**
     * With the watch away, a switch tap is refused with the disconnected toast and the switch
     * stays off; the show_model row also yields that toast.
     */
    @Test
    public void switchesNeedTheWatch() {
        watchAway();
        toggle(more.findViewById(R.id.notice_lost));
        settle();
        assertEquals(more.getString(R.string.disConnected), lastToast());
        assertFalse(isOn(more.findViewById(R.id.notice_lost)));
        more.findViewById(R.id.show_model).performClick();
        settle();
        assertEquals(more.getString(R.string.disConnected), lastToast());
    }

    /**
     * The wheel's unit follows units.dist: 2 means inches and anything else, including a null
     * Units, means centimetres. The wheel index and the expected values are therefore chosen per
     * unit.
     */
    @Test
    public void strideLength() {
        StepDistanceActivity step = openFromMore(R.id.set_step_distance, StepDistanceActivity.class);
        Units units = LocalDataManager.getUnits();
        boolean inches = units != null && units.dist == 2;
        step.findViewById(R.id.step_walk).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 80 cm, or 31 in
        ((WheelView) dialog.findViewById(R.id.distanceWl)).setCurrentItem(inches ? 21 : 55);
        dialog.findViewById(R.id.set).performClick();
        save(step);

        // Stride is kept in centimetres either way: 31 in goes through UnitFormat.inch2cm, while
        // 80 cm is stored as is. Both the watch units and the app preference must hold the same
        // value.
        int cm = inches ? UnitFormat.inch2cm(31) : 80;
        assertEquals(cm, LocalDataManager.getUnits().stride);
        assertEquals(cm, AppSharedPreferencesUtils.getInstance().getStride());
        StepDistanceActivity again = openFromMore(R.id.set_step_distance, StepDistanceActivity.class);
        // For inches, the expected text is computed from the stored centimetres with cm2inchs
        // rather than the literal 31, so it follows the app's round trip.
        String shown = inches ? UnitFormat.cm2inchs(cm) + again.getString(R.string.unit_inch) : "80" + again.getString(R.string.unit_cm);
        assertEquals(shown, value(again.findViewById(R.id.step_walk)));
    }

    @Test
    public void twentyFourHourTime() {
        TimeSettingActivity time = openFromMore(R.id.setting_time, TimeSettingActivity.class);
        ListView list = time.findViewById(R.id.list_time_mode);
        // Item 2 of the time-mode list is the 24-hour choice, and the app saves that index, 2, in
        // its preferences.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        save(time);
        assertEquals(2, AppSharedPreferencesUtils.getInstance().getTimemode());
        // the watch numbers them the other way: 1 is 24-hour
        assertEquals(1, LocalDataManager.getUnits().timeMode);

        MoreActivity again = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        assertEquals("24" + again.getString(R.string.unit_hour), value(again.findViewById(R.id.setting_time)));
    }

    /**
     * The mode_left option must store display mode 2, and More then shows the show_model_ver
     * label.
     */
    @Test
    public void verticalDisplay() {
        ShowModelActivity show = openFromMore(R.id.show_model, ShowModelActivity.class);
        show.findViewById(R.id.mode_left).performClick();
        save(show);
        assertEquals(2, LocalDataManager.getDisplayMode().mode);
        MoreActivity again = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        assertEquals(again.getString(R.string.show_model_ver), value(again.findViewById(R.id.show_model)));
    }

    /**
     * Picking the sport-model shortcut stores func1 as 2. On reopening, only that row's value view
     * is visible, and the photo row's value view is gone.
     */
    @Test
    public void shortcutToSportModes() {
        ShortCutActivity shortCut = openFromMore(R.id.shortCut, ShortCutActivity.class);
        shortCut.findViewById(R.id.ilSportModel).performClick();
        save(shortCut);
        assertEquals(2, LocalDataManager.getShortCut().func1);
        ShortCutActivity again = openFromMore(R.id.shortCut, ShortCutActivity.class);
        assertEquals(View.VISIBLE, ((com.vallelia.veryfitpro.customview.ItemLableValue) again.findViewById(R.id.ilSportModel)).valueView.getVisibility());
        assertEquals(View.GONE, ((com.vallelia.veryfitpro.customview.ItemLableValue) again.findViewById(R.id.ilPhoto)).valueView.getVisibility());
    }

    /**
     * Two toggles on the content view switch the shortcut on and off again, and after saving func1
     * must be 0.
     */
    @Test
    public void shortcutSwitchedOff() {
        ShortCutActivity shortCut = openFromMore(R.id.shortCut, ShortCutActivity.class);
        toggle(shortCut.findViewById(android.R.id.content));
        toggle(shortCut.findViewById(android.R.id.content));
        save(shortCut);
        assertEquals(0, LocalDataManager.getShortCut().func1);
    }

    /**
     * Two more modes are checked, then the last checked mode is dragged to the top. Leaving with
     * back rather than save is what sends the list to the watch. The watch's sort must then hold
     * every checked mode, led by the moved one with index 1, and a reopened screen lists it first.
     */
    @Test
    public void sportModesAndTheirOrder() {
        SportModelActivity sport = openFromMore(R.id.sport_model, SportModelActivity.class);
        RecyclerView list = sport.findViewById(R.id.sport_model_RecyclerView);
        SportSortDragAdapter adapter = (SportSortDragAdapter) list.getAdapter();
        int before = adapter.getSelectedList().size();
        // check the first two unchecked modes, then move the last checked one to the top
        for (int i = 0; i < 2; i++) {
            // Each pass measures the RecyclerView and lays it out at 480 by 4000 px, because
            // findViewHolderForAdapterPosition only returns holders that have been laid out. The
            // test treats position selectedList.size() as the first unchecked mode.
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            list.findViewHolderForAdapterPosition(adapter.getSelectedList().size()).itemView.performClick();
            idle();
        }
        int checked = adapter.getSelectedList().size();
        assertEquals(before + 2, checked);
        int last = adapter.getSelectedList().get(checked - 1).getId();
        // onMove from the last checked position to 0 must report true.
        assertTrue(adapter.onMove(checked - 1, 0));
        sport.onBackPressed();
        settle();

        SportModeSort onWatch = LocalDataManager.getSportModeSort();
        assertEquals(checked, onWatch.items.length);
        // Sent items are numbered from 1, so the moved mode must carry type last and index 1.
        assertEquals(last, onWatch.items[0].type);
        assertEquals(1, onWatch.items[0].index);

        SportModelActivity again = openFromMore(R.id.sport_model, SportModelActivity.class);
        SportSortDragAdapter shown = (SportSortDragAdapter) ((RecyclerView) again.findViewById(R.id.sport_model_RecyclerView)).getAdapter();
        assertEquals(checked, shown.getSelectedList().size());
        assertEquals(last, shown.getSelectedList().get(0).getId());
    }

    /**
     * Turning the switch on and picking 22:30 as the start must give the watch onOFf equal to 0xAA
     * and a start of 22:30. More then reads remind_state_open, and the reopened screen shows the
     * switch on and 22:30.
     */
    @Test
    public void doNotDisturbWindow() {
        DisturbModelActivity dnd = openFromMore(R.id.disturb_model, DisturbModelActivity.class);
        toggle(dnd.findViewById(R.id.item_blood_oxygen_toggle));
        dnd.findViewById(R.id.start_time_rl).performClick();
        // pickTime answers the time picker that the start_time_rl click opened.
        pickTime(22, 30);
        save(dnd);
        NotDisturbPara onWatch = LocalDataManager.getNotDisturbPara();
        assertEquals(0xAA, onWatch.onOFf);
        assertEquals(22, onWatch.startHour);
        assertEquals(30, onWatch.startMinute);

        MoreActivity again = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        assertEquals(again.getString(R.string.remind_state_open), value(again.findViewById(R.id.disturb_model)));
        DisturbModelActivity dndAgain = openFromMore(R.id.disturb_model, DisturbModelActivity.class);
        assertTrue(isOn(dndAgain.findViewById(R.id.item_blood_oxygen_toggle)));
        assertEquals("22:30", text(dndAgain, R.id.start_times_tv));
    }

    @Test
    public void brightnessAndScreenOnTime() {
        BrightnessModelActivity level = openFromMore(R.id.brightness_model, BrightnessModelActivity.class);
        ListView levels = level.findViewById(R.id.list_level);
        // Item 1's label is read before the click so that the More row can be compared with it
        // later; the app keeps the index 1 as the brightness level.
        String second = (String) levels.getAdapter().getItem(1);
        levels.performItemClick(levels.getAdapter().getView(1, null, levels), 1, 1);
        save(level);
        assertEquals(level.getString(R.string.set_success), lastToast());
        assertEquals(1, ProSpDataManager.getDeciveBrightnessLevle());

        BrightScreenTimeActivity screenOn = openFromMore(R.id.brightness_time, BrightScreenTimeActivity.class);
        screenOn.findViewById(R.id.bright_time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 5 + 7 seconds
        ((WheelView) dialog.findViewById(R.id.distanceWl)).setCurrentItem(7);
        dialog.findViewById(R.id.set).performClick();
        save(screenOn);
        // showInterval is in seconds: wheel index 7 on top of the starting 5 gives 12, and the row
        // then reads 12 followed by the second unit.
        assertEquals(12, LocalDataManager.getScreenBrigthnessConfig().showInterval);

        MoreActivity again = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
        assertEquals(second, value(again.findViewById(R.id.brightness_model)));
        BrightScreenTimeActivity screenOnAgain = openFromMore(R.id.brightness_time, BrightScreenTimeActivity.class);
        assertEquals("12" + screenOnAgain.getString(R.string.unit_second), value(screenOnAgain.findViewById(R.id.bright_time)));
    }
}
