/*
 * Uploads locally stored daily sport records on a background thread, then requests sport records
 * from the server and stores any day that is missing locally. For today's record, it only sends
 * the step count and distance to the rank service. For each past day, it sends the summary if that
 * day is not marked uploaded, then the detail items if they are not marked uploaded, blocking on
 * the shared lock after each request until notified. The shared flag tells synSuccess whether a
 * reply belongs to the summary step or the detail step, which decides which upload mark it sets on
 * the Date it receives.
 */
package com.galvolor.second.common.model.synchronism;

import android.text.TextUtils;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.base.BaseSynchDataModel;
import com.galvolor.second.common.beans.SportDetailBean;
import com.galvolor.second.common.model.web.HealthInfoModel;
import com.galvolor.second.common.model.web.RankModel;
import com.galvolor.second.common.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class SynchHealthSportModel extends BaseSynchDataModel {
    private HealthInfoModel healthInfoModel = new HealthInfoModel();
    private RankModel rankModel = new RankModel();

    @Override
    public void synchData() {
        d("同步运动数据开始");

        final List<HealthSport> sportList = protocolUtils.getAllHealthSport();
        // The thread always starts, even when the list is empty. In that case the loop runs zero
        // times and only the two downloads happen.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Holding the lock for the whole loop is needed for lock.wait(). Each wait
                // releases the monitor until a notify arrives, so the days are processed one
                // request at a time.
                synchronized (lock) {
                    int sportListSize = sportList.size();
                    for (int i = 0; i < sportListSize; i++) {
                        HealthSport dbHealthSport = sportList.get(i);
                        boolean isToday = DateUtil.isToday(dbHealthSport.getYear(), dbHealthSport.getMonth(), dbHealthSport.getDay());
                        if (isToday) {
                            d("HealthSport...今天的数据不上传(⊙o⊙)哦.........y:" + dbHealthSport.year + ",m:" + dbHealthSport.month + ",d:" + dbHealthSport.day);

                            // The year is reduced by 1900 and the month by one because this Date
                            // constructor counts years from 1900 and months from zero. A stored
                            // year Y therefore becomes the calendar year Y.
                            Date healthSportDate = new Date(dbHealthSport.year - 1900, dbHealthSport.month - 1, dbHealthSport.day);
                            // getTime() is in milliseconds, so dividing by 1000 gives seconds.
                            // Both rank calls pass a null callback, so their results are not
                            // handled here.
                            rankModel.setStep(healthSportDate.getTime() / 1000, dbHealthSport.getTotalStepCount(), null);
                            rankModel.setDistance(healthSportDate.getTime() / 1000, dbHealthSport.getTotalDistance(), null);
                        } else {
                            // This date keys the detail lookup, the detail upload flag and the
                            // callback.
                            final Date dbHealthSportDate = new Date(dbHealthSport.year, dbHealthSport.month - 1, dbHealthSport.day);
                            // The detail items are read before the summary request, so the list is
                            // the same whether or not the summary is sent.
                            List<HealthSportItem> healthSportItemList = protocolUtils.getHealthSportItem(dbHealthSportDate);

                            boolean healthSportUpload = dbHealthSport.getIsUpload();
                            d("healthSport.getIsUpload():" + healthSportUpload);
                            Callback callback = new Callback<>(dbHealthSportDate);
                            // Set before the summary request so that replies are treated as
                            // summary results.
                            flag = true;
                            if (!healthSportUpload) {
                                healthInfoModel.ceateSportDataInfoForDay(dbHealthSport, callback);
                                final Date healthSportdate = new Date(dbHealthSport.year - 1900, dbHealthSport.month - 1, dbHealthSport.day);
                                try {
                                    d("同步运动汇总第" + (i + 1) + "条数据开始..........");
                                    // An interrupt ends the wait silently, and the loop moves on
                                    // to the detail check.
                                    lock.wait();
                                    d("同步运动汇总第" + (i + 1) + "条数据结束.........");
                                } catch (InterruptedException e) {
                                }
                            }
                            if (checkConfig(healthSportItemList)) {
                                // The second getSportItemIsUpLoad call below exists only for
                                // logging and repeats this query.
                                if (!protocolUtils.getSportItemIsUpLoad(dbHealthSportDate)) {
                                    d("getSportItemIsUpLoad:" + protocolUtils.getSportItemIsUpLoad(dbHealthSportDate));
                                    // Cleared just before the detail request so that a success
                                    // marks the detail items as uploaded.
                                    flag = false;
                                    healthInfoModel.ceateSportDataInfo(dbHealthSport, healthSportItemList, callback);
                                    try {
                                        d("同步运动明细数据开始。。。。。");
                                        lock.wait();
                                        d("同步运动明细数据结束。。。。。");
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    }
                    d("同步运动数据结束");

                    /**
                     * 下载运动数据
                     */

                    d("同步服务器运动数据到本地开始");
                    // Both downloads run after the upload loop, still under the lock, with the
                    // same first argument and two date strings: today's and last year's.
                    healthInfoModel.queryUserSportsList("3", todayDateStr, new MyPayloadCallback());
                    healthInfoModel.queryUserSportsList("3", lastYearTodayDateStr, new MyPayloadCallback());
                }
            }
        }).start();
    }

    @Override
    public void synSuccess(Object object) {
        if (flag) {
            d("同步运动汇总数据成功..........");
            protocolUtils.updateSportIsUpload((Date) object, true);
        } else {
            d("同步运动明细数据成功。。。。。");
            protocolUtils.updateSportItemIsUpload((Date) object, true);
        }
    }

    @Override
    public void synError(Object object) {
        if (flag) {
            d("同步运动汇总数据失败..........");
        } else {
            d("同步运动明细数据失败。。。。。");
        }
    }

    /**
     * Parses the reply into SportDetailBean and inserts a record marked as uploaded for each
     * returned day that has no local record. Existing days are not touched, and a null bean or a
     * null list does nothing.
     */
    private class MyPayloadCallback extends PayloadCallback<ACMsg> {
        @Override
        public void success(ACMsg acMsg) {
            SportDetailBean sportDetailBeans = BaseModel.getBeanFromJson(acMsg, SportDetailBean.class);
            if (sportDetailBeans != null) {
                if (sportDetailBeans.returnList != null) {
                    for (SportDetailBean.DetailSportDetailBean bean : sportDetailBeans.returnList) {
                        String sportDate = bean.sportDate;
                        int[] date = DateUtil.yearMonthDay(sportDate);
                        // Indexes 0, 1 and 2 are used as year, month and day, and the month is
                        // shifted to zero-based for Date.
                        Date cTime = new Date(date[0], date[1] - 1, date[2]);

                        HealthSport dbHealthSport = protocolUtils.getHealthSport(cTime);
                        if (dbHealthSport == null) {
                            d(sportDate + " 本地数据没有.插入本地数据库");
                            dbHealthSport = new HealthSport();

                            dbHealthSport.setDId(bid);
                            dbHealthSport.setSportDataId(bid);
                            dbHealthSport.setYear(date[0]);
                            dbHealthSport.setMonth(date[1]);
                            dbHealthSport.setDay(date[2]);
                            dbHealthSport.setDate(cTime);
                            // Empty strings become 0. A non-numeric value throws from
                            // Integer.parseInt and stops the rest of the list.
                            dbHealthSport.setTotalActiveTime(TextUtils.isEmpty(bean.sportTotalTime) ? 0 : Integer.parseInt(bean.sportTotalTime));
                            dbHealthSport.setTotalCalory(TextUtils.isEmpty(bean.sportTotalCalories) ? 0 : Integer.parseInt(bean.sportTotalCalories));
                            dbHealthSport.setTotalStepCount(TextUtils.isEmpty(bean.sportTotal) ? 0 : Integer.parseInt(bean.sportTotal));
                            dbHealthSport.setTotalDistance(TextUtils.isEmpty(bean.sportTotalDistance) ? 0 : Integer.parseInt(bean.sportTotalDistance));

                            // Marked as uploaded because the data came from the server.
                            dbHealthSport.setIsUpload(true);

                            protocolUtils.addHealthSport(dbHealthSport);
                        }
                    }
                }
            }
        }

        /**
         * Download errors are ignored.
         */
        @Override
        public void error(ACException e) {
        }
    }

}
