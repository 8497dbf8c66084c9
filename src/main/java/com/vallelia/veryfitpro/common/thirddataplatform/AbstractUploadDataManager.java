/*
 * Builds an incremental upload of today's activity and leaves the actual sending to subclasses
 * through realUpload. uploadData reads today's day summary and its list of 15-minute sport slots.
 * It finds the first active slot at or after the last successful sync, sums that slot and every
 * later one, averages today's heart rate, and calls realUpload with that slot's start and a
 * quarter-hour-rounded end. Progress between runs lives in stored preferences: LAST_SYS_TIME and
 * the step, distance and calorie values of the last active slot. uploadSuccess writes these and
 * the next uploadData reads them. isUpload lets a subclass decide whether a run happens at all.
 */
package com.vallelia.veryfitpro.common.thirddataplatform;

import android.app.Activity;
import android.content.Context;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.module.me.MineInfoPresenter;
import com.vallelia.veryfitpro.util.DebugLog;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class AbstractUploadDataManager {

    protected static String TAG = "";
    /**
     * Preference key for the last successful sync time in milliseconds. GoogleFitDataHelper uses
     * the same key string, so both classes read and overwrite one stored value.
     */
    protected static String LAST_SYS_TIME = "LAST_SYS_TIME";

    /**
     * Today's year, month and day from TimeUtil, set at construction and refreshed at the start of
     * each uploadData run.
     */
    protected int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();

    /**
     * Totals handed to realUpload through fields. uploadData resets the three sums each run, but
     * avgRate keeps its earlier value when today has no nonzero heart rate.
     */
    protected float allDistance;
    protected float allCalory;
    protected int stepAllCount;
    protected int avgRate;
    /**
     * Smallest gap for an upload to go ahead, 30 minutes in milliseconds (1,800,000), measured
     * between endTime and the last sync.
     */
    protected int minIntervalTime = 30 * 60 * 1000;
    /**
     * Filled from the current user only after the interval check in uploadData passes.
     */
    protected int weight;
    protected int height;
    protected Context context;
    /**
     * Held weakly so this manager does not keep an activity alive. getActivity returns null after
     * close or once the activity has been collected.
     */
    protected WeakReference<Activity> mWeak;


    public AbstractUploadDataManager(Context context) {
        // Only the application context is kept, so passing an activity here does not tie this
        // object to that activity's lifetime.
        this.context = context.getApplicationContext();
    }

    public abstract void init(Context context);

    public void attachActivity(Activity activity) {
        mWeak = new WeakReference<Activity>(activity);
    }

    public void close() {

        if (mWeak != null) {
            mWeak.clear();
            mWeak = null;
        }
    }

    /**
     * Text of the latest log message, overwritten at each logged step.
     */
    protected String log = "";

    protected Activity getActivity() {
        if (mWeak != null && mWeak.get() != null) {
            return mWeak.get();
        }
        return null;
    }

    /**
     * 上传数据
     */
    public final void uploadData() {
        // A false isUpload ends the run before any database read.
        if (!isUpload()) {
            log = "isUpload() false";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            return;
        }
        yearMonthDays = TimeUtil.getCurrentYearMonthDay();

        ProHealthSport mySport = ProHealthDataManager.getProHealthSportByDay(yearMonthDays[0], yearMonthDays[1], yearMonthDays[2]);

        // Without a day summary for today, nothing is computed or sent.
        if (mySport == null) {
            log = "\u5f53\u5929\u65e0\u6570\u636e\u4e0d\u4e0a\u4f20";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            return;
        }
        //记录同步时间和间隔

        Calendar calendar = Calendar.getInstance();
        Date myUpdateDate = new Date();
        calendar.setTime(myUpdateDate);

        // The current time rounded up to the next quarter-hour mark by getNowTime.
        long endTime = getNowTime();
        stepAllCount = 0;
        allDistance = 0;
        allCalory = 0;

        // Holds 0 when no sync has been stored; that value later counts as a first upload.
        long syncSuccessTime = (Long) SPUtils.get(LAST_SYS_TIME, 0L);

        log = "\u4e0a\u6b21\u540c\u6b65\u65f6\u95f4syncSuccessTime\uff1a" + syncSuccessTime + "    \u8f6c\u6210\u65e5\u671f\u683c\u5f0f\uff1a" + simpleDateFormat.format(new Date
                (syncSuccessTime));
        LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);


        List<ProHealthSportItem> proHealthSportItemList = ProHealthDataManager.getProHealthSportItemByDay
                (yearMonthDays[0], yearMonthDays[1], yearMonthDays[2]);
        // mAllData keeps only today's slots that have steps. Its sums are compared with the day
        // totals later, and uploadSuccess stores its last element.
        mAllData.clear();
        for (int i = 0; i < proHealthSportItemList.size(); i++) {
            if (proHealthSportItemList.get(i).getStepCount() > 0) {
                mAllData.add(proHealthSportItemList.get(i));
            }
        }
        int mAllDataStepCount = 0;
        float mAllDataDistance = 0;
        float mAllDataCal = 0;

        if (mAllData.isEmpty()) {
            log = "\u65e0\u8be6\u60c5\u6570\u636e\uff0c\u4e0d\u4e0a\u4f20";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            return;
        } else {
            for (int k = 0; k < mAllData.size(); k++) {
                mAllDataStepCount += mAllData.get(k).getStepCount();
                mAllDataDistance += mAllData.get(k).getDistance();
                mAllDataCal += mAllData.get(k).getCalory();
            }

        }

        // State of the slot where the previous upload stopped, as written by uploadSuccess.
        int lastStepCount = share.getLastStepCount();
        int lastStepItem = share.getLastStepItem();
        float lastStepDistance = share.getLastStepDistance();
        float lastStepCal = share.getLastStepCal();

        int index = 0;
        int itemIndex;
        // The Date constructor takes the year minus 1900 and a 0-based month, so the summary's
        // month is treated as 1-based. A last sync before this midnight means the stored slot
        // state belongs to an earlier day and is zeroed below.
        Date todayDate = new Date(mySport.getYear() -
                1900, mySport.getMonth() - 1, mySport.getDay(), 0, 0, 0);
        long todayTime = todayDate.getTime();
        LogUtil.dAndSave("todayTime:" + simpleDateFormat.format(new Date(todayTime)), Constants.THIRD_PLARTORM_PATH);

        //如果跨天了或者是第一次上传
        if (syncSuccessTime == 0 || syncSuccessTime < todayTime) {
            lastStepItem = 0;
            lastStepCount = 0;
            lastStepDistance = 0;
            lastStepCal = 0;
        }

        long startTime = 0;
        // remainder of the last uploaded item, carried over to the item that starts the upload
        int stepCount = 0;
        float distance = 0;
        float cal = 0;
        for (itemIndex = 0; itemIndex < proHealthSportItemList.size(); itemIndex++) {
            Date itemDate = proHealthSportItemList.get(itemIndex).getDate();
            int year = itemDate.getYear() + 1900;
            int date = itemDate.getDate();
            int month = itemDate.getMonth();
            Calendar calendarItem = Calendar.getInstance();
            // index counts minutes from midnight and grows by 15 per item, so the item at position
            // 5 gets hour 1, minute 15. The calendar date comes from the item itself.
            int hour = index / 60;
            int min = index % 60;
            index = index + 15;
            calendarItem.set(year, month, date, hour, min, 0);
            calendarItem.set(Calendar.HOUR_OF_DAY, hour);
            startTime = calendarItem.getTimeInMillis();
            // At the slot where the last upload stopped, only its growth since then is kept. For
            // example, 120 steps now against 80 stored gives 40.
            if (lastStepItem == itemIndex) {
                if (proHealthSportItemList.get(itemIndex).getStepCount() > lastStepCount) {
                    stepCount = proHealthSportItemList.get(itemIndex).getStepCount() - lastStepCount;
                    distance = proHealthSportItemList.get(itemIndex).getDistance() - lastStepDistance;
                    cal = proHealthSportItemList.get(itemIndex).getCalory() - lastStepCal;
                }
            }

            if (proHealthSportItemList.get(itemIndex).getStepCount() > 0) {

                // （1）第一种 startTime大于同步时间间隔上
                if (startTime >= syncSuccessTime && itemIndex > lastStepItem) {

                    for (int indexItem = itemIndex; indexItem < proHealthSportItemList.size();
                         indexItem++) {
                        int stepItem;
                        int distanceItem;
                        int calItem;

                        stepItem = proHealthSportItemList.get(indexItem).getStepCount();
                        distanceItem = proHealthSportItemList.get(indexItem).getDistance();
                        calItem = proHealthSportItemList.get(indexItem).getCalory();

                        stepAllCount += stepItem;
                        allDistance += distanceItem;
                        allCalory += calItem;


                    }
                    stepAllCount += stepCount;

                    allDistance += distance;
                    allCalory += cal;

                    int totalStepCount = mySport.getTotalStepCount();
                    float totalDistance = mySport.getTotalDistance();
                    float totalCal = mySport.getTotalCalory();

                    // If the day summary counts more steps than the active slots add up to, the
                    // whole difference is added. For example, a total of 5000 against slots
                    // summing to 4800 adds 200.
                    if (totalStepCount > mAllDataStepCount) {
                        stepAllCount = stepAllCount + totalStepCount - mAllDataStepCount;
                        allDistance = allDistance + totalDistance - mAllDataDistance;
                        allCalory = allCalory + totalCal - mAllDataCal;
                    }


                    // The list position of the last active slot, which uploadSuccess saves as the
                    // next run's lastStepItem.
                    lastUpdateItem = proHealthSportItemList.lastIndexOf(mAllData.get(mAllData.size() - 1));

                    // Only the first matching slot starts the sum. If none matches, the totals
                    // stay zero and startTime keeps the last slot's start.
                    break;

                }
            }


        }

        log = "startTime:" + startTime + "," + simpleDateFormat.format(new Date
                (startTime));
        LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);

        LogUtil.d
                ("startTime:" + startTime + ",nowTime:" + endTime + ",syncSuccessTime:" + syncSuccessTime);
        LogUtil.d("nowTime:" + simpleDateFormat.format(new Date(endTime)));
        LogUtil.d("syncSuccessTime:" + simpleDateFormat.format(new Date(syncSuccessTime)));
        LogUtil.d
                ("startTime > 0:" + (startTime > 0) + ",startTime < endTime:" + (startTime < endTime) + ",endTime - syncSuccessTime >= 1799563:" + (endTime - syncSuccessTime >= 1799563));

        List<ProHealthHeartRateItem> rates = ProHealthDataManager.getProHealthHeartRateItemByDay
                (yearMonthDays[0], yearMonthDays[1] - 1,
                        yearMonthDays[2]);
        calendar.setTime(new Date());
        LogUtil.d("rate.getDate()" + calendar.getTimeInMillis());

        // Zero readings add nothing and are not counted, so 0, 70 and 80 give 150 / 2 = 75 in int
        // division.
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

        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE) - 15);
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));

        // A first upload has syncSuccessTime 0, so space is the whole epoch time and passes. With
        // endTime 10:15 and a last sync at 10:00, space is 15 minutes and the run stops.
        long space = endTime - syncSuccessTime;
        log = "\u8ddd\u79bb\u4e0a\u4e00\u6b21\u540c\u6b65\u6570\u636e\u95f4\u9694:" + space;
        LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);

        if (space < minIntervalTime) {
            log = "\u8ddd\u79bb\u4e0a\u4e00\u6b21\u540c\u6b65\u95f4\u9694\u5c0f\u4e8e" + (minIntervalTime / 1000 / 60) + "\u5206\u949f\uff0c\u4e0d\u540c\u6b65 ";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            return;
        }
        UserBean mUserInfo = new MineInfoPresenter<>().getCurrentUserBean();
        weight = mUserInfo.weight;
        height = mUserInfo.height;

        //开始上传
        if (startTime > 0 && startTime < endTime) {
            // realUpload runs only for a start after the epoch and before the rounded end. The
            // totals and user values reach it through the protected fields set above, not as
            // arguments.
            realUpload(startTime, endTime);
        }


    }

    /**
     * Checked first in uploadData; returning false stops the run.
     */
    protected abstract boolean isUpload();

    /**
     * Active slots of the latest uploadData run, read again by uploadSuccess.
     */
    private List<ProHealthSportItem> mAllData = new ArrayList<>();
    protected AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Set by uploadData to the last active slot's position. It keeps its earlier value when no
     * slot starts an upload.
     */
    int lastUpdateItem = 0;

    /**
     * Records where this upload stopped so the next uploadData counts only what came after: the
     * last active slot's steps, distance and calories, its position, and the rounded current time.
     * It relies on mAllData and lastUpdateItem from the preceding uploadData, and subclasses can
     * call it after realUpload succeeds.
     */
    protected final void uploadSuccess() {
        if (!mAllData.isEmpty()) {
            share.setLastStepCount(mAllData.get(mAllData.size() - 1).getStepCount());
            share.setLastStepDistance(mAllData.get(mAllData.size() - 1).getDistance());
            share.setLastStepCal(mAllData.get(mAllData.size() - 1).getCalory());
        }
        share.setLastStepItem(lastUpdateItem);
        // The stored time is rounded up the same way as endTime, so the next run's 30-minute check
        // starts from a quarter-hour mark.
        long currentUploadTime = getNowTime();
        // 2.保存同步时间
        DebugLog.i("\u50a8\u5b58\u6700\u540e\u540c\u6b65\u65f6\u95f4\uff1a" + currentUploadTime + "    \u65e5\u671f\uff1a" + simpleDateFormat.format(new Date
                (currentUploadTime)));
        SPUtils.put(LAST_SYS_TIME, currentUploadTime);

    }


    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Rounds the current time up within its hour: minutes 0–14 become 15, 15–29 become 30, 30–44
     * become 45, and 45–59 become 59, with seconds set to 0. So 10:07:42 gives 10:15:00, and 10:50
     * gives 10:59:00.
     */
    private long getNowTime() {
        Date date = new Date();
        int min = date.getMinutes();
        int minute = 59;
        if (min >= 0 && min < 15) {
            minute = 15;
        } else if (min >= 15 && min < 30) {
            minute = 30;
        } else if (min >= 30 && min < 45) {
            minute = 45;
        }
        date.setYear(date.getYear());
        date.setMinutes(minute);
        date.setSeconds(0);

        return date.getTime();
    }

    /**
     * 真实上传
     *
     * @param startTime 开始
     * @param endTime   结束
     */
    protected abstract void realUpload(long startTime, long endTime);

}
