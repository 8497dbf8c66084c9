/*
 * Static helpers that turn recorded activity values into display text and drawable ids for the
 * home timeline. Numeric readings pass through getDataStr, so a zero shows as "--". Heart-rate
 * summaries use the average or maximum stored on the ProHealthActivity, and fall back to the
 * per-sample list when that stored value is not positive. Start and end times go to TimeUtil as
 * minutes since midnight, together with the current 12/24-hour setting. Sport codes 54 and 55 take
 * swim-specific text paths, and image lookup falls through from the sport-specific chain to the
 * run-type chain.
 */
package com.vallelia.veryfitpro.module.home;

import android.content.res.Resources;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.common.bean.SportData;
import com.vallelia.veryfitpro.common.bean.TimeLineHeartRateItem;
import com.vallelia.veryfitpro.common.bean.TimeLineRunData;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.util.ObjectUtil;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.List;

public class TimeLineDataHelper implements Constants {

    /**
     * Zero is treated as "no reading" and rendered as "--"; negative values are printed as they
     * are.
     */
    public static String getDataStr(int value) {
        return value == 0 ? "--" : String.valueOf(value);
    }

    public static String getCalStr(ProHealthActivity proHealthActivity) {
        // The calorie unit comes from resources and is appended even when the value shows as "--".
        return getDataStr(proHealthActivity.getCalories()) + SolmeZaProApp.getApp().getString(R.string.unit_calory);
    }

    /**
     * sportType and distance are not read, so the output matches the ProHealthActivity overload:
     * calories 0 gives "--" followed by the calorie unit.
     */
    public static String getCalStr(int sportType, int calories, int distance) {
        return getDataStr(calories) + SolmeZaProApp.getApp().getString(R.string.unit_calory);
    }

    public static String getSportTyeDes(String sportName, int sportDuration, int calories, int heartRate, int sportType) {
        // Whole minutes by integer division, floored at 1 so a short session never shows 0: 45 s
        // gives 1, 150 s gives 2; both branches below use this value.
        int mins = Math.max(1, sportDuration / 60);
        // swimming types (54, 55) have no calorie / heart rate part
        if (sportType == 55 || sportType == 54) {
            return SolmeZaProApp.getApp()
                    .getResStr(R.string.sport_desc_str2, sportName, mins);
        }
        // Calories are passed raw, so 0 prints as 0, while the heart rate goes through getDataStr
        // and 0 becomes "--".
        return SolmeZaProApp.getApp()
                .getResStr(R.string.sport_desc_str, sportName, mins, calories, getDataStr(heartRate));
    }

    public static String getRunDes(TimeLineRunData timeLineRunData) {
        // Localized AM/PM labels, forwarded to the time formatter for 12-hour display.
        String[] amPms = SolmeZaProApp.getApp().getResStrArray(R.array.amOrpm);
        // The sport data is dereferenced by getSportStartTime and getDurations without a null
        // check, so it must be non-null here.
        ProHealthActivity healthActivity = timeLineRunData.getSportData();
        String startTime = getSportStartTime(healthActivity, amPms);
        List<TimeLineHeartRateItem> heartRateItems = timeLineRunData.getValues();
        int mins = Math.max(1, healthActivity.getDurations() / 60);
        return SolmeZaProApp.getApp()
                .getResStr(R.string.run_desc_str, startTime, mins, getMaxHeartRateStr(healthActivity, heartRateItems), getAvHeartRateStr(healthActivity, heartRateItems));
    }

    public static String getAvHeartRateStr(ProHealthActivity proHealthActivity, List<TimeLineHeartRateItem> heartRateItems) {
        return getDataStr(getAvgHrValue(proHealthActivity, heartRateItems));
    }

    /**
     * Seconds to mm:ss, e.g. 125 gives "02:05"; minutes are not capped at 59, so 3725 gives
     * "62:05".
     */
    public static String formatTime(long t) {
        long min = t / 60;
        long sec = t % 60;
        String tStr = StringUtil.format("%02d", min) + ":" + StringUtil.format("%02d", sec);
        return tStr;
    }

    public static String formatBPTime(String time, String pressure) {
        return time + "  " + pressure + "mmHg";
    }

