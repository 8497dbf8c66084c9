/*
 * Drives the main run screen of the app from the home screen and checks what its settings store.
 * Every test starts from runMain, acts on the screen or a dialog, and then reads the stored choice
 * back through AppSharedPreferencesUtils, SPUtils or the screen's labels. Many clicks post their
 * work, so idle runs it before the assertions. Results between activities are not delivered by
 * Robolectric on its own, so they are passed back by hand. A pause and resume is used wherever the
 * run screen refreshes its labels from storage.
 */
package com.vallelia.veryfitpro.module.muilsport;

import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.idle;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.open;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.shownDialog;
import static com.vallelia.veryfitpro.module.muilsport.SportTestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.protocol.model.Units;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.FrequencySetting;
import com.vallelia.veryfitpro.common.map.MapHelper;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A single-run target, and the run settings (voice tips, their frequency, the map
 * source), set from the main run screen; and its events footer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GooglePlayServicesShadows.ShadowGoogleApiAvailability.class,
        GooglePlayServicesShadows.ShadowLocationServices.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.location"})
public class RunSetupTest {

    // Opens the path sport entry of the home screen's run menu on a phone with a bound watch. It
    // returns the controller rather than the activity so that tests can pause and resume the run
    // screen.
    private ActivityController<SportRunMainActivity> runMain() throws Exception {
        SportTestSupport.phone();
        SportTestSupport.bindWatch();
        MainActivity main = SportTestSupport.openHome().get();
        SportTestSupport.openFromRunMenu(main, R.id.iv_path_sport, R.id.iv_path_sport_blood);
        return open(main, SportRunMainActivity.class);
    }

    @Test
    public void aDistanceTargetIsShownAndTheRunStartsFromTheTargetScreen() throws Exception {
        ActivityController<SportRunMainActivity> controller = runMain();
        SportRunMainActivity runMain = controller.get();
        TextView target = runMain.findViewById(R.id.tv_single_target);
        // With no target stored, the label shows the placeholder prompt.
        assertEquals(runMain.getString(R.string.set_single_target_str), target.getText().toString());

        target.performClick();
        TargetSettingActivity targets = open(runMain, TargetSettingActivity.class).get();
        ListView list = targets.findViewById(R.id.target_setting_lv);
        // The distance list: 1, 3, 5, 10, half and full marathon.
        assertEquals(6, list.getAdapter().getCount());
        // Row 4 is the half marathon; the pattern accepts either unit because the shown unit
        // follows the current distance unit.
        String half = ((TextView) list.getAdapter().getView(4, null, list).findViewById(R.id.target_setting_item_tv)).getText().toString();
        assertTrue(half, half.matches("Half marathon (21\\.0975 km|13\\.193 mi)"));
        // Row 2 is the 5 in the list 1, 3, 5, and picking it stores target type 0, the type for
        // distance targets; a custom time target below stores 1.
        shadowOf(list).performItemClick(2);
        idle();
        assertEquals(0, AppSharedPreferencesUtils.getInstance().getTargetSettingType());

        // The label is only rebuilt when the run screen resumes, so the pause and resume is what
        // makes it read the new target back as the target_location caption followed by ":5".
        controller.pause().resume();
        assertTrue(target.getText().toString(), target.getText().toString()
                .startsWith(runMain.getString(R.string.target_location) + ":5"));

        targets.findViewById(R.id.stv_start_sport).performClick();
        // Starting from the target screen opens the ready countdown and closes the target screen.
        waitForStart(targets, SportRunReadyActivity.class);
        assertTrue(targets.isFinishing());
    }

    @Test
    public void aHalfMarathonPickedInMilesKeepsItsKilometresInTheMetricText() throws Exception {
        SportRunMainActivity runMain = runMain().get();
        Units miles = new Units();
        miles.dist = 2;
        miles.weight = 2;
        miles.temp = 2;
        miles.stride = 75;
        // BLEManager.setUnit applies the unit set built above, named miles here, and idle lets it
        // take effect before the target list opens.
        BLEManager.setUnit(miles);
        idle();
        runMain.findViewById(R.id.tv_single_target).performClick();
        TargetSettingActivity targets = open(runMain, TargetSettingActivity.class).get();
        shadowOf((ListView) targets.findViewById(R.id.target_setting_lv)).performItemClick(4);
        idle();
        String metric = AppSharedPreferencesUtils.getInstance().getReturnValue();
        // getReturnValue keeps the metric text, so the half marathon is stored as 21.0975 even
        // though it was picked while showing miles.
        assertTrue(metric, metric.startsWith(targets.getString(R.string.half_marathon) + ":21.0975"));
    }

