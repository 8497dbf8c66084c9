/*
 * Presenter for the daily sport detail screen: it keeps the shown day in currenttime, moves it a
 * day at a time within an optional upper bound, reads that day's step total and activity records
 * from ProHealthDataManager and pushes them to ISportDailyDetailView. Step and calorie totals are
 * compared with the previous day. currenttime is shared state and is overwritten not only by
 * initTime and the day switches but also by the two data loaders. SportTotalCalorie must be summed
 * by getSportRecordData before getyesterdaycalorie compares against it. setMaxDate has to run
 * before initTime or SwitchDatetoNextDate for the bound to apply.
 */
package com.vallelia.veryfitpro.module.me;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportDailyDetailPresenter extends BasePresenter<ISportDailyDetailView> {

    private UserBean userBean;
    /**
     * Epoch milliseconds of the displayed day; not always midnight, since initTime may store the
     * current clock time.
     */
    private long currenttime;
    private int day;
    private String TAG = "SportDailyDetailPresenter";
    /**
     * Previous day's step total, passed with CurrentStep to setSportData; stays 0 when that day
     * has no record.
     */
    private int BeforeDayStep = 0;
    private int CurrentStep = 0;
    /**
     * Running calorie sum of the shown day's records, read by getyesterdaycalorie for the
     * comparison.
     */
    private int SportTotalCalorie;
    /**
     * Upper bound as {year, month, day} in the order DateUtil.getDate takes them; null turns
     * clamping off.
     */
    private int[] maxDate;

    public void setMaxDate(int[] date) {
        this.maxDate = date;
    }

    //每次进入详情页面获取用户的时间
    public void initTime(Long date) {
        long currentTime = System.currentTimeMillis();
        LogUtil.d("date ! ==" + date);
        // A value of 0 means today; the Long is unboxed here, so null is not accepted.
        if (date != 0){
            currenttime = date;
        }else {
            currenttime = currentTime;
        }

        if (maxDate != null) {
            // currenttime is cut to the start of its day via format and parse before comparing
            // with midnight of the max day, so any time on the max day itself passes; a later day
            // is replaced by midnight of the max day.
            long currentLong = DateUtil.string2Date(DateUtil.format(currenttime, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
            long maxDateLong = DateUtil.getDate(maxDate[0], maxDate[1], maxDate[2]).getTime();
            if (currentLong > maxDateLong) {
                currenttime = maxDateLong;
            }
        }
        // Both view callbacks get the same "yyyy-MM-dd" string.
        getView().updatedailydate(DateUtil.format(currenttime, "yyyy-MM-dd"));
        getView().updateDateIndicate(DateUtil.format(currenttime, "yyyy-MM-dd"));

        LogUtil.dAndSave(TAG + " initTime" + currenttime, LogPath.LOG_PATH);
    }

    public void SwitchDatetoPreDate() {
        // Steps back a fixed 86,400,000 ms with no lower bound.
        currenttime -= 24 * 60 * 60 * 1000;
        String s = DateUtil.format(currenttime, "yyyy-MM-dd");
        getView().updateDateIndicate(s);
        getView().updatedailydate(s);
    }

    public void SwitchDatetoNextDate() {
        if (maxDate != null) {
            // Checks the day after before moving; if it lies past the max day, currenttime stays
            // and the view is not updated.
            long currentLong = DateUtil.string2Date(DateUtil.format(currenttime + 24 * 60 * 60 * 1000, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
            long maxDateLong = DateUtil.getDate(maxDate[0], maxDate[1], maxDate[2]).getTime();
            if (currentLong > maxDateLong) {
                return;
            }
        }
        currenttime += 24 * 60 * 60 * 1000;
        String s = DateUtil.format(currenttime, "yyyy-MM-dd");
        getView().updateDateIndicate(s);
        getView().updatedailydate(s);
    }


    //获取用户的基本信息
    public void getUserBean() {
        userBean = getCurrentUserBean();
        UserVO userVO = new UserVO();
        userVO.heightStr = MineInfoHelper.compluteHeight(userBean.height);
        //体重
        userVO.weightStr = MineInfoHelper.compluteWeight(userBean);
        userVO.userBean = userBean;
        //生日
        userVO.birthday = IdoApp.getString(R.string.person_birth, userBean.year, userBean.month, userBean.day);

        // IS_AUTO_LOGIN counts as true when unset; only then does the avatar come from the user
        // bean, otherwise from the locally stored "is_set_head_img" string.
        boolean isAutoLogin = (boolean) SPUtils.get("IS_AUTO_LOGIN", true);
        if (isAutoLogin) {
            userVO.headImgString = userBean.headerUrl;
        } else {
            userVO.headImgString = (String) SPUtils.get("is_set_head_img", "");
        }
        // Only this method checks that a view is attached; the others call getView directly.
        if (isAttachView()) {
            getView().getUserInfo(userVO);
        }
    }

    //获取单个用户的详情
    public UserBean getCurrentUserBean() {
        return ProSpDataManager.getCurrentUserBean();
    }

    public void getSportHealthActivityData(String[] date) {

        // date must hold at least three numeric parts, year, month and day; otherwise parseInt
        // throws.
        int year = Integer.parseInt(date[0]);
        int month = Integer.parseInt(date[1]);
        int day = Integer.parseInt(date[2]);

        ProHealthSport proHealthSport = ProHealthDataManager.getProHealthSportByDay(year, month, day);
        if (proHealthSport != null) {

            BeforeDayStep = 0;//每次需要清零，不然如果当前日期没有步数记录会使用到之前的预先步数
            String time = proHealthSport.getYear() + "-" + proHealthSport.getMonth() + "-" + proHealthSport.getDay();
            Date dateFromString = TimeUtil.getDateFromString(time, "yyyy-MM-dd");
            // currenttime becomes midnight of the loaded record's day, so later day switches start
            // from there.
            currenttime = dateFromString.getTime();
            CurrentStep = proHealthSport.getTotalStepCount();
            getYesterdayTotalStep(currenttime - 24 * 60 * 60 * 1000);
            getView().setSportData(proHealthSport, CurrentStep, BeforeDayStep);
            LogUtil.d("Sportstep ==" + proHealthSport.getTotalStepCount() + "currenttime==" + currenttime + "time ==" + time);
        } else {
            BeforeDayStep = 0;
            // The view receives a null sport object with 0 steps and must handle that.
            getView().setSportData(proHealthSport, 0, BeforeDayStep);
        }
    }

    /**
     * Formats the time and splits it back into ints because the lookup takes year, month and day
     * separately.
     */
    private void getYesterdayTotalStep(long lastDayTime) {
        ProHealthSport proHealthSport;
        String date = DateUtil.format(lastDayTime, "yyyy-MM-dd");

        String[] lastDate = date.split("-");
        int LastDateYear = Integer.parseInt(lastDate[0]);
        int LastDateMonth = Integer.parseInt(lastDate[1]);
        int LastDateday = Integer.parseInt(lastDate[2]);

        proHealthSport = ProHealthDataManager.getProHealthSportByDay(LastDateYear, LastDateMonth, LastDateday);
        if (proHealthSport != null) {
            BeforeDayStep = proHealthSport.getTotalStepCount();
            LogUtil.d("Sportstep ==" + BeforeDayStep);
        }
    }

    //获取当天的运动记录
    public List<ProHealthActivity> getSportRecordData(String[] date) {

        int SportNumber = 0;
        // Reset on every call so sums never carry over from a previously shown day.
        SportTotalCalorie = 0;
        int SportTotalDuration = 0;

        int year = Integer.parseInt(date[0]);
        int month = Integer.parseInt(date[1]);
        int day = Integer.parseInt(date[2]);

        List<ProHealthActivity> record = ProHealthDataManager.getProHealthActivityByDay(year, month, day);
        List<ProHealthSwimming> proHealthSwimmingByDay = ProHealthDataManager.getProHealthSwimmingByDay(year, month, day);
        if (!proHealthSwimmingByDay.isEmpty()) {
            for (ProHealthSwimming swimming : proHealthSwimmingByDay) {
                // Each swim is turned into a ProHealthActivity so the list shows it like any
                // record: type 1 becomes 54, type 2 becomes 55, and any other swim type is
                // skipped. Posture goes into limit_mins and stroke count into anaerobicMins, which
                // SportRecordAdapter reads back for those two types.
                ProHealthActivity activity = new ProHealthActivity();
                activity.setCalories(swimming.calories);
                activity.setDurations(swimming.duration);
                // A max heart rate of 0 keeps swims from raising MaxHr.
                activity.setMax_hr_value(0);
                activity.setDate(swimming.getDate());
                if (swimming.type == 1) {
                    activity.setType(54);
                } else if (swimming.type == 2) {
                    activity.setType(55);
                } else {
                    continue;
                }
                activity.setLimit_mins(swimming.swimmingPosture);
                activity.setAnaerobicMins(swimming.totalStrokesNumber);
                record.add(activity);
            }
        }

        //当运动记录为空时，没有最大心率的数据
        if (record.size() != 0) {
            // MaxHr starts from the first record and is raised by each record in turn.
            int firstMaxHr = record.get(0).getMax_hr_value();
            LogUtil.d("firstMaxHr ==" + firstMaxHr);
            int MaxHr = firstMaxHr;

            for (ProHealthActivity activity : record) {

                SportNumber += 1;
                SportTotalCalorie += activity.getCalories();
                SportTotalDuration += activity.getDurations();
                MaxHr = Math.max(MaxHr, activity.getMax_hr_value());

                // The view is updated on each pass with running totals, so only the last call
                // carries the full day; the duration is integer-divided, e.g. a sum of 2130 gives
                // 35.
                getView().UpdateStatisticsView(SportNumber, SportTotalCalorie, SportTotalDuration / 60, MaxHr, record);
                // currenttime follows each record's time, and the day-before comparison runs once
                // per record against the running SportTotalCalorie; the last run uses the day
                // before the last record's date.
                currenttime = activity.getDate().getTime();
                getyesterdaycalorie(currenttime - 24 * 60 * 60 * 1000);
                LogUtil.d("firstMaxHr ==" + firstMaxHr + "getMax_hr_value ==" + activity.getMax_hr_value());
                LogUtil.d("record==" + record + "SportTotalCalorie ==" + SportTotalCalorie
                        + "SportNumber ==" + SportNumber + "SportTotalDuration==" + SportTotalDuration + "MaxHr==" + MaxHr);
            }
            return record;
        } else {
            getView().UpdateStatisticsView(0, 0, 0, 0, new ArrayList<>());
            // With no records the comparison uses currenttime as earlier calls left it, with
            // SportTotalCalorie at 0.
            getyesterdaycalorie(currenttime - 24 * 60 * 60 * 1000);
            return new ArrayList<>();
        }
    }

    private void getyesterdaycalorie(long lastDayTime) {
        int yesterdayTotalCalorie = 0;
        String date = DateUtil.format(lastDayTime, "yyyy-MM-dd");
        String[] yesterdaydate = date.split("-");
        int yearOfYesterday = Integer.parseInt(yesterdaydate[0]);
        int monthOfYesterday = Integer.parseInt(yesterdaydate[1]);
        int dayOfYesterday = Integer.parseInt(yesterdaydate[2]);

        List<ProHealthActivity> yesterdayrecord = ProHealthDataManager.getProHealthActivityByDay(yearOfYesterday, monthOfYesterday, dayOfYesterday);

        if (yesterdayrecord.size() != 0) {
            for (ProHealthActivity activity : yesterdayrecord) {
                yesterdayTotalCalorie += activity.getCalories();
                // The view is updated for every record of the day before, and the last update uses
                // that day's full total. Example: today 300 against records of 100 and 250 gives
                // first (200, true), then 300 < 350 gives (50, false).
                if (SportTotalCalorie >= yesterdayTotalCalorie) {
                    int calorieCompareResult = SportTotalCalorie - yesterdayTotalCalorie;
                    LogUtil.d("record== " + yesterdayrecord + "SportTotalCalorie ==" + SportTotalCalorie + "yesterdayTotalCalorie ==" + yesterdayTotalCalorie);
                    getView().UpdateCalorieState(calorieCompareResult, true, true);
                } else if (SportTotalCalorie == 0) {
                    getView().UpdateCalorieState(yesterdayTotalCalorie, false, true);
                } else {
                    getView().UpdateCalorieState(Math.abs(SportTotalCalorie - yesterdayTotalCalorie), false, true);
                }
            }
        } else {
            // With no records on the day before, today's whole total is reported as the increase.
            getView().UpdateCalorieState(SportTotalCalorie, true, true);
        }
    }

}
