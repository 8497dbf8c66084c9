/*
 * Walks the app's first-start screens in one Robolectric test and hands each screen to
 * Screens.save under a numbered name. The phone is prepared first, and the splash is built
 * directly. Every later activity comes from start, which waits until the previous screen has
 * launched it and then builds it from that intent, so the steps must stay in this order. The
 * counter n is shared by every save, so the order of the calls alone decides the numbers in the
 * names.
 */
package com.vallelia.veryfitpro.module.bind;

import static com.vallelia.veryfitpro.module.bind.BindTestSupport.idle;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.latestDialog;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.layout;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.search;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.searchAndConnect;
import static com.vallelia.veryfitpro.module.bind.BindTestSupport.start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.module.bind.adapter.PersonInfoPagerAdapter;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonInfoActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The README's start command (mvn -B test -Dtest=AppStartWalk): opens the app from its launcher as a
 * person would on a first start, with the simulated watch and the local cloud server, and walks the
 * start path: splash, guide, agreement, scan, bind, profile, home and its four tabs. Each screen is
 * saved as target/screens/NN-name.png and its visible text printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartWalk {

    /**
     * Count of saves made so far. It is raised before the name is formatted, so the first screen
     * is 01; %02d pads to two digits, so a hundredth save would be named 100-….
     */
    private int n;

    @Test
    public void walkTheStartPath() throws Exception {
        // Grants the scan permissions, turns Bluetooth and GPS on and points HTTP at the local
        // CloudServer; all of this must happen before any activity is built.
        BindTestSupport.preparePhone();
        // as the manifest's FirebaseInitProvider does before the app starts (Robolectric runs no providers)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());

        // The splash is the launcher screen, so nothing launches it: it is built and set up here
        // directly.
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        save(splash, "splash");

        // Fails with the list of activities that were launched instead if the splash never
        // launches the guide within 300 rounds.
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Every guide page is saved. The name is 1-based, so page index 0 becomes guide-page-1;
        // the idle before each save lets the pager finish moving.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            idle();
            save(guide, "guide-page-" + (page + 1));
        }
        // The tap opens the agreement dialog, and the idle lets it show before latestDialog looks
        // for it. A dialog is not part of the activity's window, so its own decor view is the one
        // saved.
        guide.findViewById(R.id.tv_use_now).performClick();
        idle();
        Dialog agreement = latestDialog();
        save(agreement.getWindow().getDecorView(), "agreement");
        agreement.findViewById(R.id.tips_confirm_btn).performClick();
        idle();

        // Confirming the agreement is what launches the scan screen that start waits for.
        ScanDeviceActivity scan = start(ScanDeviceActivity.class);
        // Taps search and waits until the device list has at least one row; the bind button
        // appears only once the picked watch has connected on the app's threads.
        search(scan);
        save(scan, "scan-found");
        BindTestSupport.pick(scan.findViewById(R.id.lv_device));
        BindTestSupport.waitFor("the bind button", () -> scan.findViewById(R.id.btn_bind).getVisibility() == View.VISIBLE);
        save(scan, "scan-connected");
        // The bind tap launches the profile screen.
        scan.findViewById(R.id.btn_bind).performClick();

        PersonInfoActivity info = start(PersonInfoActivity.class);
        // The pager is measured at 480x800 so its pages have views before fgs is read.
        layout(info);
        List<Fragment> pages = ((PersonInfoPagerAdapter) ((ViewPager) info.findViewById(R.id.pager_person_info)).getAdapter()).fgs;
        // names and nexts are parallel arrays: index i pairs page i's snapshot name with the id of
        // that page's next button, for five pages.
        String[] names = {"sex", "birthday", "height", "weight", "goals"};
        int[] nexts = {R.id.sex_bottom_ll, R.id.person_birthday_next, R.id.person_height_next, R.id.person_weight_next, R.id.person_target_next};
        for (int i = 0; i < nexts.length; i++) {
            BindTestSupport.settle();
            save(info, "profile-" + names[i]);
            // The button is looked up in page i's own view, and the layout afterwards prepares the
            // next page before the next round.
            pages.get(i).getView().findViewById(nexts[i]).performClick();
            layout(info);
        }

        // The last next button on the goals page leads to home, which is saved before any tab is
        // tapped.
        MainActivity home = start(MainActivity.class);
        BindTestSupport.settle();
        save(home, "home");
        // tabs and tabNames are parallel. Each tap is followed by settle, which runs about two
        // seconds of app time so the tab is drawn before it is saved.
        int[] tabs = {R.id.rb_tab_details, R.id.rb_tab_device, R.id.rb_tab_user};
        String[] tabNames = {"trends", "watch", "me"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            BindTestSupport.settle();
            save(home, "tab-" + tabNames[i]);
        }
    }

    /**
     * An activity is saved through its whole decor view, the same root that a dialog is saved
     * through.
     */
    private void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    private void save(View root, String name) throws Exception {
        n++;
        Screens.save(root, String.format("%02d-%s", n, name));
    }
}
