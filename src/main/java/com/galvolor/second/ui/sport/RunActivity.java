/*
 * Runs one outdoor run session on screen: a live map track, elapsed time, distance, pace,
 * calories, heart rate and progress toward a chosen target, kept in step with a connected wearable
 * through ProtocolUtils. onCreate wires the protocol callback, BLE listener and map, then either
 * prepares a device session (data type 3, a data-exchange packet every 2 s) or falls back to
 * app-only recording (data type 1), while LocationService delivers fixes through a broadcast
 * receiver. A one-second RunTimerTask advances the session clock and redraws the widgets, device
 * replies in baseCallBack overwrite distance, calories and heart rate, and MyLocationChanged
 * supplies GPS distance. The pause, continue and end buttons branch on the stored data type.
 * Ending stamps the track points with the session timestamp, stores them and the sport record,
 * then opens the detail screen or simply finishes.
 */
package com.galvolor.second.ui.sport;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.google.myjson.Gson;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.entity.SwitchDataAppBleEnd;
import com.solmeza.multi.entity.SwitchDataAppBleEndReply;
import com.solmeza.multi.entity.SwitchDataAppBlePause;
import com.solmeza.multi.entity.SwitchDataAppBlePauseReply;
import com.solmeza.multi.entity.SwitchDataAppBleRestore;
import com.solmeza.multi.entity.SwitchDataAppBleRestoreReply;
import com.solmeza.multi.entity.SwitchDataAppEnd;
import com.solmeza.multi.entity.SwitchDataAppEndReply;
import com.solmeza.multi.entity.SwitchDataAppIng;
import com.solmeza.multi.entity.SwitchDataAppIngReply;
import com.solmeza.multi.entity.SwitchDataAppPause;
import com.solmeza.multi.entity.SwitchDataAppPauseReply;
import com.solmeza.multi.entity.SwitchDataAppRestore;
import com.solmeza.multi.entity.SwitchDataAppRestoreReply;
import com.solmeza.multi.entity.SwitchDataAppStart;
import com.solmeza.multi.entity.SwitchDataAppStartReply;
import com.solmeza.multi.nativedatabase.ActivityData;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.TimeUtils;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.base.BaseMapModel;
import com.galvolor.second.common.model.MapModel;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.model.web.SportModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FileUtil;
import com.galvolor.second.common.utils.GpsUtil;
import com.galvolor.second.common.utils.ImageUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.CustomGPSView;
import com.galvolor.second.common.view.RunBottomView;
import com.galvolor.second.common.view.RunTargetView;
import com.galvolor.second.common.view.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;
import com.galvolor.second.ui.services.LocationService;
import com.galvolor.second.ui.services.SportService;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

public class RunActivity extends BaseActivity implements View.OnClickListener, SlideUnLockView.SlideUnLockListener, UnlockView.UnLockListener {

    /**
     * Milliseconds used both as the bottom-panel animation length and as the minimum gap between
     * two taps on the panel toggle.
     */
    private static final long DURATION = 100L;

    public static String data = "data";
    public static String contrailId = "contrailId";

    /**
     * Metrics of the running session; replaced by a fresh instance in setData. Distance is kept as
     * text holding whole metres, because several places parse it with Integer.parseInt; time and
     * totalTime count seconds.
     */
    public RunHistoryBean runHistoryBean = new RunHistoryBean();//运动中的数据
    private LinearLayout run_bottom_rl;
    /**
     * RunTimerTask adds time only while this is true; pauseHandler clears it and restoreHandler
     * sets it again.
     */
    private boolean isRun = true;//运动中
    private boolean isSave = true;//是否保存
    /**
     * Drives lock(): while true, the transparent overlay covers the screen and swallows touches.
     */
    private boolean isLocked = true;
    private UnlockView unlock_view;
    private TextView tv_total_time;
    private TextView target_tv;
    private TextView progress_bar_value;
    private TextView signal_tv;
    private RunBottomView tv_total_distance;
    private RunBottomView tv_av_pace;
    private RunBottomView tv_calorie;
    private RunBottomView tv_header_rate;
    private View end_iv;
    private RunTargetView runTargetView;
    /**
     * Set only when a run is ended with saving; until then onKeyDown swallows the back key.
     */
    private boolean isRunEnd = false;//运动是否结束
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private RelativeLayout unlock_layout;
    private RelativeLayout lock_layout;
    private RelativeLayout rl_run;
    private View state_bar_view;
    private boolean isShowBottomLayout = true;
    private ImageView open_or_close_iv;//开启或关闭
    /**
     * True while the run is active. The continue button flips it before branching, so after the
     * flip it holds the state the user asked for.
     */
    private boolean startOrContinue = true;
    private LinearLayout bottom_view;
    private ImageView fl_location;
    private RelativeLayout left_lock_layout;
    private SlideUnLockView mSlideUnLockView;
    private Gson gson = new Gson();
    private boolean iszoom = true;
    private MapModel mapModel;
    private TextureMapView mapView;
    private MapView textureMapViewBaidu;
    private SupportMapFragment fragmentBaidu;
    /**
     * Distance in metres taken from the latest location fix in device mode; changeCmd sends it to
     * the wearable. App-only mode writes distance into runHistoryBean instead.
     */
    private int distance = 0;
    private Activity activity;
    private Dialog endDialog;
    private Dialog endRunDialog;
    private Timer changeTimer;
    /**
     * True once a start packet has been prepared or accepted; end flows send an end command only
     * when this is set and the device is connected.
     */
    private boolean isStartCmd;//是否已经发送出开始命令
    /**
     * Status code sent in each exchange packet, derived in changeCmd from GPS_SIGN_VALUE.
     */
    private int status = 1;
    /**
     * Last signal value reported by a location fix; changeCmd maps -1, 0 and 1 to a status and
     * leaves the status unchanged for any other value.
     */
    private int GPS_SIGN_VALUE = 1;
    /**
     * Spacing of voice prompts: recordTime in seconds for time-based prompts, recordDistance in
     * metres for distance-based ones; count is the multiple that triggers the next prompt.
     */
    private long recordTime = 0;
    private int recordDistance = 0;
    private int count = 1;
    private View fl_googlemap;
    private ImageView no_mapView;
    private SportData appSportData;
    /**
     * Set when the user declines to continue after the wearable dropped; while set, the continue
     * button in app-only mode re-opens the disconnect dialog instead of resuming.
     */
    private boolean isContinueConnect;

    /**
     * Full-screen overlay whose touch listener consumes every event, shown while the screen is
     * locked.
     */
    private View view_transparent;

    private CustomGPSView gps_view;

    private static ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private SwitchDataAppStart switchDataAppStart;
    /**
     * Gate for the 2 s exchange timer: changeCmd is sent only while this is true.
     */
    private boolean isChangeData = false;//是否开始轨迹交换数据
    private LinearLayout set_single_target_layout;

    private int unitType;
    private String unit;
    /**
     * Target in the unit it is compared against in setWidgetData: metres for a metric distance
     * target, miles for an imperial one, seconds for a time target, calories for a calorie target.
     * Stays 0 when no target label is stored.
     */
    private float targetValue;
    /**
     * Seconds counted by bleIsConnectTime since the wearable disconnected; reaching 15 pauses the
     * run and asks the user how to continue.
     */
    private int bleDisconnectTime;
    private Timer bleIsConnectTime;
    private Dialog appOvertimelog;
    private boolean bleIsConnect = true;
    private Dialog showRunBLEDisConnectedDialog;
    private ImageView continue_iv;
    private FrequencySetting bean;
    private MediaPlayer mMediaPlayer;
    /**
     * Value of the "count" extra; startToDetailsActivity passes it on incremented by one.
     */
    private int countValue;
    private ScheduledExecutorService scheduledExecutorService;
    private LatLngDb latLngDb;
    private BroadcastReceiver myBroadcastReceiver = new MyBroadcastReceiver();
    private boolean isForceStart;
    private Handler handler = new Handler();
    /**
     * Session timestamp from TimeUtils.dateToStamp; it is the key for stored track points (rid),
     * heart-rate entries, the map screenshot and the sport record looked up at the end.
     */
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so it already exists when the base class lifecycle
        // starts.
        sportModel = new SportModel();
        startService(new Intent(this, LocationService.class));
        DebugLog.i("onCreate()....");
        super.onCreate(savedInstanceState);
        // mapView is assigned only in initViews, so this call depends on super.onCreate having
        // built the views already.
        mapView.onCreate(savedInstanceState);
        // Registers the protocol callback and BLE listener; onDestroy removes both.
        protocolUtils.setProtocalCallBack(baseCallBack);
        protocolUtils.setBleListener(runBaseAppBleListener);
        fl_googlemap = findViewById(R.id.fl_googlemap);
        setMapSource(MyApplication.getInstance().isChina());

        // Reset to "no mode" before one of the branches below picks device mode (3) or app-only
        // mode (1).
        share.setDataType(0);

