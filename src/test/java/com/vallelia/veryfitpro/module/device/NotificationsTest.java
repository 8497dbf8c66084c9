/*
 * Checks that turning on notification forwarding and ticking one installed app is saved and shown
 * again. Before binding the watch, setUp marks this app as an enabled notification listener in the
 * secure settings and installs an app labelled Chat, so the app list the screen loads contains it.
 * The test waits for that list, ticks the Chat row and saves. It then reads the switch back from
 * the app preferences and the chosen app from AppNotifedPersenter; the Device tab row and a fresh
 * screen must show the same state.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.notification.AppNotifedPersenter;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Notifications of a chosen app forwarded to the watch (the switch and the app's choice
 * kept, shown again; the Device tab row reads on).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Package of the installed test app; its label, Chat, is what chatRow looks for.
     */
    private static final String MESSENGER = "com.example.chat";
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        startedBefore();
        // the user already let the app read notifications
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                app().getPackageName() + "/com.galvolor.second.ui.services.IntelligentNotificationService");
        PackageInfo chat = new PackageInfo();
        chat.packageName = MESSENGER;
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = MESSENGER;
        // nonLocalizedLabel gives the app a fixed label without a string resource, so the list
        // shows it as Chat.
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app().getPackageManager()).installPackage(chat);
        bindWatch();
        home = openDeviceTab();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /**
     * Builds each row fresh and returns the first whose lable view reads Chat, failing the test
     * otherwise.
     */
    private static View chatRow(ListView list) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if ("Chat".equals(((TextView) row.findViewById(R.id.lable)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("the chat app is not listed");
    }

    @Test
    public void forwardOneAppsNotifications() {
        IntelligentRemindActivity remind = openRow(home.get(), R.id.il_intelligent_remind, IntelligentRemindActivity.class);
        toggle(remind.findViewById(R.id.toggle_switch));
        ListView apps = remind.findViewById(R.id.listView);
        // The adapter can still be null when the screen opens, so the wait covers both a null
        // adapter and an empty one.
        waitUntil(() -> apps.getAdapter() != null && apps.getAdapter().getCount() > 0);
        chatRow(apps).findViewById(R.id.toggle).performClick();
        save(remind);
        assertEquals(remind.getString(R.string.set_success), lastToast());
        assertTrue(AppSharedPreferencesUtils.getInstance().getToggleSwitchState());
        boolean chosen = false;
        for (AppInfo info : AppNotifedPersenter.getInstance().getAppInfoListOrRead()) {
            // Any checked entry for MESSENGER counts; the OR keeps the result true once a match is
            // found.
            chosen |= MESSENGER.equals(info.pkgName) && info.isChecked;
        }
        assertTrue(chosen);

        showDeviceTabAgain(home.get());
        assertEquals(home.get().getString(R.string.remind_state_open),
                value(deviceFragment(home.get()).getView().findViewById(R.id.il_intelligent_remind)));
        IntelligentRemindActivity again = openRow(home.get(), R.id.il_intelligent_remind, IntelligentRemindActivity.class);
        assertTrue(isOn(again.findViewById(R.id.toggle_switch)));
        ListView shown = again.findViewById(R.id.listView);
        waitUntil(() -> shown.getAdapter() != null && shown.getAdapter().getCount() > 0);
        assertTrue(isOn(chatRow(shown).findViewById(R.id.toggle)));
    }
}
