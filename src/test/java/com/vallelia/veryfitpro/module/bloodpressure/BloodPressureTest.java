/*
 * Tests blood pressure on the simulated watch, starting from the run tab's arc menu. The flow runs
 * from the entry screen through measuring to the result, the trend by day, week and month, and
 * calibration with two ruler views. Setup binds the watch and opens home through
 * WeightTestSupport, and teardown destroys home. Readings come either from the watch, through
 * SimulatedWatch.putBloodPressure before measuring, or straight from ProHealthDataManager. With
 * the watch out of reach, the screens show a disconnected toast. A watch with nothing to measure
 * gives a failure toast and leaves no stored reading.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.lastToast;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.open;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.started;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.customview.BloodpressureRulerView;
import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.weight.WeightTestSupport;
import com.vallelia.veryfitpro.util.PageDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/**
 * Measuring blood pressure on the simulated watch from the run tab, calibrating it,
 * and its trend by day, week and month.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest {
    /**
     * Kept so tearDown can run home through to destroy.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        WeightTestSupport.startedBefore();
        WeightTestSupport.bindWatch();
        home = WeightTestSupport.openHome();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /** Run tab, blood pressure item: the measuring entry screen. */
    private ActivityController<BloodpressureTestReadyActivity> openReady() {
        // tapArcMenu returns the intent the tap started; the check confirms it targets the entry
        // screen.
        Intent intent = WeightTestSupport.tapArcMenu(home.get(), R.id.iv_bloodpressure);
        assertEquals(BloodpressureTestReadyActivity.class.getName(), intent.getComponent().getClassName());
        return open(BloodpressureTestReadyActivity.class, intent);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Calendar today(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time;
    }

    @Test
    public void aMeasurementOnTheWatchShowsInTheResultAndTheTrend() throws Exception {
        // What the watch will measure.
        SimulatedWatch.putBloodPressure(Calendar.getInstance(), 128, 84);
        ActivityController<BloodpressureTestReadyActivity> ready = openReady();
        // The measure button starts the measuring screen.
        ready.get().findViewById(R.id.blood_button).performClick();
        Intent measure = started(ready.get(), BloodpressureStartTestActivity.class);
        ActivityController<BloodpressureStartTestActivity> start = open(BloodpressureStartTestActivity.class, measure);
        Screens.save(start.get(), "bloodpressure_measuring");
        // The measuring screen finishes itself once the watch answers.
        waitUntil(start.get()::isFinishing);
        Intent resultIntent = started(start.get(), BloodpressureResultActivity.class);
        // Destroyed before the result screen opens, so only one measuring screen is live.
        start.pause().stop().destroy();

        BloodpressureResultActivity result = open(BloodpressureResultActivity.class, resultIntent).get();
        Screens.save(result, "bloodpressure_result");
        // Systolic and diastolic show as "128/84".
        assertEquals("128/84", text(result, R.id.boold_tv));
        assertEquals(DateUtil.getDay(), text(result, R.id.date_tv));

        // Back on the entry screen the newest reading shows; its title button opens the trend.
        ready.pause().resume();
        // Resuming reloads the entry screen, which now shows the reading just taken.
        assertEquals("128/84", text(ready.get(), R.id.data));
        ready.get().findViewById(R.id.layout_right).performClick();
        BloodpressureTrendAnalysisActivity trend = open(BloodpressureTrendAnalysisActivity.class,
                started(ready.get(), BloodpressureTrendAnalysisActivity.class)).get();
        Screens.save(trend, "bloodpressure_trend_day");
        // With a single reading, the latest and the highest are that same reading.
        assertEquals("128/84", text(trend, R.id.lastest));
        assertEquals("128/84", text(trend, R.id.max));
    }

    @Test
    public void withoutTheWatchConnectedNoMeasurementStarts() {
        ActivityController<BloodpressureTestReadyActivity> ready = openReady();
        SimulatedWatch.setInReach(false);
        // Runs the looper so the app learns of the lost connection before the tap.
        WeightTestSupport.idle();
        ready.get().findViewById(R.id.blood_button).performClick();
        assertEquals(ready.get().getString(R.string.disConnected), lastToast());
        // The disconnected toast shows and no screen is started.
        assertNull(shadowOf(ready.get()).getNextStartedActivity());
    }

    @Test
    public void aReadingTheWatchCannotTakeFailsTheMeasurement() {
        // Nothing put on the watch: it answers that the measurement failed.
        ActivityController<BloodpressureTestReadyActivity> ready = openReady();
        ready.get().findViewById(R.id.blood_button).performClick();
        ActivityController<BloodpressureStartTestActivity> start = open(BloodpressureStartTestActivity.class,
                started(ready.get(), BloodpressureStartTestActivity.class));
        waitUntil(start.get()::isFinishing);
        assertEquals(start.get().getString(R.string.measure_fail), lastToast());
        // A failed measurement opens no result screen.
        assertNull(shadowOf(start.get()).getNextStartedActivity());
        start.pause().stop().destroy();
        // Nothing is saved for a failed measurement.
        assertTrue(ProHealthDataManager.getProHealthBloodPresseItemdAllData().isEmpty());
    }

    @Test
    public void calibrationSendsTheReferenceValuesAndKeepsThem() throws Exception {
        ActivityController<BloodpressureTestReadyActivity> ready = openReady();
        // This row opens the calibration screen.
        ready.get().findViewById(R.id.blood_linear).performClick();
        BloodpressureModifyActivity modify = open(BloodpressureModifyActivity.class,
                started(ready.get(), BloodpressureModifyActivity.class)).get();
        Screens.save(modify, "bloodpressure_calibrate");
        ((BloodpressureRulerView) modify.findViewById(R.id.shrink_bloodpressure_rulerView)).setData(125);
        ((BloodpressureRulerView) modify.findViewById(R.id.diastolic_bloodpressure_rulerView)).setData(82);
        // The title's right button sends the ruler values 125/82 to the watch.
        modify.findViewById(R.id.layout_right).performClick();
        // The screen closes only after the watch accepts the values.
        waitUntil(modify::isFinishing);
        assertEquals(modify.getString(R.string.set_success), lastToast());
        // Both values are kept in SPUtils under the activity's keys.
        assertEquals(125, (int) SPUtils.get(BloodpressureModifyActivity.SHRINK_BLOODPRESSURE, 0));
        assertEquals(82, (int) SPUtils.get(BloodpressureModifyActivity.DIASTOLIC_BLOODPRESSURE, 0));
    }

    @Test
    public void calibrationRefusesASystolicLessThan20AboveTheDiastolic() {
        ActivityController<BloodpressureTestReadyActivity> ready = openReady();
        ready.get().findViewById(R.id.blood_linear).performClick();
        BloodpressureModifyActivity modify = open(BloodpressureModifyActivity.class,
                started(ready.get(), BloodpressureModifyActivity.class)).get();
        ((BloodpressureRulerView) modify.findViewById(R.id.shrink_bloodpressure_rulerView)).setData(100);
        ((BloodpressureRulerView) modify.findViewById(R.id.diastolic_bloodpressure_rulerView)).setData(85);
        // 100 - 85 = 15, below the gap of 20 the test name sets, so the values are refused before
        // anything is sent.
        modify.findViewById(R.id.layout_right).performClick();
        assertEquals(modify.getString(R.string.systolic_pressure_not_little_diastolic_pressure), lastToast());
        assertFalse(modify.isFinishing());
        // Nothing is stored, so the default 0 is read back.
        assertEquals(0, (int) SPUtils.get(BloodpressureModifyActivity.SHRINK_BLOODPRESSURE, 0));
    }

    @Test
    public void calibrationNeedsTheWatchConnected() {
        ActivityController<BloodpressureTestReadyActivity> ready = openReady();
        ready.get().findViewById(R.id.blood_linear).performClick();
        BloodpressureModifyActivity modify = open(BloodpressureModifyActivity.class,
                started(ready.get(), BloodpressureModifyActivity.class)).get();
        // The watch drops out after the screen has opened.
        SimulatedWatch.setInReach(false);
        WeightTestSupport.idle();
        modify.findViewById(R.id.layout_right).performClick();
        assertEquals(modify.getString(R.string.disConnected), lastToast());
        // The screen stays open so the values can be sent again.
        assertFalse(modify.isFinishing());
    }

    @Test
    public void theTrendWithoutReadingsShowsDashesForTheWeek() {
        ActivityController<BloodpressureTestReadyActivity> ready = openReady();
        ready.get().findViewById(R.id.layout_right).performClick();
        BloodpressureTrendAnalysisActivity trend = open(BloodpressureTrendAnalysisActivity.class,
                started(ready.get(), BloodpressureTrendAnalysisActivity.class)).get();
        // Week view with no readings at all.
        trend.findViewById(R.id.week).performClick();
        WeightTestSupport.idle();
        // Without data the latest value shows dashes.
        assertEquals("--/--", text(trend, R.id.lastest));
        assertFalse(trend.isFinishing());
    }

    @Test
    public void theTrendShowsTheDayAndTheAveragesOfWeekAndMonth() throws Exception {
        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Readings as a measurement saves them: two today, one yesterday.
        ProHealthDataManager.addProHealthBloodPressedItemData(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), 0, 10, 120, 80);
        // Calendar months start at 0, hence the + 1. This second reading today, 130/85, is the one
        // later shown as latest.
        ProHealthDataManager.addProHealthBloodPressedItemData(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), 0, 20, 130, 85);
        // A single reading dated yesterday.
        ProHealthDataManager.addProHealthBloodPressedItemData(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1,
                yesterday.get(Calendar.DAY_OF_MONTH), 9, 0, 110, 70);

        ActivityController<BloodpressureTestReadyActivity> ready = openReady();
        // The entry screen shows today's newest reading.
        assertEquals("130/85", text(ready.get(), R.id.data));
        ready.get().findViewById(R.id.layout_right).performClick();
        BloodpressureTrendAnalysisActivity trend = open(BloodpressureTrendAnalysisActivity.class,
                started(ready.get(), BloodpressureTrendAnalysisActivity.class)).get();
        // Day: the latest reading first, the highest and the lowest.
        assertEquals("130/85", text(trend, R.id.lastest));
        assertEquals("130/85", text(trend, R.id.max));
        // The highest of today's two readings is 130/85 and the lowest is 120/80.
        assertEquals("120/80", text(trend, R.id.min));
        // One list row per reading today.
        assertEquals(2, trend.blood_data_lv.getAdapter().getCount());
        // "left" steps back one day, to yesterday's single reading.
        trend.findViewById(R.id.left).performClick();
        assertEquals("110/70", text(trend, R.id.lastest));
        // the next tap once the looper has run (ButterKnife takes one tap a frame)
        WeightTestSupport.idle();
        trend.findViewById(R.id.left).performClick();
        // The day before yesterday holds nothing, so a no-data toast shows.
        assertEquals(trend.getString(R.string.noData), lastToast());

        // Week and month: the average of the day averages (today 125/82).
        boolean yesterdayThisWeek = !yesterday.getTime().before(ProDbUtils.getWeekStartDate(0, PageDataUtil.getStartWeekDay()));
        // The week starts from the user's chosen first weekday, so whether yesterday falls inside
        // it depends on the date the test runs; the expected value branches on it.
        trend.findViewById(R.id.week).performClick();
        Screens.save(trend, "bloodpressure_trend_week");
        // With yesterday included, (125 + 110) / 2 = 117.5 and (82 + 70) / 2 = 76, shown as 117/76
        // with the fraction dropped; without it, only today's 125/82 remains.
        assertEquals(yesterdayThisWeek ? "117/76" : "125/82", text(trend, R.id.lastest));
        // On the first of a month yesterday falls in the month before, so only today counts.
        boolean yesterdayThisMonth = yesterday.get(Calendar.MONTH) == now.get(Calendar.MONTH);
        trend.findViewById(R.id.month).performClick();
        Screens.save(trend, "bloodpressure_trend_month");
        assertEquals(yesterdayThisMonth ? "117/76" : "125/82", text(trend, R.id.lastest));
    }
}
