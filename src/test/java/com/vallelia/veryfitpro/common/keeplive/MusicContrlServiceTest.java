/*
 * Drives MusicContrlService with control events from a simulated watch and checks what reaches the
 * phone's media side. setUp connects the simulated watch through BLEManager and idles the main
 * looper so the connection settles. It then creates and starts the service. Each test fires an
 * event with fromWatch and reads Robolectric's record of broadcasts, dispatched media keys or
 * stream volume. tearDown destroys the service after every test.
 */
package com.vallelia.veryfitpro.common.keeplive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.callback.DeviceControlAppCallBack.DeviceControlEventType;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The watch's music keys carried out on the phone while music control runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicContrlServiceTest {
    private Application app;
    private AudioManager audioManager;
    private ServiceController<MusicContrlService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        IdoApp.init(app, "");
        BLEManager.onApplicationCreate(app);
        BLEDevice device = new BLEDevice();
        device.mDeviceAddress = SimulatedWatch.MAC;
        BLEManager.connect(device);
        // idle runs every task already queued on the main looper, so the connection is done before
        // the service starts.
        shadowOf(Looper.getMainLooper()).idle();
        audioManager = app.getSystemService(AudioManager.class);
        service = Robolectric.buildService(MusicContrlService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    private static void fromWatch(DeviceControlEventType type) {
        SimulatedWatch.fireControlEvent(type);
        // Any work the event posted to the main looper runs here, before the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keysGoToTheChosenPlayer() {
        // With a player package chosen, the keys are sent as broadcast intents addressed to that
        // package.
        ProSpDeviceManager.setMusicPlayPackageName("com.example.player");
        fromWatch(DeviceControlEventType.MUSIC_NEXT);
        List<Intent> sent = new ArrayList<>();
        // Only ACTION_MEDIA_BUTTON broadcasts are kept, so other broadcasts the app sends do not
        // change the count.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        // One MUSIC_NEXT press yields two media-button intents; the first carries the
        // KEYCODE_MEDIA_NEXT down press.
        assertEquals(2, sent.size());
        assertEquals("com.example.player", sent.get(0).getPackage());
        KeyEvent down = sent.get(0).getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, down.getKeyCode());
        assertEquals(KeyEvent.ACTION_DOWN, down.getAction());
    }

    @Test
    public void withoutChosenPlayerKeysGoToThePlayingOne() {
        // An empty package name takes the other path: the keys go to AudioManager, where
        // Robolectric records them as dispatched media key events.
        ProSpDeviceManager.setMusicPlayPackageName("");
        fromWatch(DeviceControlEventType.MUSIC_PAUSE);
        List<KeyEvent> keys = shadowOf(audioManager).getDispatchedMediaKeyEvents();
        // Again two key events for one press, and the first one carries KEYCODE_MEDIA_PAUSE.
        assertEquals(2, keys.size());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, keys.get(0).getKeyCode());
    }

    @Test
    public void volumeKeysChangeMusicVolume() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        fromWatch(DeviceControlEventType.VOLUME_UP);
        // Starting from 5, one VOLUME_UP gives 6 and two VOLUME_DOWN events then give 4, so each
        // event moves the music stream by exactly one step.
        assertEquals(6, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        fromWatch(DeviceControlEventType.VOLUME_DOWN);
        fromWatch(DeviceControlEventType.VOLUME_DOWN);
        assertEquals(4, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
