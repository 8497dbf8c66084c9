/*
 * Covers weights entered by hand through the run tab's weight item. setUp prepares the app, binds
 * a watch, opens home and switches to kilograms, and tearDown destroys home after each test. Most
 * tests reach WeightAddActivity, set its ruler and press the header's right button, then read
 * stored weights back from ProHealthDataManager. One test calls WeightPresenter directly. The last
 * turns on scale support, so the same item opens a control screen whose hand choice leads through
 * the hand screen to the entry screen.
 */
package com.vallelia.veryfitpro.module.weight;

import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.lastToast;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.open;
import static com.vallelia.veryfitpro.module.weight.WeightTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.customview.LuRulerView;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Weights entered by hand, from the run tab's weight item.
 */
@RunWith(RobolectricTestRunner.class)
public class HandWeightTest {
    /**
     * Built in setUp and destroyed in tearDown, so each test works with one home screen.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        WeightTestSupport.startedBefore();
        WeightTestSupport.bindWatch();
        home = WeightTestSupport.openHome();
        // Kilograms are chosen before each test; the unit value 1 and the kg suffix checked below
        // go with this choice.
        WeightTestSupport.useKilograms();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /** Run tab, weight item, without a paired scale and without scale support: the entry screen. */
    private WeightAddActivity openEntry() {
        // The started intent is checked before the screen is built, so taking the wrong branch
        // fails with the class name.
        Intent intent = WeightTestSupport.tapArcMenu(home.get(), R.id.iv_weight_blood);
        assertEquals(WeightAddActivity.class.getName(), intent.getComponent().getClassName());
        return open(WeightAddActivity.class, intent).get();
    }

    /**
     * Sets the ruler's value directly instead of dragging it, then clicks layout_right to save;
     * the ruler may hold the value within its range, as the 300 case shows.
     */
    private static void enter(WeightAddActivity add, int weight) {
        ((LuRulerView) add.findViewById(R.id.weightRulerView)).setData(weight);
        add.findViewById(R.id.layout_right).performClick();
    }

    @Test
    public void aWeightEnteredByHandIsSavedAsTodaysWeight() throws Exception {
        WeightAddActivity add = openEntry();
        Screens.save(add, "weight_add");
        // No weight today yet: nothing to delete.
        assertFalse(add.findViewById(R.id.delete_layout).isClickable());
        enter(add, 72);
        assertEquals(add.getString(R.string.save_success_tips), lastToast());
        assertTrue(add.isFinishing());
        List<ProWeightData> weights = ProHealthDataManager.getProWeightAllData();
        assertEquals(1, weights.size());
        assertEquals(72f, weights.get(0).currentWeight, 0.01f);
        // Unit 1 matches the kilograms chosen in setUp, and the user's weight in preferences
        // becomes the whole number 72.
        assertEquals(1, weights.get(0).currentWeightUnit);
        assertEquals(72, AppSharedPreferencesUtils.getInstance().getUserWeight());
    }

    @Test
    public void aSecondEntryReplacesTodaysWeightAndKeepsTheFirstAsTheLast() {
        // Each entry opens a fresh entry screen; the second save on the same day overwrites
        // today's row, leaving one, and its lastWeight keeps 72.
        enter(openEntry(), 72);
        enter(openEntry(), 70);
        List<ProWeightData> weights = ProHealthDataManager.getProWeightAllData();
        assertEquals(1, weights.size());
        assertEquals(70f, weights.get(0).currentWeight, 0.01f);
        assertEquals(72f, weights.get(0).lastWeight, 0.01f);
    }

    @Test
    public void anEntryAboveTheRangeIsHeldAtTheTopOfTheRuler() {
        enter(openEntry(), 300);
        // 300 is above the ruler's range, so the value stored is its top, 205 kg.
        assertEquals(205f, ProHealthDataManager.getProWeightAllData().get(0).currentWeight, 0.01f);
    }

    @Test
    public void anEmptyOrNegativeWeightIsNotSaved() {
        // Called without a screen, so values the ruler would not give reach saveWeight; neither 0
        // nor -3 may create a row.
        WeightPresenter presenter = new WeightPresenter();
        presenter.saveWeight(0);
        presenter.saveWeight(-3);
        assertTrue(ProHealthDataManager.getProWeightAllData().isEmpty());
    }

    @Test
    public void todaysWeightCanBeDeleted() {
        enter(openEntry(), 72);
        WeightAddActivity add = openEntry();
        // With one entry today, the reopened screen makes delete clickable, the opposite of the
        // first test's empty day.
        assertTrue(add.findViewById(R.id.delete_layout).isClickable());
        add.findViewById(R.id.delete_layout).performClick();
        assertEquals(add.getString(R.string.weight_delete_success), lastToast());
        assertTrue(ProHealthDataManager.getProWeightAllData().isEmpty());
    }

    @Test
    public void withScaleSupportTheHandChoiceLeadsToTheEntryAndShowsTheWeight() throws Exception {
        // Set before the item is tapped, so the same item now opens the control screen.
        BleSdkWrapper.isSupportWeight = true;
        Intent intent = WeightTestSupport.tapArcMenu(home.get(), R.id.iv_weight_blood);
        assertEquals(WeightControlActivity.class.getName(), intent.getComponent().getClassName());
        WeightControlActivity control = open(WeightControlActivity.class, intent).get();
        Screens.save(control, "weight_control");
        assertTrue(Screens.texts(control.findViewById(R.id.layout_parent)).contains(control.getString(R.string.weight_control)));
        control.findViewById(R.id.hand).performClick();
        assertTrue(control.isFinishing());
        // Choosing hand stores 2 under WEIGHT_TYPE and finishes the control screen; started() then
        // finds the hand screen it launched.
        assertEquals(2, (int) SPUtils.get("WEIGHT_TYPE", 0));

        ActivityController<HandAddActivity> hand = open(HandAddActivity.class, started(control, HandAddActivity.class));
        TextView weight = hand.get().findViewById(R.id.balance_real_weight);
        // No weight has been entered yet, so the reading shows two dashes.
        assertEquals("--", weight.getText().toString());
        hand.get().findViewById(R.id.hand_add).performClick();
        // Adds 68 through the entry screen that the hand screen's add button starts.
        enter(open(WeightAddActivity.class, started(hand.get(), WeightAddActivity.class)).get(), 68);
        // Back on the screen it reloads the weight.
        hand.pause().stop().restart().resume();
        Screens.save(hand.get(), "weight_hand_add");
        // After the restart, the reading shows 68.0 followed by the kg unit string.
        assertEquals("68.0" + hand.get().getString(R.string.unit_kg), weight.getText().toString());
    }
}
