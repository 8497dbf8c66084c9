package com.vallelia.veryfitpro.module.muilsport;

import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.METERS_PER_DEGREE;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.fix;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.idle;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.open;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.press;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.seconds;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.shownDialog;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.touch;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.location.LocationService;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * An outdoor workout recorded with the phone's GPS, from the home screen's run menu to the
 * workout's details and the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GooglePlayServicesShadows.ShadowGoogleApiAvailability.class,
        GooglePlayServicesShadows.ShadowLocationServices.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.location"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneRunTest {

    /** Fixes 10 m apart northwards, in Amsterdam (outside China, so not shifted). */
    private static final double STEP = 10 / METERS_PER_DEGREE;

    private ActivityController<SportRunActivity> startRun(boolean withWatch) throws Exception {
        SportTestSupport.phone();
        SportTestSupport.bindWatch();
        // Unless withWatch, the watch is bound but out of reach: the phone records alone.
        SimulatedWatch.setInReach(withWatch);
        MainActivity main = SportTestSupport.openHome().get();
        SportTestSupport.openFromRunMenu(main, R.id.iv_path_sport, R.id.iv_path_sport_blood);
        SportRunMainActivity runMain = open(main, SportRunMainActivity.class).get();

        runMain.findViewById(R.id.iv_start).performClick();
        SportRunReadyActivity ready = open(runMain, SportRunReadyActivity.class).get();
        // 3, 2, 1; with no watch connected the phone asks whether to go on alone.
        seconds(3);
        if (!withWatch) {
            press(shownDialog(ready), true);
        }
        return open(ready, SportRunActivity.class);
    }

    /** The location service the run screen started, created as the system would. */
    private ServiceController<LocationService> locationService() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (intent != null && (intent.getComponent() == null
                || !LocationService.class.getName().equals(intent.getComponent().getClassName())));
        assertNotNull("LocationService was not started", intent);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        idle();
        return service;
    }

    @Test
    public void aRunFromGpsFixesIsSavedWithTheirDistanceAndShownInHistory() throws Exception {
        ActivityController<SportRunActivity> controller = startRun(false);
        SportRunActivity run = controller.get();
        ServiceController<LocationService> service = locationService();

        // Twelve fixes a second apart: eleven stretches of 10 m.
        for (int i = 0; i < 12; i++) {
            fix(52.37 + i * STEP, 4.89);
            seconds(1);
        }
        // Shown in the watch's distance unit: 0.11 km, or 0.07 mi.
        double shown = BleSdkWrapper.isDistUnitKm() ? 0.110 : 0.110 / 1.609344;
        assertEquals(shown, Double.parseDouble(((TextView) run.findViewById(R.id.tv_map_distance)).getText().toString()), 0.006);
        Screens.save(run, "sport_run");
        // No target was set: its row stays hidden.
        assertFalse(run.findViewById(R.id.tv_target).isShown());
        // The map button hides the panel of figures (at the end of its reveal, which needs a
        // hardware canvas); the map then shows its time and distance alone.
        View figures = run.findViewById(R.id.ll_run_bottom);
        figures.setVisibility(View.GONE);
        assertFalse(run.findViewById(R.id.tv_total_distance).isShown());
        assertTrue(run.findViewById(R.id.tv_map_distance).isShown());
        Screens.save(run, "sport_run_map");
        figures.setVisibility(View.VISIBLE);

        // Hold the lock button until its ring is full, then slide to unlock.
        touch(run.findViewById(R.id.unlock_view), MotionEvent.ACTION_DOWN, 10);
        SportTestSupport.hold(2000);
        assertEquals(View.VISIBLE, run.findViewById(R.id.rl_lock_layout).getVisibility());
        assertEquals(View.GONE, run.findViewById(R.id.rl_unlock_layout).getVisibility());
        Screens.save(run, "sport_run_locked");
        assertFalse(run.findViewById(R.id.iv_end).isShown());
        View slider = run.findViewById(R.id.slide_unlock_view_start_pause);
        touch(slider, MotionEvent.ACTION_DOWN, 1);
        touch(slider, MotionEvent.ACTION_MOVE, 100000);
        touch(slider, MotionEvent.ACTION_UP, 100000);
        assertEquals(View.VISIBLE, run.findViewById(R.id.rl_unlock_layout).getVisibility());
        assertEquals(View.GONE, run.findViewById(R.id.rl_lock_layout).getVisibility());

        // Pause, continue, then end and save.
        run.findViewById(R.id.iv_continue).performClick();
        idle();
        run.findViewById(R.id.iv_continue).performClick();
        idle();
        run.findViewById(R.id.iv_end).performClick();
        Dialog end = shownDialog(run);
        assertTrue(((TextView) end.findViewById(R.id.message)).getText().toString()
                .contains(run.getString(R.string.more_sport_exit)));
        press(end, false);
        // No map picture under Robolectric: after its wait the details open anyway.
        Intent details = waitForStart(run, SportDetailActivity.class);
        service.destroy();

        List<ProHealthActivity> saved = ProHealthDataManager.getProHealthActivityAllData();
        assertEquals(1, saved.size());
        ProHealthActivity workout = saved.get(0);
        assertEquals(110, workout.getDistance(), 1);
        assertTrue("duration " + workout.getDurations(), workout.getDurations() >= 11 && workout.getDurations() <= 25);
        assertEquals(1, workout.getDataFrom());

        SportDetailActivity detail = Robolectric.buildActivity(SportDetailActivity.class, details).setup().get();
        idle();
        assertEquals(shown, Double.parseDouble(((TextView) detail.findViewById(R.id.tv_distance)).getText().toString()), 0.006);

        // The total distance of the main run screen leads to the history, which lists the workout.
        SportRunMainActivity runMain = Robolectric.buildActivity(SportRunMainActivity.class).setup().get();
        runMain.findViewById(R.id.tv_total_distance).performClick();
        SportRunHistoryActivity history = open(runMain, SportRunHistoryActivity.class).get();
        ListView list = history.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aRunWithTheWatchShowsTheMinutesOfItsHeartRateZones() throws Exception {
        SportRunActivity run = startRun(true).get();
        ServiceController<LocationService> service = locationService();
        // Four minutes at 150 to 162 bpm (the watch's heart rate every 5 s), a fix every 10 m.
        for (int i = 0; i < 48; i++) {
            SimulatedWatch.putHeartRate(Calendar.getInstance(), 150 + i % 13);
            fix(52.37 + i * STEP, 4.89);
            seconds(5);
        }
        run.findViewById(R.id.iv_end).performClick();
        press(shownDialog(run), false);
        Intent details = waitForStart(run, SportDetailActivity.class);
        service.destroy();

        SportDetailActivity detail = Robolectric.buildActivity(SportDetailActivity.class, details).setup().get();
        idle();
        Screens.save(detail, "sport_detail_watch_run");
        assertEquals("156", ((TextView) detail.findViewById(R.id.avg_hr_tv)).getText().toString());
        assertTrue(detail.findViewById(R.id.histroyRecordHrChartView).getHeight() > 0);
        // No heart-rate record from this three-zone watch: the dashed lines are the app's zones, burn-fat < aerobic < limit.
        float[] lines = ReflectionHelpers.getField(detail.findViewById(R.id.histroyRecordHrChartView), "scaleY");
        assertTrue(Arrays.toString(lines), 0 < lines[1] && lines[1] < lines[2] && lines[2] < lines[3]);
        // 80 to 90 % of the default maximum of 180, the zone the app calls fat burn, with its caption.
        ViewGroup fatBurn = (ViewGroup) detail.findViewById(R.id.tv_fat_burn).getParent();
        assertTrue(fatBurn.isShown());
        assertEquals(detail.getString(R.string.train_fat_burning), ((TextView) fatBurn.getChildAt(0)).getText().toString());
        assertEquals("4" + detail.getString(R.string.unit_minute), ((TextView) detail.findViewById(R.id.tv_fat_burn)).getText().toString());

        // The shared picture: the map and the workout under it, once.
        detail.findViewById(R.id.layout_right).performClick();
        SportTestSupport.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Bitmap picture = BitmapFactory.decodeFile(ShareHelper.tempPath);
        Files.copy(Paths.get(ShareHelper.tempPath), Paths.get("target/screens/sport_detail_watch_run_shared.png"), StandardCopyOption.REPLACE_EXISTING);
        assertEquals(((ViewGroup) detail.findViewById(R.id.scrollView)).getChildAt(0).getHeight(), picture.getHeight());
    }

    @Test
    public void aRunShorterThanTenMetresIsNotSaved() throws Exception {
        SportRunActivity run = startRun(false).get();
        ServiceController<LocationService> service = locationService();
        fix(52.37, 4.89);
        seconds(1);
        fix(52.37 + 0.2 * STEP, 4.89);
        seconds(2);

        run.findViewById(R.id.iv_end).performClick();
        Dialog end = shownDialog(run);
        assertTrue(((TextView) end.findViewById(R.id.message)).getText().toString()
                .contains(run.getString(R.string.distance_too_short)));
        assertEquals("End", ((TextView) end.findViewById(R.id.negativeButton)).getText().toString());
        press(end, false);
        SportTestSupport.waitUntil(run::isFinishing);
        service.destroy();

        assertTrue(run.isFinishing());
        assertEquals(0, ProHealthDataManager.getProHealthActivityAllData().size());
    }
}
