/*
 * Static helpers that turn a workout's sport type and stored data into display text, icons and
 * figures. Names and icons come from two independent switch tables, so a type can have a name but
 * only the generic icon. The heart rate methods all go through parseHeartRate and
 * isValidHeartRate, so they agree on what an empty or invalid reading is. Distance and speed
 * follow UnitUtil's mode, with mode 2 converted to miles. getLatLngBeans reads GPS points from the
 * database by the workout's time window.
 */
package com.vallelia.veryfitpro.common.ble;

import android.content.res.Resources;
import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.TimeLineHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItemDao;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsItemDataPresenter;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Names, icons and figures of a workout by its sport type. Types: 1 walk, 2 run, 3 cycling,
 * 4 hiking, 5 swim, 6-29 the other sports, 48/49 outdoor/indoor run, 50/51 outdoor/indoor
 * cycling, 52/53 outdoor/indoor walk, 54/55 pool/open water swim, 56 elliptical, 57 rower,
 * 58 HIIT, 75 cricket. The heart rate JSON of a workout is an int array, one value per 5 s;
 * 0 and 255 mean no reading.
 */
public class SportDataHelper {

    /**
     * Types without steps: their step row is hidden.
     */
    public static final List<Integer> showStepList = Arrays.asList(3, 50, 51);

    /**
     * The sports recorded with a GPS track.
     */
    private static final List<Integer> trackSportList = Arrays.asList(1, 2, 3, 4, 48, 50, 52);

    /**
     * A reading's index times this gives its time, e.g. index 12 → 60 s from the start.
     */
    private static final int HR_INTERVAL_SECONDS = 5;

    /**
     * The indoor types 49, 51 and 53 are not in the list, so they have no track.
     */
    public static boolean isTrackSport(int sportType) {
        return trackSportList.contains(sportType);
    }

    /**
     * activity must not be null.
     */
    public static boolean isTrackSport(ProHealthActivity activity) {
        return isTrackSport(activity.getType());
    }

    /**
     * The names of the GPS sports: walk, run, cycling and hiking.
     */
    public static String[] getGpsSportType() {
        // The order matches types 1 to 4, so an array index is the sport type minus 1.
        Resources resources = IdoApp.getAppContext().getResources();
        return new String[]{getNameBySportType(1, resources), getNameBySportType(2, resources),
                getNameBySportType(3, resources), getNameBySportType(4, resources)};
    }

    /**
     * "" for a type without a name.
     */
    public static String getNameBySportType(int sportType, Resources resources) {
        // Checking for 0 matters, because getString(0) would throw Resources.NotFoundException.
        int resId = getNameResId(sportType);
        return resId == 0 ? "" : resources.getString(resId);
    }

    private static int getNameResId(int sportType) {
        // Types 30-47, 59-74 and anything above 75 have no entry and get 0; type 8 maps to the
        // generic "other" text.
        switch (sportType) {
            case 1:
                return R.string.walk;
            case 2:
                return R.string.run;
            case 3:
                return R.string.sport_type0_by_bike;
            case 4:
                return R.string.onfoot_str;
            case 5:
                return R.string.sport_type0_swim;
            case 6:
                return R.string.sport_type0_mountain_climbing;
            case 7:
                return R.string.sport_type0_badminton;
            case 8:
                return R.string.other;
            case 9:
                return R.string.sport_type1_fitness;
            case 10:
                return R.string.sport_type1_spinning;
            case 11:
                return R.string.sport_type1_ellipsoid;
            case 12:
                return R.string.sport_type1_treadmill;
            case 13:
                return R.string.sport_type1_sit_up;
            case 14:
                return R.string.sport_type1_push_up;
            case 15:
                return R.string.sport_type1_dumbbell;
            case 16:
                return R.string.sport_type1_weightlifting;
            case 17:
                return R.string.sport_type2_bodybuilding_exercise;
            case 18:
                return R.string.sport_type2_yoga;
            case 19:
                return R.string.sport_type2_rope_skipping;
            case 20:
                return R.string.sport_type2_table_tennis;
            case 21:
                return R.string.sport_type2_basketball;
            case 22:
                return R.string.sport_type2_footballl;
            case 23:
                return R.string.sport_type2_volleyball;
            case 24:
                return R.string.sport_type2_tennis;
            case 25:
                return R.string.sport_type3_golf;
            case 26:
                return R.string.sport_type3_baseball;
            case 27:
                return R.string.sport_type3_skiing;
            case 28:
                return R.string.sport_type3_roller_skating;
            case 29:
                return R.string.sport_type3_dance;
            case 48:
                return R.string.sport_run_outdoor;
            case 49:
                return R.string.sport_type_run_door;
            case 50:
                return R.string.sport_bike_outdoor;
            case 51:
                return R.string.sport_type_biycle_door;
            case 52:
                return R.string.sport_walk_outdoor;
            case 53:
                return R.string.sport_type_walk_door;
            case 54:
                return R.string.sport_type_swim_door;
            case 55:
                return R.string.sport_type_swim_out_door;
            case 56:
                return R.string.sport_type_elliptical_machine;
            case 57:
                return R.string.sport_type_border;
            case 58:
                return R.string.sport_type_hiit;
            case 75:
                return R.string.sport_type_cricket;
            default:
                return 0;
        }
    }