    public static String formatPressure(int pressure) {
        // The value is split by 60 into a two-digit leading part suffixed "h" and a remainder
        // suffixed "m": 135 gives "02h15m".
        int min = pressure / 60;
        int sec = pressure % 60;
        String tStr = StringUtil.format("%02d", min) + "h" + StringUtil.format("%02d", sec) + "m";
        return tStr;
    }

    public static String getMaxHeartRateStr(ProHealthActivity proHealthActivity, List<TimeLineHeartRateItem> heartRateItems) {
        return getDataStr(getMaxHrValue(proHealthActivity, heartRateItems));
    }

    public static String getCurrentOxgenStr(int oxgen) {
        // The blood_oxygen_pre resource is used as a format pattern with oxgen as its single
        // argument.
        String oxgenStr = StringUtil.format(SolmeZaProApp.getApp().getString(R.string.blood_oxygen_pre), oxgen);
        return oxgenStr;
    }

    public static String getOxgenStr(int oxgen) {
        // Raw value plus a percent sign; unlike getDataStr, 0 prints as "0%".
        String oxgenStr = oxgen + "%";
        return oxgenStr;
    }

    /**
     * Truncating integer mean: samples 70, 71 and 71 sum to 212 and give 70. An empty list returns
     * 0 before the division, so there is no divide by zero.
     */
    private static int getAvgHrValue(List<TimeLineHeartRateItem> hrValues) {
        if (ObjectUtil.isCollectionEmpty(hrValues)) return 0;
        int avgValue = 0;
        for (TimeLineHeartRateItem hrValue : hrValues) {
            avgValue += hrValue.getHrValue();
        }
        return avgValue / hrValues.size();
    }

    private static int getAvgHrValue(ProHealthActivity proHealthActivity, List<TimeLineHeartRateItem> hrValues) {
        // A stored average above zero wins. A zero average or a null activity falls back to the
        // sample mean, e.g. stored 0 with samples 80 and 91 gives 171 / 2 = 85.
        int avHeartRate = proHealthActivity == null ? 0 : proHealthActivity.getAvg_hr_value();
        if (null != proHealthActivity && avHeartRate > 0) {
            return avHeartRate;
        }
        if (ObjectUtil.isCollectionEmpty(hrValues)) return 0;
        int avgValue = 0;
        for (TimeLineHeartRateItem hrValue : hrValues) {
            avgValue += hrValue.getHrValue();
        }
        return avgValue / hrValues.size();
    }

    private static int getMaxHrValue(List<TimeLineHeartRateItem> hrValues) {
        if (ObjectUtil.isCollectionEmpty(hrValues)) return 0;
        // Starting at 0 means a list of zero or negative samples yields 0, which getDataStr then
        // shows as "--".
        int maxValue = 0;
        for (TimeLineHeartRateItem hrValue : hrValues) {
            maxValue = Math.max(maxValue, hrValue.getHrValue());
        }
        return maxValue;
    }

    private static int getMaxHrValue(ProHealthActivity proHealthActivity, List<TimeLineHeartRateItem> hrValues) {
        // Same precedence as the average: the stored maximum if it is positive, otherwise the
        // largest sample.
        if (null != proHealthActivity && proHealthActivity.getMax_hr_value() > 0) {
            return proHealthActivity.getMax_hr_value();
        }
        if (ObjectUtil.isCollectionEmpty(hrValues)) return 0;
        int maxValue = 0;
        for (TimeLineHeartRateItem hrValue : hrValues) {
            maxValue = Math.max(maxValue, hrValue.getHrValue());
        }
        return maxValue;
    }

    /**
     * sportData is not read, so the result depends only on the sample list; the same holds for
     * getMaxHeartRate.
     */
    public static int getAvHeartRate(SportData sportData, List<TimeLineHeartRateItem> heartRateItems) {
        int avHeartRate = getAvgHrValue(heartRateItems);
        return avHeartRate;
    }

    public static int getMaxHeartRate(SportData sportData, List<TimeLineHeartRateItem> heartRateItems) {
        return getMaxHrValue(heartRateItems);
    }

    public static String getCarloyStr(ProHealthActivity activity) {
        return getCalStr(activity);
    }

