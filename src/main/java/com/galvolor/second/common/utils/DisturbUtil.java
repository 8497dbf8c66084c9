/*
 * Decides whether the stored do-not-disturb setting allows activity at this moment, using local
 * wall-clock time. isOpen reads the setting through the shared ProtocolUtils instance. It compares
 * the setting against getCurrentTime, which formats the current moment as HH:mm:ss in the default
 * time zone and parses the fields back into seconds since midnight.
 */
package com.galvolor.second.common.utils;

import com.solmeza.multi.nativedatabase.DoNotDisturb;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DisturbUtil {

    public static DoNotDisturb getDoNotDisturb() {
        return ProtocolUtils.getInstance().getDoNotDisturb();
    }

    /**
     * Returns true when no setting is stored or it is switched off; otherwise it returns false
     * only while inside the quiet window.
     */
    public static boolean isOpen() {
        int currentMins = getCurrentTime();
        DoNotDisturb disturb = getDoNotDisturb();
        if (disturb == null) {
            return true;
        }

        if (!disturb.getOnOFf()) {
            return true;
        }

        // Both bounds are seconds since midnight, in the same unit as getCurrentTime; for example,
        // 22:30 gives 81000.
        int startTime = disturb.getStartHour() * 60 * 60 + disturb.getStartMinute() * 60;
        int endTime = disturb.getEndHour() * 60 * 60 + disturb.getEndMinute() * 60;

        // Closed inside the quiet window; a window crossing midnight (start after end) wraps, so with
        // 22:00 to 07:00 both 23:00 (82800) and 06:00 (21600) are closed and noon (43200) is open.
        if (startTime <= endTime
                ? (currentMins >= startTime && currentMins < endTime)
                : (currentMins >= startTime || currentMins < endTime)) {
            return false;
        } else {
            return true;
        }
    }

    public static int getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        String time = getCurrentTimeFormat(format);

        String[] times = time.split(":");
        int h = Integer.parseInt(times[0]);
        int m = Integer.parseInt(times[1]);
        int s = Integer.parseInt(times[2]);

        int totalTime = h * 60 * 60 + m * 60 + s;
        return totalTime;
    }

    public static String getCurrentTimeFormat(SimpleDateFormat format) {
        // Drops the milliseconds before rebuilding the Date, so the formatted time is truncated to
        // whole seconds.
        String times = String.valueOf(System.currentTimeMillis() / 1000);
        int t = Integer.parseInt(times);
        return format.format(new Date(t * 1000L));
    }
}
