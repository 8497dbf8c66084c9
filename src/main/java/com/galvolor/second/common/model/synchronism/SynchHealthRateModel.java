/*
 * Uploads daily heart-rate summaries and their per-day detail items to the server, then fetches
 * server summaries into the local store. synchData starts a worker thread that holds lock. For
 * each day that is not today, it may send the summary and then the items, waiting on lock after
 * each request. flag is set to true before the summary step and false before the item step, and
 * synSuccess uses it to choose which local upload flag to set for the Date it receives. After the
 * loop, two server queries are answered by MyPayloadCallback, which inserts the missing days
 * already marked as uploaded.
 */
package com.galvolor.second.common.model.synchronism;

import android.text.TextUtils;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.base.BaseSynchDataModel;
import com.galvolor.second.common.beans.HeartRateDetailBean;
import com.galvolor.second.common.model.web.HealthInfoModel;
import com.galvolor.second.common.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class SynchHealthRateModel extends BaseSynchDataModel {

    private HealthInfoModel healthInfoModel = new HealthInfoModel();

    /**
     * Daily summaries read from protocolUtils when synchData starts, then read by the worker
     * thread.
     */
    private List<HealthHeartRate> healthHeartRateList;

    @Override
    public void synchData() {
        d("同步心率数据开始");
        healthHeartRateList = protocolUtils.getAllHealthRate();
        if (checkConfig(healthHeartRateList)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        int len = healthHeartRateList.size();
                        for (int i = 0; i < len; i++) {
                            HealthHeartRate hr = healthHeartRateList.get(i);
                            // Today's summary and items are never sent in this pass.
                            boolean today = DateUtil.isToday(hr.getYear(), hr.getMonth(), hr.getDay());
                            if (today) {
                                d("HealthHeartRate...今天的数据不上传(⊙o⊙)哦.........");
                            } else {
                                // Date months start at zero, so one is taken off the stored month.
                                Date day = new Date(hr.year, hr.month - 1, hr.day);
                                Callback callback = new Callback(day);
                                // flag is true for the summary step, so a success here sets the
                                // summary's upload flag.
                                flag = true;
                                boolean isUpLoad = hr.getIsUpload();
                                d("heartRate.getIsUpload:" + isUpLoad + (isUpLoad ? "该条数据已经上传过了哦.." : ""));
                                if (!isUpLoad) {
                                    // Only summaries not yet flagged are sent. wait releases lock
                                    // until the request's callback wakes the thread.
                                    healthInfoModel.createHeartRateInfoForDay(hr, callback);
                                    try {
                                        d("同步心率汇总第" + (i + 1) + "条数据开始..........");
                                        lock.wait();
                                        d("同步心率汇总第" + (i + 1) + "条数据结束.........");
                                    } catch (InterruptedException e) {
                                    }
                                }

                                // From here on, a success sets the upload flag of the day's items
                                // instead of the summary's.
                                flag = false;
                                List<HealthHeartRateItem> healthHeartRateItems = protocolUtils.getHeartRateItems(day);
                                boolean isHeartRateItemIsUpLoad = protocolUtils.getHeartRateItemIsUpLoad(day);
                                d("protocolUtils.getHeartRateItemIsUpLoad(day):" + isHeartRateItemIsUpLoad);
                                // Items are sent only when checkConfig accepts the list and the
                                // day's items are not yet flagged. This runs even when the summary
                                // was already uploaded.
                                if (checkConfig(healthHeartRateItems) && (!isHeartRateItemIsUpLoad)) {
                                    callback = new Callback(day);
                                    healthInfoModel.createHeartRateInfo(hr, healthHeartRateItems, callback);
                                    try {
                                        d("同步心率明细  run_end");
                                        lock.wait();
                                        d("同步心率明细  run_go");
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        d("同步心率数据结束");

                        // Still holding lock, the thread queries the server twice, for
                        // todayDateStr and lastYearTodayDateStr, both with the argument "3".
                        healthInfoModel.queryUserHeartRateList("3", todayDateStr, new MyPayloadCallback());
                        healthInfoModel.queryUserHeartRateList("3", lastYearTodayDateStr, new MyPayloadCallback());
                    }
                }
            }).start();
        }
    }

    @Override
    public void synSuccess(Object t) {
        // flag at the time of the callback decides whether the summary or the items of that day
        // are marked uploaded.
        if (flag) {
            Date date = (Date) t;
            d("同步心率汇总据成功..........");
            protocolUtils.updateHeartRateIsUpload(date, true);
        } else {
            d("同步心率汇明细成功..........");
            Date date = (Date) t;
            protocolUtils.updateHeartRateItemIsUpload(date, true);
        }
    }

    @Override
    public void synError(Object t) {
        if (flag) {
            d("同步心率汇总据失败..........");
        } else {
            d("同步心率汇明细失败..........");
        }
    }

    /**
     * Copies server summaries for days missing locally into new HealthHeartRate rows. Days that
     * already exist locally are not changed, and errors are ignored.
     */
    private class MyPayloadCallback extends PayloadCallback<ACMsg>{

        @Override
        public void success(ACMsg acMsg) {
            HeartRateDetailBean heartRateDetailBean = BaseModel.getBeanFromJson(acMsg,HeartRateDetailBean.class);
            if (heartRateDetailBean == null || heartRateDetailBean.returnList == null){
                return;
            }
            for (HeartRateDetailBean.DetailHeartRateDetailBean detail : heartRateDetailBean.returnList){
                String date = detail.heartRateDate;

                // yearMonthDay gives [year, month, day]; the month is lowered by one for the Date
                // constructor.
                int[] d = DateUtil.yearMonthDay(date);
                Date date1 = new Date(d[0], d[1]-1, d[2]);
                HealthHeartRate hearRate = protocolUtils.getHealthRate(date1);
                if (hearRate == null){
                    d(date + " 心率本地数据没有.插入本地数据库");
                    hearRate = new HealthHeartRate();
                    // An empty field is stored as 0; any other value must parse as an int.
                    hearRate.setAerobic_mins(TextUtils.isEmpty(detail.heartLung)?0:Integer.parseInt(detail.heartLung));
                    hearRate.setBurn_fat_mins(TextUtils.isEmpty(detail.fat)?0:Integer.parseInt(detail.fat));
                    hearRate.setLimit_mins(TextUtils.isEmpty(detail.limit)?0:Integer.parseInt(detail.limit));
                    hearRate.setSilentHeart(TextUtils.isEmpty(detail.avgHeartRateValue)?0:Integer.parseInt(detail.avgHeartRateValue));
                    hearRate.setDate(date1);
                    // The row is flagged as uploaded, so the next synchData does not send its
                    // summary back.
                    hearRate.setIsUpload(true);
                    hearRate.setDId(bid);
                    hearRate.setYear(d[0]);
                    hearRate.setMonth(d[1]);
                    hearRate.setDay(d[2]);
                    hearRate.setRateDataId(bid);

                    protocolUtils.addHealthRate(hearRate);
                }
            }
        }

        @Override
        public void error(ACException e) {

        }
    }
}
