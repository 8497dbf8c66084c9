/*
 * Robolectric tests that drive the weight screens against a simulated body-fat scale and the bound
 * simulated watch, checking what the views show, what SPUtils keeps and what ProHealthDataManager
 * stores. setUp resets the shared app, scale SDK and database through WeightTestSupport, turns
 * scale support on, opens the home screen, chooses kilograms and places the scale at 70.5 kg. Most
 * tests reach the scale's weight screen through pairFromTheRunTab, which goes through
 * pickTheScale, then weigh with measure. A weight must be put on the simulated scale with
 * stepOnTheScale before measure, since the scale sends whatever was put there last.
 */
package com.vallelia.veryfitpro.module.weight;

import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.SCALE_MAC;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.SCALE_NAME;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.idle;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.lastToast;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.open;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.started;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProBodyData;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.home.MainDataHelper;
import com.yolanda.health.qnblesdk.out.QNBleApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Pairing the simulated body-fat scale, weighing on it and reading the
 * indexes, choosing the weight source and unpairing the scale.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleTest {
    /**
     * The home screen opened in setUp; each test works from it and tearDown destroys it.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        // Runs first, so every test starts from empty tables, no connected scale and scale support
        // off.
        WeightTestSupport.startedBefore();
        WeightTestSupport.bindWatch();
        // The hidden test screen's switch: the app works with a scale.
        BleSdkWrapper.isSupportWeight = true;
        home = WeightTestSupport.openHome();
        // Applied after opening home; with a 175 cm user the BMI assertions below depend on these
        // kilograms.
        WeightTestSupport.useKilograms();
        // Puts the scale in reach before any search, so a test that never weighs can still find
        // and pair it.
        stepOnTheScale(70.5);
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /** The scale in reach, with the weight it will give next (and an impedance for the body fat). */
    private static void stepOnTheScale(double kg) {
        // Putting the same MAC again replaces the weight; another MAC, as in the out-of-reach
        // test, adds a second scale.
        QNBleApi.getInstance(IdoApp.getAppContext()).putSimulatedScale(SCALE_MAC, SCALE_NAME, kg, 500);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The search finds the scale; tapping it connects. */
    private static void pickTheScale(BalanceSearchActivity search) {
        // Only one scale is in reach, so the list must show exactly one row once the search fills
        // it.
        ListView list = search.findViewById(R.id.lv_device);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        // Taps row 0 through the adapter's own view, as a user tap would reach the list's click
        // listener.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitUntil(search::isFinishing);
        // BALANCE_DEVICE holds the paired scale's MAC; the other tests read an empty string as "no
        // scale paired".
        assertEquals(SCALE_MAC, SPUtils.get("BALANCE_DEVICE", ""));
        assertEquals(search.getString(R.string.bind_success), lastToast());
    }

    /** Run tab, weight, scale, search and pair: the weight screen of the scale. */
    private ActivityController<BalanceDataActivity> pairFromTheRunTab() {
        // The intent comes back from the arc menu tap and is opened here, so the menu's target is
        // checked only after the screen is built.
        Intent intent = WeightTestSupport.tapArcMenu(home.get(), R.id.iv_weight_blood);
        WeightControlActivity control = open(WeightControlActivity.class, intent).get();
        assertEquals(WeightControlActivity.class.getName(), intent.getComponent().getClassName());
        control.findViewById(R.id.balance).performClick();
        ActivityController<BalanceSearchActivity> search = open(BalanceSearchActivity.class, started(control, BalanceSearchActivity.class));
        pickTheScale(search.get());
        // Pairing from this path sets WEIGHT_TYPE to 1; choosing hand entry later sets it to 2.
        assertEquals(1, (int) SPUtils.get("WEIGHT_TYPE", 0));
        Intent data = started(search.get(), BalanceDataActivity.class);
        // The search screen is destroyed before the data screen opens, so only one of them listens
        // to the scale.
        search.pause().stop().destroy();
        return open(BalanceDataActivity.class, data);
    }

    /**
     * Returns the first added, visible fragment, or null when all are hidden; it tells the scale
     * page from the hand-entry page.
     */
    private static Fragment shownFragment(BalanceDataActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void theScaleIsFoundAndPairedFromTheMeTab() throws Exception {
        MainActivity main = home.get();
        main.findViewById(R.id.rb_tab_user).performClick();
        idle();
        View row = main.findViewById(R.id.il_weight);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertTrue(shownTexts(row).contains(main.getString(R.string.none_bind_balance)));
        row.performClick();
        Intent intent = started(main, BalanceSearchActivity.class);
        // The search screen is told where it came from; from the Me tab it opens the unbind screen
        // after pairing rather than the data screen.
        assertEquals("MyselfFragment", intent.getStringExtra("enterActivity"));
        ActivityController<BalanceSearchActivity> search = open(BalanceSearchActivity.class, intent);
        waitUntil(() -> ((ListView) search.get().findViewById(R.id.lv_device)).getAdapter().getCount() > 0);
        Screens.save(search.get(), "balance_search");
        assertTrue(text(search.get().findViewById(R.id.lv_device)).contains(SCALE_MAC));
        pickTheScale(search.get());
        // From the Me tab the pairing ends on the paired scale's screen.
        started(search.get(), BalanceUnbindActivity.class);
        search.pause().stop().destroy();
        // A pause and resume, as on coming back from the pairing screens, after which the row must
        // name the paired scale.
        home.pause().resume();
        assertTrue(shownTexts(row).contains(main.getString(R.string.yunkangbao_balance)));
    }

    /** The texts of a row of the Me page, scrolled into view as a user would. */
    private static List<String> shownTexts(View row) {
        // A row has no height until laid out; scrolling it into view first keeps Screens.texts to
        // what a user could see.
        waitUntil(() -> row.getHeight() > 0);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        return Screens.texts(row);
    }

    /**
     * Joins all texts under a view with spaces, so a MAC anywhere in the device list can be found
     * with contains.
     */
    private static String text(View view) {
        return String.join(" ", Screens.texts(view));
    }

    /** Tap to measure: the waiting screen covers the weight screen until the scale sends a weight. */
    private static void measure(ActivityController<BalanceDataActivity> data) throws Exception {
        data.get().findViewById(R.id.balance_measure).performClick();
        // The measuring screen is built from the intent the tap started, then set up between the
        // data screen's pause and stop, in the order Android runs both lifecycles.
        ActivityController<BalanceMeasureActivity> measure = Robolectric.buildActivity(BalanceMeasureActivity.class,
                started(data.get(), BalanceMeasureActivity.class));
        data.pause();
        measure.setup();
        data.stop();
        // While it measures the screen says so and offers no Retry.
        List<String> shown = Screens.save(measure.get(), "balance_measure");
        assertTrue(shown.contains(measure.get().getString(R.string.measuring)));
        assertFalse(shown.contains(measure.get().getString(R.string.retry)));
        // A height above zero means the view was laid out and shown.
        assertTrue(measure.get().findViewById(R.id.shake).getHeight() > 0);
        // The screen finishes itself once a weight comes; waitUntil gives up after a minute of app
        // time, hence the check after it.
        waitUntil(measure.get()::isFinishing);
        assertTrue(measure.get().isFinishing());
        // The data screen is restarted and resumed before the measuring screen is destroyed, as on
        // returning from it.
        data.restart().resume();
        measure.pause().stop().destroy();
    }

    @Test
    public void aWeighingShowsTheBodyCompositionAndItsIndexes() throws Exception {
        ActivityController<BalanceDataActivity> data = pairFromTheRunTab();
        BalanceDataActivity screen = data.get();
        assertTrue(shownFragment(screen) instanceof BalanceDataFragment);
        stepOnTheScale(70.5);
        measure(data);
        // measure returns when the measuring screen finishes; saving the body record may come
        // later, so the test waits for it.
        waitUntil(() -> !ProHealthDataManager.getAllProBodyData().isEmpty());
        assertEquals("70.5" + screen.getString(R.string.unit_kg), text(screen, R.id.balance_real_weight));
        // 70.5 kg at 1.75 m
        assertEquals("23.0", text(screen, R.id.balance_bmi));
        assertTrue(text(screen, R.id.balance_body_fat).endsWith("%"));
        // The first entry of the weight list holds the latest weighing, as the 68.9 kg check below
        // shows.
        assertEquals(70.5f, ProHealthDataManager.getProWeightAllData().get(0).currentWeight, 0.01f);
        assertEquals(23.0f, ProHealthDataManager.getAllProBodyData().get(0).getBmi(), 0.01f);

        // Again, with the scale still connected: the user is on it (its first weight comes) before the tap.
        stepOnTheScale(68.9);
        idle();
        measure(data);
        // 68.9 / 3.0625 ≈ 22.50; the view changes after the measuring screen closes, so the test
        // waits for it.
        waitUntil(() -> "22.5".equals(text(screen, R.id.balance_bmi)));
        Screens.save(screen, "balance_data");
        // In the standard range the BMI row shows a third text, the "standard" label.
        assertEquals(Arrays.asList(screen.getString(R.string.bmi), "22.5", screen.getString(R.string.standard)), Screens.texts(screen.findViewById(R.id.ll_bmi)));
        assertEquals("68.9" + screen.getString(R.string.unit_kg), text(screen, R.id.balance_real_weight));
        assertEquals("22.5", text(screen, R.id.balance_bmi));
        assertEquals(68.9f, ProHealthDataManager.getProWeightAllData().get(0).currentWeight, 0.01f);
        List<ProBodyData> bodies = ProHealthDataManager.getAllProBodyData();
        // Two weighings on one day leave one body record, holding the newer BMI.
        assertEquals(1, bodies.size());
        assertEquals(22.5f, bodies.get(0).getBmi(), 0.01f);

        // The BMI row opens the index explanations with these values.
        screen.findViewById(R.id.ll_bmi).performClick();
        Intent index = started(screen, DataIndexActivity.class);
        DataIndexActivity indexes = open(DataIndexActivity.class, index).get();
        Screens.save(indexes, "data_index");
        assertEquals(Arrays.asList(indexes.getString(R.string.bmi), "22.5"), Screens.texts(indexes.findViewById(R.id.ll_bmi)));
        // The index screen shows the same body fat text as the data screen, whatever its value.
        assertEquals(text(screen, R.id.balance_body_fat), text(indexes, R.id.bodyFat));

        // The charts (as the timeline's weight row opens them) show this weighing.
        Intent chart = new Intent(screen, BalanceChartActivity.class);
        // The chart receives today's weight data from MainDataHelper, as the timeline's weight row
        // passes it.
        chart.putExtra("weightData", MainDataHelper.getWeight(new Date()));
        BalanceChartActivity charts = open(BalanceChartActivity.class, chart).get();
        String today = TimeUtil.timeStamp2Date(System.currentTimeMillis(), "MM/dd");
        // The chart keys are "MM/dd" dates and its values are tenths: 68.9 kg becomes 689 and a
        // BMI of 22.5 becomes 225.
        assertEquals(Integer.valueOf(689), charts.mWeight.getValue().get(today));
        assertEquals(Integer.valueOf(225), charts.mBmi.getValue().get(today));
    }

    @Test
    public void aWeighingInStoneKeepsTheFractionInTheUsersWeight() throws Exception {
        ActivityController<BalanceDataActivity> data = pairFromTheRunTab();
        // Only the weight unit differs from useKilograms, which sets it to 1.
        Units units = new Units();
        units.dist = 1;
        units.weight = 3;
        units.temp = 1;
        units.stride = 75;
        // Set after pairing and before weighing, so the weighing is stored in this unit.
        BLEManager.setUnit(units);
        idle();
        // 67.3 kg is 10.6 st
        stepOnTheScale(67.3);
        measure(data);
        waitUntil(() -> !ProHealthDataManager.getProWeightAllData().isEmpty());
        // Stored in the watch's unit rather than kilograms, within 0.05.
        assertEquals(10.6f, ProHealthDataManager.getProWeightAllData().get(0).currentWeight, 0.05f);
        // The user's profile weight stays in whole kilograms: 67.3 kg gives 67, not the 10.6 of
        // the weighing.
        assertEquals(67, AppSharedPreferencesUtils.getInstance().getUserWeight());
    }

    @Test
    public void aStoredBmiAbove24IsNotCalledStandard() {
        ProBodyData body = WeightPresenter.getDefaultProBodyData();
        body.setBmi(24.5f);
        // Saved before the data screen opens, so the screen shows the stored record without a
        // weighing.
        new WeightPresenter().saveProBodayData(body);
        BalanceDataActivity screen = pairFromTheRunTab().get();
        // Only two texts: 24.5 gets no "standard" label, unlike 22.5 above.
        assertEquals(Arrays.asList(screen.getString(R.string.bmi), "24.5"), Screens.texts(screen.findViewById(R.id.ll_bmi)));
    }

    @Test
    public void aTurnedWeightScreenShowsOneWeightPage() {
        ActivityController<BalanceDataActivity> data = pairFromTheRunTab();
        // Rebuilds the activity as a rotation would; the fragments it restores must not stack on
        // the ones it adds again.
        data.recreate();
        idle();
        int shown = 0;
        for (Fragment fragment : data.get().getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void aLostScaleTurnsTheMeasuringScreenToRetry() throws Exception {
        ActivityController<BalanceDataActivity> data = pairFromTheRunTab();
        data.get().findViewById(R.id.balance_measure).performClick();
        BalanceMeasureActivity measure = open(BalanceMeasureActivity.class, started(data.get(), BalanceMeasureActivity.class)).get();
        // Drops the connection while the measuring screen waits for a weight, which must turn it
        // to Retry.
        QNBleApi.getInstance(IdoApp.getAppContext()).disconnectDevice(SCALE_MAC, null);
        idle();
        List<String> shown = Screens.save(measure, "balance_measure_fail");
        assertTrue(shown.contains(measure.getString(R.string.retry)));
        assertFalse(shown.contains(measure.getString(R.string.measuring)));
        // Retry puts the screen back to measuring at once, before any further looper run.
        measure.findViewById(R.id.try_again).performClick();
        shown = Screens.texts(measure.getWindow().getDecorView());
        assertTrue(shown.contains(measure.getString(R.string.measuring)));
        assertFalse(shown.contains(measure.getString(R.string.retry)));
        // the close button shows and leaves the screen
        assertTrue(measure.findViewById(R.id.close).getHeight() > 0);
        measure.findViewById(R.id.close).performClick();
        assertTrue(measure.isFinishing());
    }

    @Test
    public void aRetryWithThePairedScaleOutOfReachFailsAtOnce() throws Exception {
        ActivityController<BalanceDataActivity> data = pairFromTheRunTab();
        // Only another scale is in reach: connecting to the paired one fails.
        QNBleApi.getInstance(IdoApp.getAppContext()).putSimulatedScale("C0:FF:EE:00:00:5D", SCALE_NAME, 70.5, 500);
        data.get().findViewById(R.id.balance_measure).performClick();
        BalanceMeasureActivity measure = open(BalanceMeasureActivity.class, started(data.get(), BalanceMeasureActivity.class)).get();
        // After the screen's timeout Retry shows; the retry fails at once, not after another timeout.
        waitUntil(() -> measure.findViewById(R.id.try_again).isShown());
        measure.findViewById(R.id.try_again).performClick();
        // One idle pass is enough: the failed retry must show Retry again without a second
        // timeout.
        idle();
        List<String> shown = Screens.texts(measure.getWindow().getDecorView());
        assertTrue(shown.contains(measure.getString(R.string.retry)));
        assertFalse(shown.contains(measure.getString(R.string.measuring)));
    }

    @Test
    public void withBluetoothOffTheWeighingAsksToTurnItOn() {
        ActivityController<BalanceDataActivity> data = pairFromTheRunTab();
        // Bluetooth is switched off after pairing, so only the measuring tap meets it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        data.get().findViewById(R.id.balance_measure).performClick();
        // No started activity means the measuring screen was not opened, and the empty weight list
        // shows nothing was measured.
        assertNull(shadowOf(data.get()).getNextStartedActivity());
        assertTrue(ProHealthDataManager.getProWeightAllData().isEmpty());
    }

    @Test
    public void withBluetoothOffATapOnTheFoundScaleDoesNotPairIt() {
        WeightControlActivity control = open(WeightControlActivity.class, WeightTestSupport.tapArcMenu(home.get(), R.id.iv_weight_blood)).get();
        control.findViewById(R.id.balance).performClick();
        BalanceSearchActivity search = open(BalanceSearchActivity.class, started(control, BalanceSearchActivity.class)).get();
        ListView list = search.findViewById(R.id.lv_device);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        // Turned off after the list shows the scale but before the tap, so the search itself has
        // already succeeded.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // longer than the scale takes to connect
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(search.getString(R.string.bind_failed), lastToast());
        // Nothing is stored, the failure toast shows, and the search screen stays open for another
        // try.
        assertEquals("", SPUtils.get("BALANCE_DEVICE", ""));
        assertFalse(search.isFinishing());
    }

    @Test
    public void theSourceCanBeSwitchedToHandAndTheScaleUnpaired() throws Exception {
        ActivityController<BalanceDataActivity> data = pairFromTheRunTab();
        // The title button names what it opens.
        assertEquals(Arrays.asList(data.get().getString(R.string.data_resouces_setting)), Screens.texts(data.get().findViewById(R.id.layout_right)));
        data.get().findViewById(R.id.layout_right).performClick();
        ActivityController<DataSourcesSettingActivity> sources = open(DataSourcesSettingActivity.class,
                started(data.get(), DataSourcesSettingActivity.class));
        DataSourcesSettingActivity settings = sources.get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.balance_check).getVisibility());
        Screens.save(settings, "data_sources");

        settings.findViewById(R.id.hand_add).performClick();
        // Hand entry sets WEIGHT_TYPE to 2 and moves the check mark at once, without leaving the
        // settings screen.
        assertEquals(2, (int) SPUtils.get("WEIGHT_TYPE", 0));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.hand_check).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.balance_check).getVisibility());
        // Back on the weight screen the hand entry shows.
        data.pause().resume();
        idle();
        assertTrue(shownFragment(data.get()) instanceof HandAddFragment);

        // The unbind screen is opened from the settings screen, which stays open under it.
        settings.findViewById(R.id.balance_unbind).performClick();
        BalanceUnbindActivity unbind = open(BalanceUnbindActivity.class, started(settings, BalanceUnbindActivity.class)).get();
        assertTrue(Screens.texts(unbind.findViewById(R.id.layout_parent)).contains(unbind.getString(R.string.yunkangbao_balance)));
        unbind.findViewById(R.id.balance_unbind).performClick();
        assertTrue(unbind.isFinishing());
        // Unbinding clears both the paired scale's MAC and the QN_BLE_DEVICE key to empty strings.
        assertEquals("", SPUtils.get("BALANCE_DEVICE", ""));
        assertEquals("", SPUtils.get("QN_BLE_DEVICE", ""));
        // On resume the settings screen hides the scale status and keeps hand entry as the chosen
        // source.
        sources.pause().resume();
        assertEquals(View.GONE, settings.findViewById(R.id.balance_statas).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.hand_check).getVisibility());
        assertFalse(settings.isFinishing());
    }
}
