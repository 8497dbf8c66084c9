/*
 * Shared helpers for the migration handlers: two converters from stored timestamps to Calendar,
 * and logging with one tag into a migrateOldDbData directory under the common log path.
 */
package com.vallelia.veryfitpro.data.migration.handler;

import com.id.app.comm.lib.log.MouldLogUtil;
import com.id.app.comm.lib.utils.LogPath;

import java.util.Calendar;
import java.util.Date;

class OldDataMigrateUtils {

    private final static String LOG_TAG = "Migrate_Old_Db_Data";
    private final static String LOG_DIR_PATH = LogPath.LOG_PATH + "/migrateOldDbData";

    /**
     * Treats the value as seconds, multiplying by 1000; null or 0 gives null.
     */
    static Calendar getCalendarFromIOSDate(Long date) {
        if (date == null || date == 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date * 1000));
        return calendar;
    }

    static Calendar getCalendarFromAndroidDate(Long date) {
        if (date == null || date == 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        // Year Y of the millisecond timestamp becomes Y - 1900; other fields stay as read, and
        // null or 0 gives null.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1900);
        return calendar;
    }

    static void logP(String content) {
        MouldLogUtil.p(LOG_DIR_PATH, LOG_TAG, content);
    }

    static void logE(String content) {
        MouldLogUtil.e(LOG_DIR_PATH, LOG_TAG, content);
    }
}
