/*
 * Adds up cached activity records of one sport type into totals (calories, count, distance in the
 * user's unit and average pace) and hands them to the view. Separately, it requests exercise
 * details over HTTP with first argument 1 and, only when that succeeds with a null or empty list,
 * repeats the request with first argument 2. Every HTTP outcome ends in one onGetGameDetail call,
 * with null meaning the request failed.
 */
package com.vallelia.veryfitpro.module.muilsport;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.bean.SportMainData;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.List;

public class SportMainPresenter extends BasePresenter<ISportMainView> {

    public void getSportMainDataBySportType(int sportType) {
        List<ProHealthActivity> allActivity = CacheHelper.getInstance().getAllActivity();
        float distanceKm = 0;
        int totalCal = 0,totalCount=0,totalTime = 0,totalDistanceM = 0;
        SportMainData sportMainData = new SportMainData();
        for (ProHealthActivity healthActivity : allActivity) {
            if (healthActivity.getType() != sportType) {
                continue;
            }
            // A record counts only with a positive duration and either a positive distance or a
            // dataFrom of 2, which lets zero-distance records of that source through.
            if (healthActivity.getDurations() > 0 && (healthActivity.getDistance() > 0 || healthActivity.getDataFrom() == 2)) {
                // Records with dataFrom 1 must also reach a distance of 10, so a distance of 8 is
                // skipped while 1234 adds 0.1234 km.
                if (healthActivity.getDataFrom() == 1) {
                    if (healthActivity.getDistance() < 10) {
                        continue;
                    } else {
                        // Each record is rounded to four decimals before summing, so distanceKm is
                        // a sum of rounded values, while totalDistanceM keeps the raw figures that
                        // the pace below uses.
                        distanceKm = (float) (distanceKm + NumUtil.formatPoint(healthActivity.getDistance() / 1000f, 4));
                        totalDistanceM += healthActivity.getDistance();
                        totalCount += 1;
                        totalCal += healthActivity.getCalories();
                        totalTime += healthActivity.getDurations();
                    }
                } else {
                    distanceKm = (float) (distanceKm + NumUtil.formatPoint(healthActivity.getDistance() / 1000f, 4));
                    totalDistanceM += healthActivity.getDistance();
                    totalCount += 1;
                    totalCal += healthActivity.getCalories();
                    totalTime += healthActivity.getDurations();
                }
            }

        }
        sportMainData.totalCalorie = String.valueOf(totalCal);
        sportMainData.totalCount = String.valueOf(totalCount);
        // The kilometre total is converted to miles for display when the device unit is not
        // kilometres.
        if (BleSdkWrapper.isDistUnitKm()) {
            sportMainData.totalDistance = NumUtil.format2Point(distanceKm);
        } else {
            sportMainData.totalDistance = NumUtil.format2Point(UnitUtil.km2mile(distanceKm));
        }

        // Pace comes from total duration and raw total distance, then is formatted as a
        // minutes/seconds string.
        sportMainData.avSpeed = DateUtil.computeTimeMS(UnitUtil.getPaceInt(totalTime, totalDistanceM));

        mWeak.get().getSportMainData(sportMainData);
    }

    public void getGameDetail(){
        HttpClient.getInstance().getRegisteredOrEndedExercise(1, 1, 1, new IHttpCallback<List<MyExerciseBean.Data>>() {
            @Override
            public void onSuccess(List<MyExerciseBean.Data> data) {
                // Results are delivered only while a view is still attached.
                if (isAttachView()) {
                    if (data != null && !data.isEmpty()) {
                        getView().onGetGameDetail(data);
                    } else {
                        // A null or empty first result triggers the second request instead of
                        // being shown.
                        getFinishedGameDetail();
                    }
                }
            }

            @Override
            public void onFaild(HttpException e) {
                if (isAttachView()) {
                    getView().onGetGameDetail(null);
                }
            }
        });
    }

    /**
     * The result of this second request is passed on unchanged, even when null or empty.
     */
    private void getFinishedGameDetail(){
        HttpClient.getInstance().getRegisteredOrEndedExercise(2, 1, 1, new IHttpCallback<List<MyExerciseBean.Data>>() {
            @Override
            public void onSuccess(List<MyExerciseBean.Data> data) {
                if (isAttachView()) {
                    getView().onGetGameDetail(data);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                if (isAttachView()) {
                    getView().onGetGameDetail(null);
                }
            }
        });
    }
}
