/*
 * Puts a day of records on the simulated watch before the home screen opens, so that the sync the
 * opening starts carries them into the app's database and onto MainFragment. setUp prepares the
 * phone and binds the watch, loads yesterday's steps and today's steps, sleep, heart rate, SpO2,
 * stress, blood pressure and a workout, then opens home through the splash and waits for the sync
 * to report success or failure. Each test then reads MainFragment's fields and views, or starts a
 * further sync or share. The SyncRecorder must be registered before openHome, or it misses the
 * sync's start, and tearDown removes it from the presenter singleton.
 */
package com.vallelia.veryfitpro.module.home;

import static com.vallelia.veryfitpro.module.home.HomeTestSupport.dayAt;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.idle;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.todayAt;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.common.bean.BloodDataBean;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.bean.TimeLineBean;
import com.vallelia.veryfitpro.common.bean.TimeLineBloodPressureData;
import com.vallelia.veryfitpro.common.bean.TimeLineBloodOxygenBean;
import com.vallelia.veryfitpro.common.bean.TimeLinePressureBean;
import com.vallelia.veryfitpro.common.bean.TimeLineSleepData;
import com.vallelia.veryfitpro.common.bean.TimeLineSportTypeData;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A day of records put on the simulated watch, synced when the home screen
 * opens, shown on the home screen and its timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDataTest {
    /**
     * Built by openHome in setUp and taken through pause, stop and destroy in tearDown.
     */
    private ActivityController<MainActivity> home;
    /**
     * Registered with DeviceSynchPresenter before openHome so that it catches the start of the
     * sync that opening home begins.
     */
    private HomeTestSupport.SyncRecorder sync;
    /**
     * Kept as fields so the timeline test can look for readings at these times; todayAt clamps
     * each to 00:01 when the minutes reach back past midnight.
     */
    private final Calendar firstPressure = todayAt(70);
    private final Calendar secondPressure = todayAt(60);

    @Before
    public void setUp() throws Exception {
        // startedBefore empties the database and cache and starts the local cloud server, so no
        // earlier test's rows or login remain.
        HomeTestSupport.startedBefore();
        HomeTestSupport.bindWatch();
        // Yesterday at 10:00, with 5000 steps; syncMovesTheWatchRecords and
        // anEarlierDayCanBeBrowsed both look for this count.
        SimulatedWatch.putSteps(dayAt(1, 10, 0), 5000, 200, 3500, 40);
        // Today's steps: the home tests read 8000 as the total, and 320, the distance from 5600
        // and 65 as sportArray entries 0, 1 and 2.
        SimulatedWatch.putSteps(todayAt(30), 8000, 320, 5600, 65);
        // The tests read 300 as light sleep minutes, 120 as deep sleep minutes and 20 as
        // sleepArray[2].
        SimulatedWatch.putSleep(todayAt(10), 300, 120, 20, 2);
        // Two readings give 62 as the resting value and 75 as heartRateArray[2]; heartRateArray[1]
        // is expected to be 68, which is (62 + 75) / 2 = 68.5 with the fraction dropped.
        SimulatedWatch.putHeartRate(todayAt(50), 62);
        SimulatedWatch.putHeartRate(todayAt(40), 75);
        // Give the minimum 97 and maximum 99 that the heart rate view's blood oxygen figures are
        // checked against.
        SimulatedWatch.putSpO2(todayAt(45), 97);
        SimulatedWatch.putSpO2(todayAt(35), 99);
        // Only the presence of a stress row in the timeline is checked for these.
        SimulatedWatch.putStress(todayAt(42), 30);
        SimulatedWatch.putStress(todayAt(32), 50);
        SimulatedWatch.putBloodPressure(firstPressure, 121, 79);
        SimulatedWatch.putBloodPressure(secondPressure, 128, 84);
        // The timeline test expects 3210 as this workout's step count.
        SimulatedWatch.putWorkout(todayAt(120), 7, 1800, 3210, 150, 0, 110, 140);
        sync = new HomeTestSupport.SyncRecorder();
        home = HomeTestSupport.openHome();
        // waitUntil stops after 600 rounds of 100 ms without failing, so the tests must still
        // assert the result themselves.
        waitUntil(sync::done);
    }

    @After
    public void tearDown() {
        // Without this the recorder would stay registered on the singleton presenter and keep
        // receiving reports in later tests.
        sync.stop();
        home.pause().stop().destroy();
    }

    private MainFragment mainFragment() {
        return home.get().mainFragment;
    }

    @Test
    public void syncMovesTheWatchRecordsIntoTheAppWithProgress() {
        assertTrue(sync.started);
        assertTrue(sync.success);
        assertFalse(sync.progress.isEmpty());
        // Rebuilds the 10:00 time from setUp; Calendar.MONTH counts from 0, so 1 is added for the
        // day lookup.
        Calendar yesterday = dayAt(1, 10, 0);
        ProHealthSport sport = ProHealthDataManager.getProHealthSportByDay(yesterday.get(Calendar.YEAR),
                yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH));
        assertNotNull(sport);
        assertEquals(5000, sport.getTotalStepCount());
    }

    @Test
    public void todaysStepsSleepHeartRateAndSpO2ShowOnTheHomeScreen() throws Exception {
        MainFragment fragment = mainFragment();
        assertEquals(8000, fragment.currentSport.getTotalStepCount());
        // The pie view's texts must show the same total that currentSport holds.
        assertTrue(Screens.texts(fragment.sportPieView).contains("8000"));
        assertEquals(320, fragment.sportArray[0].value, 0.01f);
        // The expected value is computed with the app's own getDistance, so the test needs no
        // fixed distance unit.
        assertEquals(MainDataHelper.getDistance(5600), fragment.sportArray[1].value, 0.01f);
        assertEquals(65, fragment.sportArray[2].value, 0.01f);
        Screens.save(home.get(), "home_today_activity");

        // Switches the circle to sleep; the heart rate button below switches it the same way.
        fragment.refreshRelativeLayout.findViewById(R.id.btn_sleep).performClick();
        assertEquals(120, fragment.currentSleep.getDeepSleepMinutes());
        assertEquals(300, fragment.currentSleep.getLightSleepMinutes());
        assertEquals(20, fragment.sleepArray[2].value, 0.01f);
        // the sleep circle holds the sleep figures; its SpO2 average shows only with SpO2 chosen
        assertFalse(home.get().findViewById(R.id.tvAvgBO).isShown());
        Screens.save(home.get(), "home_today_sleep");

        fragment.refreshRelativeLayout.findViewById(R.id.btn_heart_rate).performClick();
        assertEquals(62, fragment.currentHeartRate.getSilentHeart());
        assertEquals(68, fragment.heartRateArray[1].value, 0.01f);
        assertEquals(75, fragment.heartRateArray[2].value, 0.01f);
        // The blood oxygen extremes are checked while heart rate is chosen, from the two SpO2
        // readings put in setUp.
        assertEquals(99, fragment.currentBloodOxygen.maxBloodOxygen);
        assertEquals(97, fragment.currentBloodOxygen.minBloodOxygen);
        Screens.save(home.get(), "home_today_heart_rate");
    }

    @Test
    public void stepsWalkedWhileConnectedShowLive() {
        MainFragment fragment = mainFragment();
        // A new reading pushed while the watch is still connected, with no new sync started, must
        // raise the ring from 8000 to 9000.
        SimulatedWatch.putSteps(todayAt(1), 1000, 40, 700, 8);
        // The same check is asserted again afterwards, because waitUntil returns quietly on
        // timeout.
        waitUntil(() -> Screens.texts(fragment.sportPieView).contains("9000"));
        assertTrue(Screens.texts(fragment.sportPieView).contains("9000"));
    }

    @Test
    public void anEarlierDayCanBeBrowsedAndLeft() throws Exception {
        MainFragment fragment = mainFragment();
        // What the day slider of the date pop-up and its "go to the day" do.
        fragment.notifyDateChange(1);
        // notifyDateChange(1) chooses one day back; the data for that day is loaded only when
        // notifyByDate runs.
        fragment.notifyByDate();
        assertEquals(5000, fragment.currentSport.getTotalStepCount());
        assertEquals(View.VISIBLE, fragment.llBackToday.getVisibility());
        // a day without timeline rows shows the no-data picture at the list's end
        fragment.mTimeLineLV.setSelection(fragment.mTimeLineLV.getCount() - 1);
        Screens.save(home.get(), "home_empty_day");
        assertTrue(fragment.footerViewNoData.findViewById(R.id.no_view_iv).getHeight() > 0);

        // Going back to today must restore today's total and hide the link again.
        fragment.llBackToday.performClick();
        assertEquals(8000, fragment.currentSport.getTotalStepCount());
        assertEquals(View.GONE, fragment.llBackToday.getVisibility());
    }

    @Test
    public void aSecondSleepOfTheDayIsKeptBesideTheFirst() {
        // the night ends 10 minutes ago; an hour's sleep ending at 02:00 does not overlap it
        SimulatedWatch.putSleep(dayAt(0, 2, 0), 60, 0, 0, 1);
        // A fresh recorder is needed because the one from setUp already reports done and would end
        // the wait at once.
        HomeTestSupport.SyncRecorder again = new HomeTestSupport.SyncRecorder();
        DeviceSynchPresenter.getInstance().startSynch();
        waitUntil(again::done);
        // Removed here because tearDown removes only the recorder from setUp.
        again.stop();
        Calendar today = Calendar.getInstance();
        assertEquals(2, ProHealthDataManager.getProHealthSleepByDay(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)).size());
    }

    @Test
    public void theDaysTimelineListsWorkoutSleepSpO2StressAndBloodPressureWithCharts() throws Exception {
        MainFragment fragment = mainFragment();
        // getDadaList is the adapter's list of rows; if several rows share a type, the loop keeps
        // the last one.
        List<TimeLineBean> rows = fragment.timeLineAdapter.getDadaList();
        TimeLineSportTypeData workout = null;
        TimeLineBloodPressureData pressure = null;
        int oxygenRow = -1;
        boolean sleep = false;
        boolean stress = false;
        for (int i = 0; i < rows.size(); i++) {
            TimeLineBean row = rows.get(i);
            if (row instanceof TimeLineSportTypeData) {
                workout = (TimeLineSportTypeData) row;
            } else if (row instanceof TimeLineSleepData) {
                sleep = true;
            } else if (row instanceof TimeLineBloodOxygenBean) {
                oxygenRow = i;
            } else if (row instanceof TimeLinePressureBean) {
                stress = true;
            } else if (row instanceof TimeLineBloodPressureData) {
                pressure = (TimeLineBloodPressureData) row;
            }
        }
        assertNotNull(workout);
        assertEquals(3210, workout.getSportData().getStep());
        assertTrue(sleep);
        assertTrue(stress);
        assertTrue(oxygenRow >= 0);
        // the blood pressure readings at the times they were taken
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        List<String> taken = new ArrayList<>();
        for (BloodDataBean reading : pressure.newBloodpressureDatas) {
            taken.add(minute.format(reading.time));
        }
        assertTrue(taken.contains(minute.format(firstPressure.getTime())));
        assertTrue(taken.contains(minute.format(secondPressure.getTime())));

        // The SpO2 row shows the day's highest value and its chart folds away when its title is tapped.
        View row = fragment.timeLineAdapter.getView(oxygenRow, null, fragment.mTimeLineLV);
        // The width is fixed at 480 px and the height is left unspecified, so the row takes the
        // height its content needs.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());
        // Joining all the row's texts lets "99", the day's highest SpO2, be found in whichever
        // view holds it.
        assertTrue(String.join("|", Screens.texts(row)).contains("99"));
        row.findViewById(R.id.top_beam_bulation).performClick();
        ImageView icon = row.findViewById(R.id.sport_type_imageId);
        // Robolectric's shadow records which resource the drawable was made from, so the gray icon
        // shows the folded state.
        assertEquals(R.drawable.time_line_blood_oxygen_gray, shadowOf(icon.getDrawable()).getCreatedFromResId());
        Screens.save(home.get(), "home_timeline");

        // at the list's end the no-data footer shows nothing below the rows
        fragment.mTimeLineLV.setSelection(fragment.mTimeLineLV.getCount() - 1);
        Screens.save(home.get(), "home_timeline_end");
        // A parent shows that the no-data footer is attached to the list even when the day has
        // rows.
        assertNotNull(fragment.footerViewNoData.getParent());
        assertFalse(fragment.footerViewNoData.findViewById(R.id.no_view_line).isShown());
    }

    @Test
    public void theHomeScreenIsSharedAsAPicture() {
        MainActivity main = home.get();
        // getNextStartedActivity removes each intent it returns, so this empties what startup
        // started and the later read finds only the share.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        mainFragment().ibShare.performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call on the next line
        // returns it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }

    @Test
    public void sharingWithoutNetworkSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, share has to report an error instead of sharing.
        shadowOf(cm).setActiveNetworkInfo(null);
        mainFragment().ibShare.performClick();
        // Runs the main looper so the toast, if shown, has appeared before its text is read.
        idle();
        assertEquals(home.get().getString(R.string.network_error), HomeTestSupport.latestToastText());
    }
}
