package com.vallelia.veryfitpro.module.muilsport;

import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import org.greenrobot.greendao.AbstractDao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.veryfitpro.AppFolders;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.ble.DeviceConfigHelper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.bind.WelcomeActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the workout tests share: a phone with GPS on and the location permissions given, the local
 * cloud server, the way from the launcher to the home screen and from one screen to the next, and
 * location fixes fed to the phone's GPS provider.
 */
final class SportTestSupport {
    private SportTestSupport() {
    }

    /** Metres in one degree of latitude on the app's sphere (radius 6371 km). */
    static final double METERS_PER_DEGREE = 6371000 * Math.PI / 180;

    /** The user has agreed and is past the first start, so the splash leads to the home screen. */
    static void phone() throws Exception {
        // ButterKnife takes one click a frame through a static flag that the next frame sets
        // again; a test that ended between a click and its next frame leaves it unset.
        Field clickable = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clickable.setAccessible(true);
        clickable.setBoolean(null, true);
        CloudServer.start(0);
        AbstractHttpManager.BASE_URL = CloudServer.getBaseUrl();
        HttpClient.setNeedRestUrl(true);
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowApp.grantPermissions(PermissionUtil.getStoragePermission());
        shadowApp.grantPermissions(PermissionUtil.getNotificationPermission());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppFolders.keep();
        SPUtils.put("agreed_user_agreement", true);
        SPUtils.put("first_start_app", false);
        // As the manifest's FirebaseInitProvider would.
        FirebaseApp.initializeApp(app);
        SolmeZaProApp.getApp().maybeInit();
        // The app's database stays open across tests in this JVM: start each test with empty tables.
        DaoSession session = DataBaseConfig.getInstance().getDaoSession();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            dao.deleteAll();
        }
        session.clear();
        CacheHelper.getInstance().clearCache();
    }

    /** Connects and binds the simulated watch the way the pairing screen does. */
    static void bindWatch() {
        SimulatedWatch.reset();
        BLEDevice device = new BLEDevice();
        device.mDeviceName = SimulatedWatch.NAME;
        device.mDeviceAddress = SimulatedWatch.MAC;
        device.mDeviceId = SimulatedWatch.DEVICE_ID;
        BLEManager.connect(device);
        idle();
        BLEManager.bind();
        idle();
        assertEquals(true, BLEManager.isBind());
        // The settings the pairing screen gives a newly bound watch (units among them).
        DeviceConfigHelper.initDefaultConfig();
        idle();
    }

    /** Launcher to home: the splash runs and opens MainActivity. */
    static ActivityController<MainActivity> openHome() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = waitForStart(welcome.get(), MainActivity.class);
        welcome.pause().stop().destroy();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return home;
    }

    /**
     * Home, run tab, then the item of the arc menu: the first of itemIds that the menu shows (its
     * variants name the same item differently). The workout items show for a watch with a
     * timeline, so a watch has been bound.
     */
    static void openFromRunMenu(MainActivity main, int... itemIds) {
        main.findViewById(R.id.rb_tab_run).performClick();
        // The app's click listeners take one click a frame.
        idle();
        waitUntil(() -> shownOf(main, itemIds) != null);
        View item = shownOf(main, itemIds);
        assertNotNull("run menu item not shown", item);
        item.performClick();
    }

    private static View shownOf(Activity activity, int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The screen that from started, built and shown. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        Intent intent = waitForStart(from, screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    /** Runs the main looper (and its delayed work) until done is true or a minute of app time is over. */
    static void waitUntil(BooleanSupplier done) {
        idle();
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets seconds of app time pass, one at a time. */
    static void seconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Holds for millis of app time and as much real time (for what the views time themselves). */
    static void hold(int millis) {
        for (int i = 0; i < millis / 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A touch at x on view, as the finger gives it. */
    static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** The next screen activity started; the splash may wait for its animation first. */
    static Intent waitForStart(Activity activity, Class<? extends Activity> screen) {
        List<Intent> seen = new ArrayList<>();
        waitUntil(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                seen.add(intent);
            }
            return find(seen, screen) != null;
        });
        Intent started = find(seen, screen);
        if (started == null) {
            fail(screen.getSimpleName() + " was not started; seen " + seen + ", toast " + toastText());
        }
        return started;
    }

    private static Intent find(List<Intent> intents, Class<? extends Activity> screen) {
        for (Intent started : intents) {
            if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** The dialog of owner shown last, once it shows. */
    static Dialog shownDialog(Activity owner) {
        waitUntil(() -> dialogOf(owner) != null);
        Dialog dialog = dialogOf(owner);
        assertNotNull("no dialog on " + owner.getClass().getSimpleName(), dialog);
        return dialog;
    }

    private static Dialog dialogOf(Activity owner) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (activityOf(dialog.getContext()) == owner && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** The activity a dialog was built on (its context wraps it in the dialog's theme). */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The right (positive) or left button of the app's two-button dialog. */
    static void press(Dialog dialog, boolean right) {
        dialog.findViewById(right ? R.id.positiveButton : R.id.negativeButton).performClick();
        idle();
    }

    /** The text of the last toast, the app's own ones included (they show a view of their own). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.txt_normal_tips);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static LocationManager locationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }

    /** A GPS fix with an accuracy of 5 m, as the phone's GPS provider reports it. */
    static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setSpeed(2.5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(location);
        idle();
    }
}
