/*
 * Registers its callback with BLEManager in onCreate and unregisters it in onDestroy, so watch
 * events reach it only while the service exists. The callback maps each event. Media events go
 * through sendMediaKey, which sends a down and an up event either as ACTION_MEDIA_BUTTON
 * broadcasts to one package or, with no package saved, through AudioManager to the current media
 * session. Volume events adjust STREAM_MUSIC directly. audioManager is set before the callback is
 * registered.
 */
package com.vallelia.veryfitpro.common.keeplive;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.callback.DeviceControlAppCallBack;
import com.vallelia.veryfitpro.base.BaseDeviceControlAppCallBack;
import com.vallelia.veryfitpro.module.device.ProSpDeviceManager;
import com.vallelia.veryfitpro.util.DebugLog;

/**
 * Runs while music control is on and carries out the watch's music keys: play, pause, stop,
 * previous and next go to the player chosen on the music control screen (to the playing one when
 * none is chosen), the volume keys change the music volume.
 */
public class MusicContrlService extends Service {
    private AudioManager audioManager;

    private BaseDeviceControlAppCallBack callBack = new BaseDeviceControlAppCallBack() {
        @Override
        public void onControlEvent(DeviceControlAppCallBack.DeviceControlEventType eventType, int value) {
            DebugLog.d("音乐控制 eventType=" + eventType);
            // The value argument is not used, and event types without a case are ignored.
            switch (eventType) {
                case MUSIC_START:
                    sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY);
                    break;
                case MUSIC_PAUSE:
                    sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
                    break;
                case MUSIC_STOP:
                    sendMediaKey(KeyEvent.KEYCODE_MEDIA_STOP);
                    break;
                case MUSIC_PREVIOUS:
                    sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                    break;
                case MUSIC_NEXT:
                    sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
                    break;
                case VOLUME_UP:
                    // FLAG_SHOW_UI makes the phone show its volume bar on each step pressed on the
                    // watch.
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                    break;
                case VOLUME_DOWN:
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        BLEManager.registerDeviceControlAppCallBack(callBack);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after it is killed, and onCreate then
        // registers the callback again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BLEManager.unregisterDeviceControlAppCallBack(callBack);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A key press (down and up) for the chosen player, or for the active media session.
     */
    private void sendMediaKey(int keyCode) {
        String packageName = ProSpDeviceManager.getMusicPlayPackageName();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
        // A null or empty saved package means no player was chosen, so AudioManager delivers both
        // events to the current media session instead.
        if (TextUtils.isEmpty(packageName)) {
            audioManager.dispatchMediaKeyEvent(down);
            audioManager.dispatchMediaKeyEvent(up);
        } else {
            sendMediaButton(packageName, down);
            sendMediaButton(packageName, up);
        }
    }

    private void sendMediaButton(String packageName, KeyEvent event) {
        // setPackage limits the broadcast to the chosen player, so a player with no receiver for
        // ACTION_MEDIA_BUTTON gets nothing.
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, event);
        sendBroadcast(intent);
    }
}
