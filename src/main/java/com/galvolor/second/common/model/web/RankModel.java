/*
 * Reads and writes per-country step and distance leaderboards through the rankingMgr object and
 * also sends two ranking queries through the inherited sendToService. The constructor builds the
 * static board names NAME_STEP and NAME_DISTANCE from a stored country code or the device locale.
 * The step and distance helpers pass those names on to the generic set, inc and get wrappers.
 * Those wrappers forward results to an optional caller callback. setRankData gathers today's step
 * count and summed distance and uploads each one only when the user is logged in and the value is
 * in range.
 */
package com.galvolor.second.common.model.web;

import android.text.TextUtils;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACRankingCount;
import com.bradalin.service.ACRankingMgr;
import com.bradalin.service.ACRankingValue;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RankModel extends BaseModel {
    // 排行榜名称以（国家代码_）开头
    // 这些是key值
    public static final String STEP = "_step";
    public static final String DISTANCE = "_distance";
    // 排序规则排行榜score由高到低
    public static final String ORDER_DESC = "DESC";
    //升序
    public static final String ORDER_ASC = "ASC";
    /**
     * Period values for the period argument of get, ranks, totalCount and scan; ORDER_DESC and
     * ORDER_ASC fill their order argument.
     */
    public static final String PERIOD_DAY = "day";
    public static final String PERIOD_MONTH = "month";

    /**
     * Fixed board name that ranks and totalCount pass to rankingMgr.
     */
    private static final String NAME = "China_step";
    //排行名称
    public static  String NAME_STEP;
    /**
     * Static, so every RankModel shares it and each constructor call overwrites it with the name
     * it builds; it is null until the first RankModel is constructed.
     */
    public static String NAME_DISTANCE;
    /**
     * Set once in the constructor and used by every wrapper except scan, which calls
     * AC.rankingMgr() itself.
     */
    private ACRankingMgr rankingMgr;


    /**
     * Builds the board names as country code plus suffix and must run before any step or distance
     * helper, since those helpers read the static names.
     */
    public RankModel(){
        rankingMgr = AC.rankingMgr();
        String county = (String) SPUtils.get("COUNTRY_CODE_KEY", "");
        // With no stored code, the default locale's country is used; if that is also empty, the
        // names become just "_step" and "_distance".
        if(TextUtils.isEmpty(county)){
            DebugLog.d("排行榜名称为空。。");
            Locale locale = Locale.getDefault();
            county = locale.getCountry();


        }
            // For example, a country of "US" gives NAME_STEP "US_step" and NAME_DISTANCE
            // "US_distance".
            NAME_STEP = county + STEP;
            NAME_DISTANCE = county + DISTANCE;

    }

    /**
     * 查询步数排行榜
     *
     * @param callback
     */
    public void queryStepRanking(PayloadCallback<ACMsg> callback) {
        // Replaces the inherited acMsg field with an empty message, so the service method name
        // "queryStepRanking" alone selects the query.
        acMsg = new ACMsg();
        sendToService(acMsg, "queryStepRanking", callback);

    }


    /**
     * 查询运动排行榜
     *
     * @param callback
     */
    public void querySportRanking(PayloadCallback<ACMsg> callback) {
        acMsg = new ACMsg();
        sendToService(acMsg, "querySportRanking", callback);
    }


    /**
     * Passes its arguments unchanged to rankingMgr.set and relays success or the ACException to
     * callback.
     */
    public void set(String name, long timestamp, double score, final VoidCallback callback) {
        rankingMgr.set(name, timestamp, score,
                new VoidCallback() {
                    @Override
                    public void success() {
                        d("set............success");
                        // The caller's callback is optional: a null callback is skipped on both
                        // success and error, so fire-and-forget calls are allowed.
                        if (callback != null) {
                            callback.success();
                        }
                    }

                    @Override
                    public void error(ACException e) {
                        e.printStackTrace();
                        d("error............success");
                        if (callback != null) {
                            callback.error(e);
                        }
                    }
                });
    }

    /**
     * Has the same wrapping and null handling as set, but calls rankingMgr.inc. It is reached only
     * through incStep and incDistance.
     */
    private void inc(String name, long timestamp, double score, final VoidCallback callback) {
        rankingMgr.inc(name, timestamp, score,
                new VoidCallback() {
                    @Override
                    public void success() {
                        d("set............success");
                        if (callback != null) {
                            callback.success();
                        }
                    }

                    @Override
                    public void error(ACException e) {
                        e.printStackTrace();
                        d("error............success");
                        if (callback != null) {
                            callback.error(e);
                        }
                    }
                });
    }

    /**
     * Both inc helpers bind the board name from the static fields, so they depend on a constructor
     * having run.
     */
    public void incStep(long timestamp, double score, final VoidCallback callback) {
        inc(NAME_STEP, timestamp, score, callback);
    }

    public void incDistance(long timestamp, double score, final VoidCallback callback) {
        inc(NAME_DISTANCE, timestamp, score, callback);
    }


    public void setStep(long timestamp,

                        double score, final VoidCallback callback) {
        DebugLog.d("setStep...............NAME_STEP:"+NAME_STEP);
        set(NAME_STEP, timestamp, score, callback);
    }

    public void setDistance(long timestamp, double score, final VoidCallback callback) {

        DebugLog.d("setDistance...............");
        set(NAME_DISTANCE, timestamp, score, callback);
    }


    /**
     * Forwards the board, period, timestamp and order to rankingMgr.get and relays the single
     * ACRankingValue to callback, which may be null.
     */
    public void get(String name, String period, long timestamp, String order, final PayloadCallback<ACRankingValue> callback) {
        rankingMgr.get(name, period, timestamp, order, new PayloadCallback<ACRankingValue>() {
            @Override
            public void success(ACRankingValue acRankingValue) {
                d("get......success----->acRankingValue:" + acRankingValue.toString());
                if (callback != null) {
                    callback.success(acRankingValue);
                }
            }

            @Override
            public void error(ACException e) {
                e.printStackTrace();
                d("error");
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
    }

    /**
     * getStep and getDistance only fix the board name and leave period, timestamp and order to the
     * caller.
     */
    public void getStep(String period, long timestamp,
                        String order, final PayloadCallback<ACRankingValue> callback) {
        get(NAME_STEP, period, timestamp, order, callback);
    }

    public void getDistance(String period, long timestamp,
                            String order, final PayloadCallback<ACRankingValue> callback) {
        get(NAME_DISTANCE, period, timestamp, order, callback);
    }


    /**
     * Passes period, timestamp, count and order through to rankingMgr.ranks and hands the
     * resulting list to callback when one is given.
     */
    public void ranks(String name, String period, long timestamp, long count, String order, final PayloadCallback<List<ACRankingValue>> callback) {

        rankingMgr.ranks(NAME, period,
                timestamp, count, order,
                new PayloadCallback<List<ACRankingValue>>() {
                    @Override
                    public void success(List<ACRankingValue> acRankingValues) {
                        d("ranks------->" + acRankingValues.toString());
                        if (callback != null) {
                            callback.success(acRankingValues);
                        }
                    }

                    @Override
                    public void error(ACException e) {
                        d("ranks------->");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.error(e);
                        }
                    }
                });
    }

    public void totalCount(String name, String period, long timestamp, final PayloadCallback<ACRankingCount> callback) {
        rankingMgr.totalCount(NAME, period, timestamp, new PayloadCallback<ACRankingCount>() {
            @Override
            public void success(ACRankingCount acRankingCount) {

            }

            @Override
            public void error(ACException e) {

            }
        });

    }

    /**
     * @param startRank 高排名位置
     * @param endRank   低排名位置
     * @param callback
     */
    public void scan(String name, String period, long timestamp, long startRank, long endRank, String order, final PayloadCallback<List<ACRankingValue>> callback) {
        // startRank and endRank go through unchanged, with the higher position first as the
        // javadoc states, and the list is relayed to callback when one is given.
        AC.rankingMgr().scan(name, period, timestamp, startRank, endRank,
                order, new PayloadCallback<List<ACRankingValue>>() {
                    @Override
                    public void success(List<ACRankingValue> values) {

                        d("success...................values:" + values.toString());

                        if (callback != null) {
                            callback.success(values);
                        }
                    }

                    @Override
                    public void error(ACException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.error(e);
                        }
                    }
                });
    }

    // 上传当天的步数和距离到排行榜
    public void setRankData() {
        // The ranking timestamp is in seconds, not milliseconds.
        long timestamp = System.currentTimeMillis() / 1000l;

        // The array holds year, month and day in that order; month is used 1-based in
        // getSportDataByDate.
        int[] currentYearMonthDay = TimeUtil.getCurrentYearMonthDay();
        int year = currentYearMonthDay[0];
        int month=currentYearMonthDay[1];
        int day=currentYearMonthDay[2];
        Date today = new Date(year, month-1, day);
        ProtocolUtils.getInstance().getHealthSport(today);


        // Only a logged-in user's steps are uploaded, and a step count of zero or less is never
        // sent.
        if (MyApplication.getInstance().isLogin()) {
            int realStep = AppSharedPreferencesUtils.getInstance().getRealStep();
            if (realStep> 0) {
                // The local callback only logs, so a failed step upload is not reported beyond its
                // stack trace.
                setStep(timestamp, realStep, new VoidCallback() {
                    @Override
                    public void success() {
                        DebugLog.d("Override");
                    }

                    @Override
                    public void error(ACException e) {
                        e.printStackTrace();
                    }
                });

            }
        }

        // A null result skips the distance upload entirely, while an empty list leaves distance at
        // 0, which the range check below also skips.
        List<SportData> sportDataByDate = ProtocolUtils.getInstance().getSportDataByDate(year, month, day);

        if (MyApplication.getInstance().isLogin()&& null!=sportDataByDate) {


            // Summed as an int across all of today's sport segments.
            int distance = 0;
            for (int i = 0; i <sportDataByDate.size() ; i++) {
                SportData sportData = sportDataByDate.get(i);
                // 每段距离舍去个位
                distance+=(sportData.distance/10)*10;
            }

        DebugLog.d("distance:"+distance);
            // Only totals from 1 through 9,999,999 are uploaded.
            if (distance > 0&&distance<10000000) {

                // Passes a null callback, so set reports this upload's outcome to no caller.
                setDistance(timestamp, distance, null);

            }
        }

    }




}
