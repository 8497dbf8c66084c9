// Stand-in for the band SDK com.solmeza.multi (its missing part): removes the stored health records of today
package com.solmeza.multi.mode;

import android.content.Context;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;

import java.util.Calendar;

public class HealthModel {
    /** Today's steps, sleep and heart rate records of the bound band, summaries and details. */
    public static void deleteTodayData(Context context) {
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        ProtocolUtils p = ProtocolUtils.getInstance();
        p.deleteHealthSportByDate(y, m, d);
        p.deleteHealthSportItemByDate(y, m, d);
        p.deleteHealthSleepByDate(y, m, d);
        p.deleteHealthSleepItemByDate(y, m, d);
        p.deleteHeartRateByDate(y, m, d);
        p.deleteHeartRateItemByDate(y, m, d);
    }
}
