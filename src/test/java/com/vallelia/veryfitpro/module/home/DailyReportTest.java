/*
 * Seeds the simulated watch with two days of steps and three nights of sleep, opens the home
 * activity and waits for the sync that start triggers. Each test opens My Report from the Me tab
 * and follows one daily report row. It checks that the intent's maxDate is the day
 * ReportGenerateManager reports, that the report is no longer new once opened, and that the report
 * screen shows that day's figures. Which day that is depends on when the test runs, so the
 * expected text is chosen by whether the report day is today.
 */
package com.vallelia.veryfitpro.module.home;

import static com.vallelia.veryfitpro.module.home.HomeTestSupport.dayAt;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.idle;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.todayAt;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.id.app.comm.lib.utils.DateUtil;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.data.ReportGenerateManager;
import com.vallelia.veryfitpro.module.me.MyReportActivity;
import com.vallelia.veryfitpro.module.me.SleepDailyDetailActivity;
import com.vallelia.veryfitpro.module.me.SportDailyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/**
 * The daily sport and sleep reports, opened from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyReportTest {
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.startedBefore();
        HomeTestSupport.bindWatch();
        SimulatedWatch.putSteps(dayAt(1, 10, 0), 5000, 200, 3500, 40);
        SimulatedWatch.putSteps(todayAt(30), 8000, 320, 5600, 65);
        // The first three sleep numbers add to 440 here (300 + 120 + 20) and to 400 for the next
        // night (290 + 100 + 10), the totals the sleep report compares.
        SimulatedWatch.putSleep(dayAt(2, 7, 0), 300, 120, 20, 2);
        SimulatedWatch.putSleep(dayAt(1, 7, 0), 290, 100, 10, 2);
        SimulatedWatch.putSleep(todayAt(10), 300, 120, 20, 2);
        // The recorder is made before the home activity opens, so it catches the sync started at
        // launch.
        HomeTestSupport.SyncRecorder sync = new HomeTestSupport.SyncRecorder();
        home = HomeTestSupport.openHome();
        waitUntil(sync::done);
        sync.stop();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    private MyReportActivity openMyReport() {
        MainActivity main = home.get();
        ((RadioGroup) main.findViewById(R.id.rg_tab_theme)).check(R.id.rb_tab_user);
        idle();
        // getNextStartedActivity removes each intent it returns, so this loop drains the ones that
        // opening the home and Me tab started, leaving the report's intent next.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        main.meFragment.getView().findViewById(R.id.il_My_report).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyReportActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the report screen through create, start and resume with the intent the click
        // produced.
        return Robolectric.buildActivity(MyReportActivity.class, intent).setup().get();
    }

    /** The day the report covers, {year, month, day}, as ReportGenerateManager decides it. */
    private static int[] reportDay(ReportGenerateManager.ReportType type) {
        // load takes the report type's target hour and decides which day has been generated.
        ReportGenerateManager.LoadResult result = ReportGenerateManager.getInstance().load(type.targetHour);
        assertTrue(result.isLoad);
        return DateUtil.getDate(DateUtil.string2Date(result.LastGenerateDate, "yyyy/MM/dd"));
    }

    @Test
    public void theSportReportOpensOnItsDayAndIsThenNoLongerNew() throws Exception {
        assertTrue(ReportGenerateManager.getInstance().isHasNew(ReportGenerateManager.ReportType.SPORT.targetHour));
        MyReportActivity reports = openMyReport();
        Screens.save(reports, "my_report");
        reports.findViewById(R.id.il_sports_daily).performClick();
        Intent intent = shadowOf(reports).getNextStartedActivity();
        assertEquals(SportDailyDetailActivity.class.getName(), intent.getComponent().getClassName());
        int[] day = reportDay(ReportGenerateManager.ReportType.SPORT);
        assertArrayEquals(day, intent.getIntArrayExtra("maxDate"));
        // Clicking the row is enough to clear the new mark, before the report screen is even
        // built.
        assertFalse(ReportGenerateManager.getInstance().isHasNew(ReportGenerateManager.ReportType.SPORT.targetHour));

        SportDailyDetailActivity report = Robolectric.buildActivity(SportDailyDetailActivity.class, intent).setup().get();
        idle();
        Screens.save(report, "report_sport");
        // Only the day of the month is compared. Today's report shows 8000 steps; otherwise the
        // report is yesterday's, which shows 5000.
        boolean today = day[2] == Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String steps = ((TextView) report.findViewById(R.id.tv_step)).getText().toString();
        assertTrue(steps, steps.contains(today ? "8000" : "5000"));
    }

    @Test
    public void theSleepReportOpensOnItsDayAndIsThenNoLongerNew() throws Exception {
        MyReportActivity reports = openMyReport();
        reports.findViewById(R.id.il_sleep_daily).performClick();
        Intent intent = shadowOf(reports).getNextStartedActivity();
        assertEquals(SleepDailyDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(reportDay(ReportGenerateManager.ReportType.SLEEP), intent.getIntArrayExtra("maxDate"));
        assertFalse(ReportGenerateManager.getInstance().isHasNew(ReportGenerateManager.ReportType.SLEEP.targetHour));

        SleepDailyDetailActivity report = Robolectric.buildActivity(SleepDailyDetailActivity.class, intent).setup().get();
        idle();
        Screens.save(report, "report_sleep");
        // 440 minutes the nights ending two days ago and today, 400 the one between
        boolean today = intent.getIntArrayExtra("maxDate")[2] == Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertEquals((today ? "More" : "Less") + " than yesterday 40 min",
                ((TextView) report.findViewById(R.id.tv_compare_sleep_time)).getText().toString());
    }
}
