/*
 * Walks the Me tab's goals screen and the system settings screen: each test reaches a screen from
 * the Me tab, acts on it, and checks what reached the simulated watch, the phone database, shared
 * preferences, the notification manager, the clipboard or the started intents. The home controller
 * is kept in a field so that tearDown can destroy it after every test, whether openMe or
 * openSettings created it. Tests that need server data publish it on CloudServer before opening
 * any screen, so that the app's start and update checks read it. setUp clears the static
 * update-check results and tearDown points BASE_URL back at the local server.
 */
package com.vallelia.veryfitpro.module.me;

import static com.vallelia.veryfitpro.module.me.MeTestSupport.click;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.clickInDialog;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.idle;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.lastToast;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.latestDialog;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.me;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.open;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.openMe;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.save;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitForStart;
import static com.vallelia.veryfitpro.module.me.MeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.protocol.model.CalorieAndDistanceGoal;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.customview.RulerView;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.module.TestActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.test.MainD139TestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Calendar;

/**
 * Goals, units, week start, local data, app update,
 * connection notification, the move to the newer app, business contact and the hidden test page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Set by openMe or openSettings in each test; null only if a test failed before opening the Me
     * tab, which tearDown checks.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        MeTestSupport.start();
        // The update check keeps its result in these static fields; clearing them keeps one test's
        // new version from showing in the next.
        GlobalParas.sAppVersionInfoBean = null;
        GlobalParas.has_new_version_app = false;
    }

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        // BASE_URL is static, so it is put back to the local server before the next test runs.
        AbstractHttpManager.BASE_URL = CloudServer.getBaseUrl();
    }

    /**
     * Stores the home controller in the field before going on to the settings screen, so tearDown
     * closes it too.
     */
    private ActivityController<SysSettingsActivity> openSettings() {
        home = openMe();
        me(home).getView().findViewById(R.id.il_sys_systems).performClick();
        return open(home.get(), SysSettingsActivity.class);
    }

    @Test
    public void dailyGoalsAreSentToTheWatch() throws Exception {
        home = openMe();
        me(home).getView().findViewById(R.id.il_target_setting).performClick();
        ActivityController<MeTargetSettingActivity> goals = open(home.get(), MeTargetSettingActivity.class);
        // The three rulers below are given their goals directly through setData: 12000 for steps,
        // 450 for sleep and 700 for calories, each read back after save.
        MeTargetSettingActivity screen = goals.get();
        ((RulerView) screen.findViewById(R.id.person_info_sport)).setData(12000);
        ((RulerView) screen.findViewById(R.id.person_info_sleep)).setData(450);
        ((RulerView) screen.findViewById(R.id.person_info_calorie)).setData(700);
        Screens.save(screen, "me_goals");

        save(screen);
        waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.set_success), lastToast());
        // Steps and sleep go into the watch's goal record, calories into its separate
        // calorie-and-distance goal.
        assertEquals(12000, LocalDataManager.getGoal().sport_step);
        assertEquals(450, LocalDataManager.getGoal().sleep_time);
        assertEquals(700, LocalDataManager.getCalorieAndDistanceGoal().calorie);
        // The goal is also kept per day in the phone's database; today's row must carry the 12000
        // steps.
        int[] day = DateUtil.todayYearMonthDay();
        assertEquals(12000, ProHealthDataManager.getProDailyGoalByDay(day[0], day[1], day[2]).getStep());
    }

    @Test
    public void goalsNeedTheWatch() throws Exception {
        home = openMe();
        me(home).getView().findViewById(R.id.il_target_setting).performClick();
        ActivityController<MeTargetSettingActivity> goals = open(home.get(), MeTargetSettingActivity.class);
        // The watch leaves reach after the screen opened, so save finds it disconnected: the
        // screen shows disConnected and stays open.
        SimulatedWatch.setInReach(false);
        idle();
        save(goals.get());
        assertEquals(goals.get().getString(R.string.disConnected), lastToast());
        assertFalse(goals.get().isFinishing());
    }

    @Test
    public void unitsAndWeekStartAreSentToTheWatch() throws Exception {
        // the watch's own calorie and distance goals, as a synced watch reports them
        CalorieAndDistanceGoal goal = new CalorieAndDistanceGoal();
        goal.calorie = 500;
        goal.distance = 8000;
        // The watch holds an 8000 m distance goal when the units change, which the distance check
        // below converts.
        BLEManager.setCalorieAndDistanceGoal(goal);
        ActivityController<SysSettingsActivity> settings = openSettings();

        click(settings.get(), R.id.unit_set);
        ActivityController<UnitActivity> units = open(settings.get(), UnitActivity.class);
        // Mile, lb and Fahrenheit make each unit field 2, where metricUnits uses 1.
        click(units.get(), R.id.rlMile);
        click(units.get(), R.id.rlLb);
        click(units.get(), R.id.rlFahrenheit);
        Screens.save(units.get(), "me_units");
        save(units.get());
        waitUntil(units.get()::isFinishing);
        assertEquals(units.get().getString(R.string.set_success), lastToast());
        assertEquals(2, LocalDataManager.getUnits().dist);
        assertEquals(2, LocalDataManager.getUnits().weight);
        assertEquals(2, LocalDataManager.getUnits().temp);
        // IS_CM false is the phone's record of the imperial choice; next, 8000 m becomes 5 whole
        // miles kept as round(5 × 1609.344) = 8047 m, within 10.
        assertEquals(false, SPUtils.get("IS_CM", true));
        // 8 km is 5 whole miles, kept in metres
        assertEquals(Math.round(5 * 1.609344f * 1000), LocalDataManager.getCalorieAndDistanceGoal().distance, 10);
        units.pause().stop().destroy();

        click(settings.get(), R.id.week_start);
        ActivityController<WeekStartActivity> week = open(settings.get(), WeekStartActivity.class);
        ListView list = week.get().findViewById(R.id.week_start_lv);
        // Position 2 picks the third entry of the week-start list.
        list.performItemClick(null, 2, 2);
        idle();
        // The week start is checked only after back has finished the screen.
        week.get().onBackPressed();
        waitUntil(week.get()::isFinishing);
        // the third entry starts the week on Monday, 0 for the watch
        assertEquals(0, LocalDataManager.getUnits().weekStartDate);
        week.pause().stop().destroy();
        // Pausing and resuming the settings screen makes it show the chosen week start again, so
        // its value label must read starts[2].
        settings.pause().resume();
        String[] starts = settings.get().getResources().getStringArray(R.array.WeekStarts);
        assertEquals(starts[2], ((TextView) settings.get().findViewById(R.id.week_start).findViewById(R.id.value)).getText().toString());
    }

    @Test
    public void unitsNeedTheWatch() throws Exception {
        ActivityController<SysSettingsActivity> settings = openSettings();
        SimulatedWatch.setInReach(false);
        idle();
        // With the watch out of reach the unit row only shows disConnected.
        click(settings.get(), R.id.unit_set);
        assertEquals(settings.get().getString(R.string.disConnected), lastToast());
    }

    @Test
    public void clearTheRecordsKeptOnThePhone() throws Exception {
        // A record at 00:30 today with 4321 steps puts those steps on today's date; the other
        // numbers are passed as they stand.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 30);
        SimulatedWatch.putSteps(time, 4321, 150, 3000, 40);
        ActivityController<SysSettingsActivity> settings = openSettings();
        int[] day = DateUtil.todayYearMonthDay();
        // The start sync in openMe brought the record into the phone database, so today's total
        // reads 4321 before clearing.
        assertEquals(4321, ProHealthDataManager.getProHealthSportByDay(day[0], day[1], day[2]).getTotalStepCount());

        click(settings.get(), R.id.ilv_clear_data);
        clickInDialog(R.id.positiveButton);
        // The progress bar going back to GONE marks the end of the clearing; after it, today's
        // sport row must be gone.
        waitUntil(() -> settings.get().findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertNull(ProHealthDataManager.getProHealthSportByDay(day[0], day[1], day[2]));
    }

    @Test
    public void aNewerAppIsOfferedAndDownloaded() throws Exception {
        // A 4096-byte apk and a version entry 9.9.9 pointing to it; fileSize matches, so the
        // download is checked by length.
        byte[] apk = new byte[4096];
        String url = CloudServer.publishFile("app-9.9.9.apk", apk);
        CloudServer.publish("appVersion", "{\"versionName\":\"9.9.9\",\"url\":\"" + url
                + "\",\"fileSize\":4096,\"forceUpdate\":false,\"description\":\"Faster sync\"}");
        ActivityController<SysSettingsActivity> settings = openSettings();
        SysSettingsActivity screen = settings.get();

        click(screen, R.id.device_update_setting);
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.tv_app_new_version) != null);
        TextView version = latestDialog().findViewById(R.id.tv_app_new_version);
        // The dialog's version label ends with V and the published versionName.
        assertTrue(version.getText().toString().endsWith("V9.9.9"));
        assertTrue(GlobalParas.has_new_version_app);

        clickInDialog(R.id.btn_update);
        // The apk is saved under APK_PATH by version name; a length of 4096 marks a whole
        // download.
        File downloaded = new File(com.id.app.comm.lib.utils.FileUtil.getApkFilePath(
                com.vallelia.veryfitpro.Constants.APK_PATH, "9.9.9"));
        waitUntil(() -> downloaded.length() == 4096);
        assertEquals(4096, downloaded.length());
        // The installer intent has no component to match, so it is found by the package-archive
        // MIME type.
        Intent install = MeTestSupport.waitForIntent(screen, "the installer",
                started -> "application/vnd.android.package-archive".equals(started.getType()));
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void releaseNotesWithAPercentSignShowInTheNewVersionDialog() throws Exception {
        String url = CloudServer.publishFile("app-9.9.9.apk", new byte[4096]);
        CloudServer.publish("appVersion", "{\"versionName\":\"9.9.9\",\"url\":\"" + url
                + "\",\"fileSize\":4096,\"forceUpdate\":false,\"description\":\"Battery use down 20%\"}");
        ActivityController<SysSettingsActivity> settings = openSettings();

        click(settings.get(), R.id.device_update_setting);
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.tv_app_update_detail) != null);
        TextView notes = latestDialog().findViewById(R.id.tv_app_update_detail);
        // The message argument shows the actual text when the check fails; the percent sign must
        // appear as written.
        assertTrue(notes.getText().toString(), notes.getText().toString().endsWith("Battery use down 20%"));
    }

    @Test
    public void theLatestAppIsToldSo() throws Exception {
        // Version 1.0.0 with an empty url must not be offered: the check shows latest_version and
        // leaves has_new_version_app false.
        CloudServer.publish("appVersion", "{\"versionName\":\"1.0.0\",\"url\":\"\",\"fileSize\":0,\"forceUpdate\":false}");
        ActivityController<SysSettingsActivity> settings = openSettings();
        click(settings.get(), R.id.device_update_setting);
        waitUntil(() -> settings.get().getString(R.string.latest_version).equals(lastToast()));
        assertEquals(settings.get().getString(R.string.latest_version), lastToast());
        assertFalse(GlobalParas.has_new_version_app);
    }

    @Test
    public void theConnectionNotificationFollowsTheSwitch() throws Exception {
        ActivityController<SysSettingsActivity> settings = openSettings();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the app name as its tag and id 10.
        String tag = settings.get().getString(R.string.app_name);

        // Each click on the switch flips both the stored notification_status and the shown
        // notification.
        click(settings.get(), R.id.ctbNotified);
        assertEquals(true, SPUtils.get("notification_status", false));
        assertNotNull(shadowOf(manager).getNotification(tag, 10));

        click(settings.get(), R.id.ctbNotified);
        assertEquals(false, SPUtils.get("notification_status", true));
        assertNull(shadowOf(manager).getNotification(tag, 10));

        click(settings.get(), R.id.ilv_notification);
        assertNotNull(waitForStart(settings.get(), NotificationControllerActivity.class));
    }

    @Test
    public void aWatchOfTheNewerAppIsSentThere() throws Exception {
        // the server lists the bound watch among those that the newer app serves
        CloudServer.publish("deviceBlackList", "{\"deviceId\":\"" + SimulatedWatch.DEVICE_ID + "\",\"bluetoothName\":\"\"}");
        home = openMe();
        // The first start only records the device id in jump_solmeza_app_tip; the offer waits for
        // the start after.
        assertTrue(((String) SPUtils.get("jump_solmeza_app_tip", "")).contains(String.valueOf(SimulatedWatch.DEVICE_ID)));
        home.pause().stop().destroy();

        // the next start offers the newer app, and its button opens the app's store page
        home = openMe();
        clickInDialog(R.id.btn_watch_sure);
        Intent store = MeTestSupport.waitForIntent(home.get(), "the store page",
                started -> Intent.ACTION_VIEW.equals(started.getAction()) && started.getData() != null);
        assertTrue(store.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void theBusinessContactIsCopied() throws Exception {
        ActivityController<SysSettingsActivity> settings = openSettings();
        click(settings.get(), R.id.business_negotiation_item);
        // The copy button puts the business_Contact text on the clipboard as the first item of the
        // primary clip.
        clickInDialog(R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(settings.get().getString(R.string.business_Contact),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theHiddenTestPageTakesThreeTapsOnALaterVisit() throws Exception {
        // one tap on the title, then the screen is left
        ActivityController<SysSettingsActivity> first = openSettings();
        first.get().findViewById(R.id.layout_parent).performClick();
        first.pause().stop().destroy();
        // A new visit from the same home; the single tap of the first visit must not count toward
        // the three.
        me(home).getView().findViewById(R.id.il_sys_systems).performClick();
        ActivityController<SysSettingsActivity> settings = open(home.get(), SysSettingsActivity.class);
        // Empties the queue of started intents so the null check below sees only what the taps
        // start.
        while (shadowOf(settings.get()).getNextStartedActivity() != null) {
            // drop what the screen started on its own
        }
        View title = settings.get().findViewById(R.id.layout_parent);
        title.performClick();
        title.performClick();
        // Two taps start nothing; the third opens TestActivity, so the count starts over on each
        // visit.
        assertNull(shadowOf(settings.get()).getNextStartedActivity());
        title.performClick();
        open(settings.get(), TestActivity.class).pause().stop().destroy();
        settings.pause().stop().destroy();
    }

    @Test
    public void theHiddenTestPageAndTheServerChoice() throws Exception {
        ActivityController<SysSettingsActivity> settings = openSettings();
        View title = settings.get().findViewById(R.id.layout_parent);
        // Three taps in one visit open the test page.
        title.performClick();
        title.performClick();
        title.performClick();
        ActivityController<TestActivity> test = open(settings.get(), TestActivity.class);
        Screens.save(test.get(), "me_test_page");
        // The 139 button leads to MainD139TestActivity, shown here by its swimming list.
        click(test.get(), R.id.btn_device_139);
        ActivityController<MainD139TestActivity> d139 = open(test.get(), MainD139TestActivity.class);
        assertNotNull(d139.get().findViewById(R.id.swimming_listview));
        d139.pause().stop().destroy();
        test.pause().stop().destroy();
        settings.pause().stop().destroy();

        // five taps on the Me tab's logo offer the production and the test server
        View logo = me(home).getView().findViewById(R.id.tv_llayout_click);
        // Running idle after each tap lets whatever that click posted run before the next one.
        for (int i = 0; i < 5; i++) {
            logo.performClick();
            idle();
        }
        AlertDialog choice = (AlertDialog) latestDialog();
        assertTrue(choice.isShowing());
        assertEquals(2, choice.getListView().getAdapter().getCount());
        // The negative button closes the choice without picking a server, so IS_TEST_ENVIRONMENT
        // stays false.
        choice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(choice.isShowing());
        assertEquals(false, SPUtils.get("IS_TEST_ENVIRONMENT", false));
    }
}
