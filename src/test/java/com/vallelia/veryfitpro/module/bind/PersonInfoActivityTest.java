/*
 * Tests what the profile pager stores once a watch has been bound on the first start. Each test
 * binds through bindFromStart and then moves through the five pages (0 sex, 1 birthday, 2 height,
 * 3 weight, 4 goals) with next, which taps a page's button and lays the screen out again. Every
 * test waits for MainActivity before it reads the stored results from LocalDataManager,
 * MineInfoHelper or SPUtils. setUp prepares the phone before each test.
 */
package com.vallelia.veryfitpro.module.bind;

import static com.vallelia.veryfitpro.module.bind.BindTestSupport.drag;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.latestDialog;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.layout;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.openScanFromStart;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.searchAndConnect;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.start;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BaseRulerView;
import com.vallelia.veryfitpro.customview.RulerView;
import com.vallelia.veryfitpro.module.bind.adapter.PersonInfoPagerAdapter;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonInfoActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;
import com.vallelia.veryfitpro.util.UnitFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The profile pages after the first bind send what was entered to the watch, then home. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    /**
     * Runs before each test, so each one starts with permissions granted, Bluetooth and GPS on,
     * and the cloud server reset.
     */
    @Before
    public void setUp() throws Exception {
        BindTestSupport.preparePhone();
    }

    @Test
    public void aProfileInFeetAndPoundsReachesTheWatch() {
        List<Fragment> pages = bindFromStart();
        sexAndBirthday(pages);

        // The drag moves the height ruler by some amount, and the test reads the resulting value
        // back with getData, so the assertion does not depend on the ruler's step size. For
        // example, 5 ft 7 in gives 5*12+7 = 67 inches, which inchs2cm converts.
        BaseRulerView height = pages.get(2).getView().findViewById(R.id.person_info_height);
        drag(height, -120, 0);
        int[] feetInches = height.getData();
        next(pages.get(2), R.id.person_height_next);

        BaseRulerView weight = pages.get(3).getView().findViewById(R.id.brWeight);
        drag(weight, -80, 0);
        // The two parts of the weight are added before lb2kg converts them, and the result is cut
        // to an int to match user.weight.
        int[] pounds = weight.getData();
        next(pages.get(3), R.id.person_weight_next);

        RulerView steps = pages.get(4).getView().findViewById(R.id.person_info_sport);
        drag(steps, -150, 0);
        int stepGoal = steps.getCenterData();
        ((RulerView) pages.get(4).getView().findViewById(R.id.person_info_calorie)).setData(700);
        next(pages.get(4), R.id.person_target_next);

        // Stored values are read only after home has been launched, because the last next tap is
        // what sends them.
        waitForStarted(MainActivity.class);
        UserInfo user = LocalDataManager.getUserInfo();
        // Female is 1 on the watch side, while the profile bean stores 2 for female; the male test
        // expects 0 and 1.
        assertEquals(1, user.gender);
        assertEquals(1990, user.year);
        assertEquals(UnitFormat.inchs2cm(feetInches[0] * 12 + feetInches[1]), user.height);
        assertEquals((int) UnitFormat.lb2kg(pounds[0] + pounds[1]), user.weight);
        // After an entry in pounds, the stored weight unit must read 2.
        assertEquals(2, LocalDataManager.getUnits().weight);
        assertEquals(stepGoal, LocalDataManager.getGoal().sport_step);
        assertEquals(700, LocalDataManager.getCalorieAndDistanceGoal().calorie);
        assertEquals(2, MineInfoHelper.getCurrentUserBean().gender);
        // Finishing the profile must clear the first-start flag; the default of true makes a
        // missing key fail the test.
        assertFalse((boolean) SPUtils.get("first_start_app", true));
    }

    @Test
    public void aWatchWithoutUnitSettingTakesCentimetresAndKilograms() {
        // A watch without unit support makes the app ask about units. That dialog is answered
        // before the height page is used.
        SimulatedWatch.setUnitSet(false);
        List<Fragment> pages = bindFromStart();
        sexAndBirthday(pages);

        BindTestSupport.click(latestDialog(), R.id.unit_sure); // metric, as the unit question offers
        BaseRulerView height = pages.get(2).getView().findViewById(R.id.person_info_height);
        drag(height, 60, 0);
        // In metric the two parts of the ruler's data are added to give the centimetres that are
        // expected on the watch.
        int centimetres = height.getData()[0] + height.getData()[1];
        next(pages.get(2), R.id.person_height_next);

        RulerView weight = pages.get(3).getView().findViewById(R.id.person_info_weight);
        drag(weight, -60, 0);
        int kilograms = weight.getCenterData();
        next(pages.get(3), R.id.person_weight_next);
        next(pages.get(4), R.id.person_target_next);

        waitForStarted(MainActivity.class);
        assertEquals(centimetres, LocalDataManager.getUserInfo().height);
        assertEquals(kilograms, LocalDataManager.getUserInfo().weight);
        assertEquals(1, LocalDataManager.getUnits().dist);
    }

    @Test
    public void untouchedGoalsAreTheOnesShown() {
        List<Fragment> pages = bindFromStart();
        sexAndBirthday(pages);
        next(pages.get(2), R.id.person_height_next);
        next(pages.get(3), R.id.person_weight_next);
        next(pages.get(4), R.id.person_target_next);

        waitForStarted(MainActivity.class);
        assertEquals(10000, LocalDataManager.getGoal().sport_step);
        assertEquals(8 * 60, LocalDataManager.getGoal().sleep_time);
    }

    @Test
    public void aSavedMaleProfileStaysMale() {
        // A profile saved before the first start as male must stay male: 0 on the watch and 1 in
        // the profile bean.
        MineInfoHelper.saveSex(1); // the profile counts 1 male, 2 female
        List<Fragment> pages = bindFromStart();
        next(pages.get(0), R.id.sex_bottom_ll);
        next(pages.get(1), R.id.person_birthday_next);
        next(pages.get(2), R.id.person_height_next);
        next(pages.get(3), R.id.person_weight_next);
        next(pages.get(4), R.id.person_target_next);

        waitForStarted(MainActivity.class);
        assertEquals(0, LocalDataManager.getUserInfo().gender);
        assertEquals(1, MineInfoHelper.getCurrentUserBean().gender);
    }

    /** First start, scan, bind; returns the profile pages. */
    private static List<Fragment> bindFromStart() {
        // Opens the scan screen on the first-start path, connects and binds, then waits for the
        // profile screen to be launched.
        ScanDeviceActivity scan = openScanFromStart();
        searchAndConnect(scan);
        scan.findViewById(R.id.btn_bind).performClick();
        PersonInfoActivity info = start(PersonInfoActivity.class);
        // The pager's fragments have no views until the activity is measured and laid out.
        layout(info);
        ViewPager pager = info.findViewById(R.id.pager_person_info);
        return ((PersonInfoPagerAdapter) pager.getAdapter()).fgs;
    }

    /** Picks "female" and the birth year 1990. */
    private static void sexAndBirthday(List<Fragment> pages) {
        pages.get(0).getView().findViewById(R.id.person_sex_girl).performClick();
        next(pages.get(0), R.id.sex_bottom_ll);
        RulerView birthday = pages.get(1).getView().findViewById(R.id.person_info_birthday);
        // The birthday ruler is set directly to 1990 instead of being dragged.
        birthday.setData(1990);
        next(pages.get(1), R.id.person_birthday_next);
    }

    /**
     * Taps a page's button and relays out the activity so the page the pager moves to has a view
     * before the caller uses it.
     */
    private static void next(Fragment page, int id) {
        View button = page.getView().findViewById(id);
        button.performClick();
        layout(page.getActivity());
    }
}
