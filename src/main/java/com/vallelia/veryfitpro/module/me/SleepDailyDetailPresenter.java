/*
 * Loads the user's profile and one day's sleep record, then pushes display values to an attached
 * IsleepDailyDetailView. loadSleep fetches the chosen day's sleep records and, when any exist,
 * works on the last one. It reads the day before into the three predaysleep fields and sends the
 * view three comparisons: bedtime, wake time and total minutes. The bedtime and wake time are
 * turned into clock text. When the day is empty, the view gets nulls and is told whether the
 * previous day has data. The predaysleep fields are shared state that loadSleep resets and
 * getPreDaySleepData fills, so the reset must come before the fill.
 */
package com.vallelia.veryfitpro.module.me;

import android.util.Pair;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SleepDailyDetailPresenter extends BasePresenter<IsleepDailyDetailView> {
    private UserBean userBean;
    private List<Pair<ProHealthSleep, List<ProHealthSleepItem>>> mCacheList = new ArrayList<>();
    private long predaysleepStartTime,predaysleepEndTime;
    private int predaysleepTotalTime;

    /**
     * Builds a UserVO from the stored user; the avatar source depends on the IS_AUTO_LOGIN
     * preference, which defaults to true, choosing the user's header URL when set and the saved
     * is_set_head_img string otherwise.
     */
    public void getUserBean() {
        userBean = getCurrentUserBean();
        UserVO userVO = new UserVO();
        userVO.heightStr = MineInfoHelper.compluteHeight(userBean.height);
        userVO.weightStr = MineInfoHelper.compluteWeight(userBean);
        userVO.userBean = userBean;
        userVO.birthday = IdoApp.getString(R.string.person_birth, userBean.year, userBean.month, userBean.day);
        boolean isLogin = (boolean) SPUtils.get("IS_AUTO_LOGIN", true);
        if (isLogin) {
            userVO.headImgString = userBean.headerUrl;
        } else {
            userVO.headImgString = (String) SPUtils.get("is_set_head_img", "");
        }
        if (isAttachView())
        getView().getUserInfo(userVO);
    }

    /**
     * Clears the previous day's values first, so a value found on an earlier call cannot leak into
     * this comparison when the day before has no record.
     */
    public void loadSleep(int year, int month, int day) {
        predaysleepStartTime = 0;
        predaysleepEndTime = 0;
        predaysleepTotalTime = 0;
        List<ProHealthSleep> sleeps = ProHealthDataManager.getProHealthSleepByDay(year, month, day);
        if (isAttachView()) {
            if (null != sleeps && sleeps.size() != 0) {// 把昨天的睡眠数据也取出来
                ProHealthSleep proHealthSleep=sleeps.get(sleeps.size()-1);
                // Moves the record date's end stamp back by 86,400,000 ms, one day, to find the
                // previous day's record.
                getPreDaySleepData(TimeUtil.getEndDateToStamp(proHealthSleep.getYear(),proHealthSleep.getMonth(),proHealthSleep.getDay()) - 86400000);
                String[] amOrpm = IdoApp.getAppContext().getResources().getStringArray(R.array.amOrpm);
                long startTime = getStartAndEndTime(proHealthSleep)[0];
                long endTime = getStartAndEndTime(proHealthSleep)[1];
                int sleepTime = proHealthSleep.getTotalSleepMinutes();
                // 睡觉时间对比
                if(predaysleepStartTime==0 && startTime>0){
                    getView().setStarttimeComepareView(0, 0, false);
                }else{
                    if (predaysleepStartTime > startTime) {
                        getView().setStarttimeComepareView(getHour((predaysleepStartTime - startTime)), getMin(predaysleepStartTime - startTime), true);
                    } else {
                        getView().setStarttimeComepareView(getHour((startTime - predaysleepStartTime)), getMin(startTime - predaysleepStartTime), false);
                    }
                }

                //起床时间对比
                if(predaysleepEndTime==0){
                    getView().setEndtarttimeComepareView(0, 0, false);
                }else{
                    if (predaysleepEndTime > endTime) {
                        getView().setEndtarttimeComepareView(getHour(predaysleepEndTime - endTime), getMin(predaysleepEndTime - endTime), true);
                    } else {
                        getView().setEndtarttimeComepareView(getHour(endTime - predaysleepEndTime), getMin(endTime - predaysleepEndTime), false);
                    }
                }

                //总睡眠时间对比
                if(predaysleepTotalTime==0){
                    getView().onDataNull(true);
                }else{
                    if (predaysleepTotalTime > sleepTime) {
                        getView().setTotaltimeComepareView((predaysleepTotalTime - sleepTime) / 60, (predaysleepTotalTime - sleepTime) % 60, true);
                    } else {
                        getView().setTotaltimeComepareView(Math.abs(predaysleepTotalTime - sleepTime) / 60, Math.abs(predaysleepTotalTime - sleepTime) % 60, false);
                    }
                }

                int startTimes = DateUtil.getDayMinutes(new Date(startTime));
                int endTimes = DateUtil.getDayMinutes(new Date(endTime));
                String startTimeText = TimeUtil.timeFormatter("%1$02d:%2$02d", startTimes, TimeUtil.is24Hour(IdoApp.getAppContext()), amOrpm, true);
                String endTimeText = TimeUtil.timeFormatter("%1$02d:%2$02d", endTimes, TimeUtil.is24Hour(IdoApp.getAppContext()), amOrpm, true);
                getView().onLoadSleepData(proHealthSleep, ProHealthDataManager.getProHealthSleepItemByDay(year, month, day), startTimeText, endTimeText);
            } else {
                //睡眠数据为空，检查前一天是否有睡眠数据
                getView().onLoadSleepData(null, null, null, null);
                Date date = DateUtil.getDate(year, month, day);
                // Calendar handles month and year rollover, so 1 March steps back to the last day
                // of February.
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, -1);//-1为前一天
                Date yesterday = calendar.getTime();
                int[] currentDate = DateUtil.getDate(yesterday);

                List<ProHealthSleep> preDaySleepList = ProHealthDataManager.getProHealthSleepByDay(currentDate[0], currentDate[1], currentDate[2]);
                if(preDaySleepList!=null && preDaySleepList.size()>0) {
                    getView().onDataNull(false);
                }


            }
        }
    }

    /**
     * Whole hours in a millisecond span, truncated: 5,400,000 ms gives 1.
     */
    public int getHour(long time) {
        return (int) (time / 1000 / 60 / 60);
    }

    /**
     * Minutes left after whole hours: 5,400,000 ms minus 3,600,000 leaves 1,800,000, which gives
     * 30.
     */
    public int getMin(long time) {
        return (int) ((time - getHour(time) * 60 * 60 * 1000) / 1000 / 60);
    }

    /**
     * Formats the stamp as yyyy-MM-dd and splits it on '-' to get year, month and day for the
     * lookup.
     */
    private void getPreDaySleepData(long time) {
        String s = DateUtil.format(time, "yyyy-MM-dd");
        String[] timeArray = s.split("-");
        LogUtil.d("timeArray" + timeArray[0]);
        LogUtil.d("timeArray" + timeArray[1]);
        LogUtil.d("timeArray" + timeArray[2]);
        List<ProHealthSleep> sleeps = ProHealthDataManager.getProHealthSleepByDay(Integer.parseInt(timeArray[0]), Integer.parseInt(timeArray[1]), Integer.parseInt(timeArray[2]));
        if(sleeps.size() != 0) {
            ProHealthSleep proHealthSleep = sleeps.get(sleeps.size() - 1);
            // Adding one day moves the previous night's times onto today's date, so a difference
            // reflects clock time only; a 23:00 bedtime then compares with today's 23:30 as 30
            // minutes.
            predaysleepStartTime = getStartAndEndTime(proHealthSleep)[0] + 86400000;
            predaysleepEndTime = getStartAndEndTime(proHealthSleep)[1] + 86400000;
            predaysleepTotalTime = proHealthSleep.getTotalSleepMinutes();
        }
    }

    /**
     * End is the record date from DateUtil.getDate plus the end hour and minute; start is end
     * minus total sleep minutes. For example, an end of 07:30 is 450 minutes, and with 480 total
     * the start falls 8 hours earlier.
     */
    private long[] getStartAndEndTime(ProHealthSleep proHealthSleep){
        int endTimeMin = proHealthSleep.getSleepEndedTimeH() * 60 + proHealthSleep.getSleepEndedTimeM();
        int sleepTotalTime = proHealthSleep.getTotalSleepMinutes();
        long endTime = DateUtil.getDate(proHealthSleep.getYear(),proHealthSleep.getMonth(),proHealthSleep.getDay()).getTime() + endTimeMin*60*1000L;
        long startTime = endTime - sleepTotalTime*60*1000L;
        return new long[]{startTime,endTime};
    }

    public UserBean getCurrentUserBean(){
        return  ProSpDataManager.getCurrentUserBean();
    }
}