    public static String getSportStartTime(ProHealthActivity proHealthActivity, String[] upDown) {
        // The start is given to TimeUtil as minutes since midnight, e.g. 14:05 becomes 845.
        String startTime = TimeUtil.timeFormatterForTimeAxis(SolmeZaProApp.getApp().getString(R.string.unit_time), proHealthActivity.getHour() * 60 + proHealthActivity.getMinute(), TimeUtil.is24Hour(null), upDown, true);
        return startTime;
    }

    public static String getSportStartTime(int hour, int minute, String[] upDown) {
        String startTime = TimeUtil.timeFormatterForTimeAxis(SolmeZaProApp.getApp().getString(R.string.unit_time), hour * 60 + minute, TimeUtil.is24Hour(null), upDown, true);
        return startTime;
    }

    public static String getSportEndTime(int hour, int minute, int duration, String[] upDown) {
        // duration is in seconds and is truncated to whole minutes before being added, so 14:05
        // with 3599 s gives 845 + 59 = 904. This method does not itself wrap sums past 1440.
        String endTime = TimeUtil.timeFormatterForTimeAxis(SolmeZaProApp.getApp().getString(R.string.unit_time), hour * 60 + minute + duration / 60, TimeUtil.is24Hour(null), upDown, true);
        return endTime;
    }

    public static String getPaceStr(ProHealthActivity proHealthActivity) {
        return UnitUtil.getPaceStr(proHealthActivity);
    }

    /**
     * Both name lookups delegate to SportDataHelper with the same arguments.
     */
    public static String getNameByRunType(int runType, Resources resources) {
        return SportDataHelper.getNameBySportType(runType, resources);
    }

    public static String getNameBySportType(int sportType, Resources resources) {
        return SportDataHelper.getNameBySportType(sportType, resources);
    }

    /**
     * Label for the first data cell: swim types get the total-time label, non-track sports the
     * average heart rate label, and track sports an empty string.
     */
    public static String getData1Des(int sportType) {
        String des = "";
        if (sportType == 55 || sportType == 54) {
            des = SolmeZaProApp.getApp().getResStr(R.string.swim_total_time);
        } else {
            if (!isTrackSport(sportType)) {
                des = SolmeZaProApp.getApp().getResStr(R.string.avg_heart_rate);
            }
        }
        return des;
    }

    /**
     * Must stay in step with getData1Des so each label matches its value. Swim types show the
     * duration through DateUtil.computeTimeHMS; other non-track types show a bpm string with 0 as
     * "--"; track sports get an empty string.
     */
    public static String getData1(ProHealthActivity proHealthActivity) {
        int sportType = proHealthActivity.getType();
        int duration = proHealthActivity.getDurations();
        String data1 = "";
        if (sportType == 55 || sportType == 54) {
            data1 = DateUtil.computeTimeHMS(duration);
        } else {
            int avgHeartRate = proHealthActivity.getAvg_hr_value();
            if (!isTrackSport(sportType)) {
                data1 = SolmeZaProApp.getApp().getResStr(R.string.big_bpm, getDataStr(avgHeartRate));
            }
        }
        return data1;
    }

    /**
     * Same rules as the ProHealthActivity overload, for callers that hold the raw values.
     */
    public static String getData1(int sportType, int duration, int avgHeartRate) {
        String data1 = "";
        if (sportType == 55 || sportType == 54) {
            data1 = DateUtil.computeTimeHMS(duration);
        } else {
            if (!isTrackSport(sportType)) {
                data1 = SolmeZaProApp.getApp().getResStr(R.string.big_bpm, getDataStr(avgHeartRate));
            }
        }
        return data1;
    }

    /**
     * sportType is not read; the stored calories are returned unchanged.
     */
    public static int getCarloyMoreSport(int sportType, ProHealthActivity proHealthActivity) {
        return proHealthActivity.getCalories();
    }

    public static boolean isTrackSport(int sportType) {
        return SportDataHelper.isTrackSport(sportType);
    }

