/*
 * Builds request messages for health-related cloud calls and passes each to the inherited
 * sendToService under a fixed method name, with the caller's callback receiving the reply. The
 * query and setting methods put a few string fields into one message. The create methods for heart
 * rate, sleep and sport turn a day record and its item list into a list of per-item messages,
 * stored under "coordinate". Each of those messages has begin and end times chained forward from a
 * start minute. Every method first replaces the inherited acMsg field with a new message, so that
 * field holds the request this object built most recently.
 */
package com.galvolor.second.common.model.web;

import android.text.TextUtils;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.base.BaseModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.PageDataUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthInfoModel extends BaseModel {

    public void querySystemParam(PayloadCallback<ACMsg> myPayloadCallback) {
        acMsg = new ACMsg();
        sendToService(acMsg, "querySystemParam", myPayloadCallback);
    }

    public void settingSystemParam(String sleep, String sportGoal, PayloadCallback<ACMsg> myPayloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("goalSleepData", sleep);
        acMsg.put("goalSportData", sportGoal);
        sendToService(acMsg, "settingSystemParam", myPayloadCallback);
    }

    public void queryUserSleepInfo(String date, PayloadCallback<ACMsg> myPayloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("sleepDate", date);
        sendToService(acMsg, "queryUserSleepInfo", myPayloadCallback);
    }

    /**
     * timeTpye goes under the key time_str and timeInfo under json_time_string; neither is checked
     * or parsed here.
     */
    public void createUserActivity(String timeTpye, String timeInfo, PayloadCallback<ACMsg> myPayloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("time_str", timeTpye);
        acMsg.put("json_time_string", timeInfo);
        sendToService(acMsg, "createUserActivity", myPayloadCallback);
    }


    public void queryUserActivity(PayloadCallback<ACMsg> myCallback) {
        acMsg = new ACMsg();
        sendToService(acMsg, "queryUserActivity", myCallback);
    }

    /**
     * Each item's offset minute is both its duration and the step to the next item's start, so the
     * items are laid back to back from model.startTime. With startTime 480 and offsets 10 and 5,
     * the spans are 480 to 490 and 490 to 495, each written as the date followed by
     * PageDataUtil.formateTime of the minute. An empty rateList sends an empty coordinate list
     * with only the date.
     */
    public void createHeartRateInfo(HealthHeartRate model, List<HealthHeartRateItem> rateList, PayloadCallback<ACMsg> myCallback) {
        acMsg = new ACMsg();
        List<ACMsg> acMsgList = new ArrayList<ACMsg>();
        String heartRateDate = DateUtil.format(model.year, model.month, model.day);
        int startHeartTime = model.startTime;
        for (HealthHeartRateItem item : rateList) {
            // This local acMsg shadows the field, which is why the outer request is reached
            // through this.acMsg after the loop.
            ACMsg acMsg = new ACMsg();
            String heartRateBeginTime = heartRateDate + " " + PageDataUtil.formateTime(startHeartTime);
            String heartRateEndTime = heartRateDate + " " + PageDataUtil.formateTime(startHeartTime + item.getOffsetMinute());
            // heartRateModel and restingHeartRate are the same fixed values for every item; only
            // the times and the heart rate value change from item to item.
            acMsg.put("heartRateModel", String.valueOf(1));
            acMsg.put("heartRateBeginTime", heartRateBeginTime);
            acMsg.put("heartRateEndTime", heartRateEndTime);
            acMsg.put("heartRatetatolTime", String.valueOf(item.getOffsetMinute()));
            acMsg.put("restingHeartRate", "1");
            acMsg.put("heartRateValue", String.valueOf(item.getHeartRaveValue()));
            acMsg.put("heartRateDate", heartRateDate);


            // getUuid reads preferences again for each item; an unbound device gives an empty
            // string here rather than null.
            acMsg.put("deviceUuid", getUuid());
            acMsgList.add(acMsg);
            // Advancing after the puts keeps this item's end equal to the next item's begin.
            startHeartTime += item.getOffsetMinute();

        }
        this.acMsg.put("coordinate", acMsgList);
        this.acMsg.put("heartRateDate", heartRateDate);
        sendToService(this.acMsg, "createHeartRateInfo", myCallback);
    }

    /**
     * The chain starts at a minute derived by PageDataUtil.getTotalSleepStartTime from the total
     * sleep minutes and the sleep end time as minutes of the day; an end of 7:30 passes 450 as
     * that second argument. Items then follow back to back by their offset minutes, as in
     * createHeartRateInfo, and every begin and end string carries sleepDate.
     */
    public void createSleepInfo(healthSleep model, List<healthSleepItem> SleepItemList, PayloadCallback<ACMsg> myCallback) {
        acMsg = new ACMsg();
        List<ACMsg> msgLis = new ArrayList<ACMsg>();
        String sleepDate = DateUtil.format(model.year, model.month, model.day);
        int startMinute = 0;
        startMinute = PageDataUtil.getTotalSleepStartTime(model.getTotalSleepMinutes(), model.getSleepEndedTimeH() * 60 + model.getSleepEndedTimeM());
        for (healthSleepItem healthSleepItem : SleepItemList) {
            ACMsg acMsg = new ACMsg();
            acMsg.put("sleepStatus", String.valueOf(healthSleepItem.getSleepStatus()));
            acMsg.put("sleepDate", sleepDate);
            acMsg.put("sleepBeginTime", sleepDate + " " + PageDataUtil.formateTime(startMinute));
            acMsg.put("sleepEndTime", sleepDate + " " + PageDataUtil.formateTime(startMinute + healthSleepItem.getOffsetMinute()));
            acMsg.put("sleeptatolTime", "" + healthSleepItem.getOffsetMinute());
            acMsg.put("deviceUuid", getUuid());
            msgLis.add(acMsg);
            startMinute += healthSleepItem.getOffsetMinute();
        }

        this.acMsg.put("coordinate", msgLis);
        this.acMsg.put("sleepDate", sleepDate);
        sendToService(this.acMsg, "createSleepInfo", myCallback);
    }

    /**
     * Returns the bound device address from shared preferences, or an empty string when it is null
     * or empty, so callers never put null under deviceUuid.
     */
    @Override
    public String getUuid() {
        String uuid = AppSharedPreferencesUtils.getInstance().getBindDeviceAddr();
        if (TextUtils.isEmpty(uuid)) {
            DebugLog.d("uuid is empty");
            uuid = "";
        }
        return uuid;
    }

    /**
     * time is sent under heartRateDate exactly as given, with none of the slash replacement that
     * querySportDataInfo applies.
     */
    public void queryHeartRateInfo(String time, PayloadCallback<ACMsg> PayloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("heartRateDate", time);
        sendToService(acMsg, "queryHeartRateInfo", PayloadCallback);
    }

    /**
     * Unlike the heart rate and sleep versions, items carry no duration of their own: item i
     * starts at getStartTime plus 15 times i. With a start of 600 and three items, the spans are
     * 600 to 615, 615 to 630 and 630 to 645.
     */
    public void ceateSportDataInfo(HealthSport model, List<HealthSportItem> sportItemList, PayloadCallback<ACMsg> myCallback) {
        acMsg = new ACMsg();
        List<ACMsg> acMsgList = new ArrayList<ACMsg>();
        String sportDate = DateUtil.format(model.year, model.month, model.day);
        int startTime = model.getStartTime();
        // each sport item covers a 15-minute slot
        for (int i = 0, Count = sportItemList.size(); i < Count; i++) {
            HealthSportItem item = sportItemList.get(i);
            ACMsg acMsg = new ACMsg();
            acMsg.put("sportCount", String.valueOf(item.getStepCount()));
            acMsg.put("sportTime", String.valueOf(item.getActiveTime()));
            acMsg.put("distance", String.valueOf(item.getDistance()));
            acMsg.put("calories", String.valueOf(item.getCalory()));
            acMsg.put("sportDate", sportDate);
            // sportMode is the fixed string 1 for every item.
            acMsg.put("sportMode", String.valueOf(1));
            acMsg.put("sportBeginTime", sportDate + " " + PageDataUtil.formateTime(startTime));
            acMsg.put("sportEndTime", sportDate + " " + PageDataUtil.formateTime(startTime + 15));

            acMsg.put("deviceUuid", getUuid());
            acMsgList.add(acMsg);
            startTime = startTime+15;
        }
        this.acMsg.put("coordinate", acMsgList);
        this.acMsg.put("sportDate", sportDate);
        sendToService(this.acMsg, "ceateSportDataInfo", myCallback);
    }

    public void querySportDataInfo(String time, PayloadCallback<ACMsg> payloadCallback) {
        // Slashes become dashes, so a date written as a/b/c is sent as a-b-c. time must not be
        // null, since contains is called on it directly.
        if (time.contains("/")) {
            time = time.replaceAll("/", "-");
        }
        acMsg = new ACMsg();
        acMsg.put("sportDate", time);
        sendToService(acMsg, "querySportDataInfo", payloadCallback);
    }

    /**
     * Each value is sent as given. languageUnit goes under the key language and timeModeUint under
     * hourFormat, while the other keys match their parameter names.
     */
    public void settingSystemUnit(String distUint, String weightUint, String tempUint, String strideUint, String languageUnit, String timeModeUint, PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("distUint", distUint);
        acMsg.put("weightUint", weightUint);
        acMsg.put("tempUint", tempUint);
        acMsg.put("strideUint", strideUint);
        acMsg.put("language", languageUnit);
        acMsg.put("hourFormat", timeModeUint);
        sendToService(acMsg, "settingSystemUnit", payloadCallback);
    }

    /**
     * Converts each field of units with String.valueOf and delegates to the string overload, so
     * both paths send the same keys; dist is read as a field and the rest through getters.
     */
    public void settingSystemUnit(Units units, PayloadCallback<ACMsg> payloadCallback) {
        String distUint = String.valueOf(units.dist);
        String weightUint = String.valueOf(units.getWeight());
        String tempUint = String.valueOf(units.getTemp());
        String strideUint = String.valueOf(units.getStride());
        String languageUnit = String.valueOf(units.getLanguage());
        String timeModeUint = String.valueOf(units.getTimeMode());
        settingSystemUnit(distUint, weightUint, tempUint, strideUint, languageUnit, timeModeUint, payloadCallback);
    }

    public void querySystemUnit(PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        sendToService(acMsg, "querySystemUnit", payloadCallback);
    }

    /**
     * dateType and date go under keys with a heart prefix; the sleep and sports list queries
     * follow the same shape with their own prefixes and method names.
     */
    public void queryUserHeartRateList(String dateType, String date, PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("heartType", dateType);
        acMsg.put("heartDate", date);
        sendToService(acMsg, "queryUserHeartRateList", payloadCallback);
    }

    public void queryUserSleepList(String dateType, String date, PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("sleepType", dateType);
        acMsg.put("sleepDate", date);
        sendToService(acMsg, "queryUserSleepList", payloadCallback);
    }

    public void queryUserSportsList(String dateType, String date, PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("sportType", dateType);
        acMsg.put("sportDate", date);
        sendToService(acMsg, "queryUserSportsList", payloadCallback);
    }

    /**
     * The awake time is what remains of the total after light and deep sleep: 420 total, 240 light
     * and 120 deep give 60. It is sent as computed, so it is negative when light plus deep exceed
     * the total.
     */
    public void createSleepInfoByDay(healthSleep sleep, PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("lightSleeptatolTime", String.valueOf(sleep.lightSleepMinutes));
        acMsg.put("deepSleeptatolTime", String.valueOf(sleep.deepSleepMinutes));
        acMsg.put("soberSleeptatolTime", String.valueOf(sleep.totalSleepMinutes - sleep.lightSleepMinutes - sleep.deepSleepMinutes));
        acMsg.put("sleepDate", DateUtil.format(sleep.year, sleep.month, sleep.day));
        sendToService(acMsg, "createSleepInfoByDay", payloadCallback);
    }

    /**
     * Sends the day's totals as strings together with the device address; finessRate is the fixed
     * string 4 on every call.
     */
    public void ceateSportDataInfoForDay(HealthSport sport, PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("sportTotalTime", String.valueOf(sport.totalActiveTime));
        acMsg.put("sportTotal", String.valueOf(sport.getTotalStepCount()));
        acMsg.put("finessRate", String.valueOf("4"));
        acMsg.put("sportDate",DateUtil.format(sport.year, sport.month, sport.day));
        acMsg.put("sportTotalDistance", String.valueOf(sport.getTotalDistance()));
        acMsg.put("sportTotalCalories", String.valueOf(sport.getTotalCalory()));
        acMsg.put("deviceUuid", getUuid());
        sendToService(acMsg, "ceateSportDataInfoForDay", payloadCallback);
    }

    public void createHeartRateInfoForDay(HealthHeartRate healthHeartRate, PayloadCallback<ACMsg> payloadCallback) {
        acMsg = new ACMsg();
        acMsg.put("heartRateDate", DateUtil.format(healthHeartRate.year, healthHeartRate.month, healthHeartRate.day));
        acMsg.put("limit", String.valueOf(healthHeartRate.getLimit_threshold()));
        int totoltime = healthHeartRate.getLimit_mins() + healthHeartRate.getAerobic_mins() + healthHeartRate.getBurn_fat_mins();
        if (totoltime != 0) {
            int averageValue = (healthHeartRate.getBurn_fat_threshold() + healthHeartRate.getAerobic_threshold() + healthHeartRate.getLimit_threshold()) / totoltime;
        }
        // avgHeartRateValue carries getSilentHeart directly rather than any value computed in this
        // method.
        acMsg.put("avgHeartRateValue", String.valueOf(healthHeartRate.getSilentHeart()));
        acMsg.put("heartLung", String.valueOf(healthHeartRate.getAerobic_threshold()));
        acMsg.put("fat", String.valueOf(healthHeartRate.getBurn_fat_threshold()));
        // Each zone average divides that zone's threshold value by its minutes with integer
        // division, giving 0 instead of dividing when the minutes are 0. A threshold of 300 over 4
        // minutes gives 75, and 301 over 4 also gives 75.
        acMsg.put("avgLimit", String.valueOf(healthHeartRate.getLimit_mins() == 0 ? 0 : healthHeartRate.getLimit_threshold() / healthHeartRate.getLimit_mins()));
        acMsg.put("avgFat", String.valueOf(healthHeartRate.getBurn_fat_mins() == 0 ? 0 : healthHeartRate.getBurn_fat_threshold() / healthHeartRate.getBurn_fat_mins()));
        acMsg.put("avgHeartLung", String.valueOf(healthHeartRate.getAerobic_mins() == 0 ? 0 : healthHeartRate.getAerobic_threshold() / healthHeartRate.getAerobic_mins()));
        sendToService(acMsg, "createHeartRateInfoForDay", payloadCallback);
    }


}
