/*
 * Posts notifications straight into IntelligentNotificationService and counts the NEW_MESSAGE
 * settings the app then sends to a simulated watch. setUp connects and binds the watch and
 * registers a recorder. It also switches on the master toggle and the Facebook and message notice
 * flags, and saves a three-app list. All of this happens before the listener service is created,
 * so it starts with those settings. Each test builds StatusBarNotifications with posted and hands
 * them to onNotificationPosted. It then idles the main looper so the forwarding finishes before
 * toWatch is read.
 */
package com.vallelia.veryfitpro.common.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.galvolor.second.ui.services.IntelligentNotificationService;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.ble.protocol.model.NewMessageInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.module.device.ProSpDeviceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A notification posted on the phone reaches the simulated watch when its app is switched on
 * in the intelligent remind settings, and only then; the SMS app's notification goes as an SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationForwardTest {
    /**
     * Messages the app sent to the watch, in the order sent; only NEW_MESSAGE successes are added.
     */
    private final List<NewMessageInfo> toWatch = new ArrayList<>();
    private Application app;
    private IntelligentNotificationService listener;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BLEDevice device = new BLEDevice();
        device.mDeviceAddress = SimulatedWatch.MAC;
        BLEManager.connect(device);
        // Each idle lets the step before it finish, first the connection and then the bind, before
        // the next step starts.
        idle();
        BLEManager.bind();
        idle();
        BLEManager.registerSettingCallBack(new SettingCallBack.ICallBack() {
            @Override
            public void onSuccess(SettingCallBack.SettingType settingType, Object o) {
                if (settingType == SettingCallBack.SettingType.NEW_MESSAGE) {
                    toWatch.add((NewMessageInfo) o);
                }
            }

            @Override
            public void onFailed(SettingCallBack.SettingType settingType) {
            }
        });
        // what the intelligent remind screen saves: the master switch, Facebook on, Twitter off
        AppSharedPreferencesUtils.getInstance().setToggleSwitchState(true);
        AppSharedPreferencesUtils.getInstance().setValue("isByOther", "0");
        NoticeOnOff noticeOnOff = new NoticeOnOff();
        noticeOnOff.setFacebookonOff(true);
        noticeOnOff.setMsgonOff(true);
        ProSpDeviceManager.setNoticeOff(noticeOnOff);
        // The three apps set up the test cases: Facebook checked, Twitter unchecked, and the
        // messaging app checked. saveData stores this list.
        List<AppInfo> apps = AppNotifedPersenter.getInstance().getAppInfoList();
        apps.clear();
        apps.add(app("com.facebook.katana", true));
        apps.add(app("com.twitter.android", false));
        apps.add(app("com.google.android.apps.messaging", true));
        AppNotifedPersenter.getInstance().saveData();
        // Created last, after every setting above is stored; only create runs, with no start
        // command.
        listener = Robolectric.buildService(IntelligentNotificationService.class).create().get();
    }

    private static AppInfo app(String pkgName, boolean checked) {
        AppInfo info = new AppInfo();
        info.pkgName = pkgName;
        // The label is just the package name, because the tests never need a readable name.
        info.appLabel = pkgName;
        info.isChecked = checked;
        return info;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StatusBarNotification posted(String pkg, String title, String text) {
        Notification notification = new NotificationCompat.Builder(app, "chat")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .build();
        // Package and op package, id 1, no tag, uid 10001, initial pid 0, the notification, the
        // current user, no override group key, and a post time of now.
        return new StatusBarNotification(pkg, pkg, 1, null, 10001, 0, notification, Process.myUserHandle(),
                null, System.currentTimeMillis());
    }

    @Test
    public void switchedOnAppReachesWatch() {
        // Twitter, which is unchecked, is posted before Facebook, which is checked; the single
        // message after idle shows that Twitter was filtered out, not just delayed.
        listener.onNotificationPosted(posted("com.twitter.android", "Ann", "new follower"));
        listener.onNotificationPosted(posted("com.facebook.katana", "Bob", "see you at 8"));
        idle();
        assertEquals(1, toWatch.size());
        assertEquals(IntelligentNotificationService.FACEBOOK, toWatch.get(0).type);
        // The title arrives with a colon appended, so "Bob" becomes "Bob:", while the text arrives
        // unchanged.
        assertEquals("Bob:", toWatch.get(0).name);
        assertEquals("see you at 8", toWatch.get(0).content);
    }

    @Test
    public void listenerRunsInTheForeground() {
        // a foreground notification needs an id other than 0
        assertTrue(shadowOf(listener).getLastForegroundNotificationId() != 0);
    }

    @Test
    public void masterSwitchOffSendsNothing() {
        // Turning the master switch off after the listener was created shows that it is read when
        // each notification arrives, not only at start.
        AppSharedPreferencesUtils.getInstance().setToggleSwitchState(false);
        listener.onNotificationPosted(posted("com.facebook.katana", "Bob", "see you at 8"));
        idle();
        assertTrue(toWatch.isEmpty());
    }

    @Test
    public void smsAppNotificationReachesWatchAsSms() {
        listener.onNotificationPosted(posted("com.google.android.apps.messaging", "Ann", "running late"));
        idle();
        assertEquals(1, toWatch.size());
        // The messaging app's notice goes out with type 1, marking it as an SMS, and uses the same
        // "title:" naming.
        assertEquals(1, toWatch.get(0).type);
        assertEquals("Ann:", toWatch.get(0).name);
        assertEquals("running late", toWatch.get(0).content);
    }
}
