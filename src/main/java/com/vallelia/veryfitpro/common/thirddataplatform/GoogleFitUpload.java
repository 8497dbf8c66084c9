/*
 * Connects to Google Fit through a GoogleApiClient, subscribes to recording of six fitness data
 * types, and inserts a summary of steps, distance, height, weight, heart rate and calories as
 * history data. init builds or reconnects the client. Once it connects, onConnected starts the
 * subscriptions; a failed connection that has a resolution opens the authorization flow through
 * the current activity. isUpload gates an upload on client state, a stored on/off flag and network
 * access. realUpload builds one data set per type from totals held by the base class and hands
 * them to a background task, which inserts each set with a blocking wait and reports success only
 * when the five required inserts succeed. close detaches the listeners and drops the client, so a
 * later init builds a fresh one.
 */
package com.vallelia.veryfitpro.common.thirddataplatform;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessStatusCodes;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class GoogleFitUpload extends AbstractUploadDataManager {
    /**
     * Single shared instance, created lazily by getInstance; only the Context passed on the first
     * call is used, and later arguments are ignored.
     */
    private static GoogleFitUpload mGoogleFitUpload = null;

    public static GoogleFitUpload getInstance(Context context) {
        if (mGoogleFitUpload == null) {
            mGoogleFitUpload = new GoogleFitUpload(context);
        }
        return mGoogleFitUpload;
    }

    /**
     * Request code handed to startResolutionForResult; the hosting activity receives the
     * authorization outcome under this code.
     */
    private final static int REQUEST_OAUTH = 1;
    /**
     * Set while a resolution dialog is being shown, so repeated connection failures do not launch
     * another one; cleared again by onConnected and by init.
     */
    private boolean authInProgress = false;
    private GoogleApiClient client = null;
    /**
     * These sets are built by realUpload and read later by doUpload on a background thread. They
     * are passed between the two only through these fields, and each one is rebuilt on every
     * realUpload.
     */
    private DataSet stepDataSet;
    private DataSet distanceDataSet;
    private DataSet calorieDataSet;
    private DataSet heightDataSet;
    private DataSet weightDataSet;
    private DataSet rateDataSet;
    GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            log = TAG + "GoogleApiClient  onConnected";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            authInProgress = false;

            // Subscriptions need a connected client, so they start here rather than in init.
            subscriptionData(); // 连接后立即开启运动数据的订阅
        }

        @Override
        public void onConnectionSuspended(int cause) {
            log = TAG + "onConnectionSuspended " + cause;
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
        }
    };

    GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        // Called whenever the API client fails to connect.
        @Override
        public void onConnectionFailed(ConnectionResult result) {
            DebugLog.i("Connection failed. Cause: " + result.toString());
            log = TAG + "GoogleApiClient  onConnectionFailed :" + result.hasResolution();
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            // A failure without a resolution cannot be fixed by a dialog, so it is only logged and
            // the client stays disconnected until init connects again.
            if (!result.hasResolution()) {
                return;
            }
            // The failure has a resolution. Resolve it.
            // Called typically when the app is not yet authorized, and an authorization dialog is displayed to the user.
            if (!authInProgress) {
                try {
                    DebugLog.i("Attempting to resolve failed connection");
                    // The resolution needs an activity to host its dialog. With none,
                    // authInProgress stays false, so a later failure can try again.
                    if (getActivity() != null) {
                        authInProgress = true;
                        log = TAG + "startResolutionForResult";
                        LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
                        result.startResolutionForResult(getActivity(), REQUEST_OAUTH);
                    }
                } catch (IntentSender.SendIntentException e) {
                    log = TAG + "SendIntentException " + e.getMessage();
                    LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
                    DebugLog.i("Exception while starting resolution activity");
                }
            }
        }
    };

    private GoogleFitUpload(Context context) {
        super(context);
        // Prefix for every log line this class writes to the third-party platform log.
        TAG = "googlefit-->";
    }

    @Override
    public void close() {
        super.close();
        // The listeners are detached before the disconnect. Nulling the client makes the next init
        // build a new one instead of reconnecting this one.
        if (client != null) {
            client.unregisterConnectionCallbacks(connectionCallbacks);
            client.unregisterConnectionFailedListener(connectionFailedListener);
            client.disconnect();
            client = null;
        }
    }

    @Override
    public void init(Context context) {
        // Reset so that a fresh init can prompt for authorization again even if an earlier dialog
        // never completed.
        authInProgress = false;
        biuldClient(context);
    }

    /**
     * Builds the GoogleApiClient if needed and connects it.
     */
    private void biuldClient(Context context) {
        // An existing client is reused: if it is connected nothing happens, otherwise it connects
        // again with the listeners registered when it was built.
        if (client != null) {
            if (client.isConnected()) {
                return;
            } else {
                client.connect();
                return;
            }
        }
        // The recording API serves the subscriptions and the history API serves the inserts in
        // doUpload.
        client = new GoogleApiClient.Builder(context).addApi(Fitness.SENSORS_API).addApi(Fitness.CONFIG_API)
                .addApi(Fitness.RECORDING_API).addApi(Fitness.HISTORY_API).addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener).build();
        client.connect();
    }

    /**
     * 订阅运动数据
     *
     */
    private void subscriptionData() {
        // Each call unsubscribes and then resubscribes on its own, so the six results arrive
        // asynchronously and in no fixed order.
        subscribe(DataType.TYPE_STEP_COUNT_DELTA);
        subscribe(DataType.TYPE_DISTANCE_DELTA);
        subscribe(DataType.TYPE_HEIGHT);
        subscribe(DataType.TYPE_WEIGHT);
        subscribe(DataType.TYPE_HEART_RATE_BPM);
        subscribe(DataType.TYPE_CALORIES_EXPENDED);  //订阅卡路里数据
    }

    /**
     * 订阅数据类型
     *
     * @param dataType: 数据类型
     */
    private void subscribe(DataType dataType) {
        // To create a subscription, invoke the Recording API. As soon as the subscription is
        // active, fitness data will start recording.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine location permission this type is not subscribed. The check runs per
            // type, so one missing grant is logged six times per subscriptionData call.
            log = TAG + " has no  ACCESS_FINE_LOCATION Permission";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BODY_SENSORS) != PackageManager.PERMISSION_GRANTED) {
            log = TAG + " has no  BODY_SENSORS Permission";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            return;
        }

        // Drops any existing subscription for this type before subscribing again. The subscribe
        // is made once the unsubscribe result arrives.
        Fitness.RecordingApi.unsubscribe(client, dataType).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status unsubscribeStatus) {
        // The client may have been disconnected or nulled by close while the unsubscribe was
        // pending, and then the subscribe is skipped. The unsubscribe status itself is not
        // examined, so a subscribe follows even a failed unsubscribe.
        if (client == null || !client.isConnected()) {
            return;
        }
        Fitness.RecordingApi.subscribe(client, dataType)
                .setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        log = TAG + " subscribe isSuccess:" + status.isSuccess();
                        LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
                        if (status.isSuccess()) {
                            log = TAG + " getStatusCode:" + status.getStatusCode();
                            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
                            DebugLog.i("status:" + status.getStatusCode());
                            // An existing subscription is reported as a success code and is told
                            // apart only for logging.
                            if (status.getStatusCode() == FitnessStatusCodes.SUCCESS_ALREADY_SUBSCRIBED) {
                                DebugLog.i("Existing subscription for activity detected.");
                            } else {
                                DebugLog.i("rate1 Successfully subscribed!");
                            }
                        } else {
                            DebugLog.i("rate There was a problem subscribing.");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected boolean isUpload() {
        if (client == null) {
            log = TAG + " client is null";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            return false;
        }
        if (!client.isConnected()) {
            log = TAG + " client is  not Connected";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            return false;
        }
         // The Google Fit switch is stored as an int under "googlefit", and 0, which is also the
         // default when nothing is stored, means off. For example, a connected client, a stored 1
         // and a live network connection make this method return true.
         if (((int) SPUtils.get("googlefit", 0)) == 0) {
             log = TAG + " googleFit state is  off";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
             return false;
         }
        if (NetworkUtil.checkNetworkConnect(IdoApp.getAppContext()) == false) {
            log = TAG + " checkNetworkConnect is false";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            return false;
        }
        return true;
    }

    @Override
    protected void realUpload(long starttime, long endTime) {
        // Each total from the base class becomes one data set spanning starttime to endTime in
        // milliseconds. The runtime type of each total decides whether createDataForRequest writes
        // int or float values.
        stepDataSet = createDataForRequest(DataType.TYPE_STEP_COUNT_DELTA, DataSource.TYPE_RAW, stepAllCount, starttime, endTime, TimeUnit.MILLISECONDS);
        distanceDataSet = createDataForRequest(DataType.TYPE_DISTANCE_DELTA, DataSource.TYPE_RAW, allDistance, starttime, endTime, TimeUnit.MILLISECONDS);
        // Height is divided by 100 before sending, and the quotient keeps height's numeric type,
        // which picks the int or float branch.
        heightDataSet = createDataForRequest(DataType.TYPE_HEIGHT, DataSource.TYPE_RAW, height / 100, starttime, endTime, TimeUnit.MILLISECONDS);
        weightDataSet = createDataForRequest(DataType.TYPE_WEIGHT, DataSource.TYPE_RAW, weight, starttime, endTime, TimeUnit.MILLISECONDS);
        rateDataSet = createDataForRequest(DataType.TYPE_HEART_RATE_BPM, DataSource.TYPE_RAW, avgRate, starttime, endTime, TimeUnit.MILLISECONDS);
        calorieDataSet = createDataForRequest(DataType.TYPE_CALORIES_EXPENDED, DataSource.TYPE_RAW, allCalory, starttime, endTime, TimeUnit.MILLISECONDS);

        // The inserts block while waiting for results, so they run in an AsyncTaskUtil task
        // instead of on the calling thread.
        new AsyncTaskUtil(doUpload).execute("");

    }

    /**
     * Each insertData is awaited for up to one minute, one after another, so a full run can block
     * for as long as six minutes. A wait that times out yields a non-success status, which then
     * counts as a failed insert below.
     */
    AsyncTaskUtil.AsyncTaskCallBackAdapter doUpload = new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
        @Override
        public Object doInBackground(String... params) {
            //将数据添加到Google fitness中
            com.google.android.gms.common.api.Status stepinsertStatus =
                    Fitness.HistoryApi.insertData(client, stepDataSet).await(1, TimeUnit.MINUTES);

            com.google.android.gms.common.api.Status distanceinsertStatus =
                    Fitness.HistoryApi.insertData(client, distanceDataSet).await(1, TimeUnit.MINUTES);

            com.google.android.gms.common.api.Status heightinsertStatus =
                    Fitness.HistoryApi.insertData(client, heightDataSet).await(1, TimeUnit.MINUTES);
            com.google.android.gms.common.api.Status weightinsertStatus =
                    Fitness.HistoryApi.insertData(client, weightDataSet).await(1, TimeUnit.MINUTES);

            // Heart rate is inserted only when avgRate is above zero. Its status stays null
            // otherwise, so the summary log prints avgRate rather than an insert result.
            com.google.android.gms.common.api.Status rateinsertStatus = null;
            if (avgRate > 0) {
                rateinsertStatus =
                        Fitness.HistoryApi.insertData(client, rateDataSet).await(1, TimeUnit.MINUTES);
            }

            com.google.android.gms.common.api.Status calorieinsertStatus =
                    Fitness.HistoryApi.insertData(client, calorieDataSet).await(1, TimeUnit.MINUTES);

            DebugLog.i("上传运动步数结果：   状态码：" + stepinsertStatus.getStatus() + "    " + stepinsertStatus.toString());
             log = TAG + simpleDateFormat.format(new Date(System.currentTimeMillis())) + "   数据上传状态" +
                    "\n上传步数 :" + stepinsertStatus.isSuccess() +
                    "\n上传距离数据 :" + distanceinsertStatus.isSuccess() +
                    "\n上传体重数据 :" + weightinsertStatus.isSuccess() +
                    "\n上传身高数据 :" + heightinsertStatus.isSuccess() +
                    "\n上传心率数据 :" + avgRate +
                    "\n上传卡里路数据 :" + calorieinsertStatus.isSuccess() + "\n";
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            log = TAG + "stepinsertStatus.isSuccess():" + stepinsertStatus.isSuccess()
                    + "   distanceinsertStatus.isSuccess():" + distanceinsertStatus.isSuccess()
                    + "   weightinsertStatus.isSuccess():" + weightinsertStatus.isSuccess()
                    + "    calorieinsertStatus.isSuccess():" + calorieinsertStatus.isSuccess()
                    + "    heightinsertStatus.isSuccess():" + heightinsertStatus.isSuccess();
            LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);
            // Success needs the step, distance, weight, calorie and height inserts all to succeed.
            // Then uploadSuccess runs and the adapter's own doInBackground result is returned. Any
            // failure returns null without calling uploadSuccess.
            if (stepinsertStatus.isSuccess() && distanceinsertStatus.isSuccess()
                    && weightinsertStatus.isSuccess() && calorieinsertStatus.isSuccess()
                    && heightinsertStatus.isSuccess()) {
                log = TAG + "插入数据成功";
                LogUtil.dAndSave(log, Constants.THIRD_PLARTORM_PATH);

                uploadSuccess();
            } else {
                DebugLog.i("上传运动步数结果：   状态码：" + stepinsertStatus.getStatus() + "    " + stepinsertStatus.toString());
                DebugLog.i("stepinsertStatus.isSuccess():" + stepinsertStatus.isSuccess()
                        + "   distanceinsertStatus.isSuccess():" + distanceinsertStatus.isSuccess()
                        + "   weightinsertStatus.isSuccess():" + weightinsertStatus.isSuccess()
                        + "    calorieinsertStatus.isSuccess():" + calorieinsertStatus.isSuccess()
                        + "    heightinsertStatus.isSuccess():" + heightinsertStatus.isSuccess());
                return null;
            }
            return super.doInBackground(params);
        }
    };

    /**
     * 创建数据
     *
     * @param dataType:数据类型
     * @param sourceType：来源类型
     * @param value:数据值
     * @param startTime:记录的开始时间
     * @param endTime：结束时间
     * @param timeUnit：时间单位
     */
    private DataSet createDataForRequest(DataType dataType, int
            sourceType, Object value, long startTime, long endTime,
                                         TimeUnit timeUnit) {
        // The source is tagged with this app's package and the given data type, and marked as raw
        // data.
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(dataType)
                .setType(sourceType)
                .build();

        DataSet dataSet = DataSet.create(dataSource);
        // A single point covers the whole interval, so the total is recorded as one value spread
        // across the time range.
        DataPoint dataPoint = dataSet.createDataPoint()
                .setTimeInterval(startTime, endTime, timeUnit);

        DebugLog.i("时间戳开始时间:" + dataType + simpleDateFormat.format(new Date(startTime)));
        DebugLog.i("时间戳结束时间:" + simpleDateFormat.format(new Date(endTime)));

        // Calories are written through FIELD_CALORIES as a float. Other types take an int when the
        // value is an Integer, for example a step total of 5000, and a float otherwise, for
        // example a distance of 3.2f.
        if (dataType == DataType.TYPE_CALORIES_EXPENDED) {
            dataPoint.getValue(Field.FIELD_CALORIES).setFloat((float) value);
        } else {
            if (value instanceof Integer) {
                dataPoint.setIntValues((int) value);
            } else {
                dataPoint.setFloatValues((float) value);
            }
        }
        // The returned set holds exactly this one point.
        dataSet.add(dataPoint);
        return dataSet;
    }

}
