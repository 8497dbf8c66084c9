package com.vallelia.veryfitpro.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.AppFolders;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import com.vallelia.veryfitpro.module.bind.WelcomeActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterPresenter;
import com.vallelia.veryfitpro.util.UploadDataManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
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
import java.util.function.Predicate;

/**
 * What the Me tab tests share: a phone with Bluetooth and the permissions on, the local cloud
 * server (empty), the simulated watch bound, and the way from the launcher to the Me tab and the
 * screens it opens.
 */
final class MeTestSupport {
    static final String EMAIL = "runner@example.com";
    static final String PWD = "secret123";

    private MeTestSupport() {
    }

    /** The user agreed and is past the first start; the country is chosen; nobody is logged in. */
    static void start() throws Exception {
        // a new process holds no screen of an earlier test (a settings screen left open signs out on a backup's end)
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // and no pictures loader of an earlier test, which draws with that test's application
        Glide.tearDown();
        CloudServer.start(0);
        CloudServer.reset();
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
        AppFolders.keep();
        SPUtils.put("agreed_user_agreement", true);
        SPUtils.put("first_start_app", false);
        SPUtils.put("choice_country_name", "United States");
        // as the manifest's FirebaseInitProvider would
        FirebaseApp.initializeApp(app);
        SolmeZaProApp.getApp().maybeInit();
        // the app's database stays open across tests in this JVM: an earlier test's records are gone
        DaoSession session = DataBaseConfig.getInstance().getDaoSession();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            dao.deleteAll();
        }
        session.clear();
        CacheHelper.getInstance().clearCache();
        CacheHelper.getInstance().loginOut();
        // nor a backup that an earlier test asked for after a login
        UploadDataManager.getInstance().setNeedSyncData(false);
        SimulatedWatch.reset();
        bindWatch();
        enableClicks();
    }

    /**
     * ButterKnife lets one click through until the main looper runs again; a test that ended
     * before that leaves the next test's clicks shut out.
     */
    static void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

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

    /** The watch keeps metric units, as the units screen sets them (the US default is imperial). */
    static void metricUnits() {
        Units metric = new Units();
        metric.dist = 1;
        metric.weight = 1;
        metric.temp = 1;
        metric.stride = 75;
        BLEManager.setUnit(metric);
        idle();
    }

    /** Launcher to home (the start sync runs), then the Me tab. */
    static ActivityController<MainActivity> openMe() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = waitForStart(welcome.get(), MainActivity.class);
        welcome.pause().stop().destroy();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        waitUntil(() -> !com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter.getInstance().isSynchDataIng());
        ((RadioGroup) home.get().findViewById(R.id.rg_tab_theme)).check(R.id.rb_tab_user);
        idle();
        return home;
    }

    static MeFragment me(ActivityController<MainActivity> home) {
        return (MeFragment) home.get().getSupportFragmentManager().findFragmentByTag("user");
    }

    /** The screen from started, set up with the intent that started it. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, waitForStart(from, screen)).setup();
        idle();
        return controller;
    }

    /** A screen started for a result: its result goes back to from when it finishes. */
    static void returnResult(Activity from, ActivityController<? extends Activity> screen) {
        Activity activity = screen.get();
        Intent data = shadowOf(activity).getResultIntent();
        int resultCode = shadowOf(activity).getResultCode();
        screen.pause().stop().destroy();
        shadowOf(from).receiveResult(activity.getIntent(), resultCode, data);
        idle();
    }

    /** Registers an account the way the login screen does; the app is logged in to it after. */
    static void register(String email, String pwd) {
        new LoginOrRegisterPresenter().register(email, pwd);
        waitUntil(() -> CloudServer.account(email) != null && CacheHelper.getInstance().isLogin());
        assertEquals(true, CacheHelper.getInstance().isLogin());
    }

    /** From the Me tab's register button to a logged-in account on the login screen. */
    static void logInThroughMeTab(ActivityController<MainActivity> home, String email, String pwd) {
        me(home).btnRegister.performClick();
        ActivityController<LoginOrRegisterActivity> login = open(home.get(), LoginOrRegisterActivity.class);
        type(login.get(), R.id.et_username, email);
        type(login.get(), R.id.et_pwd, pwd);
        login.get().findViewById(R.id.rl_login).performClick();
        waitUntil(() -> CacheHelper.getInstance().isLogin());
        assertEquals(true, CacheHelper.getInstance().isLogin());
        login.pause().stop().destroy();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A person's tap on the shown view: it reaches the clickable view that holds it. */
    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.isShown());
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle();
    }

    /** The title bar's right button (save). */
    static void save(Activity activity) {
        click(activity, R.id.layout_right);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void clickInDialog(int id) {
        Dialog dialog = latestDialog();
        if (dialog == null || !dialog.isShowing()) {
            fail("no dialog shows");
        }
        dialog.findViewById(id).performClick();
        idle();
    }

    /** The text of the last toast, the app's own (normal_toast_view) or a plain one. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            View text = toast.getView().findViewById(R.id.txt_normal_tips);
            if (text instanceof TextView) {
                return ((TextView) text).getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity of that screen (waiting for delayed starts), failing when none comes. */
    static Intent waitForStart(Activity activity, Class<? extends Activity> screen) {
        return waitForIntent(activity, screen.getSimpleName(), started -> started.getComponent() != null
                && screen.getName().equals(started.getComponent().getClassName()));
    }

    /** The next started activity that matches, failing when none comes. */
    static Intent waitForIntent(Activity activity, String what, Predicate<Intent> match) {
        List<Intent> seen = new ArrayList<>();
        waitUntil(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                seen.add(intent);
            }
            return find(seen, match) != null;
        });
        Intent found = find(seen, match);
        if (found == null) {
            fail(what + " was not started");
        }
        return found;
    }

    private static Intent find(List<Intent> seen, Predicate<Intent> match) {
        for (Intent started : seen) {
            if (match.test(started)) {
                return started;
            }
        }
        return null;
    }
}
