/*
 * Opens home from the launcher with the simulated watch bound and then checks what the activity
 * does: the four tabs, the run tab's arc menu, the notification permission request and the first
 * back press. setUp waits for the opening sync to end and removes the recorder at once, because
 * the tests only need the sync finished, not what it reported. Each test works on the shared
 * MainActivity; the permission test opens a second home of its own and destroys it.
 */
package com.vallelia.veryfitpro.module.home;

import static com.vallelia.veryfitpro.module.home.HomeTestSupport.idle;
import static com.vallelia.veryfitpro.module.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.module.bloodpressure.BloodpressureTestReadyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * The home screen from the launcher: its four tabs and the arc menu of the run tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.startedBefore();
        HomeTestSupport.bindWatch();
        // Registered before openHome so that its done state covers the sync that opening home
        // starts.
        HomeTestSupport.SyncRecorder sync = new HomeTestSupport.SyncRecorder();
        home = HomeTestSupport.openHome();
        waitUntil(sync::done);
        sync.stop();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /**
     * Counts a fragment as shown only if it is non-null, added and not hidden, because switching
     * tabs may hide a fragment without removing it.
     */
    private static boolean shown(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void homeOpensAndEachTabShows() throws Exception {
        MainActivity main = home.get();
        assertTrue(shown(main.mainFragment));
        Screens.save(main, "home_main");

        RadioGroup tabs = main.findViewById(R.id.rg_tab_theme);
        // Checking a tab's radio button switches the fragment; idle runs the queued transaction
        // before the check.
        tabs.check(R.id.rb_tab_details);
        idle();
        assertTrue(shown(main.detailFragment));
        assertFalse(shown(main.mainFragment));
        Screens.save(main, "home_details");

        tabs.check(R.id.rb_tab_device);
        idle();
        assertTrue(shown(main.deviceFragment));
        Screens.save(main, "home_device");

        tabs.check(R.id.rb_tab_user);
        idle();
        assertTrue(shown(main.meFragment));
        Screens.save(main, "home_me");

        tabs.check(R.id.rb_tab_mainpage);
        idle();
        assertTrue(shown(main.mainFragment));
        assertFalse(shown(main.meFragment));
        // leaving Me closed its first-visit FAQ guide: home and its tab bar still show
        assertTrue(main.mainFragment.getView().isShown() && tabs.isShown());
        Screens.save(main, "home_after_guide");
    }

    @Test
    public void runTabOpensTheBloodPressureMenuAndBackClosesIt() throws Exception {
        MainActivity main = home.get();
        // The simulated watch measures blood pressure, so its variant of the menu is the one shown.
        main.findViewById(R.id.rb_tab_run).performClick();
        // The menu may animate in, so the looper runs until it is shown.
        waitUntil(main.mainArcMenu::isShown);
        assertEquals(View.VISIBLE, main.rlMenuContent.getVisibility());
        assertEquals(View.VISIBLE, main.rlBloodPressure.getVisibility());
        assertEquals(View.GONE, main.rlMenuRun.getVisibility());
        Screens.save(main, "home_arc_menu");

        // Back must close the menu and leave the activity running.
        main.onBackPressed();
        waitUntil(() -> main.rlMenuContent.getVisibility() == View.GONE);
        assertFalse(main.mainArcMenu.isShown());
        assertFalse(main.isFinishing());
    }

    @Test
    public void bloodPressureItemOpensTheMeasurement() {
        MainActivity main = home.get();
        main.findViewById(R.id.rb_tab_run).performClick();
        waitUntil(main.mainArcMenu::isShown);
        main.findViewById(R.id.iv_bloodpressure).performClick();
        // The blood pressure item must start the measurement screen.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BloodpressureTestReadyActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void asksForNotificationsOnlyAsDeclared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Denied after startedBefore granted the permissions, so this home has to ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A second home opened alongside the one from setUp; it is destroyed at the end of this
        // test.
        ActivityController<MainActivity> again = HomeTestSupport.openHome();
        String[] asked = shadowOf(again.get()).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.POST_NOTIFICATIONS));
        // Android grants nothing the manifest does not declare
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(Arrays.asList(asked)));
        again.pause().stop().destroy();
    }

    @Test
    public void firstBackOnlyWarnsBeforeLeaving() {
        MainActivity main = home.get();
        // A first back press only shows the exit hint toast; the activity keeps running.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), HomeTestSupport.latestToastText());
        assertFalse(main.isFinishing());
    }
}
