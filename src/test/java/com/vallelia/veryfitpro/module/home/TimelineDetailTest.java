/*
 * Syncs a simulated watch that holds a day of SpO2, stress, heart rate, two workouts and a pool
 * swim into the home timeline. It then opens the detail screens those rows lead to and checks
 * their figures and drawings. tapRow finds the first row of a layout type, builds that row through
 * the adapter, clicks a chart in it and returns the intent that started. open builds the target
 * activity from that intent. The chart tests pass views a Canvas subclass that records text,
 * circle or arc calls instead of drawing, so positions and colours can be asserted.
 */
package com.vallelia.veryfitpro.module.home;

import static com.vallelia.veryfitpro.module.home.HomeTestSupport.todayAt;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.bean.TimeLineBean;
import com.vallelia.veryfitpro.common.bean.TimeLineSwimBean;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;
import com.vallelia.veryfitpro.customview.RoundRateView;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.module.home.adapter.TimeLineAdapter;
import com.vallelia.veryfitpro.module.muilsport.SportDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The detail screens the timeline rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineDetailTest {
    private ActivityController<MainActivity> home;
    /** The timeline row tapRow tapped. */
    private View tapped;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.startedBefore();
        HomeTestSupport.bindWatch();
        // Two SpO2 readings, 97 and 99, which become the day's minimum and maximum on the detail
        // screen. The stress values 30 and 50 average to the 40 asserted later.
        SimulatedWatch.putSpO2(todayAt(45), 97);
        SimulatedWatch.putSpO2(todayAt(35), 99);
        SimulatedWatch.putStress(todayAt(42), 30);
        SimulatedWatch.putStress(todayAt(32), 50);
        // The day's heart rate, measured during the run outdoors.
        SimulatedWatch.putHeartRate(todayAt(110), 150);
        // A treadmill run (no route) and a run outdoors with a distance.
        SimulatedWatch.putWorkout(todayAt(240), 49, 1800, 3210, 150, 4200, 110, 140);
        // The outdoor run's figures as the GPS test reads them: 1500 s shows as 00:25:00, 4000
        // steps, 5200 m as 5.20km, and an average of 150. The treadmill run above carries the 3210
        // steps of the indoor test.
        SimulatedWatch.putWorkout(todayAt(120), 2, 1500, 4000, 260, 5200, 150, 172);
        // Twenty lengths of a 50 m pool, freestyle.
        SimulatedWatch.putSwim(todayAt(180), 1, 1500, 1000, 250, 20, 300, 2);
        // Created before openHome so that the sync the start triggers is the one waited for.
        HomeTestSupport.SyncRecorder sync = new HomeTestSupport.SyncRecorder();
        home = HomeTestSupport.openHome();
        waitUntil(sync::done);
        sync.stop();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /** Taps the chart of the first timeline row of the given layout type and returns what it opened. */
    private Intent tapRow(int type, int chartId) {
        MainActivity main = home.get();
        MainFragment fragment = main.mainFragment;
        List<TimeLineBean> rows = fragment.timeLineAdapter.getDadaList();
        // getNextStartedActivity removes the intent it returns, so looping until null empties the
        // queue. The call after the click then returns only what the click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        for (int i = 0; i < rows.size(); i++) {
            // A swim shares its row layout with the other workouts; it has its own test.
            if (rows.get(i).type == type && !(rows.get(i) instanceof TimeLineSwimBean)) {
                // A null convertView makes the adapter inflate a new row bound to item i, whether
                // or not the list currently shows that row.
                View row = fragment.timeLineAdapter.getView(i, null, fragment.mTimeLineLV);
                // Kept so that the GPS test can compare the row's distance text with the detail
                // screen's.
                tapped = row;
                row.findViewById(chartId).performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        // fail throws, so the null return after it is never reached.
        fail("no timeline row of type " + type);
        return null;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible in order; idle then lets the
        // work those steps posted run before the caller reads any view.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        HomeTestSupport.idle();
        return controller.get();
    }

    /** Texts of the views with this id on every page of the detail screen's pager. */
    private static List<String> pageTexts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        ViewGroup pager = activity.findViewById(R.id.viewPager);
        // Only pages the pager has created as children are searched. A page without the id adds
        // nothing, so the list can be shorter than the number of pages.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView text = pager.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void aRunWithARouteOpensTheGpsWorkoutDetail() throws Exception {
        Intent intent = tapRow(TimeLineAdapter.TYPE_RUNNING, R.id.chartView);
        assertEquals(SportDetailActivity.class.getName(), intent.getComponent().getClassName());
        SportDetailActivity detail = open(SportDetailActivity.class, intent);
        Screens.save(detail, "sport_detail_gps");
        assertEquals("4000", ((TextView) detail.findViewById(R.id.tv_step)).getText().toString());
        assertEquals("00:25:00", ((TextView) detail.findViewById(R.id.tv_duration)).getText().toString());
        // 5.2 km, the row and the detail each with the figure and label of one unit
        String row = ((TextView) tapped.findViewById(R.id.run_type_distance)).getText().toString();
        // The unit follows the app's unit setting: 5200 m prints as 5.20km, or as 3.23mi in miles
        // (5.2 / 1.609 ≈ 3.23).
        assertTrue(row, row.equals("5.20km") || row.equals("3.23mi"));
        // The detail splits the figure and the unit across two views; joined, they must equal the
        // row's single string.
        assertEquals(row, ((TextView) detail.findViewById(R.id.tv_distance)).getText().toString()
                + ((TextView) detail.findViewById(R.id.tv_distance_unit)).getText());
        // The watch's average of 150 bpm, and its heart rates (one each 5 s of 25 minutes) in the chart
        assertEquals("150", ((TextView) detail.findViewById(R.id.sportHr).findViewById(R.id.avg_hr_tv)).getText().toString());
        // dataMode is private, so ReflectionHelpers reads the chart's data directly.
        HistroyRecordHrChartView.DataMode rates = ReflectionHelpers.getField(detail.findViewById(R.id.histroyRecordHrChartView), "dataMode");
        assertEquals(300, rates.getItems().size());
    }

    @Test
    public void aWorkoutWithoutRouteOpensItsDetailWithItsFigures() throws Exception {
        Intent intent = tapRow(TimeLineAdapter.TYPE_SPORT_TYPE, R.id.chartView);
        // A workout without a route goes to RunInDoorActivity, not SportDetailActivity; its 3210
        // steps come from the treadmill workout in setUp.
        assertEquals(RunInDoorActivity.class.getName(), intent.getComponent().getClassName());
        RunInDoorActivity detail = open(RunInDoorActivity.class, intent);
        List<String> texts = Screens.save(detail, "sport_detail_indoor");
        assertTrue(texts.contains("3210"));
        assertEquals("3210", ((TextView) detail.findViewById(R.id.tv_step)).getText().toString());
        // One heart-rate section, the one the screen fills.
        ArrayList<View> zones = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, any view whose text contains the heading, ignoring case,
        // matches. Exactly one match under the scroll view means there is no second zone section.
        detail.findViewById(R.id.scrollView).findViewsWithText(zones, detail.getString(R.string.heart_rate_region_setting), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, zones.size());
    }

    @Test
    public void aPoolSwimShowsOnTheTimelineAndOpensItsDetail() throws Exception {
        MainActivity main = home.get();
        MainFragment fragment = main.mainFragment;
        List<TimeLineBean> rows = fragment.timeLineAdapter.getDadaList();
        int swimRow = -1;
        // If there were several swims the last one would be kept; setUp adds one.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof TimeLineSwimBean) {
                swimRow = i;
            }
        }
        assertTrue(swimRow >= 0);
        ProHealthSwimming swim = ((TimeLineSwimBean) rows.get(swimRow)).swimming;
        // 1000 m in 20 lengths gives the 50 m pool asserted on the detail screen, with one item
        // for each length.
        assertEquals(1000, swim.getDistance());
        assertEquals(20, swim.trips);
        assertEquals(20, swim.getItems().size());

        // Empties the started-activity queue, so the intent read after the click below is the
        // click's own.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        View row = fragment.timeLineAdapter.getView(swimRow, null, fragment.mTimeLineLV);
        assertEquals(main.getString(R.string.swim_posture_freestyle),
                ((TextView) row.findViewById(R.id.tvSwimGesture)).getText().toString());
        row.findViewById(R.id.chartView).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SportSwimDetailActivity.class.getName(), intent.getComponent().getClassName());
        SportSwimDetailActivity detail = open(SportSwimDetailActivity.class, intent);
        Screens.save(detail, "swim_detail");
        assertEquals("20", ((TextView) detail.findViewById(R.id.tv_swim_count)).getText().toString());
        assertEquals("250", ((TextView) detail.findViewById(R.id.tv_cal)).getText().toString());
        assertEquals("50", ((TextView) detail.findViewById(R.id.tv_swim_pool)).getText().toString());
        assertEquals(main.getString(R.string.swim_posture_freestyle),
                ((TextView) detail.findViewById(R.id.tv_swim_gesture)).getText().toString());
        // One row a length: 15 strokes in 75 seconds.
        RecyclerView lengths = detail.findViewById(R.id.recyclewView);
        // The 15 strokes and 75 seconds are 300 / 20 and 1500 / 20, the swim's totals spread over
        // its 20 lengths.
        assertEquals(20, lengths.getAdapter().getItemCount());
    }

    @Test
    public void theSpO2ChartOpensTheDaysSpO2Detail() throws Exception {
        Intent intent = tapRow(TimeLineAdapter.TYPE_BLOODOXYGEN, R.id.bloodOxygenHrChartView);
        assertEquals(DetailBloodOxygenActivity.class.getName(), intent.getComponent().getClassName());
        DetailBloodOxygenActivity detail = open(DetailBloodOxygenActivity.class, intent);
        Screens.save(detail, "spo2_detail_day");
        // Every pager page is searched and the value only has to appear on one of them, because
        // the pager can hold pages besides today's.
        assertTrue(pageTexts(detail, R.id.tvMaxBloodOxygen).contains("99%"));
        assertTrue(pageTexts(detail, R.id.tvMinBloodOxygen).contains("97%"));
        // Today's date, formatted here with the default locale and time zone.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()),
                ((TextView) detail.findViewById(R.id.tvDate)).getText().toString());
    }

    @Test
    public void theSpO2DetailDrawsTheReadingsBetweenThe90And100Marks() throws Exception {
        Intent intent = tapRow(TimeLineAdapter.TYPE_BLOODOXYGEN, R.id.bloodOxygenHrChartView);
        DetailBloodOxygenActivity detail = open(DetailBloodOxygenActivity.class, intent);
        Map<String, Float> marks = new HashMap<>();
        List<Float> readings = new ArrayList<>();
        ViewGroup pager = detail.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View chart = pager.getChildAt(i).findViewById(R.id.detailBloodOxygenChartView);
            // The anonymous Canvas does not call through to drawing. It records each label's
            // baseline y by its text, with a later label of the same text replacing an earlier
            // one, and each circle's centre y as a reading.
            chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    marks.put(text, y);
                }

                @Override
                public void drawCircle(float cx, float cy, float radius, Paint paint) {
                    readings.add(cy);
                }
            });
        }
        // the day's 97% and 99%
        assertFalse(readings.isEmpty());
        for (float y : readings) {
            // Screen y grows downward, so a reading between 90% and 100% lies below the "100"
            // label and above the "90" label. If either label was never drawn, unboxing its null y
            // throws a NullPointerException.
            assertTrue(y + " not between " + marks, y > marks.get("100") && y < marks.get("90"));
        }
    }

    @Test
    public void theStressChartOpensTheDaysStressDetail() throws Exception {
        Intent intent = tapRow(TimeLineAdapter.TYPE_PRESSURE, R.id.pressureBarChart);
        assertEquals(DetailPressureActivity.class.getName(), intent.getComponent().getClassName());
        DetailPressureActivity detail = open(DetailPressureActivity.class, intent);
        Screens.save(detail, "stress_detail_day");
        List<String> averages = new ArrayList<>();
        ViewGroup pager = detail.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RoundRateView rate = pager.getChildAt(i).findViewById(R.id.roundRateView);
            // precentStr is the text the ring shows; it is read directly from each page's view.
            averages.add(rate.precentStr);
        }
        // The average of 30 and 50.
        assertTrue(averages.contains("40"));

        // The day is today, so there is no later day to go to.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.ivNext).getVisibility());
    }

    @Test
    public void aDayOfOneStressLevelDrawsItsRingInColour() throws Exception {
        // yesterday's half hour of high stress, and no other level that day
        SimulatedWatch.putStress(HomeTestSupport.dayAt(1, 10, 0), 90);
        SimulatedWatch.putStress(HomeTestSupport.dayAt(1, 10, 30), 90);
        // A second sync brings yesterday's readings in; startSynch is called directly because home
        // is already open.
        HomeTestSupport.SyncRecorder again = new HomeTestSupport.SyncRecorder();
        DeviceSynchPresenter.getInstance().startSynch();
        waitUntil(again::done);
        again.stop();
        // tapRow opens today's detail screen; the ivPre click then steps back one day to
        // yesterday.
        DetailPressureActivity detail = open(DetailPressureActivity.class, tapRow(TimeLineAdapter.TYPE_PRESSURE, R.id.pressureBarChart));
        detail.findViewById(R.id.ivPre).performClick();
        HomeTestSupport.idle();
        List<Integer> arcs = new ArrayList<>();
        ViewGroup pager = detail.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RoundRateView rate = pager.getChildAt(i).findViewById(R.id.roundRateView);
            // Only the ring showing 90 is drawn, since yesterday's two readings of 90 average to
            // 90.
            if ("90".equals(rate.precentStr)) {
                // Arc colours are only recorded; the 400×400 bitmap just gives the canvas a
                // surface.
                rate.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
                    @Override
                    public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                        arcs.add(paint.getColor());
                    }
                });
            }
        }
        assertFalse(arcs.isEmpty());
        // At least one arc and none of them in the no-data colour means the ring used a level's
        // colour.
        assertFalse("yesterday's ring is drawn in the no-data colour",
                arcs.contains(detail.getResources().getColor(R.color.pressure_no_data_out_circle)));
    }
}
