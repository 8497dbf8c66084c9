/*
 * Reports old-data migration progress as a whole-number percentage. init clears the counters and
 * sets the total to the summed row counts of a fixed table list, chosen by whether the source data
 * came from Android or iOS. Each oneChanged call then counts one migrated record and tells the
 * listener when the percentage moves, and finished drops the listener. All state is static, so it
 * tracks one migration at a time, and init must run before the first oneChanged.
 */
package com.vallelia.veryfitpro.data.migration.handler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vallelia.veryfitpro.data.migration.IMigrateStateListener;

public class OldDataMigrateProgressManager {


    /**
     * Sum of row counts across the source tables; the divisor for every percentage computed in
     * oneChanged.
     */
    private static long totalSize;
    private static long currentSize;
    private static int lastProgress;
    private static IMigrateStateListener progressListener;


    public static void init(IMigrateStateListener listener, boolean formAndroid, SQLiteDatabase db) {
        progressListener = listener;
        totalSize = 0;
        currentSize = 0;
        lastProgress = 0;
        calcTotalSize(db, formAndroid);
    }

    /**
     * Example: with totalSize 400, the fourth call gives 4*100/400 = 1, which differs from
     * lastProgress 0, so the listener receives the previously stored value before lastProgress
     * becomes 1. Percentages above 100, reached when more records are counted than the tables
     * held, are not reported.
     */
    public static void oneChanged() {
        currentSize++;
        long temp = currentSize * 100;
        long temp1 = temp / totalSize;
        int progress = (int) temp1;
        if (lastProgress != progress) {
            if (progress <= 100) {
                progressListener.onProgress(lastProgress);
                lastProgress = progress;
            }
        }
    }

    public static void finished() {
        progressListener = null;
    }


    private static void calcTotalSize(SQLiteDatabase db, boolean formAndroid) {
        if (formAndroid) {
            calcTotalSizeFromAndroidData(db);
        } else {
            calcTotalSizeFromIosData(db);
        }
    }


    private static void calcTotalSizeFromAndroidData(SQLiteDatabase db) {
        String[] tables = {"HEALTH_SPORT", "HEALTH_SPORT_ITEM",
                "HEALTH_SLEEP", "HEALTH_SLEEP_ITEM",
                "HEALTH_HEART_RATE", "HEALTH_HEART_RATE_ITEM",
                "HEALTH_BLOOD_PRESSED", "HEALTH_BLOOD_PRESSED_ITEM",
                "ACTIVITY_DATA",
                "HEALTH_GPS", "HEALTH_GPS_ITEM",
                "GOAL_SETTING", "ADDWEIGHTDADA", "latLng"
        };

        for (String table : tables) {
            int count = getCount(db, table);
            totalSize += count;
        }
    }


    private static void calcTotalSizeFromIosData(SQLiteDatabase db) {
        String[] tables = {"HEALTH_SPORT", "HEALTH_SPORT_ITEM",
                "HEALTH_SLEEP", "HEALTH_SLEEP_ITEM",
                "HEALTH_HEART_RATE", "HEALTH_HEART_RATE_ITEM",
                "t_active_data", "t_and_weight_data",
        };

        for (String table : tables) {
            int count = getCount(db, table);
            totalSize += count;
        }
    }


    /**
     * A table whose query throws, for example one absent from the old database, adds 0 because the
     * exception is swallowed; the finally block closes the cursor either way.
     */
    private static int getCount(SQLiteDatabase db, String table) {
        int size = 0;

        Cursor cursorSize = null;
        try {
            cursorSize = db.rawQuery("select count(*) as c from " + table, null);
            if (cursorSize.moveToNext()) {
                size = cursorSize.getInt(0);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursorSize != null) {
                cursorSize.close();
            }

        }
        return size;
    }
}