    /**
     * The workout icon; "other" for a type without its own.
     */
    public static int getSportImgByType(int sportType) {
        // Types 8, 11, 13-17, 20, 23 and 26-28 have names but fall to the "other" icon here; 5 and
        // 54 share one swim icon, while 55 has its own.
        switch (sportType) {
            case 1:
            case 52:
                return R.drawable.sport_type_walk;
            case 2:
            case 48:
                return R.drawable.sport_type_run;
            case 3:
            case 50:
                return R.drawable.sport_type_riding;
            case 4:
                return R.drawable.sport_type_onfoot;
            case 5:
            case 54:
                return R.drawable.sport_type_swimming;
            case 6:
                return R.drawable.sport_type_mountaineering;
            case 7:
                return R.drawable.sport_type_badminton;
            case 9:
                return R.drawable.sport_type_bodybuilding;
            case 10:
                return R.drawable.sport_type_dong;
            case 12:
                return R.drawable.sport_type_treadmill;
            case 18:
                return R.drawable.sport_type_yoga;
            case 19:
                return R.drawable.sport_type_skipping;
            case 21:
                return R.drawable.sport_type_basketball;
            case 22:
                return R.drawable.sport_type_socker;
            case 24:
                return R.drawable.sport_type_wa;
            case 25:
                return R.drawable.sport_type_golf;
            case 29:
                return R.drawable.sport_type_dance;
            case 49:
                return R.drawable.sport_type_run_indoor;
            case 51:
                return R.drawable.sport_type_riding_indoor;
            case 53:
                return R.drawable.sport_type_walk_indoor;
            case 55:
                return R.drawable.sport_type_swim_out_door;
            case 56:
                return R.drawable.sport_type_eliptical;
            case 57:
                return R.drawable.sport_type_border;
            case 58:
                return R.drawable.sport_type_hiit;
            case 75:
                return R.drawable.sport_type_cricket;
            default:
                return R.drawable.sport_type_qita;
        }
    }

    /**
     * The watch's swim type (1 pool, 2 open water) as a sport type (54, 55); other values are
     * kept, so a converted type stays as it is.
     */
    public static int getSwimType(int swimType) {
        // For example, 1 → 54, 2 → 55, while 54 → 54 and 3 → 3, so calling it twice is harmless.
        if (swimType == 1) {
            return 54;
        } else if (swimType == 2) {
            return 55;
        }
        return swimType;
    }

    /**
     * The main stroke of a swim: 1 breaststroke, 2 freestyle, 3 backstroke, 4 butterfly, any
     * other value medley.
     */
    public static String getSwimGesture(int posture) {
        int resId;
        // The default also catches 0 and negative values, so every input has a text.
        switch (posture) {
            case 1:
                resId = R.string.swim_posture_breaststroke;
                break;
            case 2:
                resId = R.string.swim_posture_freestyle;
                break;
            case 3:
                resId = R.string.swim_posture_backstroke;
                break;
            case 4:
                resId = R.string.swim_posture_butterfly;
                break;
            default:
                resId = R.string.swim_posture_medley;
                break;
        }
        return IdoApp.getAppContext().getString(resId);
    }

    /**
     * The distance unit label: km, or mi in imperial mode.
     */
    public static String getKMorMile() {
        return UnitUtil.getUnitStr();
    }

    /**
     * Metres in km, or miles in imperial mode, with two decimals.
     */
    public static String getDistance(int distance) {
        // For example, 5000 m → 5.00 in km mode; in mode 2 the km value is converted by
        // UnitUtil.getKm2mile before formatting.
        float km = distance / 1000f;
        float value = UnitUtil.getMode() == 2 ? UnitUtil.getKm2mile(km) : km;
        return StringUtil.format("%.2f", value);
    }

    /**
     * The average speed per hour in the distance unit, with two decimals; 0.00 without time.
     */
    public static String getSpeed(int durations, int distance) {
        // Guards against division by zero and against a negative duration.
        if (durations <= 0) {
            return StringUtil.format("%.2f", 0f);
        }
        float km = distance / 1000f;
        float value = UnitUtil.getMode() == 2 ? UnitUtil.getKm2mile(km) : km;
        // durations is in seconds: 5000 m over 1800 s gives 5 * 3600 / 1800 = 10.00 per hour.
        return StringUtil.format("%.2f", value * 3600f / durations);
    }

