/*
 * Uploads locally stored daily sleep records to the server on a background thread, then requests
 * sleep records from the server and stores any day that is missing locally. For each day that is
 * not today, it sends the day summary if that day is not marked uploaded, then the day's detail
 * items if they are not marked uploaded. After each request it blocks on the shared lock until
 * notified, so only one request is in flight at a time. The shared flag is true during the summary
 * step and false during the detail step, and synSuccess reads it to choose which upload mark to
 * set for the Date it receives.
 */
package com.galvolor.second.common.model.synchronism;

import android.text.TextUtils;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.base.BaseSynchDataModel;
import com.galvolor.second.common.beans.SleepDetailBean;
import com.galvolor.second.common.model.web.HealthInfoModel;
import com.galvolor.second.common.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class SynchHealthSleepModel extends BaseSynchDataModel {
    private HealthInfoModel healthInfoModel = new HealthInfoModel();

    @Override
    public void synchData() {
        d("同步睡眠数据开始");

        // The list is read on the calling thread and captured by the runnable. Nothing runs, and
        // no thread starts, when checkConfig rejects the list.
        final List<healthSleep> sleepList = protocolUtils.getAllHealthSleep();
        if (checkConfig(sleepList)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The lock is held for the whole loop because lock.wait() needs the monitor.
                    // Each wait releases the monitor while blocked and takes it back before
                    // returning, so the days are handled strictly one after another.
                    synchronized (lock) {
                        int sleepListSize = sleepList.size();
                        for (int i = 0; i < sleepListSize; i++) {
                            healthSleep dbHealthSleep = sleepList.get(i);

                            // Today's record is skipped for both summary and detail, so only past
                            // days are sent.
                            boolean isToday = DateUtil.isToday(dbHealthSleep.getYear(), dbHealthSleep.getMonth(), dbHealthSleep.getDay());
                            if (isToday) {
                                d("healthSleep...今天的数据不上传(⊙o⊙)哦.........");
                            } else {
                                // The month is lowered by one because java.util.Date counts months
                                // from zero. This date keys the detail lookup, the detail upload
                                // flag and the callback.
                                Date dbHealthSleepDate = new Date(dbHealthSleep.year, dbHealthSleep.month - 1, dbHealthSleep.day);
                                // Used only in the log line: year, month and day joined by dashes
                                // with no zero padding, so month 5 appears as "5".
                                String uploadDay = dbHealthSleep.year + "-" + dbHealthSleep.month + "-" + dbHealthSleep.day;
                                // One callback, carrying this day's Date, serves both the summary
                                // request and the detail request.
                                Callback<Date> callback = new Callback<>(dbHealthSleepDate);

                                boolean upload = dbHealthSleep.getIsUpload();
                                d("upload:" + upload + "day:" + uploadDay);
                                // Set before the summary request so that synSuccess and synError
                                // treat a reply as a summary result.
                                flag = true;
                                // An already uploaded summary skips both the request and the wait,
                                // but the detail step below is still checked.
                                if (!upload) {
                                    /**
                                     * 汇总
                                     */
                                    healthInfoModel.createSleepInfoByDay(dbHealthSleep, callback);
                                    try {
                                        d("同步睡眠汇总第" + (i + 1) + "条数据开始..........");
                                        // An interrupt ends the wait silently, and the loop
                                        // carries on to the detail step.
                                        lock.wait();
                                        d("同步睡眠汇总第" + (i + 1) + "条数据结束.........");
                                    } catch (InterruptedException e) {

                                    }
                                }

                                /**
                                 * 明细
                                 */
                                List<healthSleepItem> healthSleepItemList = protocolUtils.getHealthSleepItem(dbHealthSleepDate);
                                // Cleared before the detail request so that a reply marks the
                                // detail items, not the summary, as uploaded.
                                flag = false;
                                boolean isUploadList = protocolUtils.getSleepItemIsUpLoad(dbHealthSleepDate);

                                d("getSleepItemIsUpLoad:" + isUploadList);
                                // Detail is sent only when the item list passes checkConfig and
                                // the items for this date are not already marked uploaded.
                                if (checkConfig(healthSleepItemList)) {
                                    if (!isUploadList) {
                                        healthInfoModel.createSleepInfo(dbHealthSleep, healthSleepItemList, callback);
                                        try {
                                            d("同步睡眠明细  run_end");
                                            lock.wait();
                                            d("同步睡眠明细  run_go");
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }
                        }

                        d("同步睡眠数据结束");

                        /**
                         * 下载睡眠数据
                         */
                        healthInfoModel.queryUserSleepList("3", todayDateStr, new MyPayloadCallback());
                        healthInfoModel.queryUserSleepList("3", lastYearTodayDateStr, new MyPayloadCallback());
                    }
                }
            }).start();
        }
    }

    /**
     * Parses the server reply into SleepDetailBean. For each returned day with no local record, it
     * inserts a new record marked as uploaded, so that day is not sent back on the next sync. Days
     * already stored locally are left unchanged, and a null bean or an empty list does nothing.
     */
    private class MyPayloadCallback extends PayloadCallback<ACMsg> {
        @Override
        public void success(ACMsg acMsg) {
            SleepDetailBean sleepDetailBean = BaseModel.getBeanFromJson(acMsg, SleepDetailBean.class);

            if (sleepDetailBean != null) {
                if (sleepDetailBean.returnList != null && !sleepDetailBean.returnList.isEmpty()) {
                    for (SleepDetailBean.DetailSleepDetailBean bean : sleepDetailBean.returnList) {
                        String sleepDate = bean.sleepDate;
                        // Indexes 0, 1 and 2 of the result are used as year, month and day, and
                        // the month is shifted to zero-based for Date.
                        int[] date = DateUtil.yearMonthDay(sleepDate);
                        Date cTime = new Date(date[0], date[1] - 1, date[2]);

                        healthSleep dbHealthSleep = protocolUtils.getHealthSleep(cTime);
                        if (dbHealthSleep == null) {
                            dbHealthSleep = new healthSleep();
                            d(sleepDate + " 本地睡眠数据没有.插入本地数据库");

                            // An empty string counts as 0 minutes. A non-numeric string makes
                            // Integer.parseInt throw, which ends success early.
                            dbHealthSleep.setDeepSleepMinutes(TextUtils.isEmpty(bean.deepSleeptatolTime) ? 0 : Integer.parseInt(bean.deepSleeptatolTime));
                            dbHealthSleep.setLightSleepMinutes(TextUtils.isEmpty(bean.lightSleeptatolTime) ? 0 : Integer.parseInt(bean.lightSleeptatolTime));
                            // The total is deep plus light plus sober minutes, for example 120 +
                            // 200 + 30 = 350. The sober value is not stored on its own.
                            int totleSleep = dbHealthSleep.getDeepSleepMinutes() + dbHealthSleep.getLightSleepMinutes() +
                                    (TextUtils.isEmpty(bean.soberSleeptatolTime) ? 0 : Integer.parseInt(bean.soberSleeptatolTime));
                            dbHealthSleep.setTotalSleepMinutes(totleSleep);

                            dbHealthSleep.setDate(cTime);
                            // The same bid value is used as both the device id and the sleep data
                            // id.
                            dbHealthSleep.setDId(bid);
                            dbHealthSleep.setYear(date[0]);
                            dbHealthSleep.setMonth(date[1]);
                            dbHealthSleep.setDay(date[2]);
                            dbHealthSleep.setIsUpload(true);
                            dbHealthSleep.setSleepDataId(bid);

                            protocolUtils.addHealthSleep(dbHealthSleep);
                        }

                    }
                }
            }
        }

        /**
         * Download failures are ignored, and no local data changes.
         */
        @Override
        public void error(ACException e) {

        }
    }

    @Override
    public void synSuccess(Object object) {
        // The flag holds whatever the loop last set, so a reply is routed by the step that is
        // currently waiting.
        if (flag) {
            d("同步睡眠汇总据成功..........");
            protocolUtils.updateSleepIsUpload((Date) object, true);
        } else {
            d("同步睡眠汇明细成功..........");
            protocolUtils.updateSleepItemIsUpload((Date) object, true);
        }
    }

    @Override
    public void synError(Object object) {
        if (flag) {
            d("同步睡眠汇总据失败..........");
        } else {
            d("同步睡眠汇明细失败..........");
        }
    }

}
