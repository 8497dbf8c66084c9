package com.vallelia.veryfitpro.module.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.FirebaseApp;
import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.bean.DaoMaster;
import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import com.vallelia.veryfitpro.module.bind.WelcomeActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.yolanda.health.qnblesdk.out.QNBleApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the weight and blood pressure tests share: a phone with Bluetooth on, the local cloud
 * server, the simulated watch bound (kilograms, a 175 cm man born 1990), and the way from the
 * launcher to the home screen and its run tab.
 */
public final class WeightTestSupport {
    /** The simulated scale. */
    public static final String SCALE_MAC = "C0:FF:EE:00:00:5C";
    public static final String SCALE_NAME = "QN-Scale";

    private WeightTestSupport() {
    }

    public static void startedBefore() throws Exception {
        CloudServer.start(0);
        AbstractHttpManager.BASE_URL = CloudServer.getBaseUrl();
        HttpClient.setNeedRestUrl(true);
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowApp.grantPermissions(PermissionUtil.getStoragePermission());
        shadowApp.grantPermissions(PermissionUtil.getNotificationPermission());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SPUtils.put("agreed_user_agreement", true);
        SPUtils.put("first_start_app", false);
        SimulatedWatch.reset();
        // The scale SDK lives on from test to test: no screen listens and no scale is connected.
        QNBleApi scale = QNBleApi.getInstance(app);
        scale.setBleConnectionChangeListener(null);
        scale.setBleDeviceDiscoveryListener(null);
        scale.setDataListener(null);
        scale.stopBleDeviceDiscovery(null);
        scale.disconnectDevice(SCALE_MAC, null);
        // The switch of the hidden test screen: off, the app offers manual weights only.
        BleSdkWrapper.isSupportWeight = false;
        AppSharedPreferencesUtils.getInstance().setUserHeight(175);
        // what the manifest's FirebaseInitProvider does at process start
        FirebaseApp.initializeApp(app);
        SolmeZaProApp.getApp().maybeInit();
        enableTaps();
        // The app's database stays open from test to test: each starts with empty tables.
        DaoSession session = DataBaseConfig.getInstance().getDaoSession();
        DaoMaster.dropAllTables(session.getDatabase(), true);
        DaoMaster.createAllTables(session.getDatabase(), true);
        session.clear();
        CacheHelper.getInstance().clearCache();
    }

    /**
     * ButterKnife takes a tap again when the main looper runs the task the last tap posted; a test
     * that ended before that (its looper is cleared) leaves taps off for the next one.
     */
    private static void enableTaps() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Connects and binds the simulated watch, which then keeps kilograms and the user's profile. */
    public static void bindWatch() {
        BLEDevice device = new BLEDevice();
        device.mDeviceName = SimulatedWatch.NAME;
        device.mDeviceAddress = SimulatedWatch.MAC;
        device.mDeviceId = SimulatedWatch.DEVICE_ID;
        BLEManager.connect(device);
        idle();
        BLEManager.bind();
        idle();
        assertEquals(true, BLEManager.isBind());
        useKilograms();
        UserInfo userInfo = new UserInfo();
        userInfo.gender = 1;
        userInfo.year = 1990;
        userInfo.month = 1;
        userInfo.day = 1;
        userInfo.height = 175;
        userInfo.weight = 70;
        BLEManager.setUserInfo(userInfo);
        idle();
    }

    /** The watch shows weights in kilograms. */
    public static void useKilograms() {
        Units units = new Units();
        units.dist = 1;
        units.weight = 1;
        units.temp = 1;
        units.stride = 75;
        BLEManager.setUnit(units);
        idle();
    }

    /** Launcher to home: the splash runs and opens MainActivity, which syncs the watch. */
    public static ActivityController<MainActivity> openHome() {
        boolean[] synced = new boolean[1];
        DeviceSynchPresenter.ISynchDeviceCallback callback = new DeviceSynchPresenter.ISynchDeviceCallback() {
            @Override
            public void synchFaild() {
                synced[0] = true;
            }

            @Override
            public void synchProgress(int value) {
            }

            @Override
            public void synchStart() {
            }

            @Override
            public void synchSuccess() {
                synced[0] = true;
            }
        };
        DeviceSynchPresenter.getInstance().addSynchDeviceCallback(callback);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = waitForStart(welcome.get(), MainActivity.class);
        welcome.pause().stop().destroy();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        if (BLEManager.isConnected()) {
            waitUntil(() -> synced[0]);
        }
        DeviceSynchPresenter.getInstance().removeiSynchDeviceCallback(callback);
        idle();
        return home;
    }

    /** Opens the run tab's arc menu and taps one of its items; returns what that started. */
    public static Intent tapArcMenu(MainActivity main, int itemId) {
        // a menu closing from an earlier tap first
        waitUntil(() -> main.findViewById(R.id.rl_menu_content).getVisibility() != View.VISIBLE);
        main.findViewById(R.id.rb_tab_run).performClick();
        // ButterKnife takes no second tap before the main looper has run
        idle();
        waitUntil(() -> main.findViewById(R.id.rl_menu_content).getVisibility() == View.VISIBLE);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        main.findViewById(itemId).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    public static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    /** The screen activity started last, which must be screen. */
    public static Intent started(Activity activity, Class<? extends Activity> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper (and its delayed work) until done is true, for up to a minute of app time. */
    public static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // timers of the measuring screens run on their own threads in real time
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's last toast (NormalToast draws its own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.txt_normal_tips);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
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
        Intent found = find(seen, screen);
        assertNotNull(screen.getSimpleName() + " was not started", found);
        return found;
    }

    private static Intent find(List<Intent> intents, Class<? extends Activity> screen) {
        for (Intent intent : intents) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
