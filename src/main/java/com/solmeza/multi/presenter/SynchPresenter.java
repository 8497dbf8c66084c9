/*
 * Starts and retries health-data sync with the band through the Protocol and ProtocolUtils
 * singletons. startSyncHealthData checks the connection, may reset offsets, sends a per-type
 * offset for each feature the device reports, and then, if no sync is marked running, begins one.
 * When the last clock set is over 3600 seconds old or isSetTimeBeforeSyn is raised, it sets the
 * clock first and starts the sync 1000 ms later on mHandler. reSyncHealthData repeats that start
 * logic while Protocol.isSyncHealth stays true, bounded by syncHealthCount. Shared state is
 * Protocol.isSyncHealth, the SYN_TIME preference and the retry counter.
 */
package com.solmeza.multi.presenter;

import android.os.Handler;

import com.solmeza.multi.event.stat.EventStat;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolError;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.SPUtils;
import com.solmeza.multi.util.TimeUtils;

import java.util.Date;

public class SynchPresenter {
    /**
     * Preference key holding the epoch seconds of the last clock set, written only on the
     * clock-setting path.
     */
    public static final String SYN_TIME = "SYN_TIME";
    /**
     * These values are the type argument passed to SetSyncHealthOffset.
     */
    public static int SYNC_HEALTH_SPORT_DATA = 0;//同步运动数据
    public static int SYNC_HEALTH_SLEEP_DATA = 1;//同步睡眠数据
    public static int SYNC_HEALTH_HEART_RATE_DATA = 2;//同步心率数据
    public static int SYNC_HEALTH_BLOOD_PRESSED_DATA = 3;//同步血压数据

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this presenter;
     * delayed sync starts run on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Reset to 0 when startSyncHealthData begins a fresh sync and raised on each reSyncHealthData
     * attempt.
     */
    private int syncHealthCount = 0; //同步健康数据重试计数



    /**
     * When connected, sends the sport offset and returns Protocol's result code; otherwise returns
     * the isAvailable() status code. The three methods below follow the same pattern for their
     * types.
     */
    public int syncHealthSportData(int offsetIndex) {
        if (ProtocolUtils.getInstance().isConnectSuccess()) {
            ProtocolUtils.getInstance().showMessage("设置分段同步运动数据", MessageType.TYPE_SYNC_HEALTH);
            return Protocol.getInstance().SetSyncHealthOffset(
                    SYNC_HEALTH_SPORT_DATA, offsetIndex);
        } else {
            ProtocolUtils.getInstance().showMessage("设置分段同步运动数据失败", MessageType.TYPE_SYNC_HEALTH);
            return ProtocolUtils.getInstance().isAvailable();
        }
    }

    public int syncHealthSleepData(int offsetIndex) {
        if (ProtocolUtils.getInstance().isConnectSuccess()) {
            ProtocolUtils.getInstance().showMessage("设置分段同步睡眠数据", MessageType.TYPE_SYNC_HEALTH);
            return Protocol.getInstance().SetSyncHealthOffset(
                    SYNC_HEALTH_SLEEP_DATA, offsetIndex);
        } else {
            ProtocolUtils.getInstance().showMessage("设置分段同步睡眠数据失败", MessageType.TYPE_SYNC_HEALTH);
            return ProtocolUtils.getInstance().isAvailable();
        }
    }

    public int syncHealthHeartRateData(int offsetIndex) {
        if (ProtocolUtils.getInstance().isConnectSuccess()) {
            ProtocolUtils.getInstance().showMessage("设置分段同步心率数据", MessageType.TYPE_SYNC_HEALTH);
            return Protocol.getInstance().SetSyncHealthOffset(
                    SYNC_HEALTH_HEART_RATE_DATA, offsetIndex);
        } else {
            ProtocolUtils.getInstance().showMessage("设置分段同步心率数据失败", MessageType.TYPE_SYNC_HEALTH);
            return ProtocolUtils.getInstance().isAvailable();
        }
    }

