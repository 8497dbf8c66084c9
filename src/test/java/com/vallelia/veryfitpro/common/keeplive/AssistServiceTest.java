/*
 * Exercises AssistService in Robolectric against a simulated watch reached through BLEManager.
 * setUp connects the watch and registers a callback that records every NEW_MESSAGE setting sent to
 * it. It then switches call notices on, sets the phone value to 5, and creates and starts the
 * service. Each test sends phone-state broadcasts or fires watch control events, then moves the
 * main looper's clock with idleFor. tearDown destroys the service. The call tests depend on
 * main-looper time moving only when idleFor is called, so the delay can be measured in whole
 * seconds.
 */
package com.vallelia.veryfitpro.common.keeplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.callback.DeviceControlAppCallBack.DeviceControlEventType;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.ble.protocol.model.NewMessageInfo;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.module.device.ProSpDeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A ringing call told to the simulated watch after the set delay, and the watch's
 * find phone ringing the phone. The service needs nothing of the app's start, so a plain
 * Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistServiceTest {
    /**
     * Filled by recorder, one entry for each message the app asked the watch to show, in the order
     * they were sent.
     */
    private final List<NewMessageInfo> toWatch = new ArrayList<>();
    private final SettingCallBack.ICallBack recorder = new SettingCallBack.ICallBack() {
        @Override
        public void onSuccess(SettingCallBack.SettingType settingType, Object o) {
            // Other setting types also report success; only NEW_MESSAGE is kept, so the call tests
            // see just call alerts.
            if (settingType == SettingCallBack.SettingType.NEW_MESSAGE) {
                toWatch.add((NewMessageInfo) o);
            }
        }

        @Override
        public void onFailed(SettingCallBack.SettingType settingType) {
        }
    };
    private Application app;
    private ServiceController<AssistService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        IdoApp.init(app, "");
        BLEManager.onApplicationCreate(app);
        BLEDevice device = new BLEDevice();
        device.mDeviceAddress = SimulatedWatch.MAC;
        BLEManager.connect(device);
        // idleFor(0) runs everything already due on the main looper, letting the connection to the
        // simulated watch finish before the callback is registered.
        idleFor(0);
        BLEManager.registerSettingCallBack(recorder);
        NoticeOnOff noticeOnOff = new NoticeOnOff();
        noticeOnOff.setCallonOff(true);
        ProSpDeviceManager.setNoticeOff(noticeOnOff);
        // The call tests below expect nothing at 4 seconds after ringing and one message at 6
        // seconds, which matches this set delay of 5.
        AppSharedPreferencesUtils.getInstance().setPhoneValue(5);
        // Built last, after the watch, the recorder and the settings are in place, so the service
        // starts with all of them.
        service = Robolectric.buildService(AssistService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        // Runs the service's destroy step, so it is not left running into the next test.
        service.destroy();
    }

    private static void idleFor(long seconds) {
        // Moves the paused main looper's clock forward by the given time and runs every task that
        // falls due within that span; 0 runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void phoneState(String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        // The test reads this number back from the NewMessageInfo, so it must match the assertion.
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+15550100");
        app.sendBroadcast(intent);
    }

    @Test
    public void callStillRingingAfterDelayReachesWatch() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // At 4 s the 5 s delay has not yet passed, so nothing is sent; 2 more seconds bring the
        // clock to 6 s, and exactly one message arrives.
        idleFor(4);
        assertTrue(toWatch.isEmpty());
        idleFor(2);
        assertEquals(1, toWatch.size());
        assertEquals("+15550100", toWatch.get(0).number);
    }

    @Test
    public void callAnsweredWithinDelayIsNotSent() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        idleFor(2);
        // Going off-hook at 2 s, before the 5 s delay runs out, then waiting 10 s shows that the
        // pending alert is dropped, not just sent late.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        idleFor(10);
        assertTrue(toWatch.isEmpty());
    }

    @Test
    public void findPhoneRingsUntilWatchStopsIt() {
        // Registers a 3000 ms ringtone with no preparation delay for the default ringtone URI, so
        // ShadowMediaPlayer has data to prepare and play for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer created from here on, so the test can count the players one
        // find-phone event makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Vibrator vibrator = app.getSystemService(Vibrator.class);

        SimulatedWatch.fireControlEvent(DeviceControlEventType.FIND_PHONE);
        idleFor(0);
        // Exactly one player shows that one FIND_PHONE event starts one ringtone.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());

        SimulatedWatch.fireControlEvent(DeviceControlEventType.STOP_FIND_PHONE);
        idleFor(0);
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
