/*
 * Works out which of today's activity, sleep and heart-rate data still needs to go to Google Fit,
 * and records progress once an upload succeeds. getUploadData resets the fields and takes the
 * window of today's last sleep. For the sport data it adds the growth of the slot where the
 * previous upload stopped, every later active slot, and the change in the day totals' surplus over
 * the slot sum, then sets isUpload when steps result. The results stay in package fields for the
 * caller. uploadSuccess then stores the last active slot, the surplus and currentUploadTime, so
 * the next getUploadData counts only new activity. The stored keys and slot setters match those of
 * AbstractUploadDataManager, so both classes share one progress record.
 */
package com.vallelia.veryfitpro.common.thirddataplatform;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.ObjectUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GoogleFitDataHelper {

    private List<ProHealthSportItem> mAllData = new ArrayList<>();
    protected AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Position of the last active slot found by getUploadData. initData does not reset it, so it
     * keeps its earlier value when the scan finds no slot with steps.
     */
    int lastUpdateItem = 0;
    /**
     * Same key string as in AbstractUploadDataManager, so the sync time is shared between the two.
     */
    public final static String LAST_SYS_TIME = "LAST_SYS_TIME";
    // the day totals' surplus over the slots that the last upload sent
    public final static String LAST_SURPLUS_STEP = "LAST_SURPLUS_STEP";
    public final static String LAST_SURPLUS_DISTANCE = "LAST_SURPLUS_DISTANCE";
    public final static String LAST_SURPLUS_CAL = "LAST_SURPLUS_CAL";

    public final static String googleFitKey = "googlefit";

    /**
     * Clears the per-run results so each getUploadData starts from zero. weight and lastUploadTime
     * are not cleared; they are overwritten only when today has a sport summary.
     */
    private void initData() {
        mAllData.clear();

        stepAllCount = 0;
        allDistance = 0;
        allCalory = 0;
        avgRate = 0;
        surplusStep = 0;
        surplusDistance = 0;
        surplusCal = 0;
        isUpload = false;
        height = 0;
        starTime = 0;
        endTime = 0;
        uploadSleeps.clear();
    }

    public void getUploadData() {
        initData();
        int[] yearMonthDays = DateUtil.todayYearMonthDay();
        ProHealthSport mySport = ProHealthDataManager.getProHealthSportByDay(yearMonthDays[0], yearMonthDays[1], yearMonthDays[2]);
        List<ProHealthSleep> sleeps = ProHealthDataManager.getProHealthSleepByDay(yearMonthDays[0], yearMonthDays[1], yearMonthDays[2]);

        if (!ObjectUtil.isCollectionEmpty(sleeps)) {

            // The window comes from the last sleep record: its end hour and minute set on today's
            // date, minus its total minutes. An end of 07:30 with 450 minutes gives 00:00 to
            // 07:30; seconds and milliseconds come from the current time.
            ProHealthSleep lastSleep = sleeps.get(sleeps.size() - 1);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, lastSleep.getSleepEndedTimeH());
            calendar.set(Calendar.MINUTE, lastSleep.getSleepEndedTimeM());
            endTime = calendar.getTime().getTime();
            calendar.add(Calendar.MINUTE, -lastSleep.getTotalSleepMinutes());
            starTime = calendar.getTime().getTime();
        }
        if (mySport == null) {
            // Without a sport summary, the sport fields stay zero, while the sleep window above
            // may still be set.
            isUpload = false;
        } else {


            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());

            // Holds 0 when nothing has been synced yet.
            lastUploadTime = (Long) SPUtils.get(LAST_SYS_TIME, 0L);

            log = "\u4e0a\u6b21\u540c\u6b65\u65f6\u95f4syncSuccessTime\uff1a" + lastUploadTime + "    \u8f6c\u6210\u65e5\u671f\u683c\u5f0f\uff1a" + simpleDateFormat.format(new Date
                    (lastUploadTime));
            dAndSave(log);

            weight = share.getUserWeight();
            height = share.getUserHeight();

            List<ProHealthSportItem> proHealthSportItemList = ProHealthDataManager.getProHealthSportItemByDay
                    (yearMonthDays[0], yearMonthDays[1], yearMonthDays[2]);
            int index = 0;
            // index ends as the list position of the first slot with steps.
            for (int i = 0; i < proHealthSportItemList.size(); i++) {

                if (proHealthSportItemList.get(i).getStepCount() > 0) {
                    mAllData.add(proHealthSportItemList.get(i));
                    if (mAllData.size() == 1) {
                        index = i;
                    }
                }
            }
            int mAllDataStepCount = 0;
            float mAllDataDistance = 0;
            float mAllDataCal = 0;
            // Sums of the active slots, compared below with the day summary to find the surplus.
            if (mAllData != null && mAllData.size() > 0) {
                for (int k = 0; k < mAllData.size(); k++) {
                    mAllDataStepCount += mAllData.get(k).getStepCount();
                    mAllDataDistance += mAllData.get(k).getDistance();
                    mAllDataCal += mAllData.get(k).getCalory();
                }

            }
            int lastStepCount = share.getLastStepCount();
            int lastStepItem = share.getLastStepItem();
            float lastStepDistance = share.getLastStepDistance();
            float lastStepCal = share.getLastStepCal();
            // Surplus of the day totals over the slots, as stored by the last uploadSuccess.
            int lastSurplusStep = (Integer) SPUtils.get(LAST_SURPLUS_STEP, 0);
            float lastSurplusDistance = (Float) SPUtils.get(LAST_SURPLUS_DISTANCE, 0f);
            float lastSurplusCal = (Float) SPUtils.get(LAST_SURPLUS_CAL, 0f);

            //如果跨天了或者是第一次上传
            Date todayDate = new Date(mySport.getYear() -
                    1900, mySport.getMonth() - 1, mySport.getDay(), 0, 0, 0);
            long todayTime = todayDate.getTime();
            if (lastUploadTime == 0 || lastUploadTime < todayTime) {
                // On a first upload or the first one of a new day, lastUploadTime moves to the
                // start of the first active slot. For example, index 28 gives midnight plus 420
                // minutes, 07:00. All carried state is zeroed so the whole day counts.
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(todayTime);
                c.add(Calendar.MINUTE, index * 15);
                lastUploadTime = c.getTimeInMillis();
                log = "\u8de8\u5929\u4e86...\u7b2c\u4e00\u4e2a\u6570\u636e\u7684item:" + index;
                dAndSave(log);
                lastStepItem = 0;
                lastStepCount = 0;
                lastStepDistance = 0;
                lastStepCal = 0;
                lastSurplusStep = 0;
                lastSurplusDistance = 0;
                lastSurplusCal = 0;
            }
            log = "\u4e0a\u6b21\u540c\u6b65\u7684item=" + lastStepItem + ",\u4e0a\u6b21\u540c\u6b65item\u7684\u6b65\u6570:" + lastStepCount + ",lastStepDistance:"
                    + lastStepDistance + ",lastStepCal:" + lastStepCal;
            dAndSave(log);

            int stepCount = 0;
            float distance = 0;
            float cal = 0;
            // With all carried state at zero, the slot at lastStepItem counts in full; otherwise
            // only its growth counts. For example, 120 steps now against 80 stored adds 40, and a
            // slot that has not grown adds nothing.
            if (proHealthSportItemList != null && proHealthSportItemList.size() > lastStepItem) {
                ProHealthSportItem item = proHealthSportItemList.get(lastStepItem);

                if (item.getStepCount() > lastStepCount) {
                    stepCount = item.getStepCount() - lastStepCount;
                    distance = item.getDistance() - lastStepDistance;
                    cal = item.getCalory() - lastStepCal;

                    log = " \u5f53\u524ditem=" + item + "\u7684\u6b65\u6570:" + item + ",\u5dee\u503c:" + stepCount;
                    dAndSave(log);
                }
            }

            stepAllCount += stepCount;
            allDistance += distance;
            allCalory += cal;
            // Every active slot after the carried one is added whole.
            for (int index2 = lastStepItem + 1; index2 < proHealthSportItemList.size(); index2++) {

                if (proHealthSportItemList.get(index2).getStepCount() > 0) {

                    int stepItem;
                    int distanceItem;
                    int calItem;

                    stepItem = proHealthSportItemList.get(index2).getStepCount();
                    distanceItem = proHealthSportItemList.get(index2).getDistance();
                    calItem = proHealthSportItemList.get(index2).getCalory();
                    log = " \u5f53\u524dindex=" + index2 + "\u7684\u6b65\u6570:" + stepItem + ",distance:" +
                            distanceItem + ",calory:" + calItem;
                    dAndSave(log);
                    stepAllCount += stepItem;
                    allDistance += distanceItem;
                    allCalory += calItem;
                }
            }

            int totalStepCount = mySport.getTotalStepCount();
            float totalDistance = mySport.getTotalDistance();
            float totalCal = mySport.getTotalCalory();

            log = "totalstepCount:" + totalStepCount + ",totalDistance:" + totalDistance + ",totalCal:" + totalCal;
            dAndSave(log);
            // Day totals above the slot sum are added less the surplus the last upload sent. A
            // total of 5000 with slots summing to 4800 adds 200, or 50 if 150 were sent before.
            if (totalStepCount > mAllDataStepCount) {
                surplusStep = totalStepCount - mAllDataStepCount;
                surplusDistance = totalDistance - mAllDataDistance;
                surplusCal = totalCal - mAllDataCal;
            }
            stepAllCount = stepAllCount + surplusStep - lastSurplusStep;
            allDistance = allDistance + surplusDistance - lastSurplusDistance;
            allCalory = allCalory + surplusCal - lastSurplusCal;


            // Scans from the end for the last slot with steps, checking positions down to 1.
            for (int j = proHealthSportItemList.size() - 1; j > 0; j--) {
                if (proHealthSportItemList.get(j).getStepCount() > 0) {
                    lastUpdateItem = j;
                    break;
                }
            }
            log = " stepAllCount=" + stepAllCount;
            dAndSave(log);
            // isUpload depends only on steps; distance, calories and sleep do not set it.
            if (stepAllCount > 0) {
                isUpload = true;
            } else {
                isUpload = false;
            }

            List<ProHealthHeartRateItem> rates = ProHealthDataManager.getProHealthHeartRateItemByDay
                    (yearMonthDays[0], yearMonthDays[1], yearMonthDays[2]);
            calendar.setTime(new Date());

            // Zero readings add nothing and are not counted, so 0, 70 and 80 give 150 / 2 = 75.
            // The division is done in int before the result goes to the float avgRate.
            if (rates != null && rates.size() > 0) {
                int count = 0;
                int value = 0;
                for (int i = 0; i < rates.size(); i++) {
                    int rate = rates.get(i).getHeartRaveValue();
                    value += rate;
                    if (rate != 0) {
                        count++;
                    }
                }
                if (count != 0) {
                    avgRate = value / count;
                }


            }
        }


    }

    /**
     * Start and end in milliseconds of today's last sleep, or 0 when there is none.
     */
    long starTime;
    long endTime;
    List<UploadSleep> uploadSleeps = new ArrayList<>();

    /**
     * Saved as LAST_SYS_TIME by uploadSuccess. This class never assigns it, so it holds whatever
     * the caller set, or 0.
     */
    public long currentUploadTime;
    /**
     * Loaded from LAST_SYS_TIME by getUploadData; on a new day it moves to the first active slot's
     * start.
     */
    public long lastUploadTime;

    String log;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Results of getUploadData for the caller. The surplus step can subtract, for example 0 now
     * against 150 stored takes 150 off stepAllCount.
     */
    int stepAllCount = 0;
    float allDistance = 0;
    float allCalory = 0;
    boolean isUpload = false;
    float weight;
    float avgRate;
    float height;
    /**
     * This run's surplus of the day totals over the slot sums, or 0 when the totals are not above
     * them. uploadSuccess stores these values.
     */
    int surplusStep;
    float surplusDistance;
    float surplusCal;

    /**
     * Relies on the preceding getUploadData for mAllData, lastUpdateItem and the surplus. The next
     * getUploadData then resumes from that slot and subtracts this surplus.
     */
    public void uploadSuccess() {

        if (!mAllData.isEmpty()) {
            dAndSave(log = "\u4fdd\u5b58\u6700\u540eitem=" + lastUpdateItem + ",\u6b65\u6570:" + mAllData.get(mAllData.size() - 1).getStepCount()
                    + ",\u8ddd\u79bb:" + mAllData.get(mAllData.size() - 1).getDistance() + ",\u5361\u8def\u91cc:" + mAllData.get(mAllData.size() - 1).getCalory());

            share.setLastStepCount(mAllData.get(mAllData.size() - 1).getStepCount());
            share.setLastStepDistance(mAllData.get(mAllData.size() - 1).getDistance());
            share.setLastStepCal(mAllData.get(mAllData.size() - 1).getCalory());
        }

        share.setLastStepItem(lastUpdateItem);
        SPUtils.put(LAST_SURPLUS_STEP, surplusStep);
        SPUtils.put(LAST_SURPLUS_DISTANCE, surplusDistance);
        SPUtils.put(LAST_SURPLUS_CAL, surplusCal);
        // 2.保存同步时间
        SPUtils.put(LAST_SYS_TIME, currentUploadTime);
    }

    /**
     * Writes each message both to the debug log and to the Google Fit log file.
     */
    public void dAndSave(String str) {
        DebugLog.d2(str);
        LogUtil.writeGoogleFitLogInfotoFile(str);
    }


}
