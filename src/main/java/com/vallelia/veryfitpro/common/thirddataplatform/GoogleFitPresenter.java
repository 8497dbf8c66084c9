/*
 * Connects the app to Google Fit and writes health data into it. connectGoogle checks the
 * "googlefit" preference switch and the network, then either starts the Google sign-in flow or
 * goes on to sunbscrerib, which checks Fit and activity-recognition permissions and requests any
 * that are missing. With permissions in place, subscribe works through a list of data types one at
 * a time, starting each recording subscription from the previous one's callback, and then calls
 * saveData. saveData uploads sleep as a session and inserts one-point data sets built from the
 * fields of GoogleFitDataHelper on a background task. One static instance holds the current
 * Activity; getActivity looks up a tracked MainActivity when that Activity is null.
 */
package com.vallelia.veryfitpro.common.thirddataplatform;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessActivities;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.SolmeZaProActivityLifecycleCallbacks;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.me.ThirdPartyActivity;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * Singleton that reads the log, timing and total fields of GoogleFitDataHelper and writes its
 * progress through that class's dAndSave.
 */
public class GoogleFitPresenter extends GoogleFitDataHelper {

    public static final String TAG = "GoogleFitPresenter";
    /**
     * Last signed-in account. connectGoogle, handleSignInResult and sunbscrerib each refresh it,
     * and sunbscrerib re-reads it from GoogleSignIn before use.
     */
    GoogleSignInAccount account;
    /**
     * Set by the first getInstance(Activity) call; getInstance() returns null until then.
     */
    public static GoogleFitPresenter modle;

    /**
     * Write access for the same six data types that subscriptionData subscribes. It is used both
     * to test for Fit permission and to request it.
     */
    private FitnessOptions fitnessOptions;
    /**
     * Host for sign-in and permission requests and the package source for data sources; close()
     * clears it and getActivity refills it.
     */
    private Activity activity;
    public static final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10;
    /**
     * handleSignInResult acts only on this request code, so the Fit permission result (code 10) is
     * not handled there.
     */
    public static final int GOOGLE_SIGN_IN = 3;
    private boolean authInProgress;
    /**
     * Becomes true after the first successful subscription and is never reset here, so later
     * sunbscrerib calls on this instance skip subscribing.
     */
    private boolean isSubscrib = false;

    /**
     * Rebuilt on each saveData call and read from the background task that inserts them.
     */
    DataSet stepDataSet;
    DataSet distanceDataSet;
    DataSet heightDataSet;
    DataSet weightDataSet;
    DataSet rateDataSet;
    DataSet calorieDataSet;

