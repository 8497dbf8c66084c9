package com.vallelia.veryfitpro.data.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;

import java.util.Calendar;
import java.util.Date;

/**
 * Small helpers shared by the database code: dates of days and weeks, the current device's
 * address, and a table check for old databases.
 */
public class ProDbUtils {

    /**
     * Address of the device the records are stamped with, or "" when no device was ever connected.
     */
    public static String getConnectedDeviceMacAddress() {
        BLEDevice device = LocalDataManager.getLastConnectedDeviceInfo();
        if (device == null || TextUtils.isEmpty(device.mDeviceAddress)) {
            return "";
        }
        return device.mDeviceAddress;
    }

    public static Date getDate(int year, int month, int day) {
        return getDate(year, month, day, 0, 0, 0);
    }

    public static Date getDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTime();
    }

    /**
     * First moment of a week. weekOffset counts weeks back from the current one (0 = this week);
     * startWeekDay is the first day of the week, 0 = Sunday, 1 = Monday … 6 = Saturday.
     */
    public static Date getWeekStartDate(int weekOffset, int startWeekDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int back = (calendar.get(Calendar.DAY_OF_WEEK) - 1 - startWeekDay + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -back - weekOffset * 7);
        return calendar.getTime();
    }

    /**
     * Last moment (23:59:59) of the week that getWeekStartDate gives for the same arguments.
     */
    public static Date getWeekEndDate(int weekOffset, int startWeekDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getWeekStartDate(weekOffset, startWeekDay));
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        calendar.add(Calendar.SECOND, -1);
        return calendar.getTime();
    }

    public static boolean isTableExist(SQLiteDatabase db, String tableName) {
        if (db == null || TextUtils.isEmpty(tableName)) {
            return false;
        }
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{tableName});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