        // Device connected: startCmd only builds the start packet and timestamp; the packet is
        // sent from here only on a forced start. A low-power start records in app-only mode
        // without exchanging data, otherwise the exchange timer begins right away.
        if (isDeviceConnected()) {

            isForceStart = getIntent().getBooleanExtra("isForceStart", false);
            boolean isLowpower = getIntent().getBooleanExtra("isLowpower", false);
            startCmd(0);
            if (isForceStart) {
                switchDataAppStart.force_start = 1;
                protocolUtils.appSwitchDataStart(switchDataAppStart);//强制开启
            }
            if (isLowpower) {
                share.setDataType(1);
                isChangeData = false;
                setData();
            } else {
                share.setDataType(3);
                isChangeData = true;
                startChangeTimer();
                setData();
            }
            isStartCmd = true;
        } else {
            bleIsConnect = false;
            DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_disconnet, R.string.yes, new DialogUtil.RunListener() {
                @Override
                public void left() {
                    backHome();
                }

                @Override
                public void right() {
                    appDataStartHandler(0);
                }
            });
        }
        // Asks LocationService to begin locating 200 ms after the service was started above;
        // onDestroy clears any pending handler posts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendStartLocationBroadcast();
            }
        }, 200);

        // Registered for the two location actions; unregistered in onDestroy.
        if (myBroadcastReceiver != null) {
            registerReceiver(myBroadcastReceiver, addIntentFilter());
        }

        share.setIsFlashData(true);

    }

    /**
     * Prefers the unit mode reported by the device; falls back to the user's stored unit type when
     * the protocol has no units.
     */
    private void initUnit() {
        unitType = protocolUtils.getUnits() == null ? share.getUserUnitType() : protocolUtils.getUnits().getMode();
        unit = UnitUtil.getUnitByType(this, unitType);
    }

    /**
     * Receives LocationService output: "LOCATION_SERVICE" carries a MyLatLng that is handed to the
     * map model, and "LOCATION_CLOCK" restarts LocationService.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (action.equals("LOCATION_SERVICE")) {

                MyLatLng myLatLng = (MyLatLng) intent.getSerializableExtra("myLatLng");

                DebugLog.d("定位服务类的回调=" + myLatLng.toString());
                mapModel.onLocationChanged(myLatLng);

            } else if (action.equals("LOCATION_CLOCK")) {

                DebugLog.d("重新开启闹钟服务");
                //闹钟的广播：重新启动定位服务
                Intent locationIntent = new Intent(context, LocationService.class);
                context.startService(locationIntent);
            }

        }
    }

    /**
     * Lists exactly the actions MyBroadcastReceiver handles, so onReceive sees only these two.
     */
    private IntentFilter addIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LOCATION_SERVICE");
        intentFilter.addAction("LOCATION_CLOCK");
        return intentFilter;
    }

    /**
     * Replaces any running exchange timer with a new one that fires immediately and then every
     * 2000 ms. Each tick sends changeCmd only while isChangeData is set and the stored sport type
     * equals 3.
     */
    private void startChangeTimer() {

        DebugLog.d("开始交换数据定时器=" + share.getSportType());
        stopChangeTimer();
        if (changeTimer == null) {
            changeTimer = new Timer();
        }
        if (changeTimer != null) {
            changeTimer.schedule(new TimerTask() {
                public void run() {
                    if (isChangeData && share.getSportType() == 3) {
                        changeCmd();
                    }
                }
            }, 0, 1000 * 2);
        }
    }

    /**
     * Builds the map model for the region, with its own location switched off because fixes come
     * from LocationService, and routes its location events to MyLocationChanged.
     */
    private void setMapSource(boolean isChina) {

        mapModel = new MapModel(this, isChina);
        mapModel.setIsLocation(false);
        mapModel.init(null, mapView, fl_googlemap, textureMapViewBaidu);
        mapModel.setiLocationChanged(new MyLocationChanged());


    }

    /**
     * Appends one line with the current time, run flag, distance, calories, displayed distance and
     * unit system to a file on external storage.
     */
    private void logData(String d) {
        //Abnormal data test
        StringBuffer logMsg = new StringBuffer();
        logMsg.append("time:");
        logMsg.append(runHistoryBean.time);
        logMsg.append(",isRun:");
        logMsg.append(isRun);
        logMsg.append(",distance:");
        logMsg.append(runHistoryBean.distance);
        logMsg.append(",calories:");
        logMsg.append(runHistoryBean.calories);
        logMsg.append(",cal distance:");
        logMsg.append(d);
        logMsg.append(",unit:");
        logMsg.append(UnitUtil.getMode() == 1 ? "公制" : "英制");
        FileUtil.writeLocationInfoToSdCard(logMsg.toString());
    }

    /**
     * Redraws every metric; RunTimerTask calls it on the UI thread once per tick. Distance text in
     * metres becomes km, or miles in imperial mode.
     */
    private void setWidgetData() {
        float distance = NumUtil.parseFloat(getStrValue(runHistoryBean.distance)) / 1000;

        if (UnitUtil.getMode() != 1) {
            distance = UnitUtil.getKm2mile(distance);
            tv_total_distance.setUnitText(getString(R.string.run_unit_mi));
            tv_av_pace.setUnitText(getString(R.string.run_pace_unit_british));
        }

        // Truncates rather than rounds to two decimals: for 1.239 the index of the point is 1, 5 -
        // 2 = 3 > 2, so substring(0, 4) gives "1.23" where "%.2f" would give "1.24".
        String d = String.format("%.2f", distance);
        String distanceStr = String.valueOf(distance);
        if (distanceStr.length() - (String.valueOf(distance).indexOf(".") + 1) > 2) {
            d = String.valueOf(distance).substring(0, String.valueOf(distance).indexOf(".") + 3);
        }
        logData(d);

        tv_total_distance.setText(d);

        String time = DateUtil.computeTimeHMS(runHistoryBean.totalTime);

        tv_total_time.setText(time);

        // Requires the distance text to be a whole number of metres; getStrValue turns an empty
        // value into "0".
        int calDistance = Integer.parseInt(getStrValue(runHistoryBean.distance));

        // Pace is minutes per km: 600 s over 2000 m gives 10 / 2 = "5.00". In imperial mode the
        // divisor is miles, so 2 km ≈ 1.243 mi gives about "8.05". Below 10 m the pace is "0.00".
        if (calDistance >= 10)//少于10米 显示--
        {
            runHistoryBean.pace = String.format("%.2f", (runHistoryBean.time / 60f) / (calDistance / 1000f));
            if (UnitUtil.getMode() == 2)//英制 转换配速
            {
                runHistoryBean.pace = String.format("%.2f", (runHistoryBean.time / 60f) / UnitUtil.getKm2mile(calDistance / 1000f));
            }

        } else {
            runHistoryBean.pace = String.format("%.2f", 0f);

        }

        //数据结构中对配速的类型要求有误 0-60表示0:00-59:59
        String pace = DateUtil.computeTimePace(runHistoryBean.pace);
        tv_av_pace.setText(pace);


        String calories;
        // In app-only mode no device calorie count exists, so calories are computed from user
        // weight, distance and target type; otherwise the device value is shown.
        if (share.getDataType() == 1) {
            //只有app自己记录卡路里的时候才需要用到
            calories = String.valueOf(PageDataUtil.getAppCarloy(share.getUserWeight(),
                    NumUtil.parseFloat(getStrValue(runHistoryBean.distance)), share.getTargetSettingType()));
        } else {
            calories = String.valueOf(runHistoryBean.calories);
        }
        tv_calorie.setText(calories);

        String cur_hr_value;
        if (TextUtils.isEmpty(runHistoryBean.currentHeaderRate)) {
            cur_hr_value = "--";
        } else {
            cur_hr_value = runHistoryBean.currentHeaderRate;
        }

        tv_header_rate.setText(cur_hr_value);

        // Progress ratio per target type. 0 is distance: metric compares metres with target metres
        // (2500 / 5000 gives 0.5 and "50%"), imperial compares miles with the mile target. 1 is
        // time in seconds (900 / 1800 gives "50%"), 2 is calories. Any other type leaves the bar
        // untouched.
        int type = share.getTargetSettingType();
        switch (type) {
            case 0:
                if (UnitUtil.getMode() == 1)
                    runTargetView.setData(NumUtil.parseFloat(runHistoryBean.distance) / targetValue);
                else
                    runTargetView.setData(distance / targetValue);
                if (UnitUtil.getMode() == 1)
                    progress_bar_value.setText(String.format("%d", (int) (NumUtil.parseFloat(runHistoryBean.distance) / targetValue * 100)) + "%");
                else
                    progress_bar_value.setText(String.format("%d", (int) (distance / targetValue * 100)) + "%");
                break;
            case 1:
                progress_bar_value.setText(String.format("%d", (int) (runHistoryBean.time / targetValue * 100)) + "%");
                DebugLog.i("runHistoryBean.time:" + runHistoryBean.time + "     targetValue:" + targetValue);
                runTargetView.setData(runHistoryBean.time / targetValue);
                break;
            case 2:
                progress_bar_value.setText(String.format("%d", (int) (runHistoryBean.calories / targetValue * 100)) + "%");
                runTargetView.setData(runHistoryBean.calories / targetValue);
                break;
        }

        DebugLog.d("--------------state:" + share.getOpenTipsMusic() + ",time" + runHistoryBean.time);

        // A prompt sounds each time distance or time passes the next multiple: with recordDistance
        // 1000 it plays at 1000 m, 2000 m and so on. count grows by one per tick, so a jump across
        // two multiples is caught on the following tick. bean stays null when initData returned
        // early, which disables prompts.
        if (share.getOpenTipsMusic() && bean != null) {
            if (bean.type == 0) {
                int historyDistance = Integer.parseInt(getStrValue(runHistoryBean.distance));
                if (historyDistance >= (recordDistance * count)) {
                    playTipsMusic();
                    count++;
                }
            } else {
                long historyTime = runHistoryBean.time;
                if (historyTime >= (recordTime * count)) {
                    playTipsMusic();
                    count++;
                }
            }
        }

    }

    /**
     * Creates a new looping player per prompt and stops and releases it after 2 s; onDestroy
     * stops and releases only the most recent player.
     */
    private void playTipsMusic() {
        DebugLog.d("------------playTipsMusic--------------");
        mMediaPlayer = MediaPlayer.create(this, R.raw.target_tips_music);
        final MediaPlayer player = mMediaPlayer;
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                player.stop();
                player.release();
                // Clearing the field only when it still holds this player keeps a newer prompt's
                // player reachable for onDestroy.
                if (mMediaPlayer == player) {
                    mMediaPlayer = null;
                }
            }
        }, 2000);
    }

    /**
     * Starts a session with zero metrics, today's date parts and fixed placeholder positions; rid
     * -1 marks a record without a stored id.
     */
    private void initRunHistoryRean() {
        runHistoryBean = new RunHistoryBean();
        runHistoryBean.distance = "0";
        runHistoryBean.calories = 0;
        runHistoryBean.pace = String.format("%.2f", 0f);
        runHistoryBean.uniformSpeed = "0";
        runHistoryBean.year = DateUtil.getYearAndMouth();
        runHistoryBean.mouth = DateUtil.getMouthAndDay();
        runHistoryBean.sportDate = DateUtil.getDay();
        runHistoryBean.rid = -1;
        runHistoryBean.beginPosition = "1,1";
        runHistoryBean.endPosition = "2,2";
        runHistoryBean.beginTime = DateUtil.getDate();

    }

    /**
     * Both the AMap texture view and the Baidu fragment are inflated; MapModel decides which one
     * shows the track.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.activity_run);
        mapView = (TextureMapView) findViewById(R.id.textureMapView);
        mapView.getMap().getUiSettings().setGestureScaleByMapCenter(true);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        fragmentBaidu = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentBaidu);
        textureMapViewBaidu = fragmentBaidu.getMapView();
        textureMapViewBaidu.getMap().getUiSettings().setAllGesturesEnabled(true);
        textureMapViewBaidu.getMap().getUiSettings().setRotateGesturesEnabled(false);

        mSlideUnLockView = (SlideUnLockView) findViewById(R.id.slide_unlock_view_start_pause);
        mSlideUnLockView.setSlideUnLockListener(this);
        end_iv = findViewById(R.id.end_iv);
        end_iv.setOnClickListener(this);
        tv_total_distance = (RunBottomView) findViewById(R.id.tv_total_distance);
        tv_total_time = (TextView) findViewById(R.id.tv_total_time);
        tv_av_pace = (RunBottomView) findViewById(R.id.tv_av_pace);
        tv_calorie = (RunBottomView) findViewById(R.id.tv_calorie);
        tv_header_rate = (RunBottomView) findViewById(R.id.tv_header_rate);
        view_transparent = findViewById(R.id.rl_transparent);
        // Returning true consumes every touch, so controls under the overlay stay inert while it
        // is visible.
        view_transparent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        View view = new View(RunActivity.this);
        view.setBackgroundResource(android.R.color.transparent);


        run_bottom_rl = (LinearLayout) findViewById(R.id.run_bottom_rl);
        bottom_view = (LinearLayout) findViewById(R.id.bottom_view);
        left_lock_layout = (RelativeLayout) findViewById(R.id.left_lock_layout);
        rl_run = (RelativeLayout) findViewById(R.id.rl_run);
        continue_iv = ((ImageView) findViewById(R.id.continue_iv));
        unlock_layout = (RelativeLayout) findViewById(R.id.unlock_layout);
        unlock_view = (UnlockView) findViewById(R.id.unlock_view);
        lock_layout = (RelativeLayout) findViewById(R.id.lock_layout);
        gps_view = (CustomGPSView) findViewById(R.id.gps_view);
        signal_tv = (TextView) findViewById(R.id.signal_tv);
        runTargetView = (RunTargetView) findViewById(R.id.runTargetView);
        set_single_target_layout = (LinearLayout) findViewById(R.id.set_single_target_layout);
        target_tv = (TextView) findViewById(R.id.target_tv);
        progress_bar_value = (TextView) findViewById(R.id.progress_bar_value);
        fl_location = (ImageView) findViewById(R.id.fl_location);
        open_or_close_iv = (ImageView) findViewById(R.id.open_or_close_iv);

        fl_googlemap = findViewById(R.id.fl_googlemap);
        no_mapView = (ImageView) findViewById(R.id.no_mapView);

        //初始化状态栏高度
        state_bar_view = findViewById(R.id.state_bar_view);
        // Sizes the spacer view to the status bar height so content starts below it.
        ViewGroup.LayoutParams layoutParams = state_bar_view.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(getResources());
        state_bar_view.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {

        activity = this;

        // A missing or non-Integer extra throws here and is ignored, leaving countValue at 0.
        try {
            countValue = ((Integer) getIntent().getSerializableExtra("count"));
        } catch (Exception e) {

        }
        // Without fine-location permission the method stops, so units, target value and prompt
        // settings keep their defaults (bean stays null).
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (!GpsUtil.isOPen(this)) {
            GpsUtil.openGPS(this);
        }

        initUnit();
        latLngDb = new LatLngDb(activity);
        if (UnitUtil.getMode() != 1) {
            tv_total_distance.setUnitText(getString(R.string.run_unit_mi));
            tv_av_pace.setUnitText(getString(R.string.run_pace_unit_british));
        }

        // Chooses the target label: an imperial distance target uses the British label, every
        // other case the metric one. An empty label hides the target panel and leaves targetValue
        // at 0.
        String returnValue;
        if (unitType == 2) {
            if (share.getTargetSettingType() != 0) {
                returnValue = share.getReturnValue();
            } else {
                returnValue = share.getBritishReturnValue();
            }
        } else {
            returnValue = share.getReturnValue();
        }
        if (TextUtils.isEmpty(returnValue)) {
            set_single_target_layout.setVisibility(View.GONE);
        } else {
            set_single_target_layout.setVisibility(View.VISIBLE);
            int type = share.getTargetSettingType();
            target_tv.setText(returnValue);

            // Distance: a metric target in km times 1000 gives metres, an imperial one stays in
            // miles. Time: minutes times 60 gives seconds. Calories are used as stored. In
            // imperial mode time and calorie targets come from the British values.
            switch (type) {
                case 0:
                    if (unitType == 2)
                        targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue());
                    else
                        targetValue = NumUtil.parseFloat(share.getTargetSettingValue()) * 1000;
                    break;
                case 1:
                    DebugLog.i("share.getTargetSettingValue():" + share.getTargetSettingValue());
                    targetValue = NumUtil.parseFloat(share.getTargetSettingValue()) * 60;
                    if (UnitUtil.getMode() == 2)//英制
                    {
                        targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue()) * 60;
                    }
                    break;
                case 2:
                    targetValue = NumUtil.parseFloat(share.getTargetSettingValue());
                    if (UnitUtil.getMode() == 2)//英制
                    {
                        targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue());
                    }
                    break;
            }
        }
        // Prompt settings come from stored JSON; without it a default FrequencySetting is used.
        String json = share.getFrequencySetting();
        if (!TextUtils.isEmpty(json)) {
            bean = gson.fromJson(json, FrequencySetting.class);
        } else {
            bean = new FrequencySetting();
        }
        // The stored index picks an entry from the settings screen's list. Distance entries become
        // metres, converting miles first (1 mile ≈ 1.609 km gives 1609 m); time entries are
        // minutes turned into seconds.
        String tipsValue = getTipsValue(bean.type, bean.index);
        if (bean.type == 0) {
            if (UnitUtil.getMode() == 1)
                recordDistance = (int) (NumUtil.parseFloat(tipsValue) * 1000);
            else {
                recordDistance = (int) (UnitUtil.getmile2Km(NumUtil.parseFloat(tipsValue)) * 1000);
            }
        } else {
            recordTime = Integer.parseInt(tipsValue) * 60;
        }
    }

    /**
     * type 0 reads the distance list, any other type the time list; position must be a valid index
     * into that list.
     */
    private String getTipsValue(int type, int position) {
        String s;
        if (type == 0) {
            List<String> distances = FrequencySettingActivity.getDistanceList();
            s = distances.get(position);
        } else {
            List<String> times = FrequencySettingActivity.getTimeList();
            s = times.get(position);
        }
        return s;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The AMap view needs its lifecycle calls forwarded from the activity.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Tears the session down: clears the stored target settings and data type so the next run
     * starts clean, stops both timers, detaches protocol callbacks, stops both services and
     * locating, releases the last prompt player, and drops pending handler posts so delayed map or
     * prompt work does not run afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mapModel.deactivate();
        share.setReturnValue("");
        share.setBritishReturnValue("");
        share.setTargetSettingValue("");
        share.setBritishTargetSettingValue("");
        share.setTargetSettingType(-1);
        share.setDataType(0);
        stopChangeTimer();
        closeTimer();
        protocolUtils.removeProtocalCallBack(baseCallBack);
        protocolUtils.removeListener(runBaseAppBleListener);

        stopService(new Intent(this, SportService.class));
        if (myBroadcastReceiver != null) {
            unregisterReceiver(myBroadcastReceiver);
        }

        stopService(new Intent(this, LocationService.class));
        sendStopLocationBroadcast();

        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * botHeight keeps the first measured height, so later animations restore the full panel even
     * after it was collapsed to 0. With map source 0 the panel just toggles visibility; other
     * sources animate its height linearly over DURATION.
     */
    private void setBottomAnimation(final boolean show) {
        int height = bottom_view.getHeight();
        if (botHeight == 0) {
            //初始化底部高度
            botHeight = height;
        }
        if (mapModel.mapSouce() == 0) {
            if (show) {
                bottom_view.setVisibility(View.VISIBLE);
            } else {
                bottom_view.setVisibility(View.GONE);
            }
        } else {
            ValueAnimator va = null;
            if (show) {
                va = ValueAnimator.ofInt(0, botHeight);
            } else {
                va = ValueAnimator.ofInt(botHeight, 0);
            }
            va.setInterpolator(new LinearInterpolator());
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int h = (Integer) animation.getAnimatedValue();
                    bottom_view.getLayoutParams().height = h;
                    bottom_view.requestLayout();
                    if (!show && h == 0) {
                        DebugLog.d("hhhhhhhhhhhhhhhhhhh");
                    }
                }
            });
            va.setDuration(DURATION);
            va.start();
        }

    }

    private void test() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    }

    /**
     * Timestamps of the last accepted panel toggle and continue tap, used for debouncing.
     */
    private long lastTime;
    private long lastOnclickTime;

    /**
     * End flow for device mode. Under 10 m the run can only be discarded or continued. From 10 m
     * the run is kept: with the wearable connected an end-with-save command is sent and
     * onSwitchDataAppEnd finishes the job; otherwise points and the sport record are stored
     * locally and the detail screen opens. The guard keeps a second end dialog from opening.
     */
    private void endHandler() {
        final Float endDistance = NumUtil.parseFloat(runHistoryBean.distance);

        if (endDialog == null || !endDialog.isShowing()) {
            if (endDistance < 10) {
                endDialog = DialogUtil.showRunDialog(activity, R.string.comfirm_end, R.string.distance_too_short, R.string.continue_run, new DialogUtil.RunListener() {

                    @Override
                    public void left() {
                        run_bottom_rl.setVisibility(View.GONE);
                        if (endRunDialog == null || !endRunDialog.isShowing()) {
                            endRunDialog = DialogUtil.endRunTipDialog(activity, getResources().getString(R.string.end_run_tip));
                            endRunDialog.show();
                            share.setReturnValue("");
                            share.setBritishReturnValue("");
                            share.setTargetSettingValue("");
                            share.setBritishTargetSettingValue("");
                            share.setTargetSettingType(-1);
                            share.setDataType(0);
                            // Without a connected device or an accepted start there is nobody to
                            // send the end command to, so the screen just closes.
                            if (isDeviceConnected() && isStartCmd) {
                                endCmd(Constants.SWITCH_DATA_NOT_SAVE);
                            } else {
                                backHome();
                            }
                        }
                    }

                    @Override
                    public void right() {
                        restoreHandler();
                        continueCmd();
                    }
                });
            } else {
                endDialog = DialogUtil.showRunDismissDialog(activity, R.string.comfirm_end, R.string.distance_normal_end, R.string.continue_run, new DialogUtil.RunListener() {

                    @Override
                    public void left() {
                        if (endRunDialog == null || !endRunDialog.isShowing()) {
                            endRunDialog = DialogUtil.endRunTipDialog(activity, getResources().getString(R.string.end_run_tip));
                            endRunDialog.show();
                            run_bottom_rl.setVisibility(View.GONE);
                            isRun = false;
                            if (isSave) {
                                runHistoryBean.endTime = DateUtil.getDate();
                                runHistoryBean.year_mouth_day = DateUtil.getFormatDate();
                                List<MyLatLng> latLngs = mapModel.getLatLngList();
                                runHistoryBean.latLngList.addAll(latLngs);

                            }
                            isRun = false;
                            isRunEnd = true;
                            setEndRunWidgetState();
                            if (isDeviceConnected() && isStartCmd) {
                                endCmd(Constants.SWITCH_DATA_SAVE);
                            } else {
                                closeTimer();
                                run_bottom_rl.setVisibility(View.GONE);
                                isRun = false;
                                if (isSave) {
                                    runHistoryBean.endTime = DateUtil.getDate();
                                    runHistoryBean.year_mouth_day = DateUtil.getFormatDate();
                                    List<MyLatLng> latLngs = mapModel.getLatLngList();
                                    runHistoryBean.latLngList.addAll(latLngs);

                                }
                                isRun = false;
                                isRunEnd = true;
                                setEndRunWidgetState();
                                // Every point gets the session timestamp as rid, tying the stored
                                // points to the sport record saved under the same time.
                                final List<MyLatLng> latLngs = mapModel.getLatLngList();
                                if (latLngs != null && latLngs.size() > 0) {
                                    for (MyLatLng myLatLng : latLngs) {
                                        myLatLng.rid = time;
                                    }
                                    latLngDb.insert(latLngs);
                                }
                                long did = protocolUtils.getBindId();
                                ActivityData activityData = new ActivityData();
                                activityData.setDId(did);
                                activityData.setDate(time);
                                if (appSportData == null) {
                                    appSportData = new SportData();
                                }
                                appSportData.setdId(did);
                                appSportData.setType(share.getRunChangeType());
                                appSportData.setDistance(Integer.parseInt(runHistoryBean.distance));
                                appSportData.setDurations((int) runHistoryBean.time);
                                appSportData.setCalories(runHistoryBean.calories);
                                appSportData.setAvg_hr_value(0);
                                appSportData.setMax_hr_value(0);
                                appSportData.setWithSpeed(NumUtil.parseFloat(runHistoryBean.pace));
                                appSportData.setStep(0);
                                appSportData.setDate(time);
                                activityData.setActivityData(gson.toJson(appSportData));
                                protocolUtils.updateActivityData(appSportData);
                                mapModel.saveMapViewToSdcard(time, false);
                                share.setReturnValue("");
                                share.setBritishReturnValue("");
                                share.setTargetSettingValue("");
                                share.setBritishTargetSettingValue("");
                                share.setTargetSettingType(-1);
                                share.setDataType(0);
                                SportData sportData = protocolUtils.getSportDataData(time);
                                Intent intent = new Intent(activity, HistoryRecordDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("sportData", sportData);
                                DebugLog.d("在轨迹运动界面获取sportData数据=" + sportData.toString());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                activity.finish();
                            }
                        }
                    }

                    @Override
                    public void right() {
                        DebugLog.d("right..............changeTimer is null :" + (changeTimer == null));

                        if (changeTimer == null) {
                            restoreHandler();
                            continueCmd();
                            endDialog.dismiss();
                        }

                    }
                });
            }
            mSlideUnLockView.reset();
        }
    }

    /**
     * Puts the UI and location into the paused state and records when the pause began. Timers and
     * device commands are left to the caller.
     */
    private void pauseHandler() {
        startOrContinue = false;
        share.setStopSportTime(System.currentTimeMillis());
        continue_iv.setImageResource(R.drawable.run_stop);
        left_lock_layout.setVisibility(View.GONE);
        isRun = false;

        sendStopLocationBroadcast();
    }

    /**
     * Counterpart of pauseHandler: active icon, lock button shown, time counting resumed and
     * locating restarted.
     */
    private void restoreHandler() {
        startOrContinue = true;
        continue_iv.setImageResource(R.drawable.continue_icon);
        left_lock_layout.setVisibility(View.VISIBLE);
        isRun = true;
        sendStartLocationBroadcast();
    }

    private void sendStartLocationBroadcast() {
        DebugLog.d("sendStartLocationBroadcast......");
        sendBroadcast(new Intent(LocationService.START_LOCATION));
    }

    private void sendStopLocationBroadcast() {
        DebugLog.d("sendStopLocationBroadcast......");
        sendBroadcast(new Intent(LocationService.END_LOCATION));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Taps closer than DURATION to the previous accepted tap are ignored so animations do
            // not overlap.
            case R.id.run_bottom_rl:
                if (System.currentTimeMillis() - lastTime >= DURATION) {
                    lastTime = System.currentTimeMillis();
                    isShowBottomLayout = !isShowBottomLayout;
                    if (isShowBottomLayout) {
                        open_or_close_iv.setImageResource(R.drawable.open);
                    } else {
                        open_or_close_iv.setImageResource(R.drawable.close);
                    }
                    setBottomAnimation(isShowBottomLayout);
                }
                break;
            case R.id.fl_location:
                // Centres the map on the middle recorded point, for example index 3 of 7.
                if (mapModel.getLatLngList() != null && mapModel.getLatLngList().size() > 0) {
                    mapModel.setCurrentLatLng(mapModel.getLatLngList().get(mapModel.getLatLngList().size() / 2));
                }
                break;
            // Accepts taps at least 500 ms apart. In app-only mode, or with the wearable
            // disconnected, the local timer starts or stops directly. With the wearable connected
            // only a restore or pause command is sent, and the timers change when its reply
            // arrives.
            case R.id.continue_iv:
                if (System.currentTimeMillis() - lastOnclickTime >= 500) {
                    lastOnclickTime = System.currentTimeMillis();
                    mSlideUnLockView.reset();
                    startOrContinue = !startOrContinue;
                    if (share.getDataType() == 1) {

                        if (isContinueConnect) {
                            if (showRunBLEDisConnectedDialog != null && showRunBLEDisConnectedDialog.isShowing())
                                return;
                            showRunBLEDisConnectedDialog = DialogUtil.showRunBLEDisConnectedDialog(activity, R.string.no, R.string.ble_halfway_off, R.string.yes, new DialogUtil.RunListener() {
                                @Override
                                public void left() {
                                    isContinueConnect = true;
                                    showRunBLEDisConnectedDialog.dismiss();
                                }

                                @Override
                                public void right() {
                                    isContinueConnect = false;
                                    restoreHandler();
                                    appSportData = protocolUtils.getSportDataData(time);
                                    if (appSportData == null) {//防止蓝牙断开导致出错
                                        DebugLog.d("*************appSportData null********************");
                                        appSportData = new SportData();
                                    }
                                    isRun = true;
                                    showRunBLEDisConnectedDialog.dismiss();
                                }
                            });
                            showRunBLEDisConnectedDialog.show();
                            return;
                        }

                        if (startOrContinue) {
                            startTimer();
                            restoreHandler();
                        } else {
                            closeTimer();
                            pauseHandler();
                        }

                    } else {
                        if (isDeviceConnected()) {//蓝牙连接状态

                            if (startOrContinue) {
                                restoreHandler();
                                continueCmd();

                            } else {
                                pauseHandler();
                                pauseCmd();
                            }

                        } else {//蓝牙断开状态

                            if (startOrContinue) {
                                startTimer();
                                restoreHandler();
                            } else {
                                closeTimer();
                                pauseHandler();
                            }
                        }
                    }
                }
                break;
            case R.id.end_iv:

                // End branch per data type: app-only stops locally and asks to save; device mode
                // first sends a pause and then opens endHandler; with no mode set the run can only
                // be discarded.
                if (share.getDataType() == 1) {//只有APP单独记录轨迹的时候
                    DebugLog.d("APP单独记录轨迹的情况下");
                    pauseHandler();
                    closeTimer();
                    appDataEndHandler();
                } else if (share.getDataType() == 3) {//正常发送命令的情况下
                    DebugLog.d("正常发送命令的情况下");
                    pauseHandler();
                    pauseCmd();
                    endHandler();
                } else {
                    DialogUtil.showRunDialog(activity, R.string.comfirm_end, R.string.distance_too_short, R.string.continue_run, new DialogUtil.RunListener() {
                        @Override
                        public void left() {
                            if (endRunDialog == null || !endRunDialog.isShowing()) {
                                endRunDialog = DialogUtil.endRunTipDialog(activity, getResources().getString(R.string.end_run_tip));
                                endRunDialog.show();
                                // The data type is read again when the button is pressed, because
                                // device callbacks can change it while the dialog is open.
                                if (share.getDataType() == 3) {
                                    run_bottom_rl.setVisibility(View.GONE);
                                    share.setReturnValue("");
                                    share.setBritishReturnValue("");
                                    share.setTargetSettingValue("");
                                    share.setBritishTargetSettingValue("");
                                    share.setTargetSettingType(-1);
                                    share.setDataType(0);
                                    if (isDeviceConnected() && isStartCmd) {
                                        endCmd(Constants.SWITCH_DATA_NOT_SAVE);
                                    } else {
                                        closeTimer();
                                        backHome();
                                    }
                                } else {
                                    closeTimer();
                                    share.setReturnValue("");
                                    share.setBritishReturnValue("");
                                    share.setTargetSettingValue("");
                                    share.setBritishTargetSettingValue("");
                                    share.setTargetSettingType(-1);
                                    share.setDataType(0);
                                    backHome();
                                }
                            }
                        }

                        @Override
                        public void right() {
                        }
                    });
                }


                break;
        }
    }

    /**
     * End flow for app-only mode. Under 10 m the run is discarded; otherwise the points and an
     * app-built sport record are stored. Continue restarts the timer only if the run was paused.
     */
    private void appDataEndHandler() {
        final Float endDistance = NumUtil.parseFloat(runHistoryBean.distance);

        if (endDistance < 10) {
            DialogUtil.showRunDialog(activity, R.string.comfirm_end, R.string.distance_too_short, R.string.continue_run, new DialogUtil.RunListener() {

                @Override
                public void left() {
                    closeTimer();

                    if (endRunDialog == null || !endRunDialog.isShowing()) {
                        endRunDialog = DialogUtil.endRunTipDialog(activity, getResources().getString(R.string.end_run_tip));
                        endRunDialog.show();
                        share.setReturnValue("");
                        share.setBritishReturnValue("");
                        share.setTargetSettingValue("");
                        share.setBritishTargetSettingValue("");
                        share.setTargetSettingType(-1);
                        share.setDataType(0);
                        setEndRunWidgetState();
                        backHome();
                    }

                }

                @Override
                public void right() {

                    isContinueConnect = false;

                    DebugLog.d("startOrContinue:" + startOrContinue);
                    if (!startOrContinue) {
                        startOrContinue = !startOrContinue;
                        startTimer();
                        restoreHandler();

                    }
                }
            });
        } else {
            DialogUtil.showRunDialog(activity, R.string.comfirm_end, R.string.distance_normal_end, R.string.continue_run, new DialogUtil.RunListener() {

                @Override
                public void left() {
                    SPUtils.put("isBackUp", true);
                    closeTimer();
                    endRunDialog = DialogUtil.endRunTipDialog(activity, getResources().getString(R.string.end_run_tip));
                    endRunDialog.show();
                    run_bottom_rl.setVisibility(View.GONE);
                    isRun = false;
                    if (isSave) {
                        runHistoryBean.endTime = DateUtil.getDate();
                        runHistoryBean.year_mouth_day = DateUtil.getFormatDate();
                        List<MyLatLng> latLngs = mapModel.getLatLngList();
                        runHistoryBean.latLngList.addAll(latLngs);

                    }
                    isRun = false;
                    isRunEnd = true;
                    setEndRunWidgetState();
                    final List<MyLatLng> latLngs = mapModel.getLatLngList();

                    if (latLngs != null && latLngs.size() > 0) {
                        for (MyLatLng myLatLng : latLngs) {
                            myLatLng.rid = time;
                        }
                        latLngDb.insert(latLngs);
                    }

                    long did = protocolUtils.getBindId();
                    ActivityData activityData = new ActivityData();
                    activityData.setDId(did);
                    activityData.setDate(time);
                    // Without a record from the start path one is built here, taking year and
                    // month from t and the day and clock time from the start packet when one
                    // exists.
                    if (appSportData == null) {
                        DebugLog.d("...........appSportData null..............");
                        appSportData = new SportData();
                        appSportData.setDate(time);
                        appSportData.setYear(t.year);
                        appSportData.setMonth(t.month + 1);
                        if (switchDataAppStart != null) {
                            appSportData.setDay(switchDataAppStart.day);
                            appSportData.setHour(switchDataAppStart.hour);
                            appSportData.setMinute(switchDataAppStart.minute);
                            appSportData.setSecond(switchDataAppStart.second);
                        }
                    }
                    appSportData.setdId(did);
                    appSportData.setType(share.getRunChangeType());
                    appSportData.setDistance(Integer.parseInt(runHistoryBean.distance));
                    DebugLog.d("runHistoryBean.time---end=" + runHistoryBean.time);
                    appSportData.setDurations((int) runHistoryBean.time);
                    // Calories are computed from weight and distance, because no device supplies
                    // them in this mode.
                    int calories = PageDataUtil.getAppCarloy(share.getUserWeight(),
                            NumUtil.parseFloat(getStrValue(runHistoryBean.distance)), share.getTargetSettingType());
                    appSportData.setCalories(calories);
                    appSportData.setWithSpeed(NumUtil.parseFloat(runHistoryBean.pace));
                    appSportData.setStep(runHistoryBean.step);

                    activityData.setActivityData(gson.toJson(appSportData));
                    protocolUtils.updateActivityData(appSportData);

                    share.setReturnValue("");
                    share.setBritishReturnValue("");
                    share.setTargetSettingValue("");
                    share.setBritishTargetSettingValue("");
                    share.setTargetSettingType(-1);
                    share.setDataType(0);

                    // More than five points: after 2 s the map is fitted to the route, after
                    // another 1 s it is captured, and the detail screen opens once the capture
                    // completes. With fewer points the screen just closes.
                    if (latLngs != null && latLngs.size() > 5) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mapModel.ajustMapEndRun();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mapModel.saveMapViewToSdcard(time, false, new ImageUtil.IMapScreenShotCompletCallBack() {
                                            @Override
                                            public void shotComplet() {
                                                startToDetailsActivity();
                                            }
                                        });

                                    }
                                }, 1000);
                            }
                        }, 2000);
                    } else {
                        backHome();
                    }

                }

                @Override
                public void right() {
                    DebugLog.d("startOrContinue:" + startOrContinue);
                    if (!startOrContinue) {
                        startOrContinue = !startOrContinue;
                        startTimer();
                        restoreHandler();

                    }
                }
            });
        }
    }

    /**
     * Opens the detail screen for the record stored under time, passing it with backLastPage false
     * and the incremented count, then finishes this screen.
     */
    private void startToDetailsActivity() {
        if (endRunDialog != null && endRunDialog.isShowing()) {
            endRunDialog.dismiss();
            endRunDialog = null;
        }
        share.setIsFlashData(true);
        SportData sportData = protocolUtils.getSportDataData(time);
        final Intent intent = new Intent(activity, HistoryRecordDetailActivity.class);
        Bundle bundle = new Bundle();


        HashMap<String, Object> map = new HashMap<>();
        map.put("sportData", sportData);
        map.put("backLastPage", false);
        map.put("count", countValue + 1);

        bundle.putSerializable("map", map);
        DebugLog.d("在轨迹运动界面获取sportData数据=" + sportData.toString());

        intent.putExtras(bundle);

        startActivity(intent);
        activity.finish();
    }

    /**
     * Stops both timers and locating, then finishes; onDestroy does the remaining cleanup.
     */
    private void backHome() {
        if (endRunDialog != null && endRunDialog.isShowing()) {
            endRunDialog.dismiss();
            endRunDialog = null;
        }
        stopChangeTimer();
        closeTimer();
        sendBroadcast(new Intent(LocationService.END_LOCATION));
        activity.finish();
    }

    private void lock() {
        if (isLocked) {
            view_transparent.setVisibility(View.VISIBLE);
        } else {
            view_transparent.setVisibility(View.GONE);
        }
    }

    /**
     * The only end-state change is stopping location updates.
     */
    private void setEndRunWidgetState() {
        sendStopLocationBroadcast();
    }

    /**
     * Shared start step: reset metrics, start the one-second clock and start SportService. Every
     * start path calls it.
     */
    private void setData() {
        initRunHistoryRean();
        startTimer();
        startService(new Intent(this, SportService.class));
    }

    @Override
    public void initEvent() {
        run_bottom_rl.setOnClickListener(this);
        continue_iv.setOnClickListener(this);
        unlock_view.setUnLockListener(this);
        fl_location.setOnClickListener(this);
    }

    public void d(String msg) {
        Log.d(getClass().getName(), ".................." + msg);
    }

    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super ignores the back key until isRunEnd is set.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isRunEnd) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Unlocking hides the overlay and shows the normal controls; the slide view is reset for the
     * next lock.
     */
    @Override
    public void unLock() {
        isLocked = false;
        lock();
        unlock_layout.setVisibility(View.VISIBLE);
        lock_layout.setVisibility(View.GONE);
        mSlideUnLockView.reset();
    }

    @Override
    public void lockSuccess() {
        // Posted through a handler created on the main thread, so the view changes run there.
        handler.post(new Runnable() {
            @Override
            public void run() {
                unlock_layout.setVisibility(View.INVISIBLE);
                lock_layout.setVisibility(View.VISIBLE);
                isLocked = true;
                lock();
            }
        });
    }

    /**
     * Captured when the activity is constructed; its year and month feed the session timestamp and
     * record dates.
     */
    Time t = TimeUtil.getTime();

    /**
     * Starts app-only recording. Target types map 0→2, 1→4 and 2→3, with target value 0. The start
     * packet is built but not sent; it supplies day and clock time for later commands and records.
     */
    private void appDataStartHandler(int force_start) {
        int type = share.getTargetSettingType();
        int target_type = 0;
        int target_value = 0;
        if (type != -1) {
            switch (type) {
                case 0:
                    target_type = 2;
                    break;
                case 1:
                    target_type = 4;
                    break;
                case 2:
                    target_type = 3;
                    break;
            }
        }
        switchDataAppStart = SendCmdData.getSwitchDataAppStart(share.getRunChangeType(), target_type, target_value, force_start);
        share.setDataType(1);
        time = TimeUtils.dateToStamp(t.year, t.month + 1, t.monthDay, t.hour, t.minute, t.second);
        if (appSportData == null) {
            appSportData = new SportData();
        }
        appSportData.setDate(time);
        appSportData.setYear(t.year);
        appSportData.setMonth(t.month + 1);
        appSportData.setDay(t.monthDay);
        appSportData.setHour(t.hour);
        appSportData.setMinute(t.minute);
        appSportData.setSecond(t.second);

        setData();
    }

    /**
     * Runs on the Timer thread. Each tick while running adds one second. On Huawei and Xiaomi
     * devices it instead adds the wall-clock seconds since the previous tick, at least 1, so a
     * tick delayed by 5 s adds 5. The redraw goes to the UI thread.
     */
    private class RunTimerTask extends TimerTask {
        @Override
        public void run() {
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            if (isRun) {
                long dtime = 1;
                if (Build.MANUFACTURER.equalsIgnoreCase("huawei") || Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    dtime = (currentTimeMillis - lastCurrentTimeMillis);
                    dtime = Math.max(1, dtime);
                }
                runHistoryBean.time += dtime;
                runHistoryBean.totalTime += dtime;
                lastCurrentTimeMillis = currentTimeMillis;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setWidgetData();
                    }
                });
            }
        }
    }

    private long lastCurrentTimeMillis = 0;

    private Timer timer;
    RunTimerTask runTimerTask;

    /**
     * Replaces the running timer: a cancelled java.util.Timer cannot be rescheduled, so a new one
     * is created each time. The start second is reseeded first. Because the delay is 0, the first
     * tick runs at once and time is already 1 right after a start.
     */
    private void startTimer() {
        closeTimer();
        DebugLog.i("开启定时任务");
        if (timer == null) {
            timer = new Timer();

        }
        runTimerTask = new RunTimerTask();

        if (timer != null) {
            lastCurrentTimeMillis = System.currentTimeMillis() / 1000;
            timer.schedule(runTimerTask, 0, 1000);
        }
    }

    private void closeTimer() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Builds the start packet for device mode from the target type (same mapping as
     * appDataStartHandler) and computes the session timestamp. A normal start takes the seconds
     * from the "second" extra. Nothing is sent here; callers send the packet when needed.
     */
    public void startCmd(int force_start) {


        int type = share.getTargetSettingType();
        int target_type = 0;
        int target_value = 0;
        if (type != -1) {
            switch (type) {
                case 0:
                    target_type = 2;
                    break;
                case 1:
                    target_type = 4;
                    break;
                case 2:
                    target_type = 3;
                    break;
            }
        }
        switchDataAppStart = SendCmdData.getSwitchDataAppStart(share.getRunChangeType(), target_type, target_value, force_start);

        if (!isForceStart) {
            int second = getIntent().getIntExtra("second", 0);
            switchDataAppStart.second = second;
        }

        time = TimeUtils.dateToStamp(t.year, t.month + 1, switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
        DebugLog.d("开始命令时间戳=" + time);
        share.setDataType(3);

        isChangeData = true;
        isStartCmd = true;
    }

    /**
     * Pause and restore packets name the session by the start packet's day, hour, minute and
     * second, so switchDataAppStart must already exist.
     */
    public void continueCmd() {

        SwitchDataAppRestore data = new SwitchDataAppRestore(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);

        protocolUtils.appSwitchRestore(data);
    }

    public void pauseCmd() {
        SwitchDataAppPause data = new SwitchDataAppPause(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
        DebugLog.d("data:" + data.toString());
        protocolUtils.appSwitchPause(data);
    }


    /**
     * Sent every 2 s by the exchange timer: GPS status, elapsed seconds, current calories and the
     * location-based distance.
     */
    public void changeCmd() {

        switch (GPS_SIGN_VALUE) {
            case -1:
                status = 1;//未初始化
                break;
            case 0:
                status = 2;//暂无GPS信号
                break;
            case 1:
                status = 0;//正常
                break;
        }

        int duration = (int) runHistoryBean.time;
        int calories = runHistoryBean.calories;

        SwitchDataAppIng data = SendCmdData.getSwitchDataAppIng(status, duration, calories, distance, switchDataAppStart);
        DebugLog.d("数据调试数据调试=" + data.toString());

        protocolUtils.appSwitchDataIng(data);
    }


    /**
     * Stops both timers before sending, so no tick changes the figures afterwards. Duration comes
     * from totalTime; distance text is parsed as a float and truncated to whole metres. is_save
     * tells the device whether to keep the session.
     */
    public void endCmd(int is_save) {
        stopChangeTimer();
        closeTimer();
        int sport_type = share.getRunChangeType();
        int durations = (int) runHistoryBean.totalTime;
        int calories = runHistoryBean.calories;
        int distance = (int) NumUtil.parseFloat(runHistoryBean.distance);

        SwitchDataAppEnd data = SendCmdData.getSwitchDataAppEnd(sport_type, durations, calories, distance, switchDataAppStart, is_save);
        DebugLog.d("数据调试数据调试=" + data.toString());

        protocolUtils.appSwitchDataEnd(data);
    }

    private void stopChangeTimer() {
        if (changeTimer != null) {
            changeTimer.cancel();
            changeTimer = null;
        }
    }

    private int botHeight;

    /**
     * Receives fixes from the map model. The first fix centres and zooms the active map (0 Baidu,
     * 1 AMap, anything else Google if its map is ready); iszoom is cleared even when no camera
     * moved.
     */
    class MyLocationChanged implements BaseMapModel.ILocationChanged {

        @Override
        public void onLocationChanged(MyLatLng myLatLng) {
            DebugLog.d("onLocationChanged.........");
            no_mapView.setVisibility(View.GONE);
            LogUtil.writeLocationInfo("mapModel.mapSouce():" + mapModel.mapSouce());
            if (iszoom) {

                if (mapModel.mapSouce() == 0) {
                    textureMapViewBaidu.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(myLatLng.coordinateLeft,
                            myLatLng.coordinateRight), mapModel.getZoomLevel()));
                } else if (mapModel.mapSouce() == 1) {
                    mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(myLatLng.coordinateLeft,
                            myLatLng.coordinateRight), mapModel.getZoomLevel()), 1000, null);
                } else {
                    if (mapModel.googleMapModel.mGoogleMap != null)
                        mapModel.googleMapModel.mGoogleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(myLatLng.coordinateLeft,
                                myLatLng.coordinateRight), mapModel.getZoomLevel()), 100, null);
                }
                iszoom = false;
            }
            GPS_SIGN_VALUE = myLatLng.signalValue;
            gps_view.setGPSSignalStrength(myLatLng.signalValue);

            // The "weak signal" text shows for any value other than 1.
            if (myLatLng.signalValue == 1) {
                signal_tv.setVisibility(View.GONE);
            } else {
                signal_tv.setVisibility(View.VISIBLE);
            }


            // In app-only mode the fix is the distance source and pace is recomputed; calories
            // stay 0 here because setWidgetData computes them. In device mode the distance only
            // feeds changeCmd, and the displayed distance comes from device replies.
            if (share.getDataType() == 1) {//app单独记录轨迹
                runHistoryBean.distance = myLatLng.distance + "";
                runHistoryBean.calories = 0;
                runHistoryBean.pace = String.format("%.2f", (runHistoryBean.time / 60f) / (myLatLng.distance / 1000f));

            } else {
                distance = myLatLng.distance;

            }
        }

        @Override
        public void onLocationFailed() {
            runHistoryBean.uniformSpeed = String.format("%.2f", 0f);
            runHistoryBean.pace = String.format("%.2f", 0f);
        }
    }


    /**
     * True while the keyguard restricts input, that is while the lock screen is up.
     */
    private boolean screenClose() {
        KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        boolean flag = mKeyguardManager.inKeyguardRestrictedInputMode();
        // 如果返回true说明锁屏已经启动 false没有启动
        return flag;
    }


    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /**
     * Maps null or empty text to "0" so numeric parsing of metrics does not fail on an unset
     * value.
     */
    public String getStrValue(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * On result code 200 the returned track id is kept on the bean and the bean's points are
     * uploaded under it; errors are ignored.
     */
    private class MyCallBack extends PayloadCallback<ACMsg> {

        @Override
        public void success(ACMsg acMsg) {
            if (sportModel.getResultCode(acMsg) == 200) {
                String contrailId = sportModel.getContrailId(acMsg);
                runHistoryBean.contrailId = contrailId;
                sportModel.createSportContrailXY(runHistoryBean.latLngList, contrailId, null);
            }
        }

        @Override
        public void error(ACException e) {
        }
    }

    /**
     * Success closes the screen; error code 404 shows a toast suggesting a login.
     */
    private class DeleteCallBack extends PayloadCallback<ACMsg> {

        @Override
        public void success(ACMsg acMsg) {
            finish();
        }

        @Override
        public void error(ACException e) {
            if (e.getErrorCode() == 404) {
                DialogUtil.showToast(RunActivity.this, getString(R.string.suggest_login));
            }
        }
    }

    private SportModel sportModel;

    /**
     * Device protocol callbacks. Replies from the wearable drive the timers and final figures in
     * device mode, so they must stay registered from onCreate until onDestroy.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {

        public void onSysEvt(int evt_base, int evt_type, int error, final int value) {
            super.onSysEvt(evt_base, evt_type, error, value);

            // Error 13 on a start, pause, restore or end command opens a single dialog at a time;
            // most of its buttons leave the run paused.
            if (evt_type == ProtocolEvt.SWITCH_APP_STAERT.toIndex() && error == 13) {
                DebugLog.d("onSysEvt_SWITCH_APP_STAERT");
                if (appOvertimelog == null || !appOvertimelog.isShowing()) {
                    appOvertimelog = DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_not_respond, R.string.yes, new DialogUtil.RunListener() {
                        @Override
                        public void left() {
                            pauseHandler();
                        }

                        @Override
                        public void right() {
                            pauseHandler();
                        }
                    });
                }
            } else if (evt_type == ProtocolEvt.SWITCH_APP_PAUSE.toIndex() && error == 13) {
                DebugLog.d("onSysEvt_SWITCH_APP_PAUSE");
                if (appOvertimelog == null || !appOvertimelog.isShowing()) {
                    appOvertimelog = DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_not_respond, R.string.yes, new DialogUtil.RunListener() {
                        @Override
                        public void left() {
                            pauseHandler();
                        }

                        @Override
                        public void right() {
                            restoreHandler();
                        }
                    });
                }
            } else if (evt_type == ProtocolEvt.SWITCH_APP_RESTORE.toIndex() && error == 13) {
                DebugLog.d("onSysEvt_SWITCH_APP_RESTORE");
                if (appOvertimelog == null || !appOvertimelog.isShowing()) {
                    appOvertimelog = DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_not_respond, R.string.yes, new DialogUtil.RunListener() {
                        @Override
                        public void left() {
                            pauseHandler();
                        }

                        @Override
                        public void right() {
                            pauseHandler();
                        }
                    });
                }
            } else if (evt_type == ProtocolEvt.SWITCH_APP_END.toIndex() && error == 13) {
                DebugLog.d("onSysEvt_SWITCH_APP_END");
                if (appOvertimelog == null || !appOvertimelog.isShowing()) {
                    appOvertimelog = DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_not_respond, R.string.yes, new DialogUtil.RunListener() {
                        @Override
                        public void left() {
                            pauseHandler();
                        }

                        @Override
                        public void right() {
                            // Reapplies the icon and lock-button state for the current
                            // startOrContinue without changing isRun or the timers.
                            if (startOrContinue) {
                                continue_iv.setImageResource(R.drawable.continue_icon);
                                left_lock_layout.setVisibility(View.VISIBLE);
                            } else {
                                share.setStopSportTime(System.currentTimeMillis());
                                continue_iv.setImageResource(R.drawable.run_stop);
                                left_lock_layout.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

        }


        @Override
        public void onSwitchDataAppStart(SwitchDataAppStartReply switchDataAppStartReply, int i) {
            super.onSwitchDataAppStart(switchDataAppStartReply, i);
            DebugLog.d("数据调试数据调试开始的回调----code=" + switchDataAppStartReply.getRet_code());
            // Code 0: the wearable accepted, so device mode starts with exchange every 2 s and a
            // fresh clock. Code 1: "no" falls back to app-only recording, "yes" rebuilds the
            // packet as a forced start and sends it. Code 2: a low-power dialog, either leaving or
            // recording in app-only mode. Other codes do nothing.
            switch (switchDataAppStartReply.getRet_code()) {
                case 0:
                    share.setDataType(3);
                    isChangeData = true;
                    startChangeTimer();

                    setData();
                    isStartCmd = true;

                    break;
                case 1:

                    DialogUtil.showRunDialog(activity, R.string.no, R.string.dialog_changeing, R.string.yes, new DialogUtil.RunListener() {
                        @Override
                        public void left() {
                            appDataStartHandler(0);
                        }

                        @Override
                        public void right() {
                            startCmd(1);
                            protocolUtils.appSwitchDataStart(switchDataAppStart);
                        }
                    });

                    break;
                case 2:
                    DialogUtil.showRunDialog(activity, R.string.no, R.string.toast_low_power, R.string.yes, new DialogUtil.RunListener() {
                        @Override
                        public void left() {
                            backHome();
                        }

                        @Override
                        public void right() {
                            appDataStartHandler(0);
                        }
                    });

                    break;
            }
        }

        @Override
        public void onSwitchDataAppPause(SwitchDataAppPauseReply switchDataAppPauseReply, int i) {
            super.onSwitchDataAppPause(switchDataAppPauseReply, i);
            DebugLog.d("app发起暂停 " + switchDataAppPauseReply.toString() + ",i:" + i);

            stopChangeTimer();
            closeTimer();

        }

        @Override
        public void onSwitchDataAppRestore(SwitchDataAppRestoreReply switchDataAppRestoreReply, int i) {
            super.onSwitchDataAppRestore(switchDataAppRestoreReply, i);
            DebugLog.d("app发起恢复");
            share.setDataType(3);
            stopChangeTimer();
            closeTimer();
            startChangeTimer();
            startTimer();

        }

        @Override
        public void onSwitchDataAppIng(SwitchDataAppIngReply bean, int i) {
            super.onSwitchDataAppIng(bean, i);
            DebugLog.d("数据调试数据调试交换数据的回调----卡路里=" + bean.getCalores() +
                    ",当前心率=" + bean.getCur_hr_value() + ",距离=" + bean.getDistance() + ",状态=" + bean.getStatus() +
                    ",序列号=" + bean.getHr_value_serial() + ",心率间隔时间=" + bean.getInterval_second() + ",步数=" + bean.getStep()
                    + ",心率数组=" + bean.getHr_value());
            share.setDataType(3);
            runHistoryBean.distance = getStrValue(String.valueOf(bean.getDistance()));
            runHistoryBean.calories = bean.getCalores();
            runHistoryBean.currentHeaderRate = getStrValue(String.valueOf(bean.getCur_hr_value()));
            runHistoryBean.step = bean.getStep();
            //根据上面的距离计算配速
            int calDistance = Integer.parseInt(runHistoryBean.distance);
            if (calDistance >= 10)//少于10米 显示--
            {
                runHistoryBean.pace = String.format("%.2f", (runHistoryBean.time / 60f) / (calDistance / 1000f));
            } else {
                runHistoryBean.pace = String.format("%.2f", 0f);
            }
            if (bean.getHr_value() != null && bean.getHr_value().length > 0) {
                HeartRate heartRate = new HeartRate();
                heartRate.time = time;
                heartRate.ser = bean.getHr_value_serial() + "";
                StringBuffer sb = new StringBuffer();
                for (int j = 0; j < bean.getHr_value().length; j++) {
                    sb.append(bean.getHr_value()[j]).append(",");
                }
                //去掉最后一个逗号
                sb.deleteCharAt(sb.length() - 1);
                heartRate.value = sb.toString();
                runHistoryBean.heartrate.add(heartRate);
            }
        }

        @Override
        public void onSwitchDataAppEnd(final SwitchDataAppEndReply bean, int i) {

            super.onSwitchDataAppEnd(bean, i);

            DebugLog.d("数据调试数据调试交换数据结束的回调------步数=" + bean.getStep() +
                    ",距离=" + bean.getDistance() + ",心肺锻炼=" + bean.getAerobic_mins() +
                    ",平均心率=" + bean.getAvg_hr_value() + ",脂肪燃烧=" + bean.getBurn_fat_mins() +
                    ",卡路里=" + bean.getCalories() + ",错误码=" + bean.getErrCode() +
                    ",峰值锻炼=" + bean.getLimit_mins() + ",最大心率=" + bean.getMax_hr_value());
            stopChangeTimer();
            closeTimer();
            runHistoryBean.distance = getStrValue(String.valueOf(bean.getDistance()));
            //计算速度
            if (runHistoryBean.time != 0) {
                float speed = ((float) (bean.getDistance()) / runHistoryBean.time) * 3.6f;//km/h
                runHistoryBean.uniformSpeed = String.format("%.2f", speed);
            }
            //计算配速
            if (bean.getDistance() != 0) {
                float pace = ((float) (runHistoryBean.time) / bean.getDistance()) * 50f / 3f;
                runHistoryBean.pace = String.format("%.2f", pace);
            }

            runHistoryBean.calories = bean.getCalories();
            runHistoryBean.currentHeaderRate = getStrValue(String.valueOf(bean.getAvg_hr_value()));
            runHistoryBean.step = bean.getStep();

            normalEndHanlder(Integer.parseInt(runHistoryBean.distance), true);

        }

        @Override
        public void onSwitchDataAppBlePause(SwitchDataAppBlePause bean, int i) {
            super.onSwitchDataAppBlePause(bean, i);
            DebugLog.d("Ble通知app暂停");
            closeTimer();
            stopChangeTimer();
            pauseHandler();
            protocolUtils.bleSwitchAppPause(new SwitchDataAppBlePauseReply(0));
        }

        @Override
        public void onSwitchDataAppBleRestore(SwitchDataAppBleRestore bean, int i) {
            super.onSwitchDataAppBleRestore(bean, i);

            if (endDialog != null && endDialog.isShowing()) {
                endDialog.dismiss();
            }

            DebugLog.d("Ble通知app恢复");
            startChangeTimer();
            startTimer();
            restoreHandler();
            protocolUtils.bleSwitchAppRestore(new SwitchDataAppBleRestoreReply(0));
        }

        @Override
        public void onSwitchDataAppBleEnd(SwitchDataAppBleEnd bean, int i) {
            super.onSwitchDataAppBleEnd(bean, i);
            //手环操作结束时 手机端的处理情况
            DebugLog.d("Ble通知app结束交换数据,是否保存的情况=" + bean.is_save + ",时间=" + time);
            stopChangeTimer();
            closeTimer();
            protocolUtils.bleSwitchAppEnd(new SwitchDataAppBleEndReply(0, (int) runHistoryBean.time, runHistoryBean.calories, Integer.parseInt(runHistoryBean.distance) / 10));
            if (bean.is_save == 1) {
                share.setIsFlashData(true);
                normalEndHanlder(Integer.parseInt(runHistoryBean.distance), false);
            } else if (bean.is_save == 0) {
                backHome();
            }

        }
    };

    /**
     * Shared end step for device-ended runs: clears the stored target settings and stops locating.
     * Under 10 m nothing is kept. Points are stored only when there are more than five; the map is
     * captured and the detail screen opened only when toDetails is also set, otherwise the screen
     * closes.
     */
    private void normalEndHanlder(int endDistance, boolean toDetails) {

        share.setReturnValue("");
        share.setBritishReturnValue("");
        share.setTargetSettingValue("");
        share.setBritishTargetSettingValue("");
        share.setTargetSettingType(-1);
        share.setDataType(0);

        setEndRunWidgetState();
        if (endDistance < 10) {

            backHome();
        } else {
            SPUtils.put("isBackUp", true);

            final List<MyLatLng> latLngs = mapModel.getLatLngList();
            if (latLngs != null && latLngs.size() > 5) {
                for (MyLatLng myLatLng : latLngs) {
                    myLatLng.rid = time;
                }
                latLngDb.insert(latLngs);
            }

            if (latLngs != null && latLngs.size() > 5 && toDetails) {
                mapModel.ajustMapEndRun();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapModel.saveMapViewToSdcard(time, false, new ImageUtil.IMapScreenShotCompletCallBack() {
                            @Override
                            public void shotComplet() {
                                startToDetailsActivity();
                            }
                        });
                    }
                }, 1000);
            } else {
                share.setIsFlashData(true);
                backHome();
            }
        }
    }

    /**
     * Handles connection changes during a run. A drop switches to app-only recording at once;
     * reconnection resumes exchanging data and counting.
     */
    private BaseAppBleListener runBaseAppBleListener = new BaseAppBleListener() {
        @Override
        public void onBLEConnected(BluetoothGatt bluetoothGatt) {
            super.onBLEConnected(bluetoothGatt);
            FileUtil.writeLocationInfoToSdCard("onBLEConnected.............");
            // Reacts only to a transition from disconnected; after a started session it closes the
            // disconnect dialog, stops the disconnect counter and resumes the UI.
            if (!bleIsConnect) {
                DebugLog.d("轨迹运动蓝牙---重新连接了");
                bleIsConnect = true;
                isChangeData = true;
                isRun = true;
                if (isStartCmd) {
                    if (showRunBLEDisConnectedDialog != null && showRunBLEDisConnectedDialog.isShowing())
                        showRunBLEDisConnectedDialog.dismiss();
                    bleDisconnectTime = 0;
                    if (bleIsConnectTime != null) {
                        bleIsConnectTime.cancel();
                        bleIsConnectTime = null;
                    }
                    restoreHandler();
                }
            }
        }

        @Override
        public void onBLEDisConnected(String mac) {
            super.onBLEDisConnected(mac);
            FileUtil.writeLocationInfoToSdCard("onBLEDisConnected.............");
            // Reacts only to a transition from connected. The counter ticks at 0, 1, … seconds, so
            // the 15th tick, about 14 s after the drop, pauses the run on the main thread and asks
            // whether to continue. "No" sets isContinueConnect; "yes" resumes app-only recording
            // with the record stored under time, or a new one.
            if (bleIsConnect) {
                DebugLog.d("轨迹运动蓝牙---断开连接了");
                bleIsConnect = false;
                isChangeData = false;
                share.setDataType(1);
                if (isStartCmd) {
                    if (showRunBLEDisConnectedDialog == null || !showRunBLEDisConnectedDialog.isShowing()) {
                        if (bleDisconnectTime == 0) {
                            if (bleIsConnectTime == null) {
                                bleIsConnectTime = new Timer();
                                bleIsConnectTime.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        bleDisconnectTime++;
                                        if (bleDisconnectTime == 15) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pauseHandler();
                                                    isRun = false;
                                                    if (bleIsConnectTime != null) {
                                                        bleIsConnectTime.cancel();
                                                        bleIsConnectTime = null;
                                                    }
                                                    bleDisconnectTime = 0;
                                                    if (activity != null && !activity.isDestroyed()) {
                                                        if (showRunBLEDisConnectedDialog == null || !showRunBLEDisConnectedDialog.isShowing()) {
                                                            showRunBLEDisConnectedDialog = DialogUtil.showRunBLEDisConnectedDialog(activity, R.string.no, R.string.ble_halfway_off, R.string.yes, new DialogUtil.RunListener() {
                                                                @Override
                                                                public void left() {
                                                                    isContinueConnect = true;
                                                                    showRunBLEDisConnectedDialog.dismiss();
                                                                }

                                                                @Override
                                                                public void right() {
                                                                    isContinueConnect = false;
                                                                    restoreHandler();
                                                                    appSportData = protocolUtils.getSportDataData(time);
                                                                    if (appSportData == null) {//防止蓝牙断开导致出错
                                                                        DebugLog.d("*************appSportData null********************");
                                                                        appSportData = new SportData();
                                                                    }
                                                                    isRun = true;
                                                                    showRunBLEDisConnectedDialog.dismiss();
                                                                }
                                                            });
                                                            showRunBLEDisConnectedDialog.show();
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }, 0, 1000);
                            }
                        }
                    }
                } else
                    isRun = true;
            }
        }
    };
}