    /**
     * Checked in order. clicked selects between each type's two drawables. Type 5 shares the
     * swimming icons with 54, while 55 uses the outdoor-swim set. Codes not matched here fall
     * through to getImageByRunType.
     */
    public static int getTimeLineImageBySportType(int sportType, boolean clicked) {
        if (sportType == 25) {
            return clicked ? R.drawable.sport_type_golf_d : R.drawable.sport_type_golf;
        }
        if (sportType == 12) {
            return clicked ? R.drawable.sport_type_treadmill : R.drawable.sport_type_treadmill_d;
        }
        if (sportType == 18) {
            return clicked ? R.drawable.sport_type_yoga_d : R.drawable.sport_type_yoga;
        }
        if (sportType == 19) {
            return clicked ? R.drawable.sport_type_skipping : R.drawable.sport_type_skipping_d;
        }
        if (sportType == 5 || sportType == 54) {
            return clicked ? R.drawable.sport_type_swimming_d : R.drawable.sport_type_swimming;
        }
        if (sportType == 21) {
            return clicked ? R.drawable.sport_type_basketball : R.drawable.sport_type_basketball_d;
        }
        if (sportType == 7) {
            return clicked ? R.drawable.sport_type_badminton : R.drawable.sport_type_badminton_d;
        } else if (sportType == 9) {
            return clicked ? R.drawable.sport_type_bodybuilding : R.drawable.sport_type_bodybuilding_d;
        } else if (sportType == 6) {
            return clicked ? R.drawable.sport_type_mountaineering : R.drawable.sport_type_mountaineering_d;
        } else if (sportType == 29) {
            return clicked ? R.drawable.sport_type_dance : R.drawable.sport_type_dance_d;
        } else if (sportType == 22) {
            return clicked ? R.drawable.sport_type_socker : R.drawable.sport_type_socker_d;
        } else if (sportType == 10) {
            return clicked ? R.drawable.sport_type_dong : R.drawable.sport_type_dong_d;
        } else if (sportType == 24) {
            return clicked ? R.drawable.sport_type_wa : R.drawable.sport_type_wa_d;
        } else if (sportType == 75) {
            return clicked ? R.drawable.sport_type_cricket : R.drawable.sport_type_cricket_d;
        } else if (sportType == 55) {
            return clicked ? R.drawable.sport_type_swim_out_door : R.drawable.sport_type_swim_out_door_d;
        } else if (sportType == 56) {
            return clicked ? R.drawable.sport_type_eliptical : R.drawable.sport_type_eliptical_d;
        } else if (sportType == 58) {
            return clicked ? R.drawable.sport_type_hiit : R.drawable.sport_type_hiit_d;
        } else if (sportType == 57) {
            return clicked ? R.drawable.sport_type_border : R.drawable.sport_type_border_d;
        } else if (sportType == 8) {
            return clicked ? R.drawable.sport_type_qita : R.drawable.sport_type_qita_d;
        } else if (sportType == 49) {
            return clicked ? R.drawable.sport_type_run_indoor : R.drawable.sport_type_run_indoor_d;
        } else if (sportType == 53) {
            return clicked ? R.drawable.sport_type_walk_indoor : R.drawable.sport_type_walk_indoor_d;
        } else if (sportType == 51) {
            return clicked ? R.drawable.sport_type_riding_indoor : R.drawable.sport_type_ridingindoor_d;
        } else {
            return getImageByRunType(sportType, clicked);
        }

    }

    /**
     * Codes 2/48, 1/52 and 3/50 share the run, walk and riding icons, and 4 has its own. Any other
     * value, including unmatched sport types forwarded from getTimeLineImageBySportType, gets the
     * walk icon.
     */
    public static int getImageByRunType(int runType, boolean clicked) {
        if (runType == 2 || runType == 48) {
            return clicked ? R.drawable.sport_type_run : R.drawable.sport_type_run_d;
        } else if (runType == 1 || runType == 52) {
            return clicked ? R.drawable.sport_type_walk : R.drawable.sport_type_walk_d;
        } else if (runType == 3 || runType == 50) {
            return clicked ? R.drawable.sport_type_riding : R.drawable.sport_type_riding_d;
        } else if (runType == 4) {
            return clicked ? R.drawable.sport_type_onfoot : R.drawable.sport_type_onfoot_d;
        }
        return clicked ? R.drawable.sport_type_walk : R.drawable.sport_type_walk_d;
    }
}