    /**
     * Minutes as "1h 5min" or "45min".
     */
    public static String fomatDuration(int minutes) {
        Resources resources = IdoApp.getAppContext().getResources();
        // For example, 125 → 125 % 60 = 5 minutes and 125 / 60 = 2 hours, with unit texts taken
        // from the resources.
        String minuteStr = minutes % 60 + resources.getString(R.string.unit_minute);
        if (minutes >= 60) {
            return minutes / 60 + resources.getString(R.string.unit_hour) + " " + minuteStr;
        }
        return minuteStr;
    }

    /**
     * Calories the app works out for a workout it recorded itself: weight in kg times km times a
     * factor of the sport (run 1.036, cycling 0.6142, walking and the others 0.8214).
     */
    public static int completCarloy(int sportType, int distance, int durations) {
        // This default covers walking and every type not matched below.
        float k = 0.8214f;
        if (sportType == 2 || sportType == 48 || sportType == 49) {
            k = 1.036f;
        } else if (sportType == 3 || sportType == 50 || sportType == 51) {
            k = 0.6142f;
        }
        int weight = AppSharedPreferencesUtils.getInstance().getUserWeight();
        // For example, weight 60, 5000 m, run: 60 * 5 * 1.036 = 310.8, cast down to 310 rather
        // than rounded.
        return (int) (weight * (distance / 1000f) * k);
    }

    /**
     * One item per valid reading, its time in seconds from the start.
     */
    public static List<TimeLineHeartRateItem> resovleHeartRate(String hrJson) {
        // Empty for a null or empty JSON string.
        List<TimeLineHeartRateItem> items = new ArrayList<>();
        int[] values = parseHeartRate(hrJson);
        for (int i = 0; i < values.length; i++) {
            if (isValidHeartRate(values[i])) {
                TimeLineHeartRateItem item = new TimeLineHeartRateItem();
                // Invalid readings are skipped but keep their slot, so later times stay right: [0,
                // 80] gives one item at 5 s.
                item.setHrTime(i * HR_INTERVAL_SECONDS);
                item.setHrValue(values[i]);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The rounded average of the valid readings; "" without any.
     */
    public static String getAvgHeartRate(String hrJson) {
        // For example, [80, 0, 91] → sum 171 over 2 valid readings = 85.5, rounded to 86.
        int sum = 0;
        int count = 0;
        for (int value : parseHeartRate(hrJson)) {
            if (isValidHeartRate(value)) {
                sum += value;
                count++;
            }
        }
        return count == 0 ? "" : String.valueOf(Math.round(sum / (float) count));
    }

    public static boolean isHaveHeartData(ProHealthActivity activity) {
        // Returns at the first valid reading without scanning the rest.
        for (int value : parseHeartRate(activity.getHr_data_vlaue_json())) {
            if (isValidHeartRate(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The GPS points saved from the start of the workout to its end, in the order recorded.
     */
    public static List<LatLngBean> getLatLngBeans(ProHealthActivity activity) {
        List<LatLngBean> latLngBeans = new ArrayList<>();
        // Without a start date there is no time window, so no points are returned.
        if (activity.getDate() == null) {
            return latLngBeans;
        }
        long start = activity.getDate().getTime();
        // durations is in seconds, and 1000L keeps the product in long range: 3600 s → end = start
        // + 3,600,000 ms.
        long end = start + activity.getDurations() * 1000L;
        // between is inclusive, so points stamped exactly at the start or the end are included.
        List<ProHealthGpsItem> items = ProHealthGpsItemDataPresenter.getIgnoreMacAddressPresenter()
                .get(ProHealthGpsItemDao.Properties.Date.between(start, end));
        if (items == null) {
            return latLngBeans;
        }
        for (ProHealthGpsItem item : items) {
            LatLngBean bean = new LatLngBean(item.getLatitude(), item.getLongitude());
            // Each point carries its time as text in the region's date format, not as
            // milliseconds.
            bean.currentTimeMillis = DateUtil.getSimpleDateFormatByArea().format(new Date(item.getDate()));
            latLngBeans.add(bean);
        }
        return latLngBeans;
    }

    private static int[] parseHeartRate(String hrJson) {
        if (TextUtils.isEmpty(hrJson)) {
            return new int[0];
        }
        // A null result from GsonUtil becomes an empty array, so callers never check for null.
        int[] values = GsonUtil.fromJson(hrJson, int[].class);
        return values == null ? new int[0] : values;
    }

    private static boolean isValidHeartRate(int value) {
        // Accepts 1 to 254; 0 and 255 are the watch's "no reading" values.
        return value > 0 && value < 255;
    }
}
