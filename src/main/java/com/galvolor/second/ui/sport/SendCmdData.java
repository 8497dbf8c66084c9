/*
 * Static helpers build the session messages exchanged with the device. The start record is stamped
 * with the current local day of month, hour, minute and second. The in-progress, end, pause and
 * restore records copy that same stamp from the start record, so all of them carry the start
 * moment rather than their own creation time. The class also maps sport type codes from Constants
 * to a drawable or a display string, falling back to walk for any unmatched code. The int
 * constants are plain codes grouped by name prefix, with no checks tying them to the builder
 * arguments.
 */
package com.galvolor.second.ui.sport;

import android.content.res.Resources;
import android.text.format.Time;

import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.SwitchDataAppEnd;
import com.solmeza.multi.entity.SwitchDataAppIng;
import com.solmeza.multi.entity.SwitchDataAppPause;
import com.solmeza.multi.entity.SwitchDataAppRestore;
import com.solmeza.multi.entity.SwitchDataAppStart;
import com.solmeza.multi.entity.SwitchDataBleStartReply;
import com.galvolor.second.R;

public class SendCmdData {
    public static final int TARGET_TYPE_NO = 0x00;
    public static final int TARGET_TYPE_REPEAT = 0x01;
    public static final int TARGET_TYPE_DISTANCE = 0x02;
    public static final int TARGET_TYPE_CALORIE = 0x03;
    public static final int TARGET_TYPE_TIME = 0x04;

    public static final int APP_DATA = 0x01;
    public static final int BLE_DATA = 0x02;
    public static final int NORMAL_DATA = 0x03;

    public static final int GPS_VALID = 0x00;
    public static final int GPS_INVALID = 0x01;
    public static final int GPS_BAD = 0x02;

    public static final int NO_DATA = 0x00;

    public static final int NO_SAVE_END = 0x00;
    public static final int SAVE_END = 0x01;

    public static final int FORCE_START_INVALID = 0x00;
    public static final int FORCE_START_VALID = 0x01;

    public static final int BLE_START_SUCCESS = 0x00;
    public static final int BLE_START_SPORT_FAIL = 0x01;
    public static final int BLE_START_LOW_POWER = 0x02;

    /**
     * Reads the clock once through getTime so the four stamp fields come from the same instant;
     * for example, 14:05:09 on the 3rd stores day 3, hour 14, minute 5, second 9. No month or year
     * is stored, so the stamp alone repeats across months.
     */
    public static SwitchDataAppStart
    getSwitchDataAppStart(int sportType, int target_type, int target_value, int force_start) {
        SwitchDataAppStart switchDataAppStart = new SwitchDataAppStart();
        Time t = getTime();
        switchDataAppStart.day = t.monthDay;
        switchDataAppStart.hour = t.hour;
        switchDataAppStart.minute = t.minute;
        switchDataAppStart.second = t.second;
        switchDataAppStart.sportType = sportType;
        switchDataAppStart.target_type = target_type;
        switchDataAppStart.target_value = target_value;
        switchDataAppStart.force_start = force_start;
        return switchDataAppStart;
    }

    /**
     * The stamp is copied from the start record rather than read from the clock, tying progress
     * updates to that session. A null start record throws NullPointerException here, unlike the
     * pause and restore builders, which return null.
     */
    public static SwitchDataAppIng
    getSwitchDataAppIng(int status, int duration, int calories, int distance,
                        SwitchDataAppStart switchDataAppStart) {
        SwitchDataAppIng switchDataAppIng = new SwitchDataAppIng();
        switchDataAppIng.day = switchDataAppStart.day;
        switchDataAppIng.hour = switchDataAppStart.hour;
        switchDataAppIng.minute = switchDataAppStart.minute;
        switchDataAppIng.second = switchDataAppStart.second;
        switchDataAppIng.status = status;
        switchDataAppIng.duration = duration;
        switchDataAppIng.calories = calories;
        switchDataAppIng.distance = distance;
        return switchDataAppIng;
    }

    /**
     * Takes the same stamp from the start record as the progress builder and needs it non-null;
     * all numeric fields, is_save included, are stored as given with no range check.
     */
    public static SwitchDataAppEnd
    getSwitchDataAppEnd(int sport_type, int durations, int calories, int distance,
                        SwitchDataAppStart switchDataAppStart, int is_save) {
        SwitchDataAppEnd switchDataAppEnd = new SwitchDataAppEnd();
        switchDataAppEnd.day = switchDataAppStart.day;
        switchDataAppEnd.hour = switchDataAppStart.hour;
        switchDataAppEnd.minute = switchDataAppStart.minute;
        switchDataAppEnd.second = switchDataAppStart.second;
        switchDataAppEnd.sport_type = sport_type;
        switchDataAppEnd.durations = durations;
        switchDataAppEnd.calories = calories;
        switchDataAppEnd.distance = distance;
        switchDataAppEnd.is_save = is_save;
        return switchDataAppEnd;
    }

    /**
     * Returns null when there is no start record, so callers must check before sending; otherwise
     * it passes the start stamp through the getters.
     */
    public static SwitchDataAppPause getSwitchDataAppPause(SwitchDataAppStart switchDataAppStart) {
        if (switchDataAppStart == null) return null;
        return new SwitchDataAppPause(switchDataAppStart.getDay(), switchDataAppStart.getHour(),
                switchDataAppStart.getMinute(), switchDataAppStart.getSecond());
    }

