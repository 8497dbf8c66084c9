package com.galvolor.second.ui.sport.model;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.galvolor.second.ui.sport.SportCommonData;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The GPS workouts for the sport page and its history: the list, the totals of a type, and the
 * picture, name and length of a workout.
 */
public class RunPathDataUtil {
    /** The stored workouts, newest first. */
    public static List<SportData> getAllHistoryRecordSportDatas(Context context) {
        List<SportData> all = ProtocolUtils.getInstance().getAllActivityData();
        List<SportData> list = all == null ? new ArrayList<SportData>() : new ArrayList<>(all);
        java.util.Collections.sort(list, new java.util.Comparator<SportData>() {
            @Override
            public int compare(SportData a, SportData b) {
                return Long.compare(b.date, a.date);
            }
        });
        return list;
    }

    /** The workouts of the type (0: all of them). */
    public static List<SportData> getSpecifiedTypeSportDatas(int type, List<SportData> sportDatas) {
        List<SportData> list = new ArrayList<>();
        if (sportDatas == null) return list;
        for (SportData d : sportDatas) {
            if (type == 0 || d.type == type) list.add(d);
        }
        return list;
    }

    /** Totals of the type: kilometres, workouts, calories and the average pace (seconds a km). */
    public static SportFragmentData getSportFragmentData(int type, List<SportData> sportDatas) {
        SportFragmentData data = new SportFragmentData();
        long seconds = 0;
        int meters = 0;
        for (SportData d : getSpecifiedTypeSportDatas(type, sportDatas)) {
            data.totalCount++;
            data.totalCarloy += d.calories;
            meters += d.distance;
            seconds += d.durations;
        }
        data.totalMileage = meters / 1000f;
        data.avgWithSpeed = meters == 0 ? 0 : seconds * 1000 / meters;
        return data;
    }

    public static int getHistoryImageByType(int type) {
        return SportCommonData.getImageBySportType(type);
    }

    public static String getHistoryNameByType(int type, Resources res) {
        return SportCommonData.getNameBySportType(type, res);
    }

    /** The length in seconds of the workout of the date. */
    public static long getUseTime(Activity activity, long date) {
        SportData d = ProtocolUtils.getInstance().getActivityDataByDate(date);
        return d == null ? 0 : d.durations;
    }
}
