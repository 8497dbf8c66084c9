/*
 * Drives the home screen under Robolectric with a bound simulated watch, sends it the system
 * broadcasts and watch events it reacts to, and checks what reaches the watch or the local cloud
 * server. setUp zeroes a static started-activity counter, binds the watch and opens home. It then
 * waits for the first sync to finish before registering a setting callback, so the start-up sync's
 * settings are not in the list. Each test triggers one event and asserts on that list, the
 * connection state, a view or what CloudServer received. tearDown closes home and resets
 * CloudServer before the next test.
 */
package com.vallelia.veryfitpro.module.home;

import static com.vallelia.veryfitpro.module.home.HomeTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.ble.protocol.model.NotDisturbPara;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.Screens;
import com.vallelia.veryfitpro.SolmeZaProActivityLifecycleCallbacks;
import com.vallelia.veryfitpro.base.BaseDeviceParaCallBack;
import com.vallelia.veryfitpro.cloud.CloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What the system tells the app while the home screen runs: Bluetooth back on reconnects the bound
 * watch, a time-zone change sends the phone's time to it, and coming back to the foreground
 * reconnects it and, after ten minutes away, sends it the weather again; what the watch tells it: a
 * setting changed on the watch is read back, the watch's heat log is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemEventsTest {
    /**
     * Every setting type the watch reports back, whether it succeeded or failed; the tests only
     * ask whether a type is present, not its order or its outcome.
     */
    private final List<SettingCallBack.SettingType> settings = new ArrayList<>();
    private Application app;
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        // a new process has no activity started; Robolectric keeps the app's statics from earlier tests
        Field started = SolmeZaProActivityLifecycleCallbacks.class.getDeclaredField("count");
        started.setAccessible(true);
        // count is static, so setInt takes a null target; setAccessible is needed first because
        // the field is private.
        started.setInt(null, 0);
        HomeTestSupport.startedBefore();
        HomeTestSupport.bindWatch();
        app = RuntimeEnvironment.getApplication();
        // The recorder is made before openHome so that it catches the sync the start kicks off;
        // waitUntil blocks until that sync is done.
        HomeTestSupport.SyncRecorder sync = new HomeTestSupport.SyncRecorder();
        home = HomeTestSupport.openHome();
        HomeTestSupport.waitUntil(sync::done);
        sync.stop();
        // Registered only after the start-up sync has finished, so a TIME sent during start-up
        // cannot satisfy the time-zone test. onFailed records too, because the tests check that a
        // setting was sent, not that it succeeded.
        BLEManager.registerSettingCallBack(new SettingCallBack.ICallBack() {
            @Override
            public void onSuccess(SettingCallBack.SettingType settingType, Object o) {
                settings.add(settingType);
            }

            @Override
            public void onFailed(SettingCallBack.SettingType settingType) {
                settings.add(settingType);
            }
        });
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
        // CloudServer is static; resetting it here keeps one test's uploads out of the next test's
        // received lists.
        CloudServer.reset();
    }

    /**
     * Sets the shadow adapter's enabled flag to match the announced state before broadcasting, so
     * a receiver that checks isEnabled agrees with the intent. Any state other than STATE_ON
     * counts as disabled.
     */
    private void bluetooth(int state) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(state == BluetoothAdapter.STATE_ON);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
        idle();
    }

    @Test
    public void bluetoothBackOnReconnectsWatch() {
        // twice: the second time a sync has run since the app started
        for (int i = 0; i < 2; i++) {
            bluetooth(BluetoothAdapter.STATE_OFF);
            // An explicit disconnect follows Bluetooth off, so the assertion below does not depend
            // on how the app reacts to STATE_OFF.
            BLEManager.disConnect();
            idle();
            assertFalse(BLEManager.isConnected());
            // A new recorder in each round, created before Bluetooth comes back, so it waits for
            // the reconnect's sync and not an earlier one.
            HomeTestSupport.SyncRecorder sync = new HomeTestSupport.SyncRecorder();
            bluetooth(BluetoothAdapter.STATE_ON);
            HomeTestSupport.waitUntil(sync::done);
            sync.stop();
            assertTrue(BLEManager.isConnected());
            assertTrue(sync.success);
            ImageButton link = home.get().findViewById(R.id.link_state);
            // The link icon is identified by the drawable resource it was created from, which is
            // the connected-state image.
            assertEquals(R.drawable.link_state, shadowOf(link.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void timeZoneChangeSendsTimeToWatch() {
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        idle();
        assertTrue(settings.contains(SettingCallBack.SettingType.TIME));
    }

    @Test
    public void timeChangeWithWatchAwaySendsNothing() {
        // The watch is disconnected first, so the time change must not produce a TIME setting.
        // This broadcast is ACTION_TIME_CHANGED, not the zone change used above.
        BLEManager.disConnect();
        idle();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        idle();
        assertFalse(settings.contains(SettingCallBack.SettingType.TIME));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backToForegroundReconnectsWatch() throws Exception {
        home.pause().stop();
        BLEManager.disConnect();
        idle();
        // as Android brings a stopped activity back: onRestart, onStart, onResume
        home.restart().resume();
        idle();
        assertTrue(BLEManager.isConnected());
        // the pull-to-sync header hides again, its Disconnected nowhere at the top of home
        TextView header = home.get().findViewById(R.id.fresh_text);
        // Screens.save returns the texts on the saved screen; the header's current text must not
        // be among them.
        assertFalse(Screens.save(home.get(), "home_reconnected").contains(header.getText().toString()));
    }

    @Test
    public void watchSideChangesAreReadBackAndItsHeatLogUploaded() {
        List<String> read = new ArrayList<>();
        BLEManager.registerGetDeviceParaCallBack(new BaseDeviceParaCallBack() {
            @Override
            public void onGetUpHandGesture(UpHandGesture upHandGesture) {
                read.add("liftWrist");
            }

            @Override
            public void onGetDoNotDisturbPara(NotDisturbPara notDisturbPara) {
                read.add("doNotDisturb");
            }
        });
        // The heat log is queued on the watch before any event fires, so it is already there when
        // the app asks for it.
        SimulatedWatch.putHeatLog("{\"err_flag\":1,\"year\":2026,\"month\":3,\"day\":4,\"hour\":5,\"minute\":6,\"second\":7}");
        SimulatedWatch.fireSettingChanged(2, 0);
        SimulatedWatch.fireSettingChanged(0, 8);
        SimulatedWatch.fireSettingChanged(0, 16);
        // read only ever gets these two entries, so a size of 2 together with the contains check
        // below means each arrived.
        HomeTestSupport.waitUntil(() -> !CloudServer.received("heatLog").isEmpty() && read.size() == 2);
        assertTrue(settings.contains(SettingCallBack.SettingType.HEARTRATEMODEV2));
        assertTrue(read.contains("liftWrist") && read.contains("doNotDisturb"));
        // The stored log has err_flag 1, yet the uploaded record must carry exceptionType "0".
        assertTrue(CloudServer.received("heatLog").get(0).contains("\"exceptionType\":\"0\""));
    }

    @Test
    public void backAfterTenMinutesSendsWeatherToWatch() {
        BLEManager.setWeatherSwitch(true);
        CloudServer.publish("weatherForecast", "{\"temp\":21,\"maxTemp\":25,\"minTemp\":12,\"humidity\":40,\"type\":1}");
        idle();
        // Cleared after the publish, so a WEATHER_DATA caused by publishing cannot satisfy the
        // wait below.
        settings.clear();
        home.pause().stop();
        // eleven minutes away: the time the app noted on going to the background moves back
        long wentBack = (long) SPUtils.get("TIME_TO_BACK", 0L);
        // 11 × 60 × 1000 = 660000 ms moves the stored time eleven minutes back, past the ten
        // minutes the test is about.
        SPUtils.put("TIME_TO_BACK", wentBack - 11 * 60 * 1000L);
        home.restart().resume();
        HomeTestSupport.waitUntil(() -> settings.contains(SettingCallBack.SettingType.WEATHER_DATA));
        assertTrue(settings.contains(SettingCallBack.SettingType.WEATHER_DATA));
    }
}
