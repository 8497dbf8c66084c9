/*
 * Connects the watch's music feature to the phone. It sends the music switch through BLEManager,
 * turns the on-screen toggle back when no watch is connected, and starts or stops
 * MusicContrlService next to the watch's music mode. It also lists the installed apps that can
 * view audio. getSelectedMusic matches the package name saved in ProSpDeviceManager against a
 * freshly queried list, so a saved player that is no longer installed falls back to the first one
 * found. The activity and toggle are held for the helper's whole life.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.veryfitpro.common.keeplive.MusicContrlService;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.data.database.bean.MusicPlayData;
import com.vallelia.veryfitpro.util.DebugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Music control of the watch: its switch, the phone's music players and the service that lets the
 * watch drive the chosen player.
 */
public class MusicControlHelper {

    /**
     * MIME type with a wildcard subtype, so the query matches activities that accept any audio/...
     * type.
     */
    public static final String TYPE_AUDIO = "audio/*";
    private Activity activity;
    private CustomToggleButton customToggleButton;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the helper, so delayed
     * toggle resets run on that thread, normally the UI thread.
     */
    private Handler handler = new Handler();

    public MusicControlHelper(Activity activity, CustomToggleButton customToggleButton) {
        this.activity = activity;
        this.customToggleButton = customToggleButton;
    }

    /**
     * Sends the switch to the watch; view hears the watch's answer once.
     */
    public void setMusicOnoff(final boolean isOpen, final IDeviceSetView view) {
        // Registered before setMusicSwitch is sent, so an answer arriving at once still finds a
        // listener.
        BLEManager.registerSettingCallBack(new SettingCallBack.ICallBack() {
            @Override
            public void onSuccess(SettingCallBack.SettingType settingType, Object o) {
                // Answers for other setting types are ignored, and the callback stays registered
                // until a MUSIC_SWITCH success or failure arrives.
                if (settingType == SettingCallBack.SettingType.MUSIC_SWITCH) {
                    BLEManager.unregisterSettingCallBack(this);
                    // Reports the requested value isOpen and ignores the watch's result object o.
                    view.success(isOpen);
                }
            }

            @Override
            public void onFailed(SettingCallBack.SettingType settingType) {
                if (settingType == SettingCallBack.SettingType.MUSIC_SWITCH) {
                    BLEManager.unregisterSettingCallBack(this);
                    view.error(new Exception("set music switch failed"));
                }
            }
        });
        BLEManager.setMusicSwitch(isOpen);
    }

    /**
     * The toggle is only kept while connected; otherwise it flips back after 500 ms.
     */
    public void setNoticeMusicPlay(boolean isSwitchOn) {
        // When connected nothing happens and the toggle keeps its new state. For example,
        // switching on (true) while disconnected sets the toggle back to false 500 ms later. A
        // null toggle skips the reset.
        if (!BLEManager.isConnected() && customToggleButton != null) {
            handler.postDelayed(() -> customToggleButton.setSwitchState(!isSwitchOn), 500);
        }
    }

    public void startMusic() {
        // The watch enters music mode first; if the service then fails to start, the error is only
        // logged and the watch stays in music mode.
        BLEManager.enterMusicMode();
        try {
            activity.startService(new Intent(activity, MusicContrlService.class));
        } catch (Exception e) {
            DebugLog.d("start music service failed: " + e);
        }
    }

    public void exitMusic() {
        // Only stops the service and sends nothing to the watch.
        activity.stopService(new Intent(activity, MusicContrlService.class));
    }

    public List<MusicPlayData> getMusicPlayLists() {
        // Each call runs a new package manager query and returns a new list.
        return getMusicPlayerLists();
    }

    /**
     * The phone's apps that open audio files.
     */
    private static ArrayList<MusicPlayData> getMusicPlayerLists() {
        // Uses the application context, so this static lookup needs no activity.
        PackageManager pm = IdoApp.getAppContext().getPackageManager();
        ArrayList<MusicPlayData> list = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Pairing a file-scheme URI with TYPE_AUDIO makes the resolver match activities whose
        // filters accept viewing audio.
        intent.setDataAndType(Uri.fromFile(new File("")), TYPE_AUDIO);
        // Only activities that declare CATEGORY_DEFAULT match, and one entry is added per
        // activity, so an app with two matching activities appears twice.
        for (ResolveInfo info : pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            MusicPlayData musicPlayData = new MusicPlayData();
            musicPlayData.playName = info.loadLabel(pm).toString();
            musicPlayData.packageName = info.activityInfo.packageName;
            list.add(musicPlayData);
        }
        return list;
    }

    /**
     * The saved player if it is installed, else the first player; a player without name when
     * there is none.
     */
    public static MusicPlayData getSelectedMusic() {
        // Queries the package manager on every call, so a player removed since the last call is no
        // longer found.
        List<MusicPlayData> musicPlayDatas = getMusicPlayerLists();
        String packageName = ProSpDeviceManager.getMusicPlayPackageName();
        for (MusicPlayData data : musicPlayDatas) {
            // The first entry whose package equals the saved one wins.
            if (data.getPackageName().equals(packageName)) {
                return data;
            }
        }
        // For example, if the saved player was uninstalled and the list is [A, B], A is returned;
        // the choice is not written back to preferences.
        if (!musicPlayDatas.isEmpty()) {
            return musicPlayDatas.get(0);
        }
        // A new object is built on each call, so callers never receive null.
        MusicPlayData none = new MusicPlayData();
        none.playName = "";
        none.packageName = "";
        return none;
    }
}
