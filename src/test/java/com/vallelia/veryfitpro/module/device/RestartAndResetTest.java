/*
 * Both tests start from the More screen with the watch bound, confirm a dialog, and wait for More
 * to finish. The restart test follows the app back to the home activity, feeds the watch new steps
 * and waits for the sync that the new intent starts. The reset test checks the binding and the
 * display mode the reset leaves behind.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.protocol.model.DisplayMode;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.module.device.more.MoreActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Factory reset from More (the watch forgets its settings and is unbound) and restart
 * (data synced first, the watch restarted, then the home screen again).
 */
@RunWith(RobolectricTestRunner.class)
public class RestartAndResetTest {
    private ActivityController<MainActivity> home;
    private MoreActivity more;

    @Before
    public void setUp() throws Exception {
        startedBefore();
        bindWatch();
        home = openDeviceTab();
        // More is opened in setUp because both tests begin there.
        more = openRow(home.get(), R.id.il_more_fun, MoreActivity.class);
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    @Test
    public void restartSyncsThenRestartsTheWatch() {
        more.findViewById(R.id.restart).performClick();
        idle();
        // the dialog asks whether to restart (it read "Cancel")
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
        // The message is passed as the failure text, so a wrong dialog shows what it said.
        assertTrue(message, message.startsWith("Restart the watch?"));
        clickInDialog(R.id.positiveButton);
        waitUntil(more::isFinishing);
        assertTrue(more.isFinishing());
        // This is the intent More started for MainActivity; it is handed to home.newIntent below.
        Intent next = waitForStart(more, MainActivity.class);
        assertNotNull(next);
        assertTrue(BLEManager.isBind());

        // home again: it syncs what the watch recorded since and shows the watch connected
        Calendar now = Calendar.getInstance();
        SimulatedWatch.putSteps(now, 4321, 170, 3000, 35);
        // The recorder is made before the intent is delivered, so it is already listening when the
        // sync that newIntent sets off begins.
        SyncDone sync = new SyncDone();
        home.newIntent(next);
        waitUntil(() -> sync.done);
        sync.stop();
        // Calendar months count from zero, so one is added to get the calendar month that the
        // database lookup is keyed by.
        ProHealthSport today = ProHealthDataManager.getProHealthSportByDay(now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        assertEquals(4321, today.getTotalStepCount());
        ImageButton link = home.get().findViewById(R.id.link_state);
        // Checks which drawable resource the link button was created from, here the
        // connected-state one.
        assertEquals(R.drawable.link_state, shadowOf(link.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void factoryResetUnbinds() {
        // A pending display mode of 2 is queued first, so reading a mode of 1 at the end shows the
        // reset replaced it.
        DisplayMode mode = new DisplayMode();
        mode.mode = 2;
        BLEManager.setDisplayModePending(mode);
        more.findViewById(R.id.restDevice).performClick();
        idle();
        clickInDialog(R.id.positiveButton);
        waitUntil(more::isFinishing);
        assertEquals(more.getString(R.string.set_success), lastToast());
        // the vertical mode is gone; unbinding queued the app's default (horizontal) for the next watch
        assertEquals(1, LocalDataManager.getDisplayMode().mode);
        assertFalse(BLEManager.isBind());
    }
}
