/*
 * Drives a sport on the simulated watch through the phone's screens. sportTypes() prepares the
 * phone, binds the watch, opens home and reaches the sport type grid from the run menu, and each
 * test picks indoor running there. The first test starts the run, pauses and resumes it from the
 * watch, locks and unlocks the run screen by touch, ends it under five minutes and checks the
 * saved duration, heart rate and calories. The second runs past five minutes to check the end
 * dialog's buttons. The third puts the watch out of reach, so starting is refused with a toast.
 */
package com.vallelia.veryfitpro.module.muilsport;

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
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.SportTypeBean;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/**
 * A sport on the watch, started, paused and ended from the phone (and paused and resumed
 * on the watch).
 */
@RunWith(RobolectricTestRunner.class)
public class WatchSportTest {

    /** Indoor running, which the simulated watch offers. */
    private static final int INDOOR_RUN = 49;

    /**
     * Kept as a field so the first test can pause and resume home after the run screen finishes.
     */
    private ActivityController<MainActivity> home;

    /**
     * Order matters: phone() comes before binding, and the watch is bound before the run menu is
     * opened, since only a bound watch gets the workout items; two ids are passed for the menu's
     * two variants.
     */
    private SportTypeActivity sportTypes() throws Exception {
        SportTestSupport.phone();
        SportTestSupport.bindWatch();
        home = SportTestSupport.openHome();
        MainActivity main = home.get();
        SportTestSupport.openFromRunMenu(main, R.id.iv_muil_sport, R.id.iv_muil_sport_blood);
        return open(main, SportTypeActivity.class).get();
    }

    /**
     * A linear scan of the grid adapter's beans for the given type; it returns -1 when the grid
     * does not offer it, which the first test asserts against.
     */
    private static int positionOf(GridView grid, int type) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((SportTypeBean) grid.getAdapter().getItem(i)).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void aSportStartedFromThePhoneRunsAndEndsOnTheWatch() throws Exception {
        SportTypeActivity types = sportTypes();
        GridView grid = types.findViewById(R.id.gridview);
        int position = positionOf(grid, INDOOR_RUN);
        assertTrue(position >= 0);
        // The shadow fires the grid's item click listener at that position without a touch.
        shadowOf(grid).performItemClick(position);
        SportTypeRunActivity run = open(types, SportTypeRunActivity.class).get();
        View lock = run.findViewById(R.id.unlock_view);
        // Before the start there is nothing to end.
        assertEquals(View.GONE, run.findViewById(R.id.iv_end_run).getVisibility());

        // idle() lets the simulated watch answer the start before the visibility checks.
        run.findViewById(R.id.iv_start_run).performClick();
        idle();
        // The watch has taken the start: the run shows its lock and end buttons.
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.VISIBLE, run.findViewById(R.id.iv_end_run).getVisibility());
        // The wearer's heart rate during the sport.
        SimulatedWatch.putHeartRate(Calendar.getInstance(), 150);
        seconds(4);

        // Each watch-side change needs one looper pass before the lock view reflects it: hidden
        // while paused, shown again on resume.
        SimulatedWatch.pauseSport();
        idle();
        assertEquals(View.GONE, lock.getVisibility());
        SimulatedWatch.resumeSport();
        idle();
        assertEquals(View.VISIBLE, lock.getVisibility());
        // The 4 s and 3 s here, plus the 2 s hold below, give about 9 s of app time, above the
        // duration check of at least 6.
        seconds(3);
        // Locked, the run hides its start and end buttons until the slide unlocks it.
        touch(lock, MotionEvent.ACTION_DOWN, 10);
        // 2000 / 20 = 100 steps of 20 ms app time, each with a matching real sleep, while the
        // finger stays down.
        SportTestSupport.hold(2000);
        assertFalse(run.findViewById(R.id.iv_end_run).isShown());
        View slider = run.findViewById(R.id.slide_unlock_view_start_pause);
        // Down at x 1, then move and up at x 100000, far past any slider width, so the slide runs
        // its full length.
        touch(slider, MotionEvent.ACTION_DOWN, 1);
        touch(slider, MotionEvent.ACTION_MOVE, 100000);
        touch(slider, MotionEvent.ACTION_UP, 100000);

        // Ending from the phone: under five minutes it asks whether to keep the sport.
        run.findViewById(R.id.iv_end_run).performClick();
        // Right is the positive button; after the answer the test waits for home to start and
        // expects the run screen to be finishing.
        press(shownDialog(run), true);
        waitForStart(run, MainActivity.class);
        assertTrue(run.isFinishing());
        // Home comes back with the sport's heart rates on today's timeline and no heart-rate record of the day synced.
        home.pause().resume();
        idle();

        // Keeps the last saved activity of the indoor running type; null fails the next assert.
        ProHealthActivity saved = null;
        for (ProHealthActivity activity : ProHealthDataManager.getProHealthActivityAllData()) {
            if (activity.getType() == INDOOR_RUN) {
                saved = activity;
            }
        }
        assertNotNull(saved);
        assertTrue("duration " + saved.getDurations(), saved.getDurations() >= 6);
        // The watch reckoned them from its heart rates and the time.
        assertEquals(150, saved.getAvg_hr_value());
        assertTrue("calories " + saved.getCalories(), saved.getCalories() > 0);
    }

    @Test
    public void afterFiveMinutesTheEndDialogsButtonsDoWhatTheySay() throws Exception {
        SportTypeActivity types = sportTypes();
        GridView grid = types.findViewById(R.id.gridview);
        shadowOf(grid).performItemClick(positionOf(grid, INDOOR_RUN));
        SportTypeRunActivity run = open(types, SportTypeRunActivity.class).get();
        run.findViewById(R.id.iv_start_run).performClick();
        idle();
        // 5 * 60 + 5 = 305 s of app time, just past five minutes, after which the dialog offers
        // Keep going and End.
        seconds(5 * 60 + 5);

        run.findViewById(R.id.iv_end_run).performClick();
        Dialog dialog = shownDialog(run);
        assertEquals("Keep going", ((TextView) dialog.findViewById(R.id.positiveButton)).getText().toString());
        assertEquals("End", ((TextView) dialog.findViewById(R.id.negativeButton)).getText().toString());
        // Keep going leaves the run open with its lock view still shown.
        press(dialog, true);
        assertEquals(View.VISIBLE, run.findViewById(R.id.unlock_view).getVisibility());
        assertFalse(run.isFinishing());

        run.findViewById(R.id.iv_end_run).performClick();
        // End this time; since phone() emptied the tables, index 0 is the only saved activity and
        // must be indoor running.
        press(shownDialog(run), false);
        waitForStart(run, MainActivity.class);
        assertEquals(INDOOR_RUN, ProHealthDataManager.getProHealthActivityAllData().get(0).getType());
    }

    @Test
    public void aSportCannotStartWhenTheWatchIsGone() throws Exception {
        SportTypeActivity types = sportTypes();
        GridView grid = types.findViewById(R.id.gridview);
        // The watch leaves reach after the grid is shown, so the refusal comes from the click and
        // not from opening the screen.
        SimulatedWatch.setInReach(false);
        idle();

        shadowOf(grid).performItemClick(positionOf(grid, INDOOR_RUN));
        idle();
        assertEquals(types.getString(R.string.dialog_disconnect_cant_use), SportTestSupport.toastText());
        // No screen was started: the run screen is never opened.
        assertEquals(null, shadowOf(types).getNextStartedActivity());
    }
}