    /**
     * Private, so it is reached only from startSyncHealthData.
     */
    private int syncHealthBloodPressedData(int offsetIndex) {
        if (ProtocolUtils.getInstance().isConnectSuccess()) {
            ProtocolUtils.getInstance().showMessage("设置分段同步血压数据", MessageType.TYPE_SYNC_HEALTH);
            return Protocol.getInstance().SetSyncHealthOffset(
                    SYNC_HEALTH_BLOOD_PRESSED_DATA, offsetIndex);
        } else {
            ProtocolUtils.getInstance().showMessage("设置分段同步血压数据失败", MessageType.TYPE_SYNC_HEALTH);
            return ProtocolUtils.getInstance().isAvailable();
        }
    }

    /**
     * 首次同步上次返回配置信息之后的数据
     */
    public int firstStartSyncHealthData() {
        // Asks for config info instead of health data when connected, returning that call's code;
        // otherwise returns isAvailable().
        ProtocolUtils.getInstance().showMessage("[firstStartSyncHealthData] start");
        if (ProtocolUtils.getInstance().isConnectSuccess()) {
            Protocol.getInstance().sysConfi = true;     //首次进来同步 先确保获取到新的配置信息之后再同步健康数据
            ProtocolUtils.getInstance().showMessage("第一次同步..同步配置数据开始", MessageType.TYPE_SYNC_HEALTH);
            return Protocol.getInstance().StartSyncConfigInfo();
        } else {
            ProtocolUtils.getInstance().showMessage("第一次同步..同步配置数据开始失败,手环未连接", MessageType.TYPE_SYNC_HEALTH);
            return ProtocolUtils.getInstance().isAvailable();
        }
    }

