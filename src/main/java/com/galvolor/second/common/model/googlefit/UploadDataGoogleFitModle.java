/*
 * Pushes the current day's steps, distance, calories, heart rate, height and weight from the watch
 * database to Google Fit through one GoogleApiClient held by a process-wide singleton.
 * buildFitnessClient must run first: it creates and connects the client, and once connected the
 * six tracked data types are subscribed again on the Recording API. saveData then reads the day's
 * 15-minute sport slots and heart-rate items and works out what is new since the last upload. It
 * inserts one data point per type on a background thread. Progress between calls lives in
 * preferences: the last sync time and a per-slot step, distance and calorie baseline, which move
 * forward only when the checked inserts all succeed.
 */
package com.galvolor.second.common.model.googlefit;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessStatusCodes;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UploadDataGoogleFitModle {
    public static final String TAG = "UploadDataGoogleFitModle";
    /**
     * Request code passed with the resolution intent in onConnectionFailed.
     */
    private static final int REQUEST_OAUTH = 1;
    /**
     * Shared instance, created by the first getInstance call and reused after that.
     */
    public static UploadDataGoogleFitModle modle;
    /**
     * Preference key whose value must be 1 for connect and saveData to do anything; an unset key
     * reads as 0.
     */
    public static final String googleFitKey = "googlefit";
    /**
     * Preference key for the endTime of the last upload whose checked inserts all succeeded, in
     * epoch milliseconds; 0 means no such upload and forces the slot baseline back to zero.
     */
    public static final String LAST_SYS_TIME = "LAST_SYS_TIME";
    private GoogleApiClient client = null;//创建GoogleApiClient变量
    /**
     * True while a resolution screen has been launched, so repeated connection failures do not
     * launch another one; cleared in onConnected.
     */
    public boolean authInProgress = false;
    /**
     * Context for the client builder, the resolution screen and the data source package name; only
     * the activity from the first getInstance call is kept.
     */
    private Activity activity;
    protected ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Holds the upload baseline (last slot index and that slot's step, distance and calorie
     * values) and the user's stored height and weight.
     */
    protected AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Today's slots with a positive step count, in slot order; rebuilt by each saveData call and
     * read again by its background task to store the new baseline.
     */
    private List<HealthSportItem> mAllData = new ArrayList<HealthSportItem>();
    /**
     * Computed once when the instance is built, so every saveData call queries that same day for
     * the life of this instance.
     */
    private int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();
    /**
     * Average of the non-zero heart-rate values; kept across calls, so a later call that finds no
     * non-zero value reuses the previous average.
     */
    private float avgRate;
    private long dt;

    /**
     * A field rather than a local because the background task started by saveData reads it after
     * that method has returned.
     */
    int lastUpdateItem = 0;
    /**
     * Used only to format timestamps for log output.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private UploadDataGoogleFitModle(Activity activity ) {

        this.activity = activity;
    }

    /**
     * The activity argument is ignored after the first call, since the existing instance is
     * returned as is.
     */
    public static UploadDataGoogleFitModle getInstance(Activity activity) {

        if (modle == null) {
            modle = new UploadDataGoogleFitModle(activity);
        }

        return modle;
    }

    /**
     * Builds the client once with the Sensors, Config, Recording and History APIs and write
     * scopes, then starts connecting; a second call does nothing because client is already set,
     * even when disconnected, so reconnecting goes through connect().
     */
    public void buildFitnessClient() {
        if (client == null) {
            client = new GoogleApiClient.Builder(activity)
                    //这些Api 是 录制数据所需要的，可以自行选择
                    .addApi(Fitness.SENSORS_API)
                    .addApi(Fitness.CONFIG_API)
                    .addApi(Fitness.RECORDING_API)
                    .addApi(Fitness.HISTORY_API)
                    //写入数据所需要的scope
                    .addScope(new Scope(Scopes.FITNESS_ACTIVITY_WRITE))
                    .addScope(new Scope(Scopes.FITNESS_BODY_WRITE))
                    .addScope(new Scope(Scopes.FITNESS_LOCATION_WRITE))
                    .addConnectionCallbacks(
                            new GoogleApiClient.ConnectionCallbacks() {
                                @Override
                                public void onConnected(Bundle bundle) {
                                    // Connection succeeded, so any pending resolution is over and
                                    // the subscriptions are refreshed.
                                    authInProgress = false;
                                    subscriptionData();


                                }

                                @Override
                                public void onConnectionSuspended(int cause) {
                                    if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
                                        DebugLog.i("Connection lost.  Cause: Network Lost.");
                                    } else if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
                                        DebugLog.i("Connection lost.  Reason: Service Disconnected");
                                    }
                                }
                            }
                    )
                    .addOnConnectionFailedListener(
                            new GoogleApiClient.OnConnectionFailedListener() {
                                @Override
                                public void onConnectionFailed(ConnectionResult result) {
                                    DebugLog.i("Connection failed. Cause: " + result.toString());
                                    // Without a resolution no user action can fix the failure, so
                                    // the client stays disconnected.
                                    if (!result.hasResolution()) {
                                        return;
                                    }

                                    // Only one resolution at a time: the flag is set before
                                    // launching and cleared when a later connection succeeds.
                                    if (!authInProgress) {
                                        try {
                                            DebugLog.i("Attempting to resolve failed connection");
                                            authInProgress = true;
                                            result.startResolutionForResult(activity,
                                                    REQUEST_OAUTH);
                                        } catch (IntentSender.SendIntentException e) {
                                            // The flag stays true on this path, so later failures
                                            // will not launch a resolution until onConnected runs.
                                            DebugLog.i("Exception while starting resolution activity");
                                        }
                                    }
                                }
                            }
                    )
                    .build();


            client.connect();
        }

    }

    /**
     * 订阅数据
     */
    public void subscriptionData() {
        // Each call runs its own asynchronous chain, so the six subscriptions can complete in any
        // order.
        subscribe(DataType.TYPE_STEP_COUNT_DELTA);
        subscribe(DataType.TYPE_DISTANCE_DELTA);
        subscribe(DataType.TYPE_HEIGHT);
        subscribe(DataType.TYPE_WEIGHT);
        subscribe(DataType.TYPE_HEART_RATE_BPM);
        subscribe(DataType.TYPE_CALORIES_EXPENDED);
    }

    /**
     * Two-step chain: unsubscribe first and, only in its callback, subscribe again. The
     * unsubscribe result is not checked, so a failed unsubscribe still leads on to the subscribe.
     * The subscribe runs only when both fine location and body sensor permissions are granted;
     * without them the type is left unsubscribed.
     */
    private void subscribe(DataType dataType) {
        //先取消订阅
        Fitness.RecordingApi.unsubscribe(client, dataType).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status unsubscribeStatus) {
        //在重新订阅
        if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.BODY_SENSORS) == PackageManager.PERMISSION_GRANTED) {
            Fitness.RecordingApi.subscribe(client, dataType).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    if (status.isSuccess()) {
                        DebugLog.i("status:" + status.getStatusCode());
                        // A successful status can also mean the type was already subscribed; the
                        // two are told apart only for logging.
                        if (status.getStatusCode() == FitnessStatusCodes.SUCCESS_ALREADY_SUBSCRIBED) {
                            DebugLog.i("Existing subscription for activity detected.");
                        } else {
                            DebugLog.i("rate1 " + "Successfully subscribed!");
                        }

                    } else {

                        DebugLog.i("rate " + "There was a problem subscribing.");
                    }
                }
            });
        }
            }
        });
    }

    /**
     * 取消订阅数据
     */
    public void unsubscribeData() {
        // Removes the same six subscriptions that subscriptionData creates; each call is skipped
        // when the client is not connected.
        unsubscribe(DataType.TYPE_STEP_COUNT_DELTA);
        unsubscribe(DataType.TYPE_DISTANCE_DELTA);
        unsubscribe(DataType.TYPE_HEIGHT);
        unsubscribe(DataType.TYPE_WEIGHT);
        unsubscribe(DataType.TYPE_HEART_RATE_BPM);
        unsubscribe(DataType.TYPE_CALORIES_EXPENDED);
    }

    public void unsubscribe(DataType dataType) {



        // Calls made without a connected client are dropped silently, not queued.
        if (client != null && client.isConnected()) {
            Fitness.RecordingApi.unsubscribe(client, dataType).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    if (status.isSuccess()) {
                        Log.i(TAG, "Successfully unsubscribed for data type: " );
                    } else {
                        // Subscription not removed
                        Log.i(TAG, "Failed to unsubscribe for data type" );
                    }
                }
            });
        }



    }

    /**
     * 上传数据
     */
    public void saveData() {
        // Uploads only the part of today not yet sent. It returns early unless the flag is 1 and
        // the client is connected, then builds totals from the first new slot to the end of the
        // day and posts them from a background task. Nothing is persisted in this method itself;
        // the baseline and sync time change only inside that task.
        LogUtil.writeGoogleFitLogInfotoFile("开始写入googlefit数据：\n");
        int  googleFit = (int) SPUtils.get(googleFitKey,0);
        if(googleFit != 1){
            DebugLog.i("googleFit:" + googleFit);
            LogUtil.writeGoogleFitLogInfotoFile("googleFit:" + googleFit + "\n");
            return;
        }
        if (client == null) {
            DebugLog.i("client:" + client);
            LogUtil.writeGoogleFitLogInfotoFile("client:\n");
            return;
        }

        if (!client.isConnected()) {

            DebugLog.i("收到广播client.isConnected():" + client.isConnected());
            LogUtil.writeGoogleFitLogInfotoFile("client.isConnected() :" + client.isConnected()+"\n");
            return;
        }


        DebugLog.i("client.isConnected():" + client.isConnected());
        DebugLog.i("开始保存数据");
        // 获取当前时间
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        // endTime is rounded up to the end of the current quarter hour by getNowTime, and it is
        // also the value stored as the sync time on success.
        final long endTime = getNowTime();
        long startTime = 0;
        int stepAllCount = 0;
        float allDistance = 0f;
        float allCalory = 0f;

        int stepCountItem = 0;
        float stepDistanceItem = 0f;
        float stepCalItem = 0f;

        int sumStepCount = 0;
        float sumDistance = 0f;
        float sumCal = 0f;

        long syncSuccessTime = (long) SPUtils.get(LAST_SYS_TIME, 0L);
        DebugLog.i("上次同步时间syncSuccessTime：" + syncSuccessTime + "    转成日期格式：" + simpleDateFormat.format(new Date(syncSuccessTime)));
        // When the database has no sport record for that day, the else branch at the end returns
        // with nothing uploaded.
        HealthSport sport = protocolUtils.getHealthSport(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
        if (sport != null) {
            List<HealthSportItem> sportDataItemList = protocolUtils.getHealthSportItem(sport.getDate());
            // Cleared before refilling because mAllData is a field reused across calls.
            mAllData.clear();
            for (int i = 0; i < sportDataItemList.size(); i++) {
                if (sportDataItemList.get(i).getStepCount() > 0) {
                    mAllData.add(sportDataItemList.get(i));
                }
            }
            // These sums are the totals the slots account for; they are compared later with the
            // day totals so that any surplus in the day totals is added to the upload.
            if (mAllData != null && mAllData.size() > 0) {
                for (int i = 0; i < mAllData.size(); i++) {
                    sumStepCount += mAllData.get(i).getStepCount();
                    sumDistance += mAllData.get(i).getDistance();
                    sumCal += mAllData.get(i).getCalory();
                }
            }

            // Baseline from the last successful upload: the slot index reached and that slot's
            // step, distance and calorie values at that time.
            int lastStepCount = share.getLastStepCount();//获取最后同步数据时记录的健康数据
            int lastStepItem = share.getLastStepItem();
            float lastStepDistance = share.getLastStepDistance();
            float lastStepCal = share.getLastStepCal();

            DebugLog.i("sportDataItemList:" + sportDataItemList.size());
            DebugLog.i("sport.getDate().getTime():" + sport.getDate().getTime());

            int min = 0;
            // Midnight of the sport record's day; Date counts years from 1900 and months from 0,
            // hence the offsets.
            long todayTime = new Date(sport.year - 1900, sport.month - 1, sport.day, 0, 0, 0).getTime();
            DebugLog.i("todayTime:" + todayTime);
            DebugLog.i("todayTime:" + simpleDateFormat.format(new Date(todayTime)));
            // A baseline from an earlier day, or none at all, does not apply to today, so it is
            // zeroed. Slot 0 is then counted through the delta branch (its full count minus 0) and
            // qualification starts at slot 1.
            if (syncSuccessTime == 0l || syncSuccessTime < todayTime) {
                lastStepCount = 0;
                lastStepItem = 0;
                lastStepDistance = 0f;
                lastStepCal = 0f;
            }

            // Each item is one 15-minute slot: min is 15*i when slot i is read, so slot 5 starts
            // at 75 minutes, hour 1, minute 15. An empty list leaves startTime at 0. When no slot
            // qualifies, the loop runs to the end, leaving startTime at the last slot's start and
            // the totals at zero.
            for (int i = 0; i < sportDataItemList.size(); i++) {
                Date date = sportDataItemList.get(i).getDate();
                int year = date.getYear();
                int month = date.getMonth();
                int day = date.getDate();
                Calendar c1 = Calendar.getInstance();
                int hourOfDay = min / 60;
                int minute = min % 60;
                min = min + 15;
                c1.set(year, month, day, hourOfDay, minute, 0);
                c1.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startTime = c1.getTimeInMillis();
                // The slot reached by the last upload may have grown since; only its increase is
                // kept, e.g. a stored 200 steps that now reads 260 gives 60. This always runs
                // before the qualifying slot is found, because qualification needs i greater than
                // lastStepItem. If the step count has not grown, all three deltas stay zero.
                if (lastStepItem == i && sportDataItemList.get(i).getStepCount() > lastStepCount) {
                    stepCountItem = sportDataItemList.get(i).getStepCount() - lastStepCount;
                    stepDistanceItem = sportDataItemList.get(i).getDistance() - lastStepDistance;
                    stepCalItem = sportDataItemList.get(i).getCalory() - lastStepCal;
                }


                DebugLog.i("i:" + i + "     开始时间    年" + year + "    月:" + month + "    日：" + day + "    时：" + hourOfDay + "    分：" + minute + "       sportDataItemList.get(i).getStepCount(): " + sportDataItemList.get(i).getStepCount());

                DebugLog.d("sportDataItemList.get(i).getStepCount() > 0" + (sportDataItemList.get(i).getStepCount() > 0) + "    startTime >= syncSuccessTime:" + (startTime >= syncSuccessTime) + "     i > lastStepItem:" + (i > lastStepItem));
                // The first slot after the baseline slot that has steps and starts no earlier than
                // the last sync sets the upload start.
                if (sportDataItemList.get(i).getStepCount() > 0 && startTime >= syncSuccessTime && i > lastStepItem) {

                    // This saves the last slot with steps, whose values become the baseline. It
                    // is only written to preferences after every insert succeeds.
                    lastUpdateItem = i;
                    // Sums every slot from i to the end, empty ones included; lastUpdateItem
                    // tracks only slots with steps, so it ends on the last slot with steps, which
                    // is also the last entry of mAllData.
                    for (int j = i; j < sportDataItemList.size(); j++) {
                        int stepCount = sportDataItemList.get(j).getStepCount();
                        if (stepCount > 0) {
                            lastUpdateItem = j;
                        }
                        int distance = sportDataItemList.get(j).getDistance();
                        int calory = sportDataItemList.get(j).getCalory();
                        stepAllCount = stepAllCount + stepCount;
                        allDistance = allDistance + distance;
                        allCalory = allCalory + calory;
                    }
                    // Adds the growth of the baseline slot. Worked case: baseline slot 3 stored
                    // 200 and now reads 260, slots 4 to 6 hold 100, 0 and 50, so the total is 150
                    // + 60 = 210 steps and lastUpdateItem is 6.
                    stepAllCount = stepAllCount + stepCountItem;
                    allDistance = allDistance + stepDistanceItem;
                    allCalory = allCalory + stepCalItem;

                    int totalstepCount = sport.getTotalStepCount();
                    float totalDistance = sport.getTotalDistance();
                    float totalCal = sport.getTotalCalory();
                    DebugLog.i("  stepAllCount: " + stepAllCount + "     sumStepCount:" + sumStepCount);
                    // If the day total exceeds the sum of its slots, the surplus is added: a total
                    // of 1200 against slots summing to 1150 adds 50 steps. Distance and calories
                    // get the difference of their own totals, decided by the step comparison
                    // alone.
                    if (totalstepCount > sumStepCount) {
                        stepAllCount = stepAllCount + totalstepCount - sumStepCount;
                        allDistance = allDistance + totalDistance - sumDistance;
                        allCalory = allCalory + totalCal - sumCal;
                    }

                    // Only the first qualifying slot is processed, and startTime stays at its
                    // start.
                    break;
                }
            }

            DebugLog.i("startTime:" + startTime + ",endTime:" + endTime + ",syncSuccessTime:" + syncSuccessTime);
            DebugLog.i("startTime:" + simpleDateFormat.format(new Date(startTime)));
            DebugLog.i("endTime:" + simpleDateFormat.format(new Date(endTime)));
            DebugLog.i("syncSuccessTime:" + simpleDateFormat.format(new Date(syncSuccessTime)));
            DebugLog.i("startTime > 0:" + (startTime > 0) + ",startTime < endTime:" + (startTime < endTime) + ",endTime - syncSuccessTime >= 1799563:" + (endTime - syncSuccessTime >= 1799563));

            //心率

            protocolUtils.getHealthRate(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
            // Heart-rate items for the same fixed day as the sport record.
            List<HealthHeartRateItem> heartRate = protocolUtils.getHeartRateItems(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
            cal.setTime(new Date());
            long startTimeRate;
            DebugLog.i("rate.getDate()" + cal.getTimeInMillis());


            int sum = 0;
            if (heartRate != null && heartRate.size() > 0) {
                int i1 = heartRate.get(0).getDate().getDate();
                long firstRate = heartRate.get(0).getHeartRaveValue();
                int rateCount = 0;
                for (int i = 0; i < heartRate.size(); i++) {
                    int rate2 = heartRate.get(i).getHeartRaveValue();
                    sum = sum + rate2;
                    if (rate2 != 0) {
                        rateCount++;
                    }
                }
                if (rateCount != 0) {
                    // sum and rateCount are ints, so the division truncates before widening to
                    // float: 145 over 2 readings gives 72.0. Zero readings add nothing to the sum
                    // and are left out of the count; when all readings are zero, avgRate keeps its
                    // previous value.
                    avgRate = sum / rateCount;
                }

            }
            // 心率数据取最近15分钟
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE) - 15);
            cal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
            // The heart-rate point covers the 15 minutes before now: the lenient Calendar carries
            // a negative minute into the previous hour, so 10:05:30 becomes 09:50:30, with seconds
            // kept from now.
            startTimeRate = cal.getTimeInMillis();
            DebugLog.i("心率数据：    startTimeRate:" + startTimeRate + "    endTime:" + endTime + "    avgRate:" + avgRate + "    sum:" + sum + "    heartRate.size():" + (heartRate == null ? 0 : heartRate.size()));
            LogUtil.writeGoogleFitLogInfotoFile("同步时间 :开始时间startTime：" + startTime+ "\nendTime：" + endTime + "\n");

            // 1,799,563 ms is 29 minutes 59.563 seconds, so an upload needs endTime to be about
            // half an hour past the last successful sync.
            if(endTime-syncSuccessTime < 1799563){
                LogUtil.writeGoogleFitLogInfotoFile("在这期间是否产生了数据\n");
            }
            // Three guards: a slot start was set, it lies before the rounded-up endTime, and the
            // half-hour gap since the last sync has passed. startTime can be non-zero without any
            // qualifying slot, and then the step, distance and calorie totals sent are zero.
            if (startTime > 0 && startTime < endTime && endTime - syncSuccessTime >= 1799563) {
                // stepAllCount is an int, so createDataForRequest stores it with setIntValues;
                // every other value passed below is a float.
                stepDataSet = createDataForRequest(
                        DataType.TYPE_STEP_COUNT_DELTA,     // 此处是步数
                        DataSource.TYPE_RAW,                        //创建步数的原始数据
                        stepAllCount,                               // 步数
                        startTime,                  // 此处为开始时间
                        endTime,                     // 此处为结束时间
                        TimeUnit.MILLISECONDS
                );


                distanceDataSet = createDataForRequest(
                        DataType.TYPE_DISTANCE_DELTA,     // 此处是距离
                        DataSource.TYPE_RAW,                        //创建距离的原始数据
                        allDistance,                               // 距离
                        startTime,                  // 此处为开始时间
                        endTime,                     // 此处为结束时间
                        TimeUnit.MILLISECONDS
                );


                // Height and weight come from the stored user profile, not from the watch data,
                // and are stamped with the same interval as the steps.
                float height = share.getUserHeight();
                heightDataSet = createDataForRequest(
                        DataType.TYPE_HEIGHT,     // 此处是身高
                        DataSource.TYPE_RAW,                        //创建身高的原始数据
                        (float) (height/100),                               // 身高（米）
                        startTime,                  // 此处为开始时间
                        endTime,                     // 此处为结束时间
                        TimeUnit.MILLISECONDS
                );


                float weight = share.getUserWeight();
                weightDataSet = createDataForRequest(
                        DataType.TYPE_WEIGHT,     // 此处是体重
                        DataSource.TYPE_RAW,                        //创建体重的原始数据
                        weight,                               // 体重
                        startTime,                  // 此处为开始时间
                        endTime,                     // 此处为结束时间
                        TimeUnit.MILLISECONDS
                );

                // Only this data set uses startTimeRate, so it spans the last 15 minutes rather
                // than the step interval.
                rateDataSet = createDataForRequest(
                        DataType.TYPE_HEART_RATE_BPM,     // 此处是心率
                        DataSource.TYPE_RAW,                        //创建心率的原始数据
                        avgRate,                               // 平均心率
                        startTimeRate,                  // 此处为开始时间
                        endTime,                     // 此处为结束时间
                        TimeUnit.MILLISECONDS
                );

                calorieDataSet = createDataForRequest(
                        DataType.TYPE_CALORIES_EXPENDED,     // 此处是卡里路
                        DataSource.TYPE_RAW,                        //创建卡里路的原始数据
                        allCalory,                               // 卡里路
                        startTime,                  // 此处为开始时间
                        endTime,                     // 此处为结束时间
                        TimeUnit.MILLISECONDS
                );
                LogUtil.writeGoogleFitLogInfotoFile(simpleDateFormat.format(new Date(System.currentTimeMillis())) + "   上传步数数据 :" + stepAllCount + "\n上传距离数据 :" + allDistance + "\n上传身高数据 :" + (float) (height/100) + "\n上传体重数据 :" + weight + "\n上传心率数据 :" + avgRate + "\n上传卡里路数据 :" + allCalory+"\n");
                DebugLog.i("UploadDataGoogleFitModle数据：    stepAllCount:" + stepAllCount + "    allDistance:" + allDistance + "    height / 100:" + (float) (height/100) + "    weight:" + weight + "    avgRate:" + avgRate + "    allCalory * 1000:" + allCalory);


                new DataDeleteRequest.Builder()
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .build();

                new DataDeleteRequest.Builder()
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .addDataType(DataType.TYPE_DISTANCE_DELTA)
                        .build();

                // The inserts block on await, so they run on a background thread, one after
                // another, each waiting up to one minute. The task reads the data set fields,
                // avgRate, mAllData and lastUpdateItem when it runs; these are shared with
                // saveData rather than captured.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        com.google.android.gms.common.api.Status stepinsertStatus =
                                Fitness.HistoryApi.insertData(client, stepDataSet).await(1, TimeUnit.MINUTES);

                        com.google.android.gms.common.api.Status distanceinsertStatus =
                                Fitness.HistoryApi.insertData(client, distanceDataSet).await(1, TimeUnit.MINUTES);

                        com.google.android.gms.common.api.Status heightinsertStatus =
                                Fitness.HistoryApi.insertData(client, heightDataSet).await(1, TimeUnit.MINUTES);

                        com.google.android.gms.common.api.Status weightinsertStatus =
                                Fitness.HistoryApi.insertData(client, weightDataSet).await(1, TimeUnit.MINUTES);

                        // A zero average means no heart data, so no heart-rate point is sent; this
                        // insert's result is not part of the success check below.
                        if (avgRate > 0) {
                            com.google.android.gms.common.api.Status rateinsertStatus =
                                    Fitness.HistoryApi.insertData(client, rateDataSet).await(1, TimeUnit.MINUTES);
                        }

                        com.google.android.gms.common.api.Status calorieinsertStatus =
                                Fitness.HistoryApi.insertData(client, calorieDataSet).await(1, TimeUnit.MINUTES);

                        DebugLog.i("上传运动步数结果：   状态码：" + stepinsertStatus.getStatus() + "    " + stepinsertStatus.toString());
                        LogUtil.writeGoogleFitLogInfotoFile(simpleDateFormat.format(new Date(System.currentTimeMillis())) + "   数据上传状态\n上传步数 :" + stepinsertStatus.isSuccess() + "\n上传距离数据 :" + distanceinsertStatus.isSuccess() + "\n上传体重数据 :" + weightinsertStatus.isSuccess() + "\n上传身高数据 :" + heightinsertStatus.isSuccess() + "\n上传心率数据 :" + avgRate + "\n上传卡里路数据 :" + calorieinsertStatus.isSuccess()+"\n");
                        DebugLog.i("stepinsertStatus.isSuccess():" + stepinsertStatus.isSuccess() + "   distanceinsertStatus.isSuccess():" + distanceinsertStatus.isSuccess() + "   weightinsertStatus.isSuccess():" + weightinsertStatus.isSuccess() + "    calorieinsertStatus.isSuccess():" + calorieinsertStatus.isSuccess() + "    heightinsertStatus.isSuccess():" + heightinsertStatus.isSuccess());
                        // Success needs the step, distance, weight, calorie and height inserts;
                        // only then does the baseline move forward. On any failure nothing is
                        // stored, so the next call rebuilds the same interval from the old
                        // baseline.
                        if (stepinsertStatus.isSuccess() && distanceinsertStatus.isSuccess() && weightinsertStatus.isSuccess() && calorieinsertStatus.isSuccess() && heightinsertStatus.isSuccess()) {
                            DebugLog.i("插入数据成功");
                            DebugLog.i("Data insert was successful!");
                            // The new baseline is the last slot with steps, matching
                            // lastUpdateItem, so the next call uploads only that slot's later
                            // growth plus any newer slots.
                            if (!mAllData.isEmpty()) {
                                share.setLastStepCount(mAllData.get(mAllData.size() - 1).getStepCount());//保存最后同步数据时记录的健康数据
                                share.setLastStepDistance(mAllData.get(mAllData.size() - 1).getDistance());
                                share.setLastStepCal(mAllData.get(mAllData.size() - 1).getCalory());
                            }
                            share.setLastStepItem(lastUpdateItem);

                            long time = endTime;
                            DebugLog.i("储存最后同步时间：" + time + "    日期：" + simpleDateFormat.format(new Date(time)));
                            LogUtil.writeGoogleFitLogInfotoFile(simpleDateFormat.format(new Date(System.currentTimeMillis())) + "    储存最后同步时间:   毫秒值：" + time + "    日期："+simpleDateFormat.format(new Date(time))+"\n");
                            // Storing endTime rather than the current time means the next upload
                            // waits until the rounded endTime has moved on by the half-hour gap.
                            SPUtils.put(LAST_SYS_TIME, time);

                        } else {
                            DebugLog.i("上传运动步数结果：   状态码：" + stepinsertStatus.getStatus() + "    " + stepinsertStatus.toString());
                            DebugLog.i("stepinsertStatus.isSuccess():" + stepinsertStatus.isSuccess() + "   distanceinsertStatus.isSuccess():" + distanceinsertStatus.isSuccess() + "   weightinsertStatus.isSuccess():" + weightinsertStatus.isSuccess() + "    calorieinsertStatus.isSuccess():" + calorieinsertStatus.isSuccess() + "    heightinsertStatus.isSuccess():" + heightinsertStatus.isSuccess());


                        }
                        return null;
                    }
                    @Override
                    protected void onPostExecute(Void aVoid) {
                    }
                }.execute();

            }

        } else {
            return;

        }


    }


    /**
     * Wraps one value in a single-point DataSet from a raw source tied to this app's package,
     * covering startTime to endTime. Calories go into FIELD_CALORIES, an Integer fills the point
     * through setIntValues, and anything else is cast to Float, so a Double or Long value would
     * throw ClassCastException.
     */
    private DataSet createDataForRequest(DataType dataType, int dataSourceType, Object values, long startTime, long endTime, TimeUnit timeUnit) {
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(activity)
                .setDataType(dataType)
                .setType(dataSourceType)
                .build();

        DataSet dataSet = DataSet.create(dataSource);
        DataPoint dataPoint = dataSet.createDataPoint()
                .setTimeInterval(startTime, endTime, timeUnit);
        DebugLog.i("时间戳开始时间:" + dataType + simpleDateFormat.format(new Date(startTime)));
        DebugLog.i("时间戳结束时间:" + simpleDateFormat.format(new Date(endTime)));
        if (dataType == DataType.TYPE_CALORIES_EXPENDED) {
            dataPoint.getValue(Field.FIELD_CALORIES).setFloat((Float) values);
        } else if (values instanceof Integer) {
            dataPoint.setIntValues((Integer) values);
        } else {
            dataPoint = dataPoint.setFloatValues((Float) values);
        }
        dataSet.add(dataPoint);
        return dataSet;
    }

    // 当前时间取到所在15分钟区间的结束时刻
    private long getNowTime() {
        // Example: 14:37:08 becomes 14:45:59, and minutes 45 to 59 all map to 59, so 14:52 becomes
        // 14:59:59. Milliseconds are not cleared and carry over from now.
        Date date1 = new Date();
        int endminute = date1.getMinutes();
        if (endminute >= 0 && endminute < 15) {
            endminute = 15;
        } else if (endminute >= 15 && endminute < 30) {
            endminute = 30;
        } else if (endminute >= 30 && endminute < 45) {
            endminute = 45;
        } else {
            endminute = 59;
        }
        date1.setYear(date1.getYear());
        date1.setMinutes(endminute);
        date1.setSeconds(59);
        long time = date1.getTime();
        return time;

    }

    /**
     * Built in saveData and read later by its background task, hence fields instead of locals.
     */
    DataSet stepDataSet;
    DataSet distanceDataSet;
    DataSet heightDataSet;
    DataSet weightDataSet;
    DataSet rateDataSet;
    DataSet calorieDataSet;

    /**
     * Builds a fixed sample: one hour ending now with 950 steps, on a named raw stream of this
     * app.
     */
    private DataSet insertFitnessStepData() {
        DebugLog.i("Creating a new data insert request.");
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = cal.getTimeInMillis();
        cal.add(Calendar.HOUR_OF_DAY, -1);
        long startTime = cal.getTimeInMillis();
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(activity)
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setStreamName(TAG + " - step count")
                .setType(DataSource.TYPE_RAW)
                .build();

        int stepCountDelta = 950;

        DataSet dataSet = DataSet.create(dataSource);
// For each data point, specify a start time, end time, and the data value -- in this case,
// 950 new steps.
        DataPoint dataPoint = dataSet.createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        dataPoint.getValue(Field.FIELD_STEPS).setInt(stepCountDelta);
        dataSet.add(dataPoint);
        return dataSet;

    }

    /**
     * Same one-hour shape as the step sample, holding a fixed distance of 1000.
     */
    private DataSet insertFitnessDistanceData() {
        DebugLog.i("Creating a new data insert request.");
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = cal.getTimeInMillis();
        cal.add(Calendar.HOUR_OF_DAY, -1);
        long startTime = cal.getTimeInMillis();
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(activity)
                .setDataType(DataType.TYPE_DISTANCE_DELTA)
                .setStreamName(TAG + " - step count")
                .setType(DataSource.TYPE_RAW)
                .build();

        float diatance = 1000;

        DataSet dataSet = DataSet.create(dataSource);
        DataPoint dataPoint = dataSet.createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        dataPoint.getValue(Field.FIELD_DISTANCE).setFloat(diatance);
        dataSet.add(dataPoint);

        return dataSet;
    }

    /**
     * Same one-hour shape on the aggregate heart-rate summary type, writing 1000 into its
     * FIELD_DISTANCE value.
     */
    private DataSet insertFitnessHeartRateData() {
        DebugLog.i("Creating a new data insert request.");
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = cal.getTimeInMillis();
        cal.add(Calendar.HOUR_OF_DAY, -1);
        long startTime = cal.getTimeInMillis();
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(activity)
                .setDataType(DataType.AGGREGATE_HEART_RATE_SUMMARY)
                .setStreamName(TAG + " - step count")
                .setType(DataSource.TYPE_RAW)
                .build();

        float diatance = 1000;

        DataSet dataSet = DataSet.create(dataSource);
        DataPoint dataPoint = dataSet.createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        dataPoint.getValue(Field.FIELD_DISTANCE).setFloat(diatance);
        dataSet.add(dataPoint);

        return dataSet;
    }

    /**
     * Read request that sums calories expended and consumed per day over the range set by the two
     * literal millisecond values, so each call asks for the same interval whatever the current
     * date.
     */
    public static DataReadRequest queryFitnessData() {
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = 1502338559522l;
        cal.add(Calendar.WEEK_OF_YEAR, -1);
        long startTime = 1502337017566l;

        java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance();

        DataReadRequest readRequest = new DataReadRequest.Builder()
                // The data request can specify multiple data types to return, effectively
                // combining multiple data queries into one call.
                .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.TYPE_CALORIES_CONSUMED)
                // Analogous to a "Group By" in SQL, defines how data should be aggregated.
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();
        return readRequest;
    }


    /**
     * Buckets take precedence over plain data sets; when both lists are empty nothing is logged.
     */
    public static void printData(DataReadResult dataReadResult) {
// If the DataReadRequest object specified aggregated data, dataReadResult will be returned
// as buckets containing DataSets, instead of just DataSets.
        if (dataReadResult.getBuckets().size() > 0) {
            Log.i(TAG, "Number of returned buckets of DataSets is: "
                    + dataReadResult.getBuckets().size());
            for (Bucket bucket : dataReadResult.getBuckets()) {
                List<DataSet> dataSets = bucket.getDataSets();
                for (DataSet dataSet : dataSets) {
                    dumpDataSet(dataSet);
                }
            }
        } else if (dataReadResult.getDataSets().size() > 0) {
            Log.i(TAG, "Number of returned DataSets is: "
                    + dataReadResult.getDataSets().size());
            for (DataSet dataSet : dataReadResult.getDataSets()) {
                dumpDataSet(dataSet);
            }
        }
    }

    private static void dumpDataSet(DataSet dataSet) {
        Log.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        // getTimeInstance formats only the time of day, so the start and end lines carry no date.
        DateFormat dateFormat = DateFormat.getTimeInstance();

        for (DataPoint dp : dataSet.getDataPoints()) {
            Log.i(TAG, "Data point:");
            Log.i(TAG, "\tType: " + dp.getDataType().getName());
            Log.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            Log.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
            // Logs every field the point's data type declares, one line each.
            for (Field field : dp.getDataType().getFields()) {
                Log.i(TAG, "\tField: " + field.getName() +
                        " Value: " + dp.getValue(field));
            }
        }
    }


    /**
     * Reopens a connection on an existing client only; it never builds one, so buildFitnessClient
     * must have run. It does nothing while the flag is not 1 or a connection is already up or in
     * progress.
     */
    public void connect() {
        int  googleFit = (int) SPUtils.get(googleFitKey,0);
        if(client != null){
            DebugLog.i("client.isConnecting():" + client.isConnecting());
            DebugLog.i("client.isConnected():" + client.isConnected());
        }else {
            DebugLog.i("client:" + client);
        }

        if (client != null && googleFit == 1 && !client.isConnected() && !client.isConnecting()) {
            client.connect();
        }
    }

    /**
     * Does nothing before buildFitnessClient; client stays set afterwards, so connect can reopen
     * it later.
     */
    public void disconnect() {
        if (client != null) {
            client.disconnect();
        }
    }



/**
 * Inner class so it can use the enclosing instance's client; runs the queryFitnessData read off
 * the main thread, waits up to one minute, then logs the result through printData.
 */
public class TestTask extends AsyncTask{
    @Override
    protected Object doInBackground(Object[] params) {
        DataReadRequest readRequest = queryFitnessData();

        DataReadResult dataReadResult = Fitness.HistoryApi.readData(client, readRequest).await(1, TimeUnit.MINUTES);


        printData(dataReadResult);
        return null;
    }
}

}