    /**
     * Mirrors getSwitchDataAppPause: a null start record gives null, otherwise a restore record
     * carrying the start stamp.
     */
    public static SwitchDataAppRestore getSwitchDataAppRestore(SwitchDataAppStart switchDataAppStart) {
        if (switchDataAppStart == null) return null;
        return new SwitchDataAppRestore(switchDataAppStart.getDay(), switchDataAppStart.getHour(),
                switchDataAppStart.getMinute(), switchDataAppStart.getSecond());
    }

    /**
     * Wraps the given reply code without checking it against the BLE_START_* values.
     */
    public static SwitchDataBleStartReply getSwitchDataBleStartReply(int code) {
        SwitchDataBleStartReply switchDataBleStartReply = new SwitchDataBleStartReply();
        switchDataBleStartReply.setRet_code(code);
        return switchDataBleStartReply;
    }


    /**
     * Uses android.text.format.Time in the device's current zone, so monthDay is 1 to 31, hour 0
     * to 23 and minute and second 0 to 59, in local time.
     */
    public static Time getTime() {
        Time t = new Time(Time.getCurrentTimezone());//建立Time对象
        t.setToNow();//取得系统时间
        return t;
    }

    /**
     * Starts from the walk icon, so any code with no branch, SPORT_TYPE_DANCING included, gets the
     * walk icon; the walk branch only reassigns the same value.
     */
    public static int getBleImageIdByType(int type) {
        int iconId = R.drawable.sport_type_walk;
        if (type == Constants.SPORT_TYPE_WALK) {
            iconId = R.drawable.sport_type_walk;
        } else if (type == Constants.SPORT_TYPE_RUN) {
            iconId = R.drawable.sport_type_run;
        } else if (type == Constants.SPORT_TYPE_CYCLING) {
            iconId = R.drawable.sport_type_riding;
        } else if (type == Constants.SPORT_TYPE_ROPE) {
            iconId = R.drawable.sport_type_skipping;
        } else if (type == Constants.SPORT_TYPE_SWIM) {
            iconId = R.drawable.sport_type_swimming;
        } else if (type == Constants.SPORT_TYPE_BASKETBALL) {
            iconId = R.drawable.sport_type_basketball;
        } else if (type == Constants.SPORT_TYPE_BADMINTON) {
            iconId = R.drawable.sport_type_badminton;
        } else if (type == Constants.SPORT_TYPE_FITNESS) {
            iconId = R.drawable.sport_type_bodybuilding;
        } else if (type == Constants.SPORT_TYPE_CLIMB) {
            iconId = R.drawable.sport_type_mountaineering;
        } else if (type == Constants.SPORT_TYPE_ONFOOT) {
            iconId = R.drawable.sport_type_onfoot;
        } else if (type == Constants.SPORT_TYPE_GOLF) {
            iconId = R.drawable.sport_type_golf;
        } else if (type == Constants.SPORT_TYPE_TREADMILL) {
            iconId = R.drawable.sport_type_treadmill;
        } else if (type == Constants.SPORT_TYPE_YOGA) {
            iconId = R.drawable.sport_type_yoga;
        }
        return iconId;
    }

    /**
     * Res must be non-null because the walk string is loaded before any comparison, and that value
     * is returned for every unmatched code. The branch order differs from getBleImageIdByType, but
     * each code is compared once, so the order does not change the result.
     */
    public static String getBleTextByType(Resources res, int type) {
        String text = res.getString(R.string.sport_type0_walk);
        if (type == Constants.SPORT_TYPE_WALK) {
            text = res.getString(R.string.sport_type0_walk);
        } else if (type == Constants.SPORT_TYPE_RUN) {
            text = res.getString(R.string.sport_type0_run);
        } else if (type == Constants.SPORT_TYPE_CYCLING) {
            text = res.getString(R.string.sport_type0_by_bike);
        } else if (type == Constants.SPORT_TYPE_ONFOOT) {
            text = res.getString(R.string.sport_type0_on_foot);
        } else if (type == Constants.SPORT_TYPE_GOLF) {
            text = res.getString(R.string.sport_type3_golf);
        } else if (type == Constants.SPORT_TYPE_TREADMILL) {
            text = res.getString(R.string.sport_type1_treadmill);
        } else if (type == Constants.SPORT_TYPE_YOGA) {
            text = res.getString(R.string.sport_type2_yoga);
        } else if (type == Constants.SPORT_TYPE_ROPE) {
            text = res.getString(R.string.sport_type2_rope_skipping);
        } else if (type == Constants.SPORT_TYPE_SWIM) {
            text = res.getString(R.string.sport_type0_swim);
        } else if (type == Constants.SPORT_TYPE_BASKETBALL) {
            text = res.getString(R.string.sport_type2_basketball);
        } else if (type == Constants.SPORT_TYPE_BADMINTON) {
            text = res.getString(R.string.sport_type0_badminton);
        } else if (type == Constants.SPORT_TYPE_FITNESS) {
            text = res.getString(R.string.sport_type1_fitness);
        } else if (type == Constants.SPORT_TYPE_CLIMB) {
            text = res.getString(R.string.sport_type0_mountain_climbing);
        } else if (type == Constants.SPORT_TYPE_DANCING) {
            text = res.getString(R.string.sport_type3_dance);
        }
        return text;
    }

}