    public void reSyncHealthData() {
        // Acts only while a sync is marked running. Trace: counts 0, 1, 2 and 3 each pass and
        // increment, giving four retries; the next call sees 4 > 3, clears the flag and stops.
        if (Protocol.getInstance().isSyncHealth) {
            if (syncHealthCount > 3){
                Protocol.getInstance().isSyncHealth = false;
                return;
            }
            syncHealthCount++;
        } else {
            return;
        }
        // On this early return the counter has already been raised and the running flag is left
        // true.
        if (!ProtocolUtils.getInstance().isConnectSuccess() || !BleSharedPreferences.getInstance().getIsBind())
            return;
        long syn_time = (long) SPUtils.get(SYN_TIME, 0L);
        Protocol.getInstance().setIsSyncHealth(true);

        long now = System.currentTimeMillis() / 1000;
        // Example: with SYN_TIME never stored, syn_time is 0, so now - 0 exceeds 3600 and the
        // clock is set before the first sync.
        if (now - syn_time > 3600 || ProtocolUtils.getInstance().isSetTimeBeforeSyn) {
            ProtocolUtils.getInstance().isSetTimeBeforeSyn = false;
            ProtocolUtils.getInstance().showMessage("距离上次同步超过2小时,先设置时间", MessageType.TYPE_SYNC_HEALTH);
            // Saving now before setting the clock means the next hour of retries skip the clock
            // step.
            SPUtils.put(SYN_TIME, now);
            ProtocolUtils.getInstance().setClock();
            // The 1000 ms delay lets the clock command be issued before the sync start command
            // goes out.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ProtocolUtils.getInstance().showMessage("..再同步健康数据...", MessageType.TYPE_SYNC_HEALTH);
                    Protocol.getInstance().StartSyncHealthData();
                }
            }, 1000);
        } else {
            ProtocolUtils.getInstance().showMessage("..直接同步健康数据...", MessageType.TYPE_SYNC_HEALTH);
            Protocol.getInstance().StartSyncHealthData();
        }
    }

    public int startSyncHealthData() {
        ProtocolUtils.getInstance().showMessage("....同步健康数据开始", MessageType.TYPE_SYNC_HEALTH);
        if (ProtocolUtils.getInstance().isConnectSuccess()) {
            // The current time, formatted and parsed as an int, is compared with the saved value;
            // when larger, offsets are reset before the offset indexes below are read.
            int count = Integer.parseInt(TimeUtils
                    .getCurTimeFormat(new Date()));
            int saveTime = BleSharedPreferences.getInstance().getSaveTime();
            ProtocolUtils.getInstance().showMessage("curTime=" + count + ",saveTime=" + saveTime, MessageType.TYPE_SYNC_HEALTH);
            if (count > saveTime) {
                ProtocolUtils.getInstance().showMessage("....重置偏移量......", MessageType.TYPE_SYNC_HEALTH);
                ProtocolUtils.getInstance().resetOffset();
            }

            FunctionInfos mFunctionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
            // Offsets are sent only for features the stored FunctionInfos flags as supported; the
            // sleep branch sends nothing.
            if (mFunctionInfos.stepCalculation) { // 同步健康数据...设置步数分段设置
                int index = BleSharedPreferences.getInstance()
                        .getSportOffsetIndex();
                ProtocolUtils.getInstance().showMessage("同步健康数据......设置步数分段设置=="
                        + index, MessageType.TYPE_SYNC_HEALTH);
                // Return codes of the offset calls are ignored; the sync start below proceeds
                // either way.
                syncHealthSportData(index);

            }
            if (mFunctionInfos.sleepMonitor) {

            }
            if (mFunctionInfos.heartRate) {
                int index = BleSharedPreferences.getInstance()
                        .getHeartRateOffsetIndex();
                ProtocolUtils.getInstance().showMessage("同步健康数据......设置心率分段设置=="
                        + index, MessageType.TYPE_SYNC_HEALTH);
                syncHealthHeartRateData(index);
            }
            if (mFunctionInfos.BloodPressure) { // 同步健康数据......设置分段设置血压
                int index = BleSharedPreferences.getInstance()
                        .getBloodPressedOffsetIndex();
                ProtocolUtils.getInstance().showMessage("同步健康数据......设置血压分段设置=="
                        + index, MessageType.TYPE_SYNC_HEALTH);
                syncHealthBloodPressedData(index);
            }

            ProtocolUtils.getInstance().showMessage(
                    "Protocol.getInstance().isSyncHealth:"
                            + Protocol.getInstance().isSyncHealth, MessageType.TYPE_SYNC_HEALTH);
            // A sync already marked running is left alone; a fresh start resets the retry budget
            // to 0.
            if (!Protocol.getInstance().isSyncHealth) {
                syncHealthCount = 0;
                ProtocolUtils.getInstance().showMessage("..同步健康数据开始", MessageType.TYPE_SYNC_HEALTH);
                long syn_time = (long) SPUtils.get(SYN_TIME, 0L);
                Protocol.getInstance().setIsSyncHealth(true);

                long now = System.currentTimeMillis() / 1000;
                if (now - syn_time > 3600
                        || ProtocolUtils.getInstance().isSetTimeBeforeSyn) {
                    ProtocolUtils.getInstance().isSetTimeBeforeSyn = false;
                    ProtocolUtils.getInstance().showMessage(
                            "距离上次同步超过2小时,先设置时间", MessageType.TYPE_SYNC_HEALTH);
                    SPUtils.put(SYN_TIME, now);
                    ProtocolUtils.getInstance().setClock();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ProtocolUtils.getInstance().showMessage(
                                    "..再同步健康数据...", MessageType.TYPE_SYNC_HEALTH);
                            // Here the error is checked inside the delayed task, after this method
                            // has already returned 0.
                            int error = Protocol.getInstance().StartSyncHealthData();
                            if (ProtocolError.SUCCESS != ProtocolError
                                    .valueOf(error)) {
                                // Any code that ProtocolError.valueOf does not map to SUCCESS is
                                // reported to EventStat under "sync_health".
                                EventStat.onSyncFailed("sync_health", "error:" + error);
                            }
                        }
                    }, 1000);
                } else {
                    ProtocolUtils.getInstance().showMessage("..直接同步健康数据...", MessageType.TYPE_SYNC_HEALTH);
                    int error = Protocol.getInstance().StartSyncHealthData();
                    if (ProtocolError.SUCCESS != ProtocolError.valueOf(error)) {
                        EventStat.onSyncFailed("sync_health", "error:" + error);
                    }
                }
            }
            // Returns 0 whenever connected, whether a sync was started or one was already running.
            return 0;
        } else {
            ProtocolUtils.getInstance().showMessage("[startSyncHealthData] failed, connect status is failed.", MessageType.TYPE_SYNC_HEALTH);
        }
        // Reached only when not connected.
        return ProtocolUtils.getInstance().isAvailable();
    }
}
