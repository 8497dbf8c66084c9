/*
 * Schedules a one-shot reminder that posts event code 901 through EventBusHelper once a stored
 * reminder time is reached. The time is kept in SPUtils under "tipTime". start reads it and arms a
 * static Timer, first calling stop so an earlier timer is cancelled. refresh finds the bound
 * device's entry in a cached JSON list, raises its reminder count, and while more reminders are
 * due it stores a new time and calls start.
 */
package com.vallelia.veryfitpro.util;

import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.data.database.bean.InviteUseSolmezaData;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 用于倒计时的工具类
 */
public class RedpointTimeTaskUtil {
    public static final String TAG = "【用户迁移】";
    private static final String TIP_TIME = "tipTime";
    private static TimerTask task;
    private static Timer timer;
    /**
     * Milliseconds in one day (86,400,000); refresh multiplies it by the entry's remind cycle to
     * get the delay.
     */
    public static int ONE_DAY = 24 * 60 * 60 * 1000;

    /**
     * 获取缓存的 提示时间
     *
     * @return
     */
    public static long getTipTime() {
        // Returns 0 when nothing is stored, so start then sees a past time and fires after 1 ms.
        return (long) SPUtils.get(TIP_TIME, 0L);
    }

    /**
     * 缓存下次提醒的时间
     *
     * @param tipTime
     */
    public static void setTipTime(long tipTime) {
        SPUtils.put(TIP_TIME, tipTime);
        LogUtil.dAndSave(TAG + "保存下次提醒的时间，计时" + DateUtil.format(tipTime, "yyyy/MM/dd HH:mm a") + "分钟后显示红点", LogPath.BUG_PATH);
    }

    /**
     * 开始倒计时
     */
    public static void start() {
        //先停止
        stop();
        long tipTime = getTipTime();
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a tip time 10,000 ms ahead gives diff 10000, logged as 10 seconds; a past tip
        // time gives a negative diff, logged as 0.
        long diff = tipTime - currentTimeMillis;
        LogUtil.dAndSave(TAG + "已弹框提示，计时" + (diff > 0 ? diff / 1000 : 0) + "秒后显示红点", LogPath.BUG_PATH);
        // Each start creates a fresh Timer because a cancelled Timer cannot schedule again.
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                reportEvent();
            }
        };
        // 已过期时延迟1毫秒触发
        timer.schedule(task, Math.max(diff, 1));
    }

    private static void reportEvent() {
        LogUtil.dAndSave(TAG + "已弹框提示，到时间了显示红点", LogPath.BUG_PATH);
        // Runs on the Timer's own background thread, not the thread that called start.
        EventBusHelper.post(901);
    }

    /**
     * 停止倒计时
     */
    public static void stop() {
        // timer and task are assigned together in start, so task is only cleared when a timer
        // exists.
        if (timer != null) {
            timer.cancel();
            timer = null;
            if (task != null) {
                task.cancel();
                task = null;
            }
        }
    }

    public static void refresh() {
        String mac = BleSdkWrapper.getBindMac();
        String dialogStr = (String) SPUtils.get("invite_use_solmeza_dialog", "");
        LogUtil.dAndSave(TAG + "refresh刷新升级VeryFit的缓存,当前连接的mac=" + mac, LogPath.BUG_PATH);
        LogUtil.dAndSave(TAG + "refresh刷新升级VeryFit的缓存:" + dialogStr, LogPath.BUG_PATH);
        // The raw substring check skips JSON parsing when the bound MAC appears nowhere in the
        // cache; the loop below does the exact match.
        if (!TextUtils.isEmpty(dialogStr) && dialogStr.contains(mac)) {
            List<InviteUseSolmezaData> list = GsonUtil.analysisJsonObjectToList(dialogStr, InviteUseSolmezaData.class);
            InviteUseSolmezaData cacheBean = null;
            if (list != null) {
                for (InviteUseSolmezaData bean : list) {
                    if (TextUtils.equals(mac, bean.getMac())) {
                        cacheBean = bean;
                        break;
                    }
                }
            }
            if (cacheBean != null) {
                if (!AppUtil.isInstallSolmeZa(IdoApp.getAppContext())) {
                    // The count only advances while SolmeZa is not installed. Rescheduling happens
                    // only while it stays below 3, so a stored count of 2 becomes 3 and no further
                    // reminder is set.
                    cacheBean.setTipCounts(cacheBean.getTipCounts() + 1);
                    if (cacheBean.getTipCounts() < 3) {
                        // Example: a remind cycle of 3 gives now + 259,200,000 ms.
                        long nextTime = System.currentTimeMillis() + cacheBean.getRemindCycle() * ONE_DAY;
                        setTipTime(nextTime);
                        start();
                    }
                }
                // The whole list is written back even when SolmeZa is installed, so other devices'
                // entries are kept.
                SPUtils.put("invite_use_solmeza_dialog", GsonUtil.toJson(list));
                LogUtil.dAndSave(TAG + "refresh刷新升级VeryFit的缓存: " + "cacheBean=" + cacheBean.toString(), LogPath.BUG_PATH);
            }
        }
    }
}
