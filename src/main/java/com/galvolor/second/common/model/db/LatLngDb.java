/*
 * Opens one SQLite database when constructed and keeps it open in db, with four tables. Workout
 * track points are keyed by contrailId. Weights and body measurements are stored as text and
 * sorted by their date cast to an integer. Daily goals use date as the primary key. Writes go
 * straight through db. The goal queries take the newest row at or before a yyyyMMdd day, so one
 * goal stays in force until a later one is set. Resting heart rates come from the app settings and
 * the band's protocol layer rather than from these tables, and a few helpers build the date
 * strings the tables use as keys.
 */
package com.galvolor.second.common.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.galvolor.second.common.utils.ScreenShot;
import com.galvolor.second.ui.main.timeaxis.model.AddBodyData;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;
import com.galvolor.second.ui.main.timeaxis.model.RestHeartRateData;
import com.galvolor.second.ui.myself.DailyGoal;
import com.galvolor.second.ui.sport.MyLatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The phone's own store of the other app: the track points of workouts (table latLng, keyed by the
 * workout's date in milliseconds), weights (ADDWEIGHTDADA), body measurements (ADDBODYDATA) and the
 * daily goals (DAILYGOAL, one a day, keyed yyyyMMdd).
 */
public class LatLngDb extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "latlng_db";
    /**
     * Raising DATABASE_VERSION makes onUpgrade run, and that only creates missing tables, so a
     * change to the columns of an existing table needs its own SQL there.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_LATLNG = "latLng";
    private static final String TABLE_WEIGHT = "ADDWEIGHTDADA";
    private static final String TABLE_BODY = "ADDBODYDATA";
    private static final String TABLE_GOAL = "DAILYGOAL";

    /** Columns of the weight table (read by the restore of an old database too). */
    public static String weightDate = "date";
    public static String weightYearMonthDay = "yearMonthDay";
    public static String weightHourMinuteSecond = "hourMinuteSecond";
    public static String weightWeightValue = "weightValue";
    public static String weightLastWeightValue = "lastWeightValue";
    public static String weightUnit = "weightUnit";

    /**
     * The order here is the column order of the body table. TextUtils.join puts " text, " between
     * the names and the create statement adds the last " text", giving "bmiValue text, fatValue
     * text, ... boneValue text".
     */
    private static final String[] BODY_COLUMNS = {"bmiValue", "fatValue", "visceralFatValue", "waterValue",
            "proteinValue", "boneValue"};

    /** The open database, for callers that run their own SQL. */
    public SQLiteDatabase db;

    public LatLngDb(Context context) {
        // The application context keeps the helper from holding an Activity. getWritableDatabase
        // creates or upgrades the file inside the constructor, so building one on the main thread
        // does disk work.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // "if not exists" lets onUpgrade call this again without failing on tables that are
        // already there.
        db.execSQL("create table if not exists " + TABLE_LATLNG + " (_id integer primary key autoincrement,"
                + " contrailId integer, latitude real, longitude real, coordinateLeft real, coordinateRight real,"
                + " coordinateDate text, time_string text, currentTimeMillis integer, accuracy real,"
                + " signalValue integer, speed text, distance integer, isGps integer)");
        db.execSQL("create table if not exists " + TABLE_WEIGHT + " (_id integer primary key autoincrement, "
                + weightDate + " text, " + weightYearMonthDay + " text, " + weightHourMinuteSecond + " text, "
                + weightWeightValue + " text, " + weightLastWeightValue + " text, " + weightUnit + " text)");
        db.execSQL("create table if not exists " + TABLE_BODY + " (_id integer primary key autoincrement,"
                + " date text, yearMonthDay text, hourMinuteSecond text, " + TextUtils.join(" text, ", BODY_COLUMNS)
                + " text)");
        // date is the primary key, so each yyyyMMdd day holds one goal row; insertDailyGoal relies
        // on this to replace a goal.
        db.execSQL("create table if not exists " + TABLE_GOAL + " (date text primary key, goalStep integer,"
                + " goalSleep integer, goalInchWeight text, goalMetricWeight text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing tables and their rows are kept; only missing tables are created.
        onCreate(db);
    }

    // ---- track points ----

    public void insert(MyLatLng point) {
        ContentValues v = new ContentValues();
        // contrailId holds point.rid, the workout's date in milliseconds, and every track query
        // and delete matches on it.
        v.put("contrailId", point.rid);
        v.put("latitude", point.latitude);
        v.put("longitude", point.longitude);
        v.put("coordinateLeft", point.coordinateLeft);
        v.put("coordinateRight", point.coordinateRight);
        v.put("coordinateDate", point.coordinateDate);
        v.put("time_string", point.time);
        v.put("currentTimeMillis", point.currentTimeMillis);
        v.put("accuracy", point.accuracy);
        v.put("signalValue", point.signalValue);
        v.put("speed", point.speed);
        v.put("distance", point.distance);
        // Booleans are stored as 1 or 0, and queryMyLatLing treats only 1 as true.
        v.put("isGps", point.isGps ? 1 : 0);
        db.insert(TABLE_LATLNG, null, v);
    }

    public void insert(List<MyLatLng> points) {
        // If the loop throws, endTransaction runs without setTransactionSuccessful and rolls every
        // row back. A single commit also avoids one commit per row.
        db.beginTransaction();
        try {
            for (MyLatLng point : points) {
                insert(point);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The track of the workout of that date, in the order it was recorded. type says who recorded
     * it (1 the band, 2 the phone); both keep their points under the workout's date.
     */
    public List<MyLatLng> queryMyLatLing(long date, int type) {
        List<MyLatLng> points = new ArrayList<>();
        // The date is bound as a string, and SQLite converts it to the integer column's affinity
        // before comparing, so the argument 1000 matches rows stored with contrailId 1000.
        // Ordering by _id returns the points in insertion order.
        try (Cursor c = db.rawQuery("select * from " + TABLE_LATLNG + " where contrailId=? order by _id",
                new String[]{String.valueOf(date)})) {
            while (c.moveToNext()) {
                MyLatLng p = new MyLatLng(c.getDouble(c.getColumnIndexOrThrow("latitude")),
                        c.getDouble(c.getColumnIndexOrThrow("longitude")));
                // rid is set from the argument rather than read back, since it equals contrailId
                // for every row the query returns.
                p.rid = date;
                p.coordinateLeft = c.getDouble(c.getColumnIndexOrThrow("coordinateLeft"));
                p.coordinateRight = c.getDouble(c.getColumnIndexOrThrow("coordinateRight"));
                p.coordinateDate = c.getString(c.getColumnIndexOrThrow("coordinateDate"));
                p.time = c.getString(c.getColumnIndexOrThrow("time_string"));
                p.currentTimeMillis = c.getLong(c.getColumnIndexOrThrow("currentTimeMillis"));
                p.accuracy = c.getFloat(c.getColumnIndexOrThrow("accuracy"));
                p.signalValue = c.getInt(c.getColumnIndexOrThrow("signalValue"));
                p.speed = c.getString(c.getColumnIndexOrThrow("speed"));
                p.distance = c.getInt(c.getColumnIndexOrThrow("distance"));
                p.isGps = c.getInt(c.getColumnIndexOrThrow("isGps")) == 1;
                points.add(p);
            }
        }
        return points;
    }

    /** Like queryMyLatLing: empty when the workout has no track. */
    public List<MyLatLng> queryMyLatLingIsExist(long date, int type) {
        return queryMyLatLing(date, type);
    }

    public void deleteMyLatLngs(long date) {
        // Removes only the points. The map pictures go through deleteHistoryRecordDetailsData, so
        // removing a workout fully takes both calls.
        db.delete(TABLE_LATLNG, "contrailId=?", new String[]{String.valueOf(date)});
    }

    /** Deletes the map pictures saved for the workout of that date (named date+1 and date+2). */
    public void deleteHistoryRecordDetailsData(long date) {
        // For date 1000 the files are those that ScreenShot.mapFile gives for 1001 and 1002. A
        // missing file is skipped, and a failed delete is not reported.
        for (long n : new long[]{date + 1, date + 2}) {
            File f = ScreenShot.mapFile(n);
            if (f.exists()) {
                f.delete();
            }
        }
    }

    // ---- weights ----

    public void insertWeight(AddWeightDada w) {
        ContentValues v = new ContentValues();
        v.put(weightDate, w.getDate());
        v.put(weightYearMonthDay, w.getYearMonthDay());
        v.put(weightHourMinuteSecond, w.getHourMinuteSecond());
        v.put(weightWeightValue, w.getWeightValue());
        v.put(weightLastWeightValue, w.getLastWeightValue());
        v.put(weightUnit, w.getWeightUnit());
        db.insert(TABLE_WEIGHT, null, v);
    }

    /** Every weight, newest first. */
    public List<AddWeightDada> queryAddWeightDadas() {
        return queryWeights(null, null);
    }

    /** The weights of the days before the time millis (inclusive, days long), newest first. */
    public List<AddWeightDada> queryLastSeveralDaysWeight(long days, String millis) {
        long end = Long.parseLong(millis);
        // days is turned into milliseconds in long arithmetic. With days 7 and millis
        // "1000000000", start is 1000000000 - 604800000 = 395200000, so a weight dated exactly
        // 395200000 is left out and one dated 1000000000 is kept. A millis string that is not a
        // number throws NumberFormatException.
        long start = end - days * 24L * 3600 * 1000;
        return queryWeights("cast(" + weightDate + " as integer) > ? and cast(" + weightDate + " as integer) <= ?",
                new String[]{String.valueOf(start), String.valueOf(end)});
    }

    private List<AddWeightDada> queryWeights(String where, String[] args) {
        List<AddWeightDada> list = new ArrayList<>();
        try (Cursor c = db.query(TABLE_WEIGHT, null, where, args, null, null,
                "cast(" + weightDate + " as integer) desc")) {
            while (c.moveToNext()) {
                list.add(new AddWeightDada(c.getString(c.getColumnIndexOrThrow(weightDate)),
                        c.getString(c.getColumnIndexOrThrow(weightYearMonthDay)),
                        c.getString(c.getColumnIndexOrThrow(weightHourMinuteSecond)),
                        c.getString(c.getColumnIndexOrThrow(weightWeightValue)),
                        c.getString(c.getColumnIndexOrThrow(weightLastWeightValue)),
                        c.getString(c.getColumnIndexOrThrow(weightUnit))));
            }
        }
        return list;
    }

    /** Whether a weight was recorded on the day yearMonthDay (yyyy-MM-dd). */
    public boolean isHaveCurrentWeight(String yearMonthDay) {
        try (Cursor c = db.query(TABLE_WEIGHT, new String[]{"_id"}, weightYearMonthDay + "=?",
                new String[]{yearMonthDay}, null, null, null)) {
            // Matches the exact string, so the day must be formatted as getYearMonthDayRecord
            // formats it.
            return c.getCount() > 0;
        }
    }

    /** Deletes the weights of the day yearMonthDay (yyyy-MM-dd). */
    public void deleteWeight(String yearMonthDay) {
        // Removes every weight of that day, not a single entry.
        db.delete(TABLE_WEIGHT, weightYearMonthDay + "=?", new String[]{yearMonthDay});
    }

    // ---- body measurements ----

    public void insertBody(AddBodyData b) {
        ContentValues v = new ContentValues();
        v.put("date", b.getDate());
        v.put("yearMonthDay", b.getYearMonthDay());
        v.put("hourMinuteSecond", b.getHourMinuteSecond());
        v.put("bmiValue", b.getBmiValue());
        // The getbody... getters map to the shorter column names in BODY_COLUMNS, and
        // queryAddBodyDadas reverses that mapping.
        v.put("fatValue", b.getbodyFatValue());
        v.put("visceralFatValue", b.getbodyVisceralFatValue());
        v.put("waterValue", b.getbodyWaterValue());
        v.put("proteinValue", b.getbodyProteinValue());
        v.put("boneValue", b.getbodyBoneValue());
        db.insert(TABLE_BODY, null, v);
    }

    /** Every body measurement, newest first. */
    public List<AddBodyData> queryAddBodyDadas() {
        List<AddBodyData> list = new ArrayList<>();
        // The same numeric cast as for weights keeps the newest row first.
        try (Cursor c = db.query(TABLE_BODY, null, null, null, null, null, "cast(date as integer) desc")) {
            while (c.moveToNext()) {
                AddBodyData b = new AddBodyData();
                b.setDate(c.getString(c.getColumnIndexOrThrow("date")));
                b.setYearMonthDay(c.getString(c.getColumnIndexOrThrow("yearMonthDay")));
                b.setHourMinuteSecond(c.getString(c.getColumnIndexOrThrow("hourMinuteSecond")));
                b.setBmiValue(c.getString(c.getColumnIndexOrThrow("bmiValue")));
                b.setbodyFatValue(c.getString(c.getColumnIndexOrThrow("fatValue")));
                b.setbodyVisceralFatValue(c.getString(c.getColumnIndexOrThrow("visceralFatValue")));
                b.setbodyWaterValue(c.getString(c.getColumnIndexOrThrow("waterValue")));
                b.setbodyProteinValue(c.getString(c.getColumnIndexOrThrow("proteinValue")));
                b.setbodyBoneValue(c.getString(c.getColumnIndexOrThrow("boneValue")));
                list.add(b);
            }
        }
        return list;
    }

    /** The newest body measurement, or null. */
    public AddBodyData queryLatestBodyDatas() {
        // Builds the full newest-first list and takes element 0, so the cost grows with the number
        // of stored measurements.
        List<AddBodyData> list = queryAddBodyDadas();
        return list.isEmpty() ? null : list.get(0);
    }

    // ---- daily goals ----

    /** Keeps goal as the goal of its day (yyyyMMdd), replacing an earlier one of that day. */
    public void insertDailyGoal(DailyGoal goal) {
        ContentValues v = new ContentValues();
        v.put("date", goal.getDate());
        v.put("goalStep", goal.getGoalStep());
        v.put("goalSleep", goal.getGoalSleep());
        v.put("goalInchWeight", goal.getGoalInchWeight());
        v.put("goalMetricWeight", goal.getGoalMetricWeight());
        // CONFLICT_REPLACE deletes the row with the same date and inserts this one, so setting a
        // goal twice on one day keeps the second.
        db.insertWithOnConflict(TABLE_GOAL, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The newest goal, or null. */
    public DailyGoal queryLastDailyGoal() {
        // With no condition, the top row by date desc is the latest day that has a goal.
        return queryGoal(null, null);
    }

    /** The goal in force on the day date (yyyyMMdd): the last one set up to that day, or null. */
    public DailyGoal queryLastDailyGoal(String date) {
        // date is text, but zero-padded yyyyMMdd strings of equal length compare the way the
        // numbers do. With goals set on days A and B, A before B, a query for a day between them
        // gives A's goal, and a day before A gives null.
        return queryGoal("date<=?", new String[]{date});
    }

    public DailyGoal queryLastDailyGoalByDate(String date) {
        return queryLastDailyGoal(date);
    }

    /** The goal set on the day date (yyyyMMdd), or null. */
    public DailyGoal queryGetDailyGoal(String date) {
        return queryGoal("date=?", new String[]{date});
    }

    private DailyGoal queryGoal(String where, String[] args) {
        // Sorting by date desc with a limit of 1 returns at most one row: the latest day that
        // meets the condition.
        try (Cursor c = db.query(TABLE_GOAL, null, where, args, null, null, "date desc", "1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new DailyGoal(c.getString(c.getColumnIndexOrThrow("date")),
                    c.getInt(c.getColumnIndexOrThrow("goalStep")), c.getInt(c.getColumnIndexOrThrow("goalSleep")),
                    c.getString(c.getColumnIndexOrThrow("goalInchWeight")),
                    c.getString(c.getColumnIndexOrThrow("goalMetricWeight")));
        }
    }

    // ---- resting heart rate ----

    /** The resting heart rates kept in the settings (a JSON list), or an empty list. */
    public ArrayList<RestHeartRateData> queryRestHeartRateData() {
        String json = AppSharedPreferencesUtils.getInstance().getRestHeartRateData();
        ArrayList<RestHeartRateData> list = null;
        try {
            // Gson needs the TypeToken to learn the element type; with a plain ArrayList.class the
            // elements would come back as maps.
            list = new Gson().fromJson(json, new TypeToken<ArrayList<RestHeartRateData>>() {
            }.getType());
        } catch (RuntimeException ignored) {
            // not a list: none kept
        }
        // A null or empty setting makes fromJson return null, and malformed JSON throws and is
        // caught, so in both cases callers get an empty list.
        return list == null ? new ArrayList<RestHeartRateData>() : list;
    }

    /** The band's resting heart rate of that day, 0 when there is none. */
    public static int getSilentHeartRate(int year, int month, int day) {
        HealthHeartRate rate = ProtocolUtils.getInstance().getHealthHeartRateByDay(year, month, day);
        // A day with no band record gives 0, so callers must treat 0 as no value.
        return rate == null ? 0 : rate.getSilentHeart();
    }

    // ---- dates ----

    /** yyyyMMdd, the key of the daily goals. */
    public String getYearMonthDay(int year, int month, int day) {
        // Zero padding keeps every key eight characters long, so (7, 3, 5) gives "00070305". month
        // is printed as given, so it must be 1 to 12, not Calendar's 0-based month.
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    /** yyyy-MM-dd, the day of a weight. */
    public String getYearMonthDayRecord(int year, int month, int day) {
        // The dashes match the weight table's yearMonthDay, which isHaveCurrentWeight and
        // deleteWeight compare exactly; this is not the same key as the goal key.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public String getYearMonthDayHourMinuteSecond(int year, int month, int day, int hour, int minute, int second) {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    /** The time yyyy-MM-dd HH:mm:ss in milliseconds, 0 when it can't be read. */
    public static long stringToTimestamp(String time) {
        try {
            // A new SimpleDateFormat on each call avoids sharing a formatter, which is not
            // thread-safe. Parsing uses the phone's default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            // A null time makes parse throw NullPointerException, and a bad string throws
            // ParseException; both give 0.
            return 0;
        }
    }
}
