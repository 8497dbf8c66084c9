/*
 * Stores runs and their track points in a local SQLite database. run_history holds one row per run
 * with distance, time and calorie totals, and latLng holds the points; both tables are tagged with
 * rid and user_id. deleteRunHistoryBean removes a run and its points together by rid, queryTotal
 * aggregates all runs, and the two queryMyLatLing overloads read a run's points back as MyLatLng
 * objects. Every method opens the database through getWritableDatabase, which creates the tables
 * via onCreate on first use.
 */
package com.galvolor.second.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galvolor.second.ui.sport.MyLatLng;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "solmeza_db";
    /**
     * Raising the version makes SQLiteOpenHelper call onUpgrade, which here only creates missing
     * tables; existing tables keep their columns.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String run_history = "run_history";
    private static final String latLng = "latLng";
    private static final String rid = "rid";
    public static final String year = "year";
    public static final String mouth = "mouth";
    public static final String heart_rate = "heart_rate";
    public static final String latitude = "latitude";
    public static final String longitude = "longitude";
    public static final String average_speed = "average_speed";
    public static final String match_speed = "match_speed";
    public static final String time = "time";
    public static final String distance = "distance";
    public static final String calorie = "calorie";
    public static final String user_id = "user_id";

    private Context context;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    private void d(String txt) {
        LogUtil.d(this, ".........." + txt);
    }


    //串数组，下标0：距离，下标1：卡路里 ，下标2：时间 ，下标3：次数
    public String[] queryTotal() {
        String[] arr = new String[4];
        // An aggregate query without GROUP BY returns one row, so the "0" fallbacks matter only if
        // moveToFirst fails. Distance is formatted with two decimals using String.format's default
        // locale.
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select count(*) as count,sum(" + distance + ") as total_distance," +
                "sum(" + time + ") as total_time ," + "sum(" + calorie + ") as total_calorie from " + run_history;

        Cursor cursor = db.rawQuery(sql, null);

        arr[0] = "0";
        arr[1] = "0";
        arr[2] = "0";
        arr[3] = "0";
        if (cursor.moveToFirst()) {
            String count = cursor.getInt(cursor.getColumnIndex("count")) + "";
            String total_distance = String.format("%.2f", cursor.getDouble(cursor.getColumnIndex("total_distance")));
            String total_time = cursor.getInt(cursor.getColumnIndex("total_time")) + "";
            String total_calorie = cursor.getInt(cursor.getColumnIndex("total_calorie")) + "";
            d("count:" + count + ",total_distance:" + total_distance + ",total_time:" + total_time + ",total_calorie:" + total_calorie);
            arr[0] = total_distance;
            arr[1] = total_calorie;
            arr[2] = total_time;
            arr[3] = count;
        }
        cursor.close();
        return arr;

    }

    public void deleteRunHistoryBean(int rid) {
        d("deleteRunHistoryBean rid:" + rid);
        SQLiteDatabase db = getWritableDatabase();
        // Both tables are cleaned by the same rid, so a deleted run leaves no points behind; rows
        // for that rid are removed whatever their user_id.
        db.delete(run_history, DBHelper.rid + "=?", new String[]{String.valueOf(rid)});
        db.delete(latLng, DBHelper.rid + "=?", new String[]{String.valueOf(rid)});
    }

    public List<MyLatLng> queryMyLatLing(int user_id, int rid) {
        List<MyLatLng> myLatLngList = new ArrayList<MyLatLng>();
        // Points come back in the order the query returns them; an empty list means no point
        // matched both ids.
        String sql = "select * from " + latLng + " where " + DBHelper.user_id + "= " + user_id + " and rid=" + rid;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            MyLatLng myLatLng = new MyLatLng();
            myLatLng.latitude = cursor.getDouble(cursor.getColumnIndex(DBHelper.latitude));
            myLatLng.longitude = cursor.getDouble(cursor.getColumnIndex(DBHelper.longitude));
            myLatLngList.add(myLatLng);
        }
        cursor.close();
        return myLatLngList;
    }

    public List<MyLatLng> queryMyLatLing(long rid) {
        List<MyLatLng> myLatLngList = new ArrayList<MyLatLng>();
        // Here the user_id column is compared with itself, so a row matches on rid alone as long
        // as its user_id is not NULL.
        String sql = "select * from " + latLng + " where " + DBHelper.user_id + "= user_id and rid=" + rid;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            MyLatLng myLatLng = new MyLatLng();
            myLatLng.latitude = cursor.getDouble(cursor.getColumnIndex(DBHelper.latitude));
            myLatLng.longitude = cursor.getDouble(cursor.getColumnIndex(DBHelper.longitude));
            myLatLngList.add(myLatLng);
        }
        cursor.close();
        return myLatLngList;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        d("onCreate");
        db.execSQL(TAB_RUN_HISTORY_SQL);
        db.execSQL(TAB_LATLNG_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        d("onUpgrade");
        // CREATE TABLE IF NOT EXISTS leaves existing tables and their data untouched, so an
        // upgrade adds only tables that are missing.
        db.execSQL(TAB_RUN_HISTORY_SQL);
        db.execSQL(TAB_LATLNG_SQL);
    }


    /**
     * Declared after onCreate but static, so the strings are built when the class loads, before
     * any helper method can run. _id is the only key, and rid carries no unique constraint.
     */
    private static final String TAB_RUN_HISTORY_SQL = "CREATE TABLE IF NOT EXISTS " + run_history + " (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + DBHelper.year + " VARCHAR(20),"
            + DBHelper.mouth + " VARCHAR(20)," + DBHelper.heart_rate + " VARCHAR(50)," + DBHelper.average_speed + " VARCHAR (20),"
            + DBHelper.match_speed + " VARCHAR(20)," + DBHelper.distance + " DOUBLE," + DBHelper.time + " INTEGER ," + calorie + " INTEGER," + rid + " INTEGER," + user_id + " INTEGER);";
    private static final String TAB_LATLNG_SQL = "CREATE TABLE IF NOT EXISTS " + latLng + " (" + DBHelper.latitude + " DOUBLE," + DBHelper.longitude + " DOUBLE,"
            + rid + " INTEGER," + user_id + " INTEGER);";
}
