/*
 * Tests the home screen when no sync can succeed: with no watch bound, or with a bound watch that
 * is out of reach. There is no setUp, because the third test has to bind the watch and put it out
 * of reach between startedBefore and openHome, so each test prepares the phone, registers the
 * recorder and opens home itself. tearDown stops the recorder and destroys the activity, so every
 * test must set both fields. Pulls are sent as raw touch events on the decor view, starting on the
 * step ring.
 */
package com.vallelia.veryfitpro.module.home;

import static com.vallelia.veryfitpro.module.home.HomeTestSupport.dayAt;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.idle;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.vallelia.ble.SimulatedWatch;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.customview.RefreshRelativeLayout;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/**
 * The home screen when there is no watch to sync with.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWithoutWatchTest {
    /**
     * Set by each test; tearDown expects it to be non-null.
     */
    private ActivityController<MainActivity> home;
    private HomeTestSupport.SyncRecorder sync;

    @After
    public void tearDown() {
        sync.stop();
        home.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullingToSyncWithoutABoundWatchAsksToBindOne() throws Exception {
        HomeTestSupport.startedBefore();
        sync = new HomeTestSupport.SyncRecorder();
        home = HomeTestSupport.openHome();
        waitUntil(sync::done);
        // With no bound watch, the sync started by opening home ends in failure.
        assertTrue(sync.failed);

        // the hidden header shows none of its text at the top of home; held pulled down, all of it
        TextView header = home.get().findViewById(R.id.fresh_text);
        // While the header is hidden, what Screens.save returns for the screen must not contain
        // the header's text.
        assertFalse(Screens.save(home.get(), "home_header_hidden").contains(header.getText().toString()));
        // a pull that starts on the step ring, as on an empty spot of the header
        HomeTestSupport.pullDown(home.get(), home.get().mainFragment.sportPieView, () -> {
            assertTrue(Screens.save(home.get(), "home_header_pulled").contains(header.getText().toString()));
            Rect shown = new Rect();
            header.getGlobalVisibleRect(shown);
            // The visible part of the header is as tall as the whole header, so no part is cut
            // off.
            assertEquals(header.getHeight(), shown.height());
            assertTrue(home.get().findViewById(R.id.fresh_img).getHeight() > 0);
            return null;
        });
        // Releasing the pull starts a sync, and with no watch bound it has to ask the user to pair
        // one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The message is compared with literal English text, so this test depends on the default
        // strings.
        assertEquals("No watch is paired yet. Pair your watch now?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void aHeaderPulledPartWaySlidesBackWhenLetGo() throws Exception {
        HomeTestSupport.startedBefore();
        sync = new HomeTestSupport.SyncRecorder();
        home = HomeTestSupport.openHome();
        waitUntil(sync::done);
        RefreshRelativeLayout layout = home.get().mainFragment.refreshRelativeLayout;
        // hidden as a connected watch leaves it
        layout.setFreshViewinVisiable();
        // The header's hidden offset, as a negative top padding; after release the padding has to
        // return to exactly this value.
        int hidden = -layout.getFreshViewHeight();
        View ring = home.get().mainFragment.sportPieView;
        int[] at = new int[2];
        ring.getLocationInWindow(at);
        float x = at[0] + ring.getWidth() / 2f;
        float y = at[1] + ring.getHeight() / 2f;
        // past the 100 px the pull needs to start, then half the header's height
        int pull = 100 - hidden / 2;
        View window = home.get().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves in 40 px steps while below pull, then a last move at exactly pull, so the finger
        // ends at the chosen depth.
        for (int dy = 40; dy < pull; dy += 40) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, dy, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(0, pull, MotionEvent.ACTION_MOVE, x, y + pull, 0));
        // Partly pulled: the padding is above the hidden offset but has not reached 0.
        assertTrue(layout.getPaddingTop() > hidden && layout.getPaddingTop() < 0);
        window.dispatchTouchEvent(MotionEvent.obtain(0, pull + 40, MotionEvent.ACTION_UP, x, y + pull, 0));
        // One second of looper time lets the slide back run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(hidden, layout.getPaddingTop());
    }

    @Test
    public void aWatchOutOfReachSyncsNothing() throws Exception {
        HomeTestSupport.startedBefore();
        HomeTestSupport.bindWatch();
        Calendar yesterday = dayAt(1, 10, 0);
        SimulatedWatch.putSteps(yesterday, 5000, 200, 3500, 40);
        // Put out of reach before opening home, so the first sync cannot connect.
        SimulatedWatch.setInReach(false);
        sync = new HomeTestSupport.SyncRecorder();
        home = HomeTestSupport.openHome();
        // The app waits five minutes for the connection before it gives the sync up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(1));
        assertTrue(sync.failed);
        assertFalse(sync.success);
        // null shows that nothing was stored for the day whose steps were put on the watch.
        assertNull(ProHealthDataManager.getProHealthSportByDay(yesterday.get(Calendar.YEAR),
                yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH)));
        // The home ring still shows zero steps because nothing was synced.
        assertEquals(0, home.get().mainFragment.currentSport.getTotalStepCount());
        // the watch's reconnect tried again and again: the app says so at its 5th try
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(home.get().getString(R.string.device_connect_timeout),
                ((TextView) dialog.findViewById(R.id.title)).getText().toString());
    }
}
