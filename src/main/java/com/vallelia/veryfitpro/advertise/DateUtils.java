/*
 * Tells whether the current moment falls within a range of whole days given as two day strings.
 */
package com.vallelia.veryfitpro.advertise;

import android.text.TextUtils;

import com.id.app.comm.lib.utils.DateUtil;

import java.util.Date;

public class DateUtils {

    public static boolean isCurrentDateBetween(String originStartDay, String originEndDay) {
        // If either bound is missing there is no range, so the method returns false.
        if (TextUtils.isEmpty(originStartDay) || TextUtils.isEmpty(originEndDay)) {
            return false;
        }
        try {
            // The bounds are padded to 00:00:00 and 23:59:59, and the strict after/before checks
            // below exclude exactly those two instants.
            String startDay = originStartDay + " 00:00:00";
            String endDay = originEndDay + " 23:59:59";
            Date startDate = DateUtil.yyyyMMddHHmmssFormat.parse(startDay);
            Date endDate = DateUtil.yyyyMMddHHmmssFormat.parse(endDay);

            Date currentDate = new Date();
            if (currentDate.after(startDate) && currentDate.before(endDate)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            // Text that fails to parse also gives false.
            e.printStackTrace();
            return false;
        }
    }

}