    @Test
    public void anEmptyCustomTargetIsRefusedAndAGoodOneIsKept() throws Exception {
        SportRunMainActivity runMain = runMain().get();
        runMain.findViewById(R.id.tv_single_target).performClick();
        TargetSettingActivity targets = open(runMain, TargetSettingActivity.class).get();
        // The time tab switches the screen to time targets, whose empty-input tip is checked
        // below.
        targets.findViewById(R.id.time_rb).performClick();
        idle();

        targets.findViewById(R.id.target_setting_custom_rl).performClick();
        Dialog custom = shownDialog(targets);
        custom.findViewById(R.id.dialog_target_setting_comfirm).performClick();
        idle();
        // An empty entry is refused with a toast, and the target screen stays open.
        assertEquals(targets.getString(R.string.target_setting_time_tips), SportTestSupport.toastText());
        assertFalse(targets.isFinishing());

        ((EditText) custom.findViewById(R.id.dialog_target_setting_edit)).setText("45");
        custom.findViewById(R.id.dialog_target_setting_comfirm).performClick();
        idle();
        assertTrue(targets.isFinishing());
        assertEquals(1, AppSharedPreferencesUtils.getInstance().getTargetSettingType());
        // The value is stored as the text typed in, with type 1 for time.
        assertEquals("45", AppSharedPreferencesUtils.getInstance().getTargetSettingValue());
    }

    @Test
    public void voiceTipsTheirFrequencyAndTheMapSourceAreSet() throws Exception {
        ActivityController<SportRunMainActivity> controller = runMain();
        SportRunMainActivity runMain = controller.get();
        // The current state is read first so the toggle is checked as a flip, whatever an earlier
        // run left stored.
        boolean tips = AppSharedPreferencesUtils.getInstance().getOpenTipsMusic();

        runMain.findViewById(R.id.layout_right).performClick();
        Dialog settings = shownDialog(runMain);
        settings.findViewById(R.id.toggle).performClick();
        idle();
        assertEquals(!tips, AppSharedPreferencesUtils.getInstance().getOpenTipsMusic());

        // A tip every 5 minutes.
        settings.findViewById(R.id.rl_frequency_tip).performClick();
        FrequencySettingActivity frequency = open(runMain, FrequencySettingActivity.class).get();
        // Row 0 of the frequency list is the 5-minute entry, stored as JSON with type 1 and index
        // 0.
        shadowOf((ListView) frequency.findViewById(R.id.time_lv)).performItemClick(0);
        // The back press finishes the frequency screen and leaves its result set.
        frequency.onBackPressed();
        assertTrue(frequency.isFinishing());
        FrequencySetting chosen = new Gson().fromJson(AppSharedPreferencesUtils.getInstance().getFrequencySetting(),
                FrequencySetting.class);
        assertEquals(1, chosen.type);
        assertEquals("5", FrequencySettingActivity.getTimeList().get(chosen.index));
        // The run screen asked for the choice (request 1), and its dialog shows it.
        shadowOf(runMain).receiveResult(frequency.getIntent(), shadowOf(frequency).getResultCode(), shadowOf(frequency).getResultIntent());
        String fiveMinutes = "5" + runMain.getString(R.string.unit_minute);
        assertEquals(fiveMinutes, ((TextView) settings.findViewById(R.id.tv_distance)).getText().toString());
        // Back on the run screen the dialog is closed.
        controller.pause().resume();
        // The settings dialog does not survive the run screen resuming.
        assertFalse(settings.isShowing());

        runMain.findViewById(R.id.layout_right).performClick();
        Dialog again = shownDialog(runMain);
        assertEquals(fiveMinutes, ((TextView) again.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals(runMain.getString(R.string.google_map), ((TextView) again.findViewById(R.id.tv_map)).getText().toString());
        again.findViewById(R.id.rl_map_source).performClick();
        MapSourceSettingActivity maps = open(runMain, MapSourceSettingActivity.class).get();
        ListView list = maps.findViewById(R.id.listView);
        // Baidu, Gaode and, with Google Play services on the phone, Google.
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is chosen and confirmed with the header's right button; SPUtils reads 2 when the
        // key is missing, so reading 1 shows the choice was stored.
        shadowOf(list).performItemClick(1);
        maps.findViewById(R.id.layout_right).performClick();
        idle();
        assertTrue(maps.isFinishing());
        assertEquals(1, ((Integer) SPUtils.get("MAP_SOUCE_KEY", 2)).intValue());
        // This version of the app draws its maps with Google whatever is stored.
        assertNotEquals(1, MapHelper.getMapSource());
    }

    @Test
    public void withNoEventTheFooterOffersRecommendedEvents() throws Exception {
        SportRunMainActivity runMain = runMain().get();
        // a finger on the words "Recommended events" taps the entry, which asks to log in first
        TextView learn = runMain.findViewById(R.id.tv_learn);
        int[] at = new int[2];
        learn.getLocationInWindow(at);
        // The down and up events go through the decor view at a point 2 px inside the text, so
        // normal touch dispatch picks the view under the finger instead of a direct performClick.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            runMain.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 2, at[1] + 2, 0));
        }
        TextView message = shownDialog(runMain).findViewById(R.id.message);
        // Without a logged-in user, the entry only shows the dialog asking to log in.
        assertEquals(runMain.getString(R.string.game_goto_login), message.getText().toString());
    }
}
