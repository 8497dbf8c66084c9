/*
 * Static helpers that turn one day's stored health records into the beans shown on the home
 * timeline: SpO2, sport, weight, swim, stress and blood-pressure cards, plus distance conversion,
 * goal lookup and weather mapping. Each getter takes a Date and reads that day's rows from
 * CacheHelper, LocalDataManager or ProHealthDataManager. The single-card getters return null when
 * there is nothing to show, while getSport and getSwim return a list that may be empty. Clock
 * times are kept as minutes since midnight and rendered through TimeUtil.timeFormatter, using the
 * 24-hour setting and the am/pm string array. getWeight relies on getGoal for its target, and
 * getBloodPressureData relies on getHighToLowerString. The class has no fields, so no state
 * carries over between calls.
 */
package com.vallelia.veryfitpro.module.home;

import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.StringUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.data.manage.database.HealthPressure;
import com.vallelia.ble.data.manage.database.HealthPressureItem;
import com.vallelia.ble.data.manage.database.HealthSpO2;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.ble.protocol.model.WeatherInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.BloodDataBean;
import com.vallelia.veryfitpro.common.bean.BloodOxygen;
import com.vallelia.veryfitpro.common.bean.ItemBean;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.TimeLineBean;
import com.vallelia.veryfitpro.common.bean.TimeLineBloodOxygenBean;
import com.vallelia.veryfitpro.common.bean.TimeLineBloodPressureData;
import com.vallelia.veryfitpro.common.bean.TimeLineHeartRateItem;
import com.vallelia.veryfitpro.common.bean.TimeLinePressureBean;
import com.vallelia.veryfitpro.common.bean.TimeLineSportTypeData;
import com.vallelia.veryfitpro.common.bean.TimeLineSwimBean;
import com.vallelia.veryfitpro.common.bean.TimeLineWeightData;
import com.vallelia.veryfitpro.common.bean.WeatherBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.module.bloodpressure.BloodPressureDataHelper;
import com.vallelia.veryfitpro.module.weight.WeightDataHelper;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.ObjectUtil;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MainDataHelper {


    public static String getUnitStr() {
        return UnitUtil.getUnitStr();
    }

    /**
     * Builds the SpO2 card for the day of mDateTime. It returns null for a null date, a missing
     * day summary, an empty item list, or a day with no usable points. The summary is only checked
     * for existence; the chart points come from the cached item list.
     */
    public static TimeLineBloodOxygenBean getBloodOxygen(Date mDateTime) {

        if (mDateTime==null){
            return null;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "HH:mm:ss", Locale.getDefault());

        TimeLineBloodOxygenBean timeLineBloodOxygenBean = new TimeLineBloodOxygenBean();
        timeLineBloodOxygenBean.setDate(mDateTime.getTime()+"");
        timeLineBloodOxygenBean.dateStr = simpleDateFormat.format(mDateTime);
        BloodOxygen bloodOxygen = new BloodOxygen();

        // Date.getYear counts years from 1900 and getMonth is zero-based, hence the +1900 and +1
        // to get calendar fields.
        HealthSpO2 healthSpO2 = LocalDataManager.getHealthSpO2ByDay(mDateTime.getYear() + 1900,mDateTime.getMonth()+1,mDateTime.getDate());
        List<ProHealthSpO2Item> dataList = CacheHelper.getInstance().getHealthSpO2ItemByDate(mDateTime);

        if (healthSpO2==null){
            return null;
        }

        if (ObjectUtil.isCollectionEmpty(dataList)){
            return null;
        }

        // Current time as minutes since midnight; for example 10:30 gives 630. It is used both to
        // cut off points later than now and as the chart's reference point.
        int nowHour = TimeUtil.getHour();
        int nowMinute = TimeUtil.getMinute();
        //当前时分转成的分钟
        int nowOffset = nowHour * 60 + nowMinute ;

        // Sorting ascending by offset means the "last 7" selection below picks the latest readings
        // of the day.
        if (dataList != null)
            Collections.sort(dataList, (o1, o2) -> {
                if (o1 == null || o2 == null)
                    return 0;
                return o1.getOffset() - o2.getOffset();//升序
            });


        // maxOffSet and minOffSet hold the highest and lowest SpO2 values, not offsets. minOffSet
        // treats 0 as unset, which works because zero readings are skipped before it is updated.
        int maxOffSet = 0;
        int minOffSet = 0;

        int maxOffSets = 0;//记录点中最大的偏移分钟数

        float sum = 0;
        int avgCount = 0;

        //判断是否是今天的数据
        int nowDay = TimeUtil.checkNowDay(new SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()).format(mDateTime));

        List<ItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ProHealthSpO2Item spO2Item = dataList.get(i);

            if (spO2Item.value == 0) {//跳过无效值
                continue;
            }

            //当天数据只取当前时间之前的记录点
            int offset = spO2Item.getOffset();//这个offset是从0点至记录点的分钟数
            // Only when checkNowDay returns 0 are points after the current minute dropped; for any
            // other result the whole day is kept.
            if (nowDay == 0 && offset > nowOffset) {
                continue;
            }

            maxOffSets = Math.max(maxOffSets,offset);

            ItemBean itemBean = new ItemBean();
            itemBean.value = spO2Item.value;
            maxOffSet = Math.max(itemBean.value,maxOffSet);
            minOffSet = minOffSet == 0?spO2Item.getValue() :Math.min(spO2Item.value,minOffSet);
            // offTime is measured from one hour before now. With now at 10:30 (630) and a point at
            // 9:45 (offset 585), offTime is 585 - 570 = 15, and a point earlier than 9:30 gets a
            // negative offTime.
            itemBean.offTime = offset - (nowOffset - 60);
            itemBean.totalOffTime = offset;

            // contains uses ItemBean.equals, so a point that compares equal to one already
            // collected is added only once.
            if (!itemBeans.contains(itemBean))
                itemBeans.add(itemBean);
        }

        int size = itemBeans.size();

        //只取最后7个记录点
        for (int i = 0; i < size; i++) {
            // Keeps indices i with i >= size - 7, which are the seven latest points. For size 10
            // that is i = 3..9; for size 4 all four are kept.
            if (size - 1 - i < 7) {
                ItemBean itemBean = itemBeans.get(i);
                bloodOxygen.itemBeanList.add(itemBean);
                avgCount++;
                sum += itemBean.value;
            }
        }

        // All points were zero, or later than now today, so there is no card to show.
        if (bloodOxygen.itemBeanList!=null&&bloodOxygen.itemBeanList.size()==0)return null;

        if(avgCount > 0){
            // The cast applies to sum before the division, so the average is integer-truncated.
            // For example, 97 + 98 + 98 = 293 and 293 / 3 = 97.
            bloodOxygen.avgBloodOxygen = (int)sum/avgCount;
        }

        //以offTime值从小到大排序
        if (bloodOxygen.itemBeanList != null)
            Collections.sort(bloodOxygen.itemBeanList, (o1, o2) -> {
                if (o1 == null || o2 == null)
                    return 0;
                // offTime differs from offset only by a constant, so this sort keeps the ascending
                // offset order already set above.
                return (int) (o1.offTime - o2.offTime);//升序
            });

        bloodOxygen.minBloodOxygen = minOffSet;
        bloodOxygen.maxBloodOxygen = maxOffSet;
        bloodOxygen.value = bloodOxygen.avgBloodOxygen;

        String[] ampm = IdoApp.getAppContext().getResources().getStringArray(R.array.amOrpm);
        boolean is24Hour = TimeUtil.is24Hour(null);
        // The start label is the minute offset of the latest kept reading and the end label is the
        // current clock time, so the card spans from the last reading to now.
        timeLineBloodOxygenBean.startTimeStr =  TimeUtil.timeFormatter(IdoApp.getAppContext().getResources().getString(R.string.unit_time),
                maxOffSets, is24Hour, ampm, true);
        timeLineBloodOxygenBean.endTimeStr = StringUtil.format("%02d",nowHour)+ ":" +StringUtil.format("%02d",nowMinute);
        timeLineBloodOxygenBean.bloodOxygen = bloodOxygen;
        return timeLineBloodOxygenBean;
    }

    /**
     * Wraps the cached sport records for the day into timeline beans. Type 2 marks track sports
     * and type 1 marks all other sports, and hasLatLng is set when a route is worth drawing. An
     * empty list, never null, is returned when the cache has nothing for the day.
     */
    public static List<TimeLineBean> getSport(Date currentCalendar) {
        List<TimeLineBean> timeLineBeanList = new ArrayList<>();
        List<TimeLineSportTypeData> timeLineSportTypeData = CacheHelper.getInstance().getTimeLineBeanByDate(currentCalendar);

        if (ObjectUtil.isCollectionEmpty(timeLineSportTypeData)) {
            return timeLineBeanList;
        }

        for (TimeLineSportTypeData timeLineSportType : timeLineSportTypeData) {
            ProHealthActivity proHealthActivity = timeLineSportType.getSportData();
            comleteSportMin(timeLineSportType,currentCalendar);

            // Track sports shorter than 10 distance units are dropped unless getDataFrom returns
            // 2, in which case they are kept whatever their distance.
            if (TimeLineDataHelper.isTrackSport(proHealthActivity.getType())) {
                int distance = proHealthActivity.getDistance();
                if (distance < 10 && proHealthActivity.getDataFrom() != 2) {
                    continue;
                }

                timeLineSportType.setType(2);
                List<LatLngBean> latLngBeans = SportDataHelper.getLatLngBeans(proHealthActivity);
                // Routes with five or fewer points are still listed as type 2 but leave hasLatLng
                // false, so no map is drawn for them.
                if (ObjectUtil.isCollectionEmpty(latLngBeans) || latLngBeans.size() <= 5) {
                    timeLineBeanList.add(timeLineSportType);
                    continue;
                }

                timeLineSportType.hasLatLng = true;
            } else {
                timeLineSportType.setType(1);
            }
            timeLineBeanList.add(timeLineSportType);
        }
        return timeLineBeanList;
    }

    private static void comleteSportMin(TimeLineSportTypeData data, Date currentCalendar) {
        List<TimeLineHeartRateItem> heartRateItems = data.getValues();
        if (ObjectUtil.isCollectionEmpty(heartRateItems)){
            return;
        }
        ProHealthHeartRate rateIntervalByDate = CacheHelper.getInstance().getHeartRateIntervalByDate(currentCalendar);
        int size = heartRateItems.size();
        for (int i = 0; i < size; i++) {
            TimeLineHeartRateItem valueTemp = heartRateItems.get(i);
            if (i==0){
                valueTemp.getHrTime();
            }else {
                TimeLineHeartRateItem value = heartRateItems.get(i - 1);
                int currentMin = valueTemp.getHrTime();
                int lastMin = value.getHrTime();
            }

            if (valueTemp.getHrValue()>rateIntervalByDate.getLimit_threshold()){
            }else if (valueTemp.getHrValue()>rateIntervalByDate.getAerobic_threshold()){
            }else if (valueTemp.getHrValue()>rateIntervalByDate.getBurn_fat_threshold()){
            }
        }
    }

    /**
     * Builds the weight card for the day. It returns null for a null date, an empty weight
     * history, or a history with no entry dated that day.
     */
    public static TimeLineWeightData getWeight(Date currentCalendar) {
        if (currentCalendar == null) {
            return null;
        }
        TimeLineWeightData timeLineWeightData = new TimeLineWeightData();
        LogUtil.d("getYear:" + currentCalendar.getYear() + ",getMonth:" + (currentCalendar.getMonth() + 1) + ",getDay:" + currentCalendar.getDate());
        int year = currentCalendar.getYear() + 1900;
        // The goal supplies the target weight. getGoal requires a non-null date, which the check
        // above guarantees.
        ProDailyGoal dailyGoal = getGoal(currentCalendar);
        List<ProWeightData> weightDataList = CacheHelper.getInstance().getProWeightAllData();
        if (ObjectUtil.isCollectionEmpty(weightDataList)) {
            return null;
        }

        int todayIndex = 0;
        // Finds the first entry whose year, month and day match the date. A non-match sets -1 and
        // a match breaks out of the loop, so the index stays -1 only when nothing matched; a match
        // at index 0 keeps 0.
        for (int i = 0; i < weightDataList.size(); i++) {
            ProWeightData proWeightData = weightDataList.get(i);
            if (proWeightData.year == year
                    && proWeightData.month ==  currentCalendar.getMonth() + 1
                    &&proWeightData.day == currentCalendar.getDate()){
                todayIndex = i;
                break;
            }
            todayIndex = -1;
        }

        if (todayIndex==-1){
            return null;
        }

        ProWeightData weightData = weightDataList.get(todayIndex);
        // transWeight converts each stored weight from its own recorded unit into the unit
        // currently selected.
        timeLineWeightData.curWeightValue = WeightDataHelper.transWeight(weightData.currentWeight, weightData.currentWeightUnit);
        timeLineWeightData.weightUnit = WeightDataHelper.getWeightUnitStr();
        timeLineWeightData.date = new Date(weightData.year-1900,weightData.month-1,weightData.day,weightData.hour,weightData.minute,0).getTime()+"";
        timeLineWeightData.lastWeightValue = WeightDataHelper.transWeight(weightData.getLastWeight(), weightData.lastWeightUnit);

        timeLineWeightData.lastWeightStr = IdoApp.getAppContext().getString(R.string.last_weight_str);
        timeLineWeightData.targetStr = IdoApp.getAppContext().getString(R.string.target_weight_str);
        timeLineWeightData.resourceId = R.drawable.ic_weight_target;
        // Entry time as minutes since midnight; for example 7:30 gives 450, which timeFormatter
        // renders as a clock label.
        int offset = weightData.hour * 60 + weightData.minute;
        String[] ampm = IdoApp.getAppContext().getResources().getStringArray(R.array.amOrpm);
        timeLineWeightData.time = TimeUtil.timeFormatter(IdoApp.getAppContext().getResources().getString(R.string.unit_time), offset,
                TimeUtil.is24Hour(null), ampm, true);
        //目标体重数据
        int weightUnit = BleSdkWrapper.getWeightUnit();
        // Unit 2 uses the stored pound goal, unit 3 converts the kg goal to stone, and every other
        // unit uses the kg goal. Each result is rounded to a whole number.
        switch (weightUnit) {
            default:
                timeLineWeightData.targetValue = Math.round(dailyGoal.metricWeight);
                break;

            case 2:
                timeLineWeightData.targetValue = Math.round(dailyGoal.inchWeight);
                break;

            // The kg goal is rounded before conversion and the stone result is rounded again. For
            // example, 60.4 kg becomes 60, which is then converted with kg2st and rounded.
            case 3:
                float kgValue = dailyGoal.metricWeight;
                int roundKgValue = Math.round(kgValue);
                float targetValue = UnitUtil.kg2st(roundKgValue);
                int roundTargetValue = Math.round(targetValue);
                timeLineWeightData.targetValue = roundTargetValue;
                break;
        }

        List<Map<String, String>> localArrayList = new ArrayList<>();
        timeLineWeightData.arrayList = localArrayList;
        // Fills seven slots with the matching entry and the six entries after it in list order,
        // each as a single-entry map of "MM/dd" to a one-decimal weight. Slots past the end of the
        // list are null.
        for (int i = 0; i < 7; i++) {
            Map<String, String> map = new HashMap<>();
            int index = todayIndex + i;
            if (index < weightDataList.size()) {
                ProWeightData proWeightData1 = weightDataList.get(index);
                String date = TimeUtil.timeStamp2Date(proWeightData1.getDate(), "MM/dd");
                float mCurrentWeight = proWeightData1.getCurrentWeight();
                float transWeight = WeightDataHelper.transWeight(mCurrentWeight, proWeightData1.getCurrentWeightUnit());
                map.put(date, StringUtil.format("%.1f", transWeight));
                localArrayList.add(map);
            } else {
                localArrayList.add(null);
            }
        }
        // Reversal puts the null padding first. For a list of 4 with todayIndex 1, the result is
        // [null, null, null, null, e3, e2, e1].
        Collections.reverse(timeLineWeightData.arrayList);
        LogUtil.dAndSave("根据日前获取时间轴体重TimeLineWeightData==" + timeLineWeightData.toString(), LogPath.BUG_PATH);
        return timeLineWeightData;
    }

    /**
     * Lists the day's swim sessions, skipping any session with no items or a zero duration. The
     * result may be empty.
     */
    public static List<TimeLineSwimBean> getSwim(Date currentCalendar) {
        List<TimeLineSwimBean> data = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(currentCalendar);
        List<ProHealthSwimming> swmings = ProHealthDataManager.getProHealthSwimmingByDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        for (ProHealthSwimming swming : swmings) {
            if (ObjectUtil.isCollectionEmpty(swming.items)||swming.duration==0){
                continue;
            }
            TimeLineSwimBean swimBean = new TimeLineSwimBean();
            swimBean.setDate(String.valueOf(swming.getDate().getTime()));
            // This overwrites the stored record's type with the mapped swim type, and that mapped
            // value is what the attached ProHealthActivity carries.
            swming.type = SportDataHelper.getSwimType(swming.type);
            ProHealthActivity timeLineSportTypeData = new ProHealthActivity();
            timeLineSportTypeData.setType(swming.type);
            swimBean.setSportData(timeLineSportTypeData);
            swimBean.swimming = swming;
            data.add(swimBean);

        }
        return data;
    }

    /**
     * Returns null for a null date or a day with no pressure items or no pressure summary.
     */
    public static TimeLinePressureBean getPressure(Date queryTime) {
        if (queryTime == null) {
            return null;
        }

        TimeLinePressureBean timeLinePressureBean = new TimeLinePressureBean();

        int year = queryTime.getYear() + 1900;
        int monthTemp = queryTime.getMonth();
        int day = queryTime.getDate();

        HealthPressure healthPressure = LocalDataManager.getHealthPressureByDay(year, monthTemp+ 1, day);
        timeLinePressureBean.setDate(queryTime.getTime()+"");


        List<HealthPressureItem> healthPressureItemList = LocalDataManager.getHealthPressureItemByDay(queryTime.getYear() + 1900, queryTime.getMonth() + 1, queryTime.getDate());
        if (healthPressure == null || ObjectUtil.isCollectionEmpty(healthPressureItemList))return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(healthPressure.startTime);
        // Item offsets are deltas, so each point's time is startTime plus all offsets up to it.
        // With startTime 480 and later offsets 30 and 45, the points land at 510 and 555.
        int sumOffset = healthPressure.startTime;

        LogUtil.d("sumOffset:" + sumOffset);
        LogUtil.d("startTime:" + healthPressure.startTime);

        // The first item seeds max, min and total but does not become a chart point, because the
        // loop below starts at index 1.
        int maxValue = healthPressureItemList.get(0).value;
        int minOffSet = healthPressureItemList.get(0).value;
        int totalValue = healthPressureItemList.get(0).value;


        for (int i = 1;i<healthPressureItemList.size();i++){
            ItemBean itemBean = new ItemBean();
            sumOffset += healthPressureItemList.get(i).getOffset();
            itemBean.offTime = sumOffset;
            itemBean.maxValue = healthPressureItemList.get(i).getValue();
            maxValue = Math.max(itemBean.maxValue, maxValue);
            minOffSet = Math.min(itemBean.maxValue,minOffSet);
            totalValue += itemBean.maxValue;
            timeLinePressureBean.pressure.itemBeanList.add(itemBean);
        }

        timeLinePressureBean.pressure.maxPressure =  maxValue;
        // Integer average over every item, the first included; for example, (40 + 50 + 60) / 3 =
        // 50.
        timeLinePressureBean.pressure.avgPressure = totalValue/healthPressureItemList.size();
        timeLinePressureBean.pressure.minPressure = minOffSet;
        timeLinePressureBean.pressure.startTime = healthPressure.startTime;

        return timeLinePressureBean;
    }

    /**
     * Converts the distance to kilometres by dividing by 1000, then to miles if the device is not
     * set to km. For example, 2500 gives 2.5 km, or km2mile(2.5) otherwise.
     */
    public static float getDistance(int distance) {
        float result = distance / 1000f;

        if (BleSdkWrapper.isDistUnitKm()) {
            return result;
        } else {
            return UnitUtil.km2mile(result);
        }
    }

    /**
     * Returns the stored goal for the date if there is one. Otherwise it builds a goal from the
     * device goal, else takes the last stored goal, else falls back to 10000 steps, 480 sleep and
     * 60 kg. queryDate must be non-null.
     */
    public static ProDailyGoal getGoal(Date queryDate) {
        ProDailyGoal todayGoal = ProHealthDataManager.getProDailyGoalByDay(queryDate.getYear() + 1900,
                queryDate.getMonth() + 1, queryDate.getDate());
        List<ProDailyGoal> dailyGoalList = ProHealthDataManager.getProDailyGoalAllData();
        if (todayGoal == null) {
            Goal goal = LocalDataManager.getGoal();
            if (goal != null) {
                todayGoal = new ProDailyGoal();
                todayGoal.setStep(goal.sport_step);
                todayGoal.setSleep(goal.sleep_time);
                todayGoal.setMetricWeight(60f);
                todayGoal.setInchWeight(UnitUtil.getKg2Pound(60f));
                // A goal built from the device goal is dated with today's date, not with
                // queryDate.
                todayGoal.setYear(TimeUtil.getYear());
                todayGoal.setMonth(TimeUtil.getMonth());
                todayGoal.setDay(TimeUtil.getDay());

                // The first stored goal's weights replace the 60 kg default, but only when its
                // metric weight is non-zero.
                if (dailyGoalList != null && dailyGoalList.size() > 0) {
                    ProDailyGoal lastGoal = dailyGoalList.get(0);
                    if (lastGoal != null && lastGoal.metricWeight != 0) {
                        todayGoal.setMetricWeight(lastGoal.metricWeight);
                        todayGoal.setInchWeight(lastGoal.inchWeight);
                    }
                }
            } else if (dailyGoalList != null && dailyGoalList.size() > 0) {
                // With no device goal, the last stored goal is returned as is, so it keeps its own
                // date.
                todayGoal = dailyGoalList.get(dailyGoalList.size() - 1);
            } else {
                todayGoal = new ProDailyGoal();
                todayGoal.setStep(10000);
                todayGoal.setSleep(480);
                todayGoal.setMetricWeight(60f);
                todayGoal.setInchWeight(UnitUtil.getKg2Pound(60f));
            }
        }
        return todayGoal;
    }


    /**
     * Builds the blood-pressure card from the day's readings, or returns null when there are none.
     * queryTime must be non-null because its fields are read first.
     */
    public static TimeLineBloodPressureData getBloodPressureData(Date queryTime) {
        List<ProHealthBloodPressedItem> bloodPressureDataList = ProHealthDataManager
                .getProHealthBloodPressedItemByDay(queryTime.getYear() + 1900, queryTime.getMonth() + 1, queryTime.getDate());
        if (bloodPressureDataList != null && bloodPressureDataList.size() != 0) {
            TimeLineBloodPressureData timeLineBloodPressureData = new TimeLineBloodPressureData();
            // Element 0 of the result supplies the max reading and element 1 the min reading; each
            // pair is shown as "high/low".
            ProHealthBloodPressedItem[] maxMinData = BloodPressureDataHelper.getDayMaxMinData(bloodPressureDataList);
            timeLineBloodPressureData.max = getHighToLowerString(maxMinData[0].getSys_blood(), maxMinData[0].getDias_blood());
            timeLineBloodPressureData.min = getHighToLowerString(maxMinData[1].getSys_blood(), maxMinData[1].getDias_blood());
            timeLineBloodPressureData.newBloodpressureDatas = BloodPressureDataHelper.getBloodPressureList(bloodPressureDataList);

            // Element 0 of the converted list is shown as the latest reading, and its timestamp
            // supplies the card's time.
            BloodDataBean lastestDataBean = timeLineBloodPressureData.newBloodpressureDatas.get(0);
            timeLineBloodPressureData.lastest = getHighToLowerString(lastestDataBean.systolic, lastestDataBean.diastolic);
            String timeStamp2Date = TimeUtil.timeStamp2Date(lastestDataBean.getDate(), "HH:mm");
            String[] split = timeStamp2Date.split(":");
            // The timestamp is formatted to HH:mm and parsed back into minutes since midnight; for
            // example, "14:05" gives 845.
            int offset = Integer.parseInt(split[0]) * 60 + Integer.parseInt(split[1]);
            String[] ampm = IdoApp.getAppContext().getResources().getStringArray(R.array.amOrpm);
            timeLineBloodPressureData.time = TimeUtil.timeFormatter(IdoApp.getAppContext().getResources().getString(R.string.unit_time), offset,
                    TimeUtil.is24Hour(null), ampm, true);
            timeLineBloodPressureData.date = queryTime.getTime()+"";
            return timeLineBloodPressureData;
        } else {
            return null;
        }
    }

    /**
     * Puts the larger value first whichever order the values arrive in. For example, (80, 120) and
     * (120, 80) both give "120/80", and equal values give "v/v".
     */
    public static String getHighToLowerString(int high, int lower) {
        StringBuilder sb = new StringBuilder();
        if (high > lower) {
            sb.append(high).append("/").append(lower);
        } else {
            sb.append(lower).append("/").append(high);
        }
        return sb.toString();
    }

    /**
     * Copies a WeatherBean into the WeatherInfo model with at most two future days. weatherBean
     * and its futureWeatherInfo list must be non-null.
     */
    public static WeatherInfo WeatherBeanToWeatherInfo(WeatherBean weatherBean) {
        WeatherInfo weatherInfo = new WeatherInfo();
        weatherInfo.humidity = weatherBean.humidity;
        weatherInfo.type = weatherBean.type;
        // The day's maximum is raised to the current temperature when that is higher; for example,
        // maxTemp 25 with temp 27 gives 27.
        weatherInfo.max_temp = Math.max(weatherBean.maxTemp, weatherBean.temp);
        weatherInfo.min_temp = weatherBean.minTemp;
        weatherInfo.temp = weatherBean.temp;
        // Two future slots are always allocated; a slot with no matching futureWeatherInfo entry
        // stays null.
        weatherInfo.future = new WeatherInfo.WeatherFutureInfo[2];
        for (int i = 0; i < weatherInfo.future.length; i++) {
            if (i < weatherBean.futureWeatherInfo.size()) {
                WeatherBean.FutureWeatherInfo futureWeatherInfo = weatherBean.futureWeatherInfo.get(i);
                WeatherInfo.WeatherFutureInfo weatherFutureInfo = new WeatherInfo.WeatherFutureInfo();
                weatherFutureInfo.max_temp = futureWeatherInfo.maxTemp;
                weatherFutureInfo.min_temp = futureWeatherInfo.minTemp;
                weatherFutureInfo.type = futureWeatherInfo.type;
                weatherInfo.future[i] = weatherFutureInfo;
            }
        }

        LogUtil.d(weatherInfo);
        return weatherInfo;
    }

    /**
     * 根据天气描述获取天气类型编号
     */
    public static int weatherToType(String weather) {
        DebugLog.d("weather:" + weather);
        int weatherType = 0;
        if (TextUtils.isEmpty(weather)) {//默认为 0
            weatherType = 0;
            return weatherType;
        } else {
            // Exact phrases are tested first, then substrings in a fixed order, so the first match
            // wins. For example, "雷阵雨" gives 18 before the broader "阵雨" or "雨" checks, "小雨夹雪"
            // gives 7 because only the exact "雨夹雪" gives 8, and "多云" gives 2.
            if (weather.equals("晴")) {//晴  1
                weatherType = 1;
            } else if (weather.equals("阴")) {//阴  3
                weatherType = 3;
            } else if (weather.equals("雨夹雪")) {//雨夹雪  8
                weatherType = 8;
            } else if (weather.equals("台风")) {//台风  9
                weatherType = 9;
            } else if (weather.equals("清风")||weather.equals("有风")
                    ||weather.equals("微风")||weather.equals("和风")) {//微风  15
                weatherType = 15;
            } else if (weather.equals("冷")) {//冷  14
                weatherType = 14;
            } else if (weather.equals("热")) {//热  13
                weatherType = 13;
            } else if (weather.equals("多云转晴")) {//多云转晴  19
                weatherType = 19;
            } else if (weather.contains("沙尘暴")||weather.equals("扬沙")
                    ||weather.equals("浮尘")) {//沙尘暴  10
                weatherType = 10;
            } else if (weather.contains("雷阵雨")) {//雷阵雨  18
                weatherType = 18;
            } else if (weather.contains("暴雨")) {//暴雨  5
                weatherType = 5;
            } else if (weather.contains("阵雨")) {//阵雨  6
                weatherType = 6;
            } else if (weather.contains("雪")) {//雪  7
                weatherType = 7;
            } else if (weather.contains("雨")) {//雨  4
                weatherType = 4;
            } else if (weather.contains("云")) {//云  2
                weatherType = 2;
            } else if (weather.contains("风")) {//风  16
                weatherType = 16;
            } else if (weather.contains("雾")||weather.contains("霾")) {//雾  17
                weatherType = 17;
            }


        }

        DebugLog.d("weatherType:" + weatherType);
        return weatherType;
    }
}
