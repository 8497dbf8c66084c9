package com.vallelia.veryfitpro.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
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
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import com.vallelia.veryfitpro.module.bind.WelcomeActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.greendao.AbstractDao;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

/**
 * What the home tests share: a phone with Bluetooth, GPS and the permissions on, the local cloud
 * server, the simulated watch bound, and the way from the launcher to the home screen.
 */
final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /** The user has agreed and is past the first start, so the splash leads to the home screen. */
    static void startedBefore() throws Exception {
        CloudServer.start(0);
        AbstractHttpManager.BASE_URL = CloudServer.getBaseUrl();
        HttpClient.setNeedRestUrl(true);
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        shadowApp.grantPermissions(PermissionUtil.getStoragePermission());
        shadowApp.grantPermissions(PermissionUtil.getNotificationPermission());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SPUtils.put("agreed_user_agreement", true);
        SPUtils.put("first_start_app", false);
        // what the manifest's FirebaseInitProvider does at process start (Robolectric creates providers lazily)
        FirebaseApp.initializeApp(app);
        AppFolders.keep();
        SolmeZaProApp.getApp().maybeInit();
        // The app's database stays open across tests in this JVM: start each test with empty tables.
        DaoSession session = DataBaseConfig.getInstance().getDaoSession();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            dao.deleteAll();
        }
        session.clear();
        CacheHelper.getInstance().clearCache();
        // A new process holds no login; an earlier test's login lingers in the singleton.
        CacheHelper.getInstance().loginOut();
        // ButterKnife ignores clicks until its posted re-enable runs; a test that ended right after
        // a click left that flag off, and the new test's looper no longer holds the re-enable.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    /** Connects and binds the simulated watch the way the pairing screen does. */
    static void bindWatch() {
        BLEDevice device = new BLEDevice();
        device.mDeviceName = SimulatedWatch.NAME;
        device.mDeviceAddress = SimulatedWatch.MAC;
        device.mDeviceId = SimulatedWatch.DEVICE_ID;
        BLEManager.connect(device);
        idle();
        BLEManager.bind();
        idle();
        assertEquals(true, BLEManager.isBind());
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

    /** Runs the main looper (and its delayed work) until done is true or a minute of app time is over. */
    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Text of the latest toast; the app's toasts show their text in their own view (NormalToast). */
    static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.txt_normal_tips)).getText().toString();
    }

    /** A finger put on view and drawn 400 px down, then, after held is called, lifted. */
    static void pullDown(Activity activity, View view, Callable<?> held) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int dy = 40; dy <= 400; dy += 40) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, dy, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        }
        held.call();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 440, MotionEvent.ACTION_UP, x, y + 400, 0));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen activity started; the splash may wait for its animation first. */
    static Intent waitForStart(Activity activity, Class<? extends Activity> screen) {
        List<Intent> seen = new ArrayList<>();
        waitUntil(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                seen.add(intent);
            }
            for (Intent started : seen) {
                if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
        for (Intent started : seen) {
            if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        fail(screen.getSimpleName() + " was not started");
        return null;
    }

    /** Records what a sync reports. */
    static class SyncRecorder implements DeviceSynchPresenter.ISynchDeviceCallback {
        final List<Integer> progress = new ArrayList<>();
        boolean started;
        boolean success;
        boolean failed;

        SyncRecorder() {
            DeviceSynchPresenter.getInstance().addSynchDeviceCallback(this);
        }

        boolean done() {
            return success || failed;
        }

        void stop() {
            DeviceSynchPresenter.getInstance().removeiSynchDeviceCallback(this);
        }

        @Override
        public void synchFaild() {
            failed = true;
        }

        @Override
        public void synchProgress(int value) {
            progress.add(value);
        }

        @Override
        public void synchStart() {
            started = true;
        }

        @Override
        public void synchSuccess() {
            success = true;
        }
    }

    /** Today, minutesAgo minutes before now, but not before midnight. */
    static Calendar todayAt(int minutesAgo) {
        Calendar time = Calendar.getInstance();
        Calendar midnight = (Calendar) time.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 1);
        midnight.set(Calendar.SECOND, 0);
        time.add(Calendar.MINUTE, -minutesAgo);
        return time.before(midnight) ? midnight : time;
    }

    /** A time daysAgo days back, at hour:minute. */
    static Calendar dayAt(int daysAgo, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, -daysAgo);
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }
}
