/*
 * Checks that a weighing and its body composition reach the weight and body charts as whole
 * tenths. Each test starts with stored data: yesterday a scale weighing of 73.5 kg with body
 * values, today a hand entry of 72 kg. It also opens the home screen before the test runs. The
 * first test reaches the charts the way a user does, by clicking the chart of the timeline's
 * weight row, and checks the started intent and the laid-out page. The second test builds the
 * intent itself from MainDataHelper.getWeight and checks the plotted values and the weight axis
 * labels.
 */
package com.vallelia.veryfitpro.module.weight;

import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.bean.TimeLineBean;
import com.vallelia.veryfitpro.common.bean.TimeLineWeightData;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProBodyData;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.home.MainDataHelper;
import com.vallelia.veryfitpro.module.home.adapter.TimeLineAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The weight and body composition charts, opened from the weight row of the home timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTrendTest {
    private ActivityController<MainActivity> home;
    /**
     * Starts as the current time; setUp moves it back one day. JUnit makes a new instance for each
     * test, so the shift happens once per test.
     */
    private final Calendar yesterday = Calendar.getInstance();

    @Before
    public void setUp() throws Exception {
        WeightTestSupport.startedBefore();
        WeightTestSupport.bindWatch();
        BleSdkWrapper.isSupportWeight = true;
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday's weighing on the scale, then today's entry by hand.
        ProWeightData earlier = WeightPresenter.getDefaultProWeight();
        earlier.year = yesterday.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so the +1 stores months as 1 to 12; March is 2 here and
        // is saved as 3.
        earlier.month = yesterday.get(Calendar.MONTH) + 1;
        earlier.day = yesterday.get(Calendar.DAY_OF_MONTH);
        earlier.currentWeight = 73.5f;
        ProHealthDataManager.addOrUpdateProWeight(earlier);
        ProBodyData body = WeightPresenter.getDefaultProBodyData();
        body.setYear(earlier.year);
        body.setMonth(earlier.month);
        body.setDay(earlier.day);
        body.setBmi(24.0f);
        body.setFat(18.5f);
        body.setWater(55.5f);
        body.setProtein(17.1f);
        body.setBone(3.5f);
        new WeightPresenter().saveProBodayData(body);
        // The charts later report this as 720, in tenths of a kilogram, just as 73.5 becomes 735.
        new WeightPresenter().saveWeight(72);
        // Opened only after the data above is saved, so the home timeline is built with both days
        // in it.
        home = WeightTestSupport.openHome();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /**
     * Formats a date as the chart and intent keys use it, for example 3 March becomes "03/03".
     */
    private static String day(Calendar time) {
        return TimeUtil.timeStamp2Date(time.getTimeInMillis(), "MM/dd");
    }

    @Test
    public void theTimelinesWeightRowOpensTheChartsWithTodaysWeight() throws Exception {
        MainActivity main = home.get();
        ListView timeline = main.findViewById(R.id.listView);
        ListAdapter adapter = timeline.getAdapter();
        // A ListView with headers or footers hands back its adapter wrapped, so the
        // TimeLineAdapter has to be unwrapped first.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        TimeLineAdapter<?> rows = (TimeLineAdapter<?>) adapter;
        List<TimeLineBean> beans = rows.getDadaList();
        Intent intent = null;
        // The loop stops at the first weight row whose click starts an activity. getView with a
        // null convertView inflates a fresh row, and the click is made on that row.
        for (int i = 0; i < beans.size() && intent == null; i++) {
            if (beans.get(i).type == TimeLineAdapter.TYPE_WEIGHT) {
                rows.getView(i, null, timeline).findViewById(R.id.chartView).performClick();
                // This returns null if the click started nothing, so the search goes on to any
                // later weight row.
                intent = shadowOf(main).getNextStartedActivity();
            }
        }
        if (intent == null) {
            fail("no weight row on the timeline");
        }
        assertEquals(BalanceChartActivity.class.getName(), intent.getComponent().getClassName());
        // Today's week ends with today: yesterday's weighing left of today's.
        List<String> days = new ArrayList<>();
        // Null entries are skipped. The keys of the rest, in list order, must be exactly yesterday
        // then today.
        for (Map<String, String> entry : ((TimeLineWeightData) intent.getSerializableExtra("weightData")).arrayList) {
            if (entry != null) {
                days.addAll(entry.keySet());
            }
        }
        // With yesterday 03/02 and today 03/03, the expected list is ["03/02", "03/03"].
        assertEquals(Arrays.asList(day(yesterday), day(Calendar.getInstance())), days);
        BalanceChartActivity charts = open(BalanceChartActivity.class, intent).get();
        Screens.save(charts, "balance_chart_today");
        assertEquals(Integer.valueOf(720), charts.mWeight.getValue().get(day(Calendar.getInstance())));
        assertEquals(Integer.valueOf(735), charts.mWeight.getValue().get(day(yesterday)));
        // Every chart shows with its caption, all in the one scrolling page.
        for (View view : new View[]{charts.mTvWeight, charts.mWeight, charts.mTvBmi, charts.mBmi, charts.mTvBodyFat, charts.mBodyFat,
                charts.mTvVisceralFat, charts.mVisceralFat, charts.mTvBodyWater, charts.mBodyWater, charts.mTvProtein, charts.mProtein,
                charts.mTvBone, charts.mBone}) {
            // A height of zero would mean the view was not laid out, for example if it was GONE.
            assertTrue(view.getHeight() > 0);
        }
        // The same object must come back from the scroll view's own lookup, which proves the bone
        // chart sits inside that one scroll view.
        assertSame(charts.mBone, charts.totleScrollView.findViewById(R.id.bone_value));
    }

    @Test
    public void bothWeighingsAndTheBodyDataShowInTheCharts() throws Exception {
        // The timeline of today hands on today and the days before it.
        Intent intent = new Intent(home.get(), BalanceChartActivity.class);
        // The same extra the timeline row passes, built directly here, so this test does not
        // depend on clicking a row.
        intent.putExtra("weightData", MainDataHelper.getWeight(new Date()));
        BalanceChartActivity charts = open(BalanceChartActivity.class, intent).get();
        Screens.save(charts, "balance_chart");
        Map<String, Integer> weights = charts.mWeight.getValue();
        assertEquals(Integer.valueOf(735), weights.get(day(yesterday)));
        // the axis reads kilograms (the scale of 73.5 and 72.0 tops at 84), not the tenths that are plotted
        Canvas canvas = new Canvas(Bitmap.createBitmap(80, 400, Bitmap.Config.ARGB_8888));
        charts.mWeightY.draw(canvas);
        // Index 4 is the fifth text the weight axis draws.
        assertEquals("84", shadowOf(canvas).getDrawnTextEvent(4).text);
        assertEquals(Integer.valueOf(720), weights.get(day(Calendar.getInstance())));
        // Each body value is plotted times ten: a BMI of 24.0 gives 240, fat 18.5 gives 185, water
        // 55.5 gives 555 and bone 3.5 gives 35.
        assertEquals(Integer.valueOf(240), charts.mBmi.getValue().get(day(yesterday)));
        assertEquals(Integer.valueOf(185), charts.mBodyFat.getValue().get(day(yesterday)));
        assertEquals(Integer.valueOf(555), charts.mBodyWater.getValue().get(day(yesterday)));
        assertEquals(Integer.valueOf(35), charts.mBone.getValue().get(day(yesterday)));
        // Protein is only checked for a plotted value on yesterday, not for the number itself.
        assertNotNull(charts.mProtein.getValue().get(day(yesterday)));
    }
}
