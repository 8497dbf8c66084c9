/*
 * Uploads workout records held by the protocol layer to Strava through AngleFitSdk. uploadDatas
 * pulls every stored activity, keeps the first record per start timestamp that has a positive
 * duration, stores the upload time in preferences, then uploads each record whose device type code
 * maps to a Strava activity name. getSportType supplies that name, and getLocalDate formats the
 * start time in the phone's current default time zone.
 */
package com.galvolor.second.common.model;

import android.text.TextUtils;

import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.galvolor.second.common.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class StravaModel {

    private static ProtocolUtils mProtocolUtils = ProtocolUtils.getInstance();

    public static void uploadDatas(String stravaToken) {
        List<SportData> sportDataList = mProtocolUtils.getAllActivityData();
        if (sportDataList != null) {
            List<SportData> tempDataList = new ArrayList<>();
            List<Long> tempTimestampList = new ArrayList<>();

            for (SportData sportData : sportDataList) {
                // Deduplicates by start time: when two records share getDate, only the first in
                // list order is kept.
                if (!tempTimestampList.contains(sportData.getDate())
                        && sportData.getDurations() > 0) {
                    tempDataList.add(sportData);
                    tempTimestampList.add(sportData.getDate());
                }
            }
            // Returning here leaves strava_last_upload_time untouched, so it only moves when at
            // least one record passed the filter.
            if (tempDataList.size() == 0) {
                return;
            }
            // Written before any upload call, so it records the attempt time whatever the uploads
            // return.
            SPUtils.put("strava_last_upload_time", System.currentTimeMillis());
            for (SportData data : tempDataList) {
                String type = getSportType(data.getType());
                // Unmapped type codes yield an empty string and are skipped, for example code 7.
                if (!TextUtils.isEmpty(type) && data.getDurations() > 0) {
                    // The mapped type string goes into two argument positions, and the raw start
                    // timestamp is sent along with its formatted local form.
                    AngleFitSdk.getInstance().uploadStravaData(stravaToken,data.getDate(),type,type,getLocalDate(data.getDate()),data.getDurations(),data.getDistance(),data.getCalories(),data.getAvg_hr_value(), data.getMax_hr_value());
                }
            }
        }
    }

    private static String getSportType(int type) {
        // An empty string is the "unsupported" result that uploadDatas tests for; for example,
        // type 2 returns "Run" and type 7 falls to default and returns "".
        String sportType = "";
        //1.步行2.跑步3.骑车4.徒步5.游泳6.攀岩11.椭圆课18.瑜伽16.力量训练27.雪地鞋28.溜冰31.划水

        switch (type) {
            case 1://步行
                sportType = "Walk";
                break;
            case 2://跑步
                sportType = "Run";
                break;
            case 3://骑车
                sportType = "Ride";
                break;
            case 4://徒步
                sportType = "Hike";
                break;
            case 5://游泳
                sportType = "Swim";
                break;
            case 6://攀岩
                sportType = "RockClimbing";
                break;
            case 11://椭圆课
                sportType = "Elliptical";
                break;
            case 16://力量训练
                sportType = "WeightTraining";
                break;
            case 18://瑜伽
                sportType = "Yoga";
                break;
            case 27://雪地鞋
                sportType = "Snowshoe";
                break;
            case 28://溜冰
                sportType = "IceSkate";
                break;
            case 31://划水
                sportType = "Rowing";
                break;
            default:
                break;
        }

        return sportType;
    }

    private static String getLocalDate(long timestamp) {

        Date date = new Date(timestamp);

        // Output is year-month-day, a literal T, time with milliseconds, a space, then a short
        // zone name rather than a numeric offset.
        String iso_form = "yyyy-MM-dd'T'HH:mm:ss.SSS zzz";//zzz是SimpleDateFormat的一个时区关键字
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(iso_form);

        //获取系统的时区信息
        TimeZone tz = TimeZone.getDefault();
        DebugLog.d("当前时区===> " + tz.getID() + "___" + tz.getDisplayName());
        // The zone is the phone's zone at upload time, not the zone where the activity was
        // recorded.
        sdf.setTimeZone(tz);

        return sdf.format(date);
    }
}
