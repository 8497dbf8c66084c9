package com.vallelia.veryfitpro.module.muilsport;

import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.idle;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.id.app.comm.lib.utils.DateUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItem;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsItemDataPresenter;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The workout history, GPS workouts by month from the main run screen, watch sports from
 * the sport types screen, each opening its details.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private static ProHealthActivity saved(int monthsAgo, int hour, int type, int minutes, int meters, int calories, int heartRate) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -monthsAgo);
        start.set(Calendar.DAY_OF_MONTH, 10);
        start.set(Calendar.HOUR_OF_DAY, hour);
        start.set(Calendar.MINUTE, 30);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        ProHealthActivity workout = new ProHealthActivity();
        workout.setMacAddress(BleSdkWrapper.getBindMac());
        workout.setDate(start.getTime());
        workout.setYear(start.get(Calendar.YEAR));
        workout.setMonth(start.get(Calendar.MONTH) + 1);
        workout.setDay(start.get(Calendar.DAY_OF_MONTH));
        workout.setHour(hour);
        workout.setMinute(30);
        workout.setType(type);
        workout.setDurations(minutes * 60);
        workout.setDistance(meters);
        workout.setCalories(calories);
        workout.setAvg_hr_value(heartRate);
        workout.setDataFrom(1);
        ProHealthDataManager.addDataFromApp(workout);
        return workout;
    }

    /** The route of a phone run as the run screen stores it: a fix every 6 minutes, 1.01 km apart. */
    private static void route(ProHealthActivity workout, int points) {
        List<ProHealthGpsItem> items = new ArrayList<>();
        for (int i = 0; i < points; i++) {
            items.add(new ProHealthGpsItem(null, workout.getMacAddress(), 4.89,
                    52.37 + i * 1010 / SportTestSupport.METERS_PER_DEGREE, workout.getDate().getTime() + i * 360000L));
        }
        ProHealthGpsItemDataPresenter.getPresenter().addTx(items);
    }

    /** Each caption shows once under root. */
    private static void assertCaptions(View root, int... captions) {
        for (int caption : captions) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, root.getResources().getString(caption), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(root.getResources().getString(caption), 1, found.size());
        }
    }

    private MainActivity home() throws Exception {
        SportTestSupport.phone();
        SportTestSupport.bindWatch();
        // Outdoor runs: the main run screen's sport for a watch that offers it.
        route(saved(0, 7, 48, 30, 5000, 300, 140), 6);
        saved(1, 7, 48, 20, 3000, 200, 135);
        // The same day, later: one record a start time.
        saved(0, 18, 49, 25, 0, 250, 120);
        // As after a sync, the app reads its records again.
        CacheHelper.getInstance().clearCache();
        return SportTestSupport.openHome().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gpsWorkoutsAreListedByMonthAndOpenTheirDetails() throws Exception {
        MainActivity main = home();
        SportTestSupport.openFromRunMenu(main, R.id.iv_path_sport, R.id.iv_path_sport_blood);
        SportRunMainActivity runMain = open(main, SportRunMainActivity.class).get();
        assertEquals("2", ((TextView) runMain.findViewById(R.id.tv_total_count)).getText().toString());

        runMain.findViewById(R.id.recordImageView).performClick();
        SportRunHistoryActivity history = open(runMain, SportRunHistoryActivity.class).get();
        ListView list = history.findViewById(R.id.listView);
        // The two runs, newest first, each under its own month; the indoor sport is not among them.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, history.findViewById(R.id.no_data).getVisibility());
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, first.findViewById(R.id.year_month_layout).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.year_month_layout).getVisibility());
        assertEquals(DateUtil.computeTimeHMS(30 * 60), ((TextView) first.findViewById(R.id.use_time_tv)).getText().toString());
        // The month's distance heads its rows: 5 km (3.11 mi).
        String monthTotal = ((TextView) first.findViewById(R.id.distance_tv)).getText().toString();
        assertTrue(monthTotal, monthTotal.contains(BleSdkWrapper.isDistUnitKm() ? "5.00" : "3.11"));
        assertEquals(first.findViewById(R.id.year_month_layout), first.findViewById(R.id.month_tv).getParent());
        // the sport, distance and date on the left of the row, its time and pace on the right
        assertEquals(first.findViewById(R.id.layout_left), first.findViewById(R.id.mileage_tv).getParent());
        assertEquals(first.findViewById(R.id.layout_right), first.findViewById(R.id.use_time_tv).getParent());
        Screens.save(history, "sport_run_history");
        // The row's distance, its unit apart.
        assertEquals(BleSdkWrapper.isDistUnitKm() ? "5.00" : "3.11", ((TextView) first.findViewById(R.id.mileage_tv)).getText().toString());

        shadowOf(list).performItemClick(0);
        SportDetailActivity detail = open(history, SportDetailActivity.class).get();
        idle();
        assertEquals(DateUtil.computeTimeHMS(30 * 60), ((TextView) detail.findViewById(R.id.tv_duration)).getText().toString());
        // The first split, from the route's times: 1 km in 6 minutes, or 1 mi in 12 (the next fix after it).
        ListView splits = detail.findViewById(R.id.recyclewView);
        assertEquals(BleSdkWrapper.isDistUnitKm() ? "06'00\"" : "12'00\"",
                ((TextView) splits.getAdapter().getView(0, null, splits).findViewById(R.id.item_speed_tv)).getText().toString());
        // The average pace over its caption, then the splits across their rows under the columns' captions.
        assertCaptions(detail.findViewById(R.id.ll_pace_root), R.string.avg_pace_title, R.string.unit_kilometer_title, R.string.split_time_title);
        assertEquals(splits.getChildAt(0).findViewById(R.id.item_mileage_tv).getTop(), splits.getChildAt(0).findViewById(R.id.item_time_tv).getTop());
        Screens.save(detail.findViewById(R.id.ll_pace_root), "sport_detail_splits");

        // Share: without a map picture the share goes on.
        detail.findViewById(R.id.layout_right).performClick();
        SportTestSupport.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void watchSportsAreListedApartAndOpenTheirDetails() throws Exception {
        MainActivity main = home();
        SportTestSupport.openFromRunMenu(main, R.id.iv_muil_sport, R.id.iv_muil_sport_blood);
        SportTypeActivity types = open(main, SportTypeActivity.class).get();

        types.findViewById(R.id.layout_right).performClick();
        SportRunHistoryActivity history = open(types, SportRunHistoryActivity.class).get();
        ListView list = history.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());

        shadowOf(list).performItemClick(0);
        SportTypeHistoryDetailActivity detail = open(history, SportTypeHistoryDetailActivity.class).get();
        Screens.save(detail, "sport_type_history_detail");
        // Each figure over its caption, the duration, calories and heart rate side by side.
        assertCaptions(detail.getWindow().getDecorView(), R.string.start_time, R.string.unit_time_title, R.string.unit_calorie_title, R.string.avg_heart_rate);
        int[] cal = new int[2];
        int[] heart = new int[2];
        detail.findViewById(R.id.cal).getLocationInWindow(cal);
        detail.findViewById(R.id.heart).getLocationInWindow(heart);
        assertEquals(cal[1], heart[1]);
        assertTrue(Screens.texts(detail.findViewById(R.id.layout_parent)).contains(SportDataHelper.getNameBySportType(49, detail.getResources())));
        assertEquals("250" + detail.getString(R.string.unit_calory), ((TextView) detail.findViewById(R.id.cal)).getText().toString());
        assertEquals(DateUtil.computeTimeHMS(25 * 60), ((TextView) detail.findViewById(R.id.time)).getText().toString());
        assertEquals("120" + detail.getString(R.string.heart_unit), ((TextView) detail.findViewById(R.id.heart)).getText().toString());
    }
}
