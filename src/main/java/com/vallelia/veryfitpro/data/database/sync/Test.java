/*
 * Loads sample health data from the JSON strings in TestDataJson and pushes it through the same
 * storage paths that live device data uses. GPS samples are parsed into a HealthGps record plus
 * coordinate items and handed to BleSdkDataConvertHandler, and activity samples go to the same
 * handler. Sleep samples are written through the ProHealthSleep presenters after being compared
 * with the sleep already stored for that day. The two sleep inserts are public and independent;
 * the second one adds to a day that the first may already have filled.
 */
package com.vallelia.veryfitpro.data.database.sync;

import android.util.Log;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.data.manage.database.HealthActivity;
import com.vallelia.ble.gps.database.HealthGps;
import com.vallelia.ble.gps.database.HealthGpsItem;
import com.vallelia.ble.gps.model.GpsDataReply;
import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepItemDataPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class Test {
    /**
     * GPS import runs before the activity import; each helper parses its own JSON and stores the
     * result independently.
     */
    public static void testGps() {
        handleGpsData();
        handleActivityDataForGuole();
    }

    private static void handleGpsData() {
        // A null result from parsing ends the import with nothing stored.
        GpsDataReply gpsDataReply = GsonUtil.analysisJsonToObject(TestDataJson.guoleGspData, GpsDataReply.class);
        if (null == gpsDataReply) {
            return;
        }
        // A reply with no year or no coordinate strings is treated as empty and skipped.
        if (gpsDataReply.year == 0 || gpsDataReply.items == null || gpsDataReply.items.size() == 0) {
            return;
        }
        // Two-digit years are moved into this century, for example 22 becomes 2022, before the
        // timestamp is built.
        if (gpsDataReply.year < 2000) {
            gpsDataReply.year += 2000;
        }
        gpsDataReply.date = TimeUtil.dateToStamp(gpsDataReply.year, gpsDataReply.month, gpsDataReply.day, gpsDataReply.hour, gpsDataReply.minute, gpsDataReply.second);

        HealthGps gps = new HealthGps();
        gps.setYear(gpsDataReply.year);
        gps.setMonth(gpsDataReply.month);
        gps.setDay(gpsDataReply.day);
        gps.setHour(gpsDataReply.hour);
        gps.setMinute(gpsDataReply.minute);
        gps.setSecond(gpsDataReply.second);
        gps.setData_interval(gpsDataReply.data_interval);
        // The record is stamped with this fixed millisecond value, not with gpsDataReply.date
        // computed above, so its date does not follow the parsed fields.
        gps.setDate(1666320571000L);

        List<HealthGpsItem> gpsItemList = handleGpsItemData(gpsDataReply);


        // Stored GPS data with the same start time is removed before the converter writes the new
        // record and its items.
        ProHealthGpsDataPresenter.getPresenter().delete(gpsDataReply.year, gpsDataReply.month, gpsDataReply.day, gpsDataReply.hour, gpsDataReply.minute, gpsDataReply.second);
        BleSdkDataConvertHandler.convertGpsData(gps);
        BleSdkDataConvertHandler.convertGpsItemData(gpsItemList);

    }

    private static void handleActivityDataForGuole() {
        HealthActivity healthActivity = GsonUtil.analysisJsonToObject(TestDataJson.guoleActivity, HealthActivity.class);
        // The sample activity is given the same fixed timestamp as the GPS sample before
        // conversion.
        healthActivity.setDate(new Date(1666320571000L));
        BleSdkDataConvertHandler.convertActivityData(healthActivity);

    }

    private static void handleActivityData() {
        HealthActivity healthActivity = GsonUtil.analysisJsonToObject(TestDataJson.activityData, HealthActivity.class);
        healthActivity.setDate(new Date(1604280774L));
        BleSdkDataConvertHandler.convertActivityData(healthActivity);
    }

    /**
     * Each entry is expected to be "longitude,latitude", with each part in degrees-and-minutes
     * form ending in a hemisphere letter; entries without a comma are skipped.
     */
    private static List<HealthGpsItem> handleGpsItemData(GpsDataReply gpsDataReply) {
        List<HealthGpsItem> gpsItemList = new ArrayList<>();
        for (String str : gpsDataReply.items) {
            if (!str.contains(",")) {
                continue;
            }
            String[] locationArr = str.split(",");
            double longitude = 0.0;
            double latitude = 0.0;
            // If the latitude part is missing or unparsable, the exception is swallowed after the
            // longitude may already be set, so an item can have a real longitude and a zero
            // latitude.
            try {
                longitude = getCoordinate(locationArr[0], "E");
                latitude = getCoordinate(locationArr[1], "N");
            } catch (Exception e) {
            }
            HealthGpsItem gpsItem = new HealthGpsItem();
            // Every item gets the same fixed timestamp as the record.
            gpsItem.setDate(1666320571000L);
            gpsItem.setLongitude(longitude);
            gpsItem.setLatitude(latitude);
            LogUtil.d("tester====", longitude + " , " + latitude);
            gpsItemList.add(gpsItem);
        }
        return gpsItemList;

    }

    /**
     * Converts degrees-and-minutes text to signed decimal degrees: "12230.5000E" gives dot index
     * 5, so degrees end at 3; dd = 122, minutes 30.5 / 60 = 0.5083, result 122.5083, positive
     * because the suffix matches "E".
     */
    private static double getCoordinate(String location, String NorE) throws Exception {
        if (location.equalsIgnoreCase("0.0E") || location.equalsIgnoreCase("0.0N")) {
            return 0;

        }
        int index = location.indexOf(".");
        index = index - 2;
        // Fewer than two digits before the dot leaves no room for minutes, so the value is taken
        // as 0.
        if (index < 0) {
            return 0;
        }
        // When exactly two digits precede the dot, all of them are minutes: "30.0N" gives dd = 0
        // and 30.0 / 60 = 0.5.
        int dd = index == 0 ? 0 : Integer.parseInt(location.substring(0, index));
        double mmm = Double.parseDouble(location.substring(index, location.length() - 1)) / 60;
        double result = dd + mmm;
        // A suffix other than the expected one flips the sign, for example "3015.0000S" checked
        // against "N" gives -30.25.
        if (!location.substring(location.length() - 1).equalsIgnoreCase(NorE)) {
            result = -result;
        }
        return result;
    }

    /**
     * Stores the first sample night for today's date, either as a new record or as a replacement
     * for an overlapping stored night of the connected device.
     */
    public static void insertFirstSleepData() {
        String healthSleepString = TestDataJson.healthSleepString1;
        String sleepItemString = TestDataJson.sleepItemString1;
        ProHealthSleep healthSleep = GsonUtil.analysisJsonToObject(healthSleepString, ProHealthSleep.class);
        int[] yearMonthDay = DateUtil.todayYearMonthDay();
        // The record gets a copy of today's date, while the lookup below uses the year, month and
        // day read from the JSON.
        healthSleep.setDate((Date) DateUtil.getDate(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]).clone());
        List<ProHealthSleepItem> itemList = GsonUtil.analysisJsonArrayToList(sleepItemString, ProHealthSleepItem[].class);
        // Items carry the night's end time, which later lets the item delete find the rows of this
        // night.
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).setSleepEndedTimeH(healthSleep.getSleepEndedTimeH());
            itemList.get(i).setSleepEndedTimeM(healthSleep.getSleepEndedTimeM());
        }
        List<ProHealthSleep> sleepList = ProHealthSleepDataPresenter.getPresenter().getWithMacAddressAndCustom(ProDbUtils.getConnectedDeviceMacAddress(), ProHealthSleepDao.Properties.Year.eq(healthSleep.getYear()),
                ProHealthSleepDao.Properties.Month.eq(healthSleep.getMonth()),
                ProHealthSleepDao.Properties.Day.eq(healthSleep.getDay()));
        // With no stored night for that day, the record and its items are simply inserted.
        if (sleepList == null || sleepList.size() == 0) {
            ProHealthSleepDataPresenter.getPresenter().add(healthSleep);
            ProHealthSleepItemDataPresenter.getPresenter().addTx(itemList);
            return;
        }
        // Times are minutes since midnight: ending at 7:30 gives 450, and with 480 minutes of
        // sleep the start is -30, meaning sleep began before midnight.
        int endMinut = healthSleep.getSleepEndedTimeH() * 60 + healthSleep.getSleepEndedTimeM();
        int deepMinut = healthSleep.getTotalSleepMinutes();
        int newStartDeepMinut = endMinut - deepMinut;
        for (int i = 0; i < sleepList.size(); i++) {
            int oldEndM = sleepList.get(i).getSleepEndedTimeH() * 60 + sleepList.get(i).getSleepEndedTimeM();
            int oldTotal = sleepList.get(i).getTotalSleepMinutes();
            int oldStartEp = oldEndM - oldTotal;
            // A stored night with the same start and end is the same night, so nothing is written.
            if (oldStartEp == newStartDeepMinut) {
                if (oldEndM == endMinut) {
                    return;
                }
            }
            // When TimeUtil.checkSleepDataValid accepts the two intervals, the stored row keeps
            // its id and is overwritten, and its items, found by day and the new end time, are
            // replaced; if no stored night passes this check, nothing is stored.
            if (TimeUtil.checkSleepDataValid(oldStartEp, oldEndM, newStartDeepMinut, endMinut)) {
                healthSleep.setSleepDataId(sleepList.get(i).getSleepDataId());
                ProHealthSleepDataPresenter.getPresenter().update(healthSleep);
                ProHealthSleepItemDataPresenter.getPresenter().deleteProHealthSleepItemByDayAndEndTime(healthSleep.getYear(), healthSleep.getMonth(), healthSleep.getDay(), healthSleep.getSleepEndedTimeH(), healthSleep.getSleepEndedTimeM());
                ProHealthSleepItemDataPresenter.getPresenter().addTx(itemList);
                return;
            }
        }

    }

    /**
     * Stores the second sample night, either as a first entry or joined onto the night already
     * stored for the same day.
     */
    public static void insertSecondSleepData() {
        String healthSleepString = TestDataJson.healthSleepString2;
        String sleepItemString = TestDataJson.sleepItemString2;
        ProHealthSleep healthSleep = GsonUtil.analysisJsonToObject(healthSleepString, ProHealthSleep.class);
        int[] yearMonthDay = DateUtil.todayYearMonthDay();
        healthSleep.setDate((Date) DateUtil.getDate(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]).clone());
        List<ProHealthSleepItem> itemList = GsonUtil.analysisJsonArrayToList(sleepItemString, ProHealthSleepItem[].class);
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).setSleepEndedTimeH(healthSleep.getSleepEndedTimeH());
            itemList.get(i).setSleepEndedTimeM(healthSleep.getSleepEndedTimeM());
        }
        // This lookup uses the mac address read from the sample JSON, not the connected device.
        List<ProHealthSleep> sleepList = ProHealthSleepDataPresenter.getPresenter().getWithMacAddressAndCustom(healthSleep.getMacAddress(), ProHealthSleepDao.Properties.Year.eq(healthSleep.getYear()),
                ProHealthSleepDao.Properties.Month.eq(healthSleep.getMonth()),
                ProHealthSleepDao.Properties.Day.eq(healthSleep.getDay()));
        // Stored items are looked up for the day of the last parsed item, so the parsed item list
        // must not be empty.
        List<ProHealthSleepItem> itemList2 = ProHealthDataManager.getProHealthSleepItemByDay(itemList.get(itemList.size() - 1).getYear(), itemList.get(itemList.size() - 1).getMonth(), itemList.get(itemList.size() - 1).getDay());
        // Without a stored night, the record is added; without stored items, only the parsed items
        // are added and the stored night is left as it is.
        if (sleepList == null || sleepList.size() == 0 || itemList2 == null || itemList2.size() == 0) {
            if (sleepList == null || sleepList.size() == 0) {
                ProHealthSleepDataPresenter.getPresenter().add(healthSleep);
            }
            ProHealthSleepItemDataPresenter.getPresenter().addTx(itemList);
        } else if (null != itemList2 && itemList2.size() > 0) {
            ProHealthSleepItem item = new ProHealthSleepItem();
            item.setIsUploaded(false);
            item.setMacAddress(itemList2.get(0).getMacAddress());
            item.setYear(healthSleep.getYear());
            item.setMonth(healthSleep.getMonth());
            item.setDay(healthSleep.getDay());
            item.setDate(healthSleep.getDate());
            item.setSleepEndedTimeH(healthSleep.getSleepEndedTimeH());
            item.setSleepEndedTimeM(healthSleep.getSleepEndedTimeM());
            item.setSleepStatus(1);
            // The gap between the stored night's end and the new night's start becomes a leading
            // item: stored end 6:00 gives 360, new end 8:00 with 60 minutes gives a start of 420,
            // so offset = 60.
            int oldEndM = sleepList.get(0).getSleepEndedTimeH() * 60 + sleepList.get(0).getSleepEndedTimeM();
            int newM = healthSleep.getSleepEndedTimeH() * 60 + healthSleep.getSleepEndedTimeM() - healthSleep.getTotalSleepMinutes();
            int offset = newM - oldEndM;
            item.setOffsetMinute(offset);
            List<ProHealthSleepItem> newItemList = new ArrayList<>();
            newItemList.add(item);
            // Index 1 equals the list's current size, so the parsed items follow the gap item in
            // order.
            newItemList.addAll(1, itemList);
            ProHealthSleepItemDataPresenter.getPresenter().addTx(newItemList);
            // The total grows by the gap, for example 60 + 60 = 120 minutes, so the saved record
            // covers the gap item too.
            int total = healthSleep.getTotalSleepMinutes() + offset;
            healthSleep.setTotalSleepMinutes(total);
            ProHealthSleepDataPresenter.getPresenter().addOrUpdate(healthSleep);
        }
        Log.e("hhh", "hh");
    }
}
