/*
 * Tests music control and the watch-driven camera on a phone with one fake music player registered
 * in the shadow PackageManager and a bound watch. The player is added before the watch is bound
 * and the Device tab opened, so the player list already holds it when the music screen opens. The
 * camera test adds a back camera to ShadowCamera, starts the preview surface by hand, and then
 * drives the screen with control events from SimulatedWatch.
 */
package com.vallelia.veryfitpro.module.device;

import static com.vallelia.veryfitpro.module.device.DeviceTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.Environment;
import android.widget.ListView;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.SimulatedWatch;
import com.vallelia.ble.callback.DeviceControlAppCallBack;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.camera.CameraPreView;
import com.vallelia.veryfitpro.module.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

/**
 * Music control with a chosen player, and the watch as the camera's shutter.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicAndCameraTest {
    /**
     * Package of the fake player; the music test expects exactly this name saved as the chosen
     * player.
     */
    private static final String PLAYER = "com.example.player";
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        startedBefore();
        // a music player on the phone
        ComponentName player = new ComponentName(PLAYER, PLAYER + ".PlayActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(player);
        IntentFilter audio = new IntentFilter(Intent.ACTION_VIEW);
        audio.addCategory(Intent.CATEGORY_DEFAULT);
        audio.addDataType("audio/*");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(player, audio);
        bindWatch();
        home = openDeviceTab();
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
    }

    /**
     * Turning music control on and choosing list item 0, the only player, saves the switch and the
     * package. The Device tab row then shows the selected music's playName, and the reopened
     * screen shows the switch on.
     */
    @Test
    public void musicControlWithThePlayer() {
        MusicControlActivity music = openRow(home.get(), R.id.il_contrl_music, MusicControlActivity.class);
        music.findViewById(R.id.music_play_switch_ctb).performClick();
        ListView players = music.findViewById(R.id.music_play_lv);
        players.performItemClick(players.getAdapter().getView(0, null, players), 0, 0);
        save(music);
        assertEquals(music.getString(R.string.set_success), lastToast());
        assertTrue(LocalDataManager.getMusicSwitch());
        assertEquals(PLAYER, ProSpDeviceManager.getMusicPlayPackageName());

        showDeviceTabAgain(home.get());
        assertEquals(MusicControlHelper.getSelectedMusic().playName,
                value(deviceFragment(home.get()).getView().findViewById(R.id.il_contrl_music)));
        MusicControlActivity again = openRow(home.get(), R.id.il_contrl_music, MusicControlActivity.class);
        assertTrue(isOn(again.findViewById(R.id.music_play_switch_ctb)));
    }

    @Test
    public void watchTakesAPhotoAndClosesTheCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        CameraActivity camera = openRow(home.get(), R.id.il_take_photos, CameraActivity.class);
        CameraPreView preview = camera.findViewById(R.id.camera_surfaceview);
        // Robolectric creates no real surface, so the surface callback is invoked by hand to start
        // the preview before any shutter event.
        preview.surfaceCreated(preview.getHolder());

        SimulatedWatch.fireControlEvent(DeviceControlAppCallBack.DeviceControlEventType.TAKE_PHOTO);
        settle();
        File[] photos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        // Exactly one file must appear in DCIM/Camera, so one TAKE_PHOTO event produced one photo.
        assertTrue(photos != null && photos.length == 1);

        SimulatedWatch.fireControlEvent(DeviceControlAppCallBack.DeviceControlEventType.CLOSE_CAMERA);
        settle();
        assertTrue(camera.isFinishing());
    }

    /**
     * Without the watch, the camera row gives the disconnected toast and starts no activity.
     */
    @Test
    public void cameraNeedsTheWatch() {
        watchAway();
        deviceFragment(home.get()).getView().findViewById(R.id.il_take_photos).performClick();
        settle();
        assertEquals(home.get().getString(R.string.disConnected), lastToast());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }
}