    private GoogleFitPresenter(Activity activity) {
        this.activity = activity;

        fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_WRITE)
                .build();
    }

    /**
     * The activity argument takes effect only when the instance is first created; later calls
     * return the existing instance unchanged, so connectGoogle sets the activity itself.
     */
    public static GoogleFitPresenter getInstance(Activity activity) {
        if (modle == null) {
            modle = new GoogleFitPresenter(activity);
        }
        return modle;
    }

    public static GoogleFitPresenter getInstance() {
        return modle;
    }

    /**
     * 连接google fit账号
     */
    public void connectGoogle(Activity activity) {
        // Storing the caller first means getActivity returns it instead of searching for a
        // MainActivity.
        this.activity = activity;
        // Only the value 1 enables the feature; the default 0 and any other value stop here.
        int googleFit = (int) SPUtils.get("googlefit", 0);
        if (googleFit != 1) {
            // 开关未开
            log = "googleFit.....开关未开";
            dAndSave(log);
            return;
        }
        // Without a network the method returns without logging.
        if (!NetworkUtil.checkNetworkConnect(IdoApp.getAppContext())) {
            // 无网络
            return;
        }

        try {
            // An existing account skips the sign-in UI. If the lookup throws, for example because
            // getActivity returned null, sign-in is attempted instead.
            account = GoogleSignIn.getLastSignedInAccount(getActivity());
            if (account == null) {
                log = "account is null,go to signIn";
                dAndSave(log);
                signIn();
            }else {
                log = "account is exist,go to sunbscrerib";
                dAndSave(log);
                sunbscrerib();
            }
        } catch (Exception e) {
            e.printStackTrace();
            signIn();
        }
    }

    // Configure sign-in to request the user's ID, email address, and basic
    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
    private void signIn() {
        try {
            // The result comes back through the host's onActivityResult with GOOGLE_SIGN_IN. Any
            // exception, including a null host activity, is logged to GOOGLEFIT_PATH after that
            // directory is created if missing.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().build();
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(IdoApp.getAppContext(), gso);
            Intent signInIntent = googleSignInClient.getSignInIntent();
            getActivity().startActivityForResult(signInIntent, GOOGLE_SIGN_IN);
        } catch (Exception e) {
            File file = new File(Constants.GOOGLEFIT_PATH);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
            LogUtil.dAndSave(e.getMessage(), Constants.GOOGLEFIT_PATH);
        }

    }

    /**
     * 回调登录
     *
     * @param requestCode
     * @param data
     */
    public void handleSignInResult(int requestCode, Intent data) {
        if (requestCode != GOOGLE_SIGN_IN) return;
        try {
            // The sign-in result supplies the success status. The account itself comes from
            // getSignedInAccountFromIntent().
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // On success the account is taken from the intent, but sunbscrerib still re-reads the
            // last signed-in account before using it.
            if (result != null && result.isSuccess()) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getResult throws ApiException when the sign-in task failed; the catch below logs
                // its status code.
                account = task.getResult(ApiException.class);
                sunbscrerib();
            } else {
                dAndSave("signInResult:failed ");
                if (result != null && result.getStatus() != null) {
                    dAndSave("signInResult:failed " + result.getStatus().toString());
                }
            }
        } catch (ApiException e) {
            dAndSave("signInResult:failed code=" + e.getStatusCode());
        }
    }


    private void sunbscrerib() {
        try {
            // Re-reading the account here means a stale or cleared field cannot lead to a
            // subscription without a signed-in user.
            account = GoogleSignIn.getLastSignedInAccount(getActivity());
            if(account == null){
                log = "account  is null";
                dAndSave(log);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        boolean hasGoogleFitPermission = GoogleSignIn.hasPermissions(account, fitnessOptions);
        boolean hasRecognitionPermission = true;
        // The ACTIVITY_RECOGNITION runtime permission exists from Android 10 (Q); on older
        // versions it is treated as granted.
        int sdk = Build.VERSION.SDK_INT;
        // 判断当前设备手机版本号
        if (sdk >= Build.VERSION_CODES.Q) {
            hasRecognitionPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
        }
        // Both requests can fire together. The method then returns without subscribing, and
        // subscribing happens only when a later connectGoogle call or sign-in result runs this
        // check again.
        if (!hasGoogleFitPermission || !hasRecognitionPermission) {
            dAndSave("准备订阅，但是用户没有开启相关权限，现在开始请求开启相应权限 hasGoogleFitPermission=" + hasGoogleFitPermission + ",hasRecognitionPermission=" + hasRecognitionPermission);
            if (!hasGoogleFitPermission) {
                GoogleSignIn.requestPermissions(activity, GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, account, fitnessOptions);
            }
            if (!hasRecognitionPermission) {
                // Uses request code 100; nothing in this class handles that result.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 100);
            }
            return;
        }
        log = "是否订阅了.....isSubscrib:" + isSubscrib;
        dAndSave(log);
        if (!isSubscrib) {
            subscriptionData();
        }
    }
    /**
     * 开始订阅谷歌数据
     */
    private void subscriptionData() {
        // The list order sets the subscription order. subscribe consumes the list with pollFirst,
        // so a list passed in is emptied as the chain runs.
        LinkedList<DataType> dataTypes = new LinkedList<>();
        dataTypes.add(DataType.TYPE_STEP_COUNT_DELTA);
        dataTypes.add(DataType.TYPE_DISTANCE_DELTA);
        dataTypes.add(DataType.TYPE_HEIGHT);
        dataTypes.add(DataType.TYPE_WEIGHT);
        dataTypes.add(DataType.TYPE_HEART_RATE_BPM);
        dataTypes.add(DataType.TYPE_CALORIES_EXPENDED);
        subscribe(dataTypes);
    }
    /**
     * 递归 订阅所有成员事件
     */
    private void subscribe(LinkedList<DataType> dataTypes) {
        try {
            // Stops the chain if no one is signed in, so saveData is not reached through this
            // path.
            if(GoogleSignIn.getLastSignedInAccount(getActivity()) == null){
                log = "account  is null";
                dAndSave(log);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        // An empty list returns without calling saveData.
        if (dataTypes.isEmpty()) {
            return;
        }
        DataType dataType = dataTypes.pollFirst();
        try {
            Fitness.getRecordingClient(
                    getActivity(),
                    GoogleSignIn.getLastSignedInAccount(getActivity()))
                    .subscribe(dataType)
                    .addOnSuccessListener(aVoid -> {
                        // Any single success sets the flag, so a chain that later fails part-way
                        // still counts as subscribed.
                        isSubscrib = true;
                        dAndSave("订阅成功， dataType=" + dataType);
                        if (dataTypes.isEmpty()) {
                            dAndSave("所有事项都订阅完成，开始上传数据");
                            saveData();
                        } else {
                            subscribe(dataTypes);
                        }
                    })
                    .addOnFailureListener(error -> {
                        // no sufficient permission, may be signIn!
                        String message = error.getLocalizedMessage();
                        dAndSave("订阅失败， dataType=" + dataType + ",activity=" + activity + ",error=" + message);
                        // On this message the chain stops: the remaining types are not subscribed
                        // and saveData is not called. Sign-in restarts only when the host is
                        // ThirdPartyActivity. Any other failure moves on to the next type, so one
                        // failed type does not block the upload.
                        if (!TextUtils.isEmpty(message) && message.contains("error=5000")) {
                            // No permission, 重新登录
                            if(activity instanceof ThirdPartyActivity) signIn();
                        }else {
                            if (dataTypes.isEmpty()) {
                                dAndSave("所有事项都订阅完成，开始上传数据");
                                saveData();
                            } else {
                                subscribe(dataTypes);
                            }
                        }
                    });
        } catch (Exception e) {
            // A synchronous exception also ends the chain without calling saveData.
            dAndSave("订阅事项出现异常，重新登录,error="+e.getLocalizedMessage());
            e.printStackTrace();
            if(activity instanceof ThirdPartyActivity) signIn();
        }
    }

    /**
     * Returns the stored activity. If it is null, the method takes the first MainActivity among
     * the tracked activities and caches it, and returns null if there is none.
     */
    private Activity getActivity(){
        if(activity == null){
            Collection<Activity> list = SolmeZaProActivityLifecycleCallbacks.getInstance().getActivities();
            Iterator<Activity> it = list.iterator();
            while (it.hasNext()){
                Activity next = it.next();
                if(next instanceof MainActivity){
                    activity = next;
                    break;
                }
            }
        }
        return activity;
    }

    public void uploadSleep() {
        // starTime and endTime come from GoogleFitDataHelper; a non-positive start means there is
        // no sleep record to send.
        if(starTime <= 0){
            log = "无睡眠数据";
            dAndSave(log);
            return;
        }
        // 判断是否上传
        long lastSleepTime = (long) SPUtils.get("GOOGLE_FIT_SLEEP", 0L);
        if (starTime == lastSleepTime) {
            log = "该睡眠数据已经上传";
            dAndSave(log);
            return;
        }

        // Every session uses the same name, identifier and description; only the start and end
        // times differ.
        Session session = new Session.Builder()
                .setName("sleep")
                .setIdentifier("sleep_identifier")
                .setDescription("sleep_description")
                .setStartTime(starTime, TimeUnit.MILLISECONDS)
                .setEndTime(endTime, TimeUnit.MILLISECONDS)
                .setActivity(FitnessActivities.SLEEP)
                .build();
        SessionInsertRequest request = new SessionInsertRequest.Builder()
                .setSession(session)
                .build();
        // This local variable hides the field, so the account field is not updated here.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getActivity());
        if (account != null) {
            Fitness.getSessionsClient(getActivity(), account)
                    .insertSession(request)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        // The start time is stored only after a successful insert, so a failed
                        // insert is tried again on the next saveData call.
                        @Override
                        public void onSuccess(Void unused) {
                            // At this point, the session has been inserted and can be read.
                            SPUtils.put("GOOGLE_FIT_SLEEP", starTime);
                            log = "inset sleep success";
                            dAndSave(log);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            log = " sleep There was a problem inserting the session: " + e.getLocalizedMessage();
                            dAndSave(log);
                        }
                    });
        } else {
            log = " uploadSleep account is null ";
            dAndSave(log);
        }
    }


    /**
     * Runs the same switch and network checks as connectGoogle, then requires a host activity and
     * a signed-in account before anything is uploaded.
     */
    public void saveData() {
        int googleFit = (int) SPUtils.get("googlefit", 0);
        if (googleFit != 1) {
            // 开关未开
            log = "googleFit.....开关未开";
            dAndSave(log);
            return;
        }
        if (!NetworkUtil.checkNetworkConnect(IdoApp.getAppContext())) {
            // 无网络
            dAndSave("没有网络");
            return;
        }

        if (getActivity() == null) {
            log = "getLastSignedInAccount.....activity is null";
            dAndSave(log);
            return;
        }
        if (GoogleSignIn.getLastSignedInAccount(getActivity()) == null) {
            // 没有google授权，禁止上传
            log = "getLastSignedInAccount.....is null";
            dAndSave(log);
            return;
        }

        // Filled before the sleep upload and before isUpload and the total fields are read below.
        // A sleep failure is logged but does not stop the rest of the method.
        getUploadData();
        try {
            // 睡眠上传方法异常捕获
            uploadSleep();
        }catch (Exception e){ dAndSave("uploadSleep error=" + e.getLocalizedMessage()); }

        // Sleep has already been tried at this point, so sleep can upload even when the totals are
        // not sent.
        if (!isUpload) {
            log = "数据未增加.....不上传";
            dAndSave(log);
            return;
        }
        // Every data set covers the interval from lastUploadTime to now; createDataForRequest
        // widens an empty or reversed interval to one minute.
        currentUploadTime = System.currentTimeMillis();
        log = "lastUploadTime:" + simpleDateFormat.format(new Date(lastUploadTime)) + ",currentUploadTime:" + simpleDateFormat.format(new Date(currentUploadTime));
        dAndSave(log);
        // 构建需要上传的数据集
        stepDataSet = createDataForRequest(DataType.TYPE_STEP_COUNT_DELTA, Field.FIELD_STEPS, stepAllCount, lastUploadTime, currentUploadTime);
        distanceDataSet = createDataForRequest(DataType.TYPE_DISTANCE_DELTA, Field.FIELD_DISTANCE, allDistance, lastUploadTime, currentUploadTime);
        // Divided by 100 into the metres that Google Fit's height field takes, so 175 becomes
        // 1.75f.
        heightDataSet = createDataForRequest(DataType.TYPE_HEIGHT, Field.FIELD_HEIGHT, (height / 100f), lastUploadTime, currentUploadTime);
        weightDataSet = createDataForRequest(DataType.TYPE_WEIGHT, Field.FIELD_WEIGHT, weight, lastUploadTime, currentUploadTime);
        rateDataSet = createDataForRequest(DataType.TYPE_HEART_RATE_BPM, Field.FIELD_BPM, avgRate, lastUploadTime, currentUploadTime);
        calorieDataSet = createDataForRequest(DataType.TYPE_CALORIES_EXPENDED, Field.FIELD_CALORIES, allCalory, lastUploadTime, currentUploadTime);

        log = "上传数据：stepAllCount:" + stepAllCount + "，allDistance:" + allDistance + ",height / 100:" + (height / 100f) + ",weight:" + weight + ",avgRate:" + avgRate + ",allCalory:" + allCalory;
        dAndSave(log);

        // The insert calls and the one-second polling run in doInBackground rather than on the
        // calling thread.
        AsyncTaskUtil asyncTaskUtil = new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... strings) {
                // All six inserts are started before any result is checked; each call fetches the
                // history client and account again.
                com.google.android.gms.tasks.Task<Void> step = Fitness.getHistoryClient((getActivity()), GoogleSignIn.getLastSignedInAccount(getActivity())).insertData(stepDataSet);
                com.google.android.gms.tasks.Task<Void> distance = Fitness.getHistoryClient((getActivity()), GoogleSignIn.getLastSignedInAccount(getActivity())).insertData(distanceDataSet);
                com.google.android.gms.tasks.Task<Void> calorie = Fitness.getHistoryClient((getActivity()), GoogleSignIn.getLastSignedInAccount(getActivity())).insertData(calorieDataSet);
                com.google.android.gms.tasks.Task<Void> height = Fitness.getHistoryClient((getActivity()), GoogleSignIn.getLastSignedInAccount(getActivity())).insertData(heightDataSet);
                com.google.android.gms.tasks.Task<Void> weight = Fitness.getHistoryClient((getActivity()), GoogleSignIn.getLastSignedInAccount(getActivity())).insertData(weightDataSet);
                com.google.android.gms.tasks.Task<Void> rate = Fitness.getHistoryClient((getActivity()), GoogleSignIn.getLastSignedInAccount(getActivity())).insertData(rateDataSet);
                // 等待步数、距离、卡路里三者都上传完成
                while (!(step.isComplete() && distance.isComplete() && calorie.isComplete())) {
                    try {
                        // Polls once a second with no time limit. An interrupt is logged and
                        // polling continues.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Weight, height and heart-rate statuses are read as they stand at this moment.
                log = "上传步数 :" + step.isSuccessful() + "\n上传距离数据 :" + distance.isSuccessful() + "\n上传体重数据 :" + weight.isSuccessful() + "\n上传身高数据 :" + height.isSuccessful() + "\n上传心率数据 :" + rate.isSuccessful() + "\n上传卡里路数据 :" + calorie.isSuccessful() + "\n";
                dAndSave(log);
                // 步数、距离、卡路里都成功才算上传成功
                if (step.isSuccessful() && distance.isSuccessful() && calorie.isSuccessful()) {
                    log = "上传数据成功,";
                    dAndSave(log);
                    // Called only when steps, distance and calories all succeeded; nothing is
                    // reported when they fail.
                    uploadSuccess();
                } else {
                    log = "上传数据失败 step:";
                    dAndSave(log);
                }
                return null;
            }

            @Override
            public void onPostExecute(Object result) {

            }
        });
        asyncTaskUtil.execute("");


    }

    /**
     * Builds a raw data set holding one point over the given interval. When the start is not
     * before the end, for example both are T, the start becomes T - 60000, so the point spans the
     * last minute.
     */
    private DataSet createDataForRequest(DataType dataType, Field field, Object value, long startTime, long endTime) {
        if (startTime >= endTime) {
            // 起始时间不早于结束时间时，取结束前一分钟
            startTime = endTime - (60 * 1000);
        }
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(activity)
                .setDataType(dataType)
                .setStreamName("SolmeZaPro - step count")
                .setType(DataSource.TYPE_RAW)
                .build();
        DataSet dataSet = DataSet.create(dataSource);
        // After the adjustment above the interval is positive, so one point is added.
        if (endTime > startTime) {
            DataPoint point = dataSet
                    .createDataPoint()
                    .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
            // For calories and heart rate the value must be a boxed Float, because it is cast to
            // float through the field's value.
            if (dataType == DataType.TYPE_CALORIES_EXPENDED || dataType == DataType.TYPE_HEART_RATE_BPM) {
                point.getValue(field).setFloat((float) value);
            } else {
                // For the other types a boxed Integer is stored as an int; any other value is cast
                // to float.
                if (value instanceof Integer) {
                    point.setIntValues((int) value);
                } else {
                    point.setFloatValues((float) value);
                }
            }
            dataSet.add(point);
        }
        return dataSet;
    }

    /**
     * Clears the activity; the next getActivity call then looks for a tracked MainActivity.
     */
    public void close() {
        activity = null;
    }
}
