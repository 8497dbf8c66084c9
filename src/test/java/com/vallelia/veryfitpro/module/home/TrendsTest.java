/*
 * Syncs a day of steps, sleep and two heart rates from the simulated watch, opens the trends tab
 * and checks its three pages. It also checks the summary figures computed for the week, month and
 * year. Those figures come from DetailPresenterCard queries passed through PageDataUtil, so the
 * test asserts on numbers rather than on views. Two further tests add hand-made heart-rate days to
 * a query's result to check which days the averages leave out.
 */
package com.vallelia.veryfitpro.module.home;

import static com.vallelia.veryfitpro.module.home.HomeTestSupport.idle;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.todayAt;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.module.detail.DetailPresenterCard;
import com.vallelia.veryfitpro.module.detail.PageTypeEnum;
import com.vallelia.veryfitpro.module.detail.WeekMonthYearEnum;
import com.vallelia.veryfitpro.util.PageDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The trends tab after a sync.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendsTest {
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.startedBefore();
        HomeTestSupport.bindWatch();
        SimulatedWatch.putSteps(todayAt(30), 8000, 320, 5600, 65);
        SimulatedWatch.putSleep(todayAt(10), 300, 120, 20, 2);
        // 62 is the rate the resting figures below report; the 90 measured after it must not enter
        // them.
        SimulatedWatch.putHeartRate(todayAt(50), 62);
        SimulatedWatch.putHeartRate(todayAt(40), 90);
        HomeTestSupport.SyncRecorder sync = new HomeTestSupport.SyncRecorder();
        home = HomeTestSupport.openHome();
        waitUntil(sync::done);
        sync.stop();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    @Test
    public void theTrendsTabShowsActivitySleepAndHeartRateForTheWeekMonthAndYear() throws Exception {
        MainActivity main = home.get();
        ((RadioGroup) main.findViewById(R.id.rg_tab_theme)).check(R.id.rb_tab_details);
        idle();
        ViewPager pages = main.detailFragment.getView().findViewById(R.id.bottomViewPager);
        // The pager's adapter is set after the tab opens, so the test waits for it before counting
        // pages.
        waitUntil(() -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(main.getString(R.string.activity_title_str), pages.getAdapter().getPageTitle(0).toString());
        assertEquals(main.getString(R.string.sleep_title_str), pages.getAdapter().getPageTitle(1).toString());
        assertEquals(main.getString(R.string.heart_title_str), pages.getAdapter().getPageTitle(2).toString());
        Screens.save(main, "trends_activity");

        // The figures under the chart: distance, steps and calories of the period.
        DetailPresenterCard card = new DetailPresenterCard();
        int[] week = PageDataUtil.getSportDetailData(card.getWeekHealthSport(0));
        int[] month = PageDataUtil.getSportDetailData(card.getMonthHealthSprort(0));
        int[] year = PageDataUtil.getSportDetailData(card.getYearHealthSport(0));
        // With one day of data, the week, the month and the year each total that day's 8000 steps.
        assertEquals(8000, week[1]);
        assertEquals(8000, month[1]);
        assertEquals(8000, year[1]);
        assertEquals(320, week[2]);

        pages.setCurrentItem(1);
        idle();
        Screens.save(main, "trends_sleep");
        // One night: its deep and light minutes are the week's averages.
        int[] sleepWeek = PageDataUtil.getSleepDetailData(card.getWeekHealthSleep(0));
        assertEquals(120, sleepWeek[1]);
        assertEquals(300, sleepWeek[2]);

        pages.setCurrentItem(2);
        idle();
        Screens.save(main, "trends_heart_rate");
        // The first three figures come from the days' resting rates (62 here, not the 90 measured
        // too), and their labels say so.
        String[] heart = PageDataUtil.getHeartRateDetailData(card.getWeekHealthHeartRate(0), WeekMonthYearEnum.WEEK);
        String[] labels = card.updateLables(PageTypeEnum.HEARTRATE, WeekMonthYearEnum.WEEK);
        assertEquals("62", heart[0]);
        assertEquals("62", heart[1]);
        assertEquals("62", heart[2]);
        // The labels are compared with English text, so these three checks expect the English
        // strings.
        assertEquals("Average resting heart rate", labels[0]);
        assertEquals("Highest resting heart rate", labels[1]);
        assertEquals("Lowest resting heart rate", labels[2]);
    }

    @Test
    public void aRestingRateFromAnEarlierYearStaysOutOfTheAverage() {
        // Copied into a new list, so adding a day does not change the list the card returned.
        List<ProHealthHeartRate> days = new ArrayList<>(new DetailPresenterCard().getWeekHealthHeartRate(0));
        ProHealthHeartRate lastYear = new ProHealthHeartRate();
        lastYear.setYear(Calendar.getInstance().get(Calendar.YEAR) - 1);
        lastYear.setMonth(12);
        lastYear.setDay(31);
        // A day from last year with a resting rate of 70; if it counted, the average would be (62
        // + 70) / 2 = 66 instead of 62.
        lastYear.setSilentHeart(70);
        days.add(lastYear);
        // Only this year's 62 counts, in the sum as in the count.
        assertEquals("62", PageDataUtil.getHeartRateDetailData(days, WeekMonthYearEnum.WEEK)[0]);
    }

    @Test
    public void aDayWithoutARestingRateStaysOutOfTheMonthsAverage() {
        List<ProHealthHeartRate> days = new ArrayList<>(new DetailPresenterCard().getYearHealthHeartRate(0));
        Calendar today = Calendar.getInstance();
        ProHealthHeartRate noResting = new ProHealthHeartRate();
        noResting.setYear(today.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based: + 1 gives the bean's month, while the raw value is the
        // list index used below.
        noResting.setMonth(today.get(Calendar.MONTH) + 1);
        noResting.setDay(today.get(Calendar.DAY_OF_MONTH));
        // A resting rate of 0 stands for a day with no resting rate.
        noResting.setSilentHeart(0);
        days.add(noResting);
        // The year chart's bar for this month is today's 62, not (62 + 0) / 2.
        assertEquals(62, PageDataUtil.getEveryMonthTotalHeartRate(days).get(today.get(Calendar.MONTH)).data);
    }
}
