package com.vallelia.veryfitpro.module.device;

import static org.junit.Assert.assertEquals;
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.cloud.CloudServer;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.module.bind.WelcomeActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.FunctionHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the watch-settings tests share: the phone ready, the local cloud server, the simulated watch
 * bound and synced, the way from the launcher to the Device tab, and opening a screen from a row.
 */
final class DeviceTestSupport {
    private DeviceTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Past the first start and the agreement; Bluetooth, GPS and the permissions on; server on this machine. */
    static void startedBefore() throws Exception {
        CloudServer.start(0);
        CloudServer.reset();
        AbstractHttpManager.BASE_URL = CloudServer.getBaseUrl();
        HttpClient.setNeedRestUrl(true);
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        shadowOf(app()).grantPermissions(PermissionUtil.getStoragePermission());
        shadowOf(app()).grantPermissions(PermissionUtil.getNotificationPermission());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SPUtils.put("agreed_user_agreement", true);
        SPUtils.put("first_start_app", false);
        // the guide dialogs of the Device tab were seen before
        SPUtils.put("check_guide_phone", true);
        SPUtils.put("check_guide_reminder", true);
        // a 24-hour phone, so a time picker's hour wheel holds the hour itself
        android.provider.Settings.System.putString(app().getContentResolver(), android.provider.Settings.System.TIME_12_24, "24");
        // what the manifest's FirebaseInitProvider does at process start (Robolectric creates providers lazily)
        FirebaseApp.initializeApp(app());
        SolmeZaProApp.getApp().maybeInit();
    }

    /** Connects and binds the simulated watch as the pairing screen does. */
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
        FunctionHelper.refreshSupportFunctionInfo();
    }

    /** Launcher to home, the first sync done, then the Device tab. */
    static ActivityController<MainActivity> openDeviceTab() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = waitForStart(welcome.get(), MainActivity.class);
        welcome.pause().stop().destroy();
        SyncDone sync = new SyncDone();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        waitUntil(() -> sync.done);
        sync.stop();
        RadioGroup tabs = home.get().findViewById(R.id.rg_tab_theme);
        tabs.check(R.id.rb_tab_device);
        idle();
        return home;
    }

    /** The Device tab's fragment, added by MainActivity under the tag "device". */
    static DeviceFragment deviceFragment(MainActivity main) {
        return (DeviceFragment) main.getSupportFragmentManager().findFragmentByTag("device");
    }

    /** Leaves the Device tab for the home tab and comes back, which reads the watch's settings again. */
    static void showDeviceTabAgain(MainActivity main) {
        RadioGroup tabs = main.findViewById(R.id.rg_tab_theme);
        tabs.check(R.id.rb_tab_mainpage);
        idle();
        tabs.check(R.id.rb_tab_device);
        settle();
    }

    /** Taps a row of the Device tab and opens the screen it starts. */
    static <T extends Activity> T openRow(MainActivity main, int rowId, Class<T> screen) {
        deviceFragment(main).getView().findViewById(rowId).performClick();
        idle();
        return open(main, screen);
    }

    /** Runs tap, then opens the screen it makes from start. */
    static <T extends Activity> T open(Activity from, Class<T> screen, Runnable tap) {
        tap.run();
        idle();
        return open(from, screen);
    }

    /** Opens the screen that from started last, as the system would. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = waitForStart(from, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent lastRequest;

    /** Opens the screen that from started for a result. */
    static <T extends Activity> T openForResult(Activity from, Class<T> screen) {
        lastRequest = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), lastRequest.getComponent().getClassName());
        return Robolectric.buildActivity(screen, lastRequest).setup().get();
    }

    /** Hands what the screen opened with openForResult set as its result back to from. */
    static void returnResult(Activity from, Activity screen) {
        shadowOf(from).receiveResult(lastRequest, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Taps the title bar's right button (save). */
    static void save(Activity screen) {
        screen.findViewById(R.id.layout_right).performClick();
        settle();
    }

    /** Taps the title bar's back button. */
    static void back(Activity screen) {
        screen.findViewById(R.id.layout_left).performClick();
        settle();
    }

    /** The text of the toast shown last (the app's own toast view or a plain one). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null) {
            TextView text = view.findViewById(R.id.txt_normal_tips);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown last, with a click on its view id. */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            fail("no dialog shown");
        }
        dialog.findViewById(id).performClick();
        settle();
    }

    /** The watch goes out of reach: the connection drops. */
    static void watchAway() {
        SimulatedWatch.setInReach(false);
        settle();
    }

    /** Picks hour:minute in the time picker shown last and confirms. */
    static void pickTime(int hour, int minute) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((com.vallelia.veryfitpro.customview.wheel.WheelView) dialog.findViewById(R.id.hour)).setCurrentItem(hour);
        ((com.vallelia.veryfitpro.customview.wheel.WheelView) dialog.findViewById(R.id.min)).setCurrentItem(minute);
        dialog.findViewById(R.id.setTv).performClick();
        idle();
    }

    /** Picks item index in the wheel dialog shown last and confirms. */
    static void pickWheel(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((com.vallelia.veryfitpro.customview.wheel.WheelView) dialog.findViewById(R.id.wv_1)).setCurrentItem(index);
        dialog.findViewById(R.id.set).performClick();
        idle();
    }

    /** Taps the switch of a toggle row (ItemToggleLayout) as a user would. */
    static void toggle(View row) {
        row.findViewById(R.id.toggle).performClick();
        idle();
    }

    /** Whether a toggle row (ItemToggleLayout) or switch (CustomToggleButton) shows on. */
    static boolean isOn(View view) {
        try {
            java.lang.reflect.Field field;
            try {
                field = view.getClass().getDeclaredField("isOpen");
            } catch (NoSuchFieldException e) {
                field = com.vallelia.veryfitpro.customview.CustomToggleButton.class.getDeclaredField("isSwitchOn");
            }
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The value text of a label row (ItemLableValue). */
    static String value(View row) {
        return ((com.vallelia.veryfitpro.customview.ItemLableValue) row).getValueView().getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, delayed posts included, for two seconds of app time. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done is true or ten seconds of app time are over. */
    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The screen activity started last from activity (waiting for it). */
    static Intent waitForStart(Activity activity, Class<? extends Activity> screen) {
        List<Intent> seen = new ArrayList<>();
        waitUntil(() -> {
            Intent intent;
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                seen.add(intent);
            }
            return find(seen, screen) != null;
        });
        Intent found = find(seen, screen);
        if (found == null) {
            fail(screen.getSimpleName() + " was not started; started: " + seen);
        }
        return found;
    }

    private static Intent find(List<Intent> seen, Class<? extends Activity> screen) {
        for (Intent started : seen) {
            if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** Waits for the sync the home screen starts after connecting. */
    static class SyncDone implements DeviceSynchPresenter.ISynchDeviceCallback {
        boolean done;

        SyncDone() {
            DeviceSynchPresenter.getInstance().addSynchDeviceCallback(this);
        }

        void stop() {
            DeviceSynchPresenter.getInstance().removeiSynchDeviceCallback(this);
        }

        @Override
        public void synchFaild() {
            done = true;
        }

        @Override
        public void synchProgress(int value) {
        }

        @Override
        public void synchStart() {
        }

        @Override
        public void synchSuccess() {
            done = true;
        }
    }
}
