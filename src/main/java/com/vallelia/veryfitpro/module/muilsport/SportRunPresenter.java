/*
 * Presenter for the running screen that plays a reminder sound and feeds GPS points to the view.
 * attachISportDataView reads the saved reminder setting and turns it into a distance step in
 * metres or a time step in seconds. After that, each sportRunning update checks whether the
 * distance or duration has reached the next multiple of that step; if so, it plays a looping tone
 * that a delayed Handler task stops after 2 seconds. It then forwards the location to the view to
 * start or extend the map track. attachISportDataView must run before sportRunning or
 * getTargetValue, because both read the view through sportDataView, and detachView clears that
 * reference, the pending stop task and the player.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NumUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.FrequencySetting;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.lang.ref.WeakReference;

public class SportRunPresenter<V extends ISportDataView> extends BaseSportPresenter {

    /**
     * Singleton preference store that supplies the reminder setting, the reminder on/off switch
     * and the sport target values read below.
     */
    AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Held weakly so the presenter does not keep the screen alive; it is set in
     * attachISportDataView and cleared to null in detachView.
     */
    protected WeakReference<V> sportDataView;
    int unitType;//距离单位，2为英制
    /**
     * Placeholder until initFrequencySetting replaces it with the saved or a default setting.
     */
    FrequencySetting frequencySetting = new FrequencySetting();
    /**
     * Reminder step in seconds, used when frequencySetting.type is not 0; only one of recordTime
     * and recordDistance is filled by initFrequencySetting.
     */
    private int recordTime;
    /**
     * Reminder step in metres, used when frequencySetting.type is 0.
     */
    private int recordDistance = 0;
    /**
     * Created on the constructing thread; it runs the 2-second stop task for the reminder sound.
     */
    private Handler handler = new Handler();
    //播放声音
    private MediaPlayer mMediaPlayer;
    /**
     * Number of the next reminder, so the next threshold is step × count; attaching a view resets
     * it to 1.
     */
    private int count = 1;

    public void attachISportDataView(V view) {
        sportDataView = new WeakReference<>(view);
        unitType = BleSdkWrapper.getDistanceUnit();
        initFrequencySetting();
        count = 1;
    }

    /**
     * Type 0 looks the index up in the distance option list and any other type in the time option
     * list, so the saved index must be valid for the list of its type.
     */
    private String getTipsValue(int frequencyBeatTipsType, int key) {
        if (frequencyBeatTipsType == 0) {
            return FrequencySettingActivity.getDistanceList().get(key);
        } else {
            return FrequencySettingActivity.getTimeList().get(key);
        }
    }

    /**
     * Turns the saved option into a step. For example, distance option "1" with km units gives
     * recordDistance 1000. With other units the value first goes through UnitUtil.getmile2Km and
     * then ×1000. Time option "5" gives recordTime 5 × 60 = 300.
     */
    private void initFrequencySetting() {
        String frequencySettingString = share.getFrequencySetting();
        if (!TextUtils.isEmpty(frequencySettingString)) {
            // The setting is kept in preferences as a JSON string and parsed back with Gson.
            frequencySetting = new Gson().fromJson(frequencySettingString, FrequencySetting.class);
        } else {
            frequencySetting = new FrequencySetting();
        }
        String value = getTipsValue(frequencySetting.type, frequencySetting.index);
        if (frequencySetting.type == 0) {
            if (BleSdkWrapper.isDistUnitKm()) {
                recordDistance = (int) (NumUtil.parseFloat(value) * 1000);
            } else {
                recordDistance = (int) (UnitUtil.getmile2Km(NumUtil.parseFloat(value)) * 1000);
            }
        } else {
            // Integer.parseInt throws NumberFormatException if the time option text is not a whole
            // number.
            recordTime = Integer.parseInt(value) * 60;
        }
        if (frequencySetting != null) {
            LogUtil.dAndSave("type=" + frequencySetting.type + ",recordDistance=" + recordDistance + ",recordTime=" + recordTime + ",json=" + frequencySettingString, LogPath.SPORT_MODE_ADD_PATH);
        }
    }

    /**
     * A player is created only when none exists, so a reminder that falls inside the 2-second
     * window of the one already playing makes no extra sound.
     */
    private void playTipsMusic() {
        LogUtil.d("------------playTipsMusic--------------");
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(IdoApp.getAppContext(), R.raw.target_tips_music);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置音乐流的类型
            // Looping keeps the tone sounding for the full 2 seconds even if the clip is shorter;
            // the delayed task below ends it.
            mMediaPlayer.setLooping(true);//设置循环播放
            mMediaPlayer.start();
            //延时2秒,停止
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The player may already have been released by detachView, so this null check
                    // keeps the task from touching a freed player.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();//释放资源
                        // Clearing the field lets the next reminder create a fresh player.
                        mMediaPlayer = null;

                    }
                }
            }, 2000);
        }
    }

    /**
     * Called on every run update. It fires at most one reminder per call and then advances count.
     * For example, with recordDistance 1000 and count 1, distance 999 does nothing and 1000 plays
     * and sets count to 2, so the next reminder waits for 2000. If one update jumps past several
     * thresholds, the remaining ones are played one per later call.
     */
    public void openTipsMusic(int duration, int distance) {
        if (!share.getOpenTipsMusic()) {
            return;
        }
        if (frequencySetting == null) {
            return;
        }
        if (frequencySetting.type == 0) {
            // A distance of zero is skipped, so no reminder plays before any distance is recorded.
            if (distance == 0) {
                return;
            }
            LogUtil.dAndSave("openTipsMusic=recordDistance" + recordDistance + ",count=" + count, LogPath.SPORT_MODE_ADD_PATH);
            if (distance >= recordDistance * count) {
                playTipsMusic();
                count++;
            }

        } else {
            LogUtil.dAndSave("openTipsMusic=duration" + duration + ",recordTime=" + recordTime + ",count=" + count, LogPath.SPORT_MODE_ADD_PATH);

            DebugLog.i("duration:" + duration + "    recordTime * count:" + recordTime * count + "    count:" + count);
            // Same rule for time: with recordTime 300, durations 300, 600 and so on trigger the
            // reminder.
            if (duration >= recordTime * count) {
                playTipsMusic();
                count++;
            }

        }

    }

    /**
     * Numeric target filled by getTargetValue: metres for a km distance target, the raw British
     * value for an imperial distance target, the setting ×60 for type 1 and the raw setting for
     * type 2.
     */
    float targetValue;

    /**
     * First picks the display string and pushes it to the view: the British return value only when
     * units are imperial and the target type is 0, otherwise the normal return value. It then
     * computes targetValue by target type. For example, a metric distance target "5" gives 5000.
     * Target types other than 0, 1 and 2 leave targetValue unchanged.
     */
    public void getTargetValue() {

        String value = "";

        if (unitType == 2) {
            if (share.getTargetSettingType() != 0) {
                value = share.getReturnValue();
            } else {
                value = share.getBritishReturnValue();
            }
        } else {
            value = share.getReturnValue();
        }

        // Requires an attached view; after detachView sportDataView is null.
        sportDataView.get().getTargetValue(value);

        switch (share.getTargetSettingType()) {
            case 0:
                if (unitType == 2) {
                    targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue());
                } else {
                    targetValue = NumUtil.parseFloat(share.getTargetSettingValue()) * 1000;
                }
                break;
            case 1:
                targetValue = NumUtil.parseFloat(share.getTargetSettingValue()) * 60;

                // Types 1 and 2 choose the British value from BleSdkWrapper.isDistUnitKm(), while
                // type 0 and the display string above use unitType.
                if (!BleSdkWrapper.isDistUnitKm()) {
                    targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue()) * 60;
                }

                break;
            case 2:
                targetValue = NumUtil.parseFloat(share.getTargetSettingValue());
                if (!BleSdkWrapper.isDistUnitKm()) {
                    targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue());
                }
                break;
        }
    }

    @Override
    public void sportRunning(ProHealthActivity sportDayOfHealth, int sportType, LatLngBean bean, int sport_status, boolean isFirstPoint) {
        // The base class processes the update first, then the reminder is checked, then the map is
        // updated.
        super.sportRunning(sportDayOfHealth, sportType, bean, sport_status, isFirstPoint);

        openTipsMusic(sportDayOfHealth.getDurations(), sportDayOfHealth.getDistance());
        // With no location, only the reminder check runs.
        if (bean != null) {
            // The first point loads the map and places the starting marker; every later point
            // extends the polyline and moves the current marker.
            if (isFirstPoint) {
                LogUtil.dAndSave("sportRunning, 先显示第一个点", LogPath.LOCATION_PATH);
                sportDataView.get().loadMap(bean);
                sportDataView.get().addFirstCurrentMarker(bean);
            } else {//持续画线
                LogUtil.d("显示正常点");
                sportDataView.get().addPolylineAndMove(bean, false);
                sportDataView.get().addCurrentMarker(bean);
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (sportDataView != null) {
            sportDataView.clear();
            sportDataView = null;
        }
        // Removing every queued message also drops any pending 2-second stop task, so the player
        // is stopped and released directly here instead.
        handler.removeCallbacksAndMessages(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();//释放资源
            mMediaPlayer = null;
        }
    }
}
