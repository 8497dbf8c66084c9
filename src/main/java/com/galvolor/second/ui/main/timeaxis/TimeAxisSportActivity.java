/*
 * Shows the detail page for one past workout. initData reads a serialized RunData from the
 * launching intent and loads that workout's GPS track from LatLngDb. It hands the track to
 * MapModel to draw on whichever map view MapModel picks, then fills the duration, distance, pace,
 * calorie, heart-rate chart and zone-bar views. initData reads views bound in initViews, so
 * initViews has to run first. onResume formats the start time and shows the map area only for
 * tracks of more than five points. onClick handles the map toggles and the share button, whose
 * dialog choice is routed to ShareUtils, and share results come back through the OnShareListener
 * callbacks.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.MapModel;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.vallelia.veryfitpro.module.NormalToast;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.ShareUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.common.utils.Util;
import com.galvolor.second.common.view.BurningRectView;
import com.galvolor.second.common.view.HistroyRecordHrChartView;
import com.galvolor.second.ui.main.timeaxis.model.RunData;
import com.galvolor.second.ui.main.timeaxis.model.TimeLineHeartRateItem;
import com.galvolor.second.ui.sport.MyLatLng;
import com.galvolor.second.ui.sport.SportCommonData;
import com.galvolor.second.ui.sport.SportFragment;
import com.galvolor.second.ui.sport.model.RunPathDataUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Detail screen for a single workout record; it acts as its own click listener for every button
 * and as the share result listener passed to ShareUtils.
 */
public class TimeAxisSportActivity extends BaseActivity implements View.OnClickListener, ShareUtils.OnShareListener {
    /**
     * 高德地图
     */
    private TextureMapView mapView;
    /**
     * 百度地图
     */
    private com.baidu.mapapi.map.TextureMapView mapViewBaidu;

    /**
     * Created in initData with the AMap, Google-map container and Baidu views; its public
     * isHideMapView flag is also read by onClick to ignore the marker and map-type buttons while
     * the map is hidden.
     */
    private MapModel mapModel;
    /**
     * Used in initData to fetch the HealthHeartRate stored for the workout's day, from which the
     * chart's heart-rate interval is derived.
     */
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    private TextView title;
    private TextView history_record_hr_tv;
    private HistroyRecordHrChartView histroyRecordHrChartView;

    private View cancel;
    private View shareBtn;
    private View title_layout, mapView_view;
    private TextView history_record_distance_tv, history_record_distance_unit;
    private TextView history_record_pace_tv, history_record_pace_unit;
    private TextView history_record_time_tv;
    private TextView avg_hr_tv;
    private TextView history_record_carloy_tv;
    private TextView sport_type_tv, sport_time_tv;

    private ImageView km_hr_path_iv, map_hr_path_iv, positon_hr_path_iv, see_hr_path_iv;
    private View tvHideMapTips;

    private Activity activity;
    private Bundle savedInstanceState;
    /**
     * Starts false; onClick flips it and setMapType passes its negation to MapModel, so false
     * shows the normal map.
     */
    private boolean SATELLITE = false;// 卫星地图
    /**
     * Starts true; the distance-marker button flips it, forwards it to mapModel.setIsMarker and
     * swaps the km or mile icon.
     */
    private boolean MARKER = true;// 是否显示標志
    private BurningRectView limit_brv, fat_brv, hr_brv;
    private HeartRateInterval interval;
    /**
     * Minutes spent in each heart-rate zone, copied from the sport data and drawn as three bars
     * that share one scale.
     */
    private int limitMins, aerobicMins, fatMins; //极限、有氧、燃脂 按分钟算
    /**
     * Formatted clock labels for the ends of the heart-rate chart; endTime adds the workout
     * duration to the start minute.
     */
    private String startTime;
    private String endTime;
    private View ll_logo, ll_info, rl_state, have_hr_layout;
    private ViewGroup scrollView;
    private int unitType;
    private String unit;
    /**
     * Largest of the three zone minute counts, used as the shared maximum so the bars are
     * comparable; for example limit 5, aerobic 12 and fat 8 give 12, and the aerobic bar fills
     * completely.
     */
    private int MAX_VALUE;
    private float zoomLevel = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so that initViews can hand it to the AMap view's onCreate.
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Am/pm labels from R.array.amOrpm, passed to the 12-hour time formatter for the chart labels.
     */
    private String[] amOrPm;

    @Override
    public void initViews() {
        // The layout must be set before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_time_axis_sport);

        mapView = (TextureMapView) findViewById(R.id.mapView);
        mapViewBaidu = (com.baidu.mapapi.map.TextureMapView) findViewById(R.id.mapViewBaidu);
        // Starts the AMap view's lifecycle, which continues through onResume, onPause, both
        // onSaveInstanceState overloads and onDestroy.
        mapView.onCreate(savedInstanceState);
        // The map is fixed in orientation and has no on-screen zoom buttons; panning and pinch
        // zoom are left as they are.
        AMap map = mapView.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);

        title = (TextView) findViewById(R.id.title);
        cancel = findViewById(R.id.cancel);
        shareBtn = findViewById(R.id.share);
        title_layout = findViewById(R.id.title_layout);
        mapView_view = findViewById(R.id.mapView_view);
        sport_type_tv = (TextView) findViewById(R.id.sport_type_tv);
        sport_time_tv = (TextView) findViewById(R.id.sport_time_tv);
        history_record_time_tv = (TextView) findViewById(R.id.history_record_time_tv);
        history_record_distance_tv = (TextView) findViewById(R.id.history_record_distance_tv);
        history_record_distance_unit = (TextView) findViewById(R.id.history_record_distance_unit);
        history_record_pace_tv = (TextView) findViewById(R.id.history_record_pace_tv);
        history_record_pace_unit = (TextView) findViewById(R.id.history_record_pace_unit);
        history_record_carloy_tv = (TextView) findViewById(R.id.history_record_carloy_tv);
        history_record_hr_tv = (TextView) findViewById(R.id.history_record_hr_tv);

        km_hr_path_iv = (ImageView) findViewById(R.id.km_hr_path_iv);
        map_hr_path_iv = (ImageView) findViewById(R.id.map_hr_path_iv);
        positon_hr_path_iv = (ImageView) findViewById(R.id.positon_hr_path_iv);
        see_hr_path_iv = (ImageView) findViewById(R.id.see_hr_path_iv);

        avg_hr_tv = (TextView) findViewById(R.id.avg_hr_tv);

        histroyRecordHrChartView = (HistroyRecordHrChartView) findViewById(R.id.histroyRecordHrChartView);
        limit_brv = (BurningRectView) findViewById(R.id.limit_brv);
        fat_brv = (BurningRectView) findViewById(R.id.fat_brv);
        hr_brv = (BurningRectView) findViewById(R.id.hr_brv);
        // Container handed to MapModel.init together with the AMap and Baidu views.
        fl_googlemap = findViewById(R.id.fl_googlemap);

        scrollView = (ViewGroup) findViewById(R.id.scrollView);
        ll_logo = findViewById(R.id.ll_logo);
        ll_info = findViewById(R.id.ll_info);
        rl_state = findViewById(R.id.rl_state);
        have_hr_layout = findViewById(R.id.have_hr_layout);
        tvHideMapTips = findViewById(R.id.tvHideMapTips);
    }


    private Handler handler = new Handler();
    private View fl_googlemap;

    @Override
    public void initData() {
        activity = this;
        // Prefers the unit mode reported by the device protocol and falls back to the user's
        // stored unit type when no device units exist; the value 2 selects the mile branches
        // throughout this class.
        unitType = SportFragment.protocolUtils.getUnits() == null ? SportFragment.share.getUserUnitType() : SportFragment.protocolUtils.getUnits().getMode();
        unit = UnitUtil.getUnitByType(activity, unitType);

        db = new LatLngDb(this);
        // The activity requires a serialized RunData under the extra key runData; if the extras or
        // that entry are missing, the toString call on the next line throws.
        runData = (RunData) getIntent().getExtras().getSerializable("runData");
        DebugLog.d("runData=" + runData.toString());
        // The track is keyed by the record time plus a source flag: 1 when the device sent the
        // workout, 2 otherwise.
        myLatLngs = db.queryMyLatLing(runData.getTime(), runData.getSportData().isDeviceSend() ? 1 : 2);

        mapModel = new MapModel(this, MyApplication.getInstance().isChina());
        mapModel.setIsLocation(false);
        mapModel.init(null, mapView, fl_googlemap, mapViewBaidu);
        // A track is given to MapModel only when it has more than five points; the same threshold
        // decides map visibility in onResume and the screenshot branch in shot.
        if (myLatLngs != null && myLatLngs.size() > 5) {
            mapModel.setLatLngList(myLatLngs);
        }
        sportData = runData.getSportData();
        // Passes a line key built from the record time and the same 1 or 2 source flag used for
        // the track query.
        mapModel.addLineToMapView(runData.getTime() + (runData.getSportData().isDeviceSend() ? 1 : 2));

        DebugLog.d("设置标题的类型=" + sportData.getType());
        title.setText(SportCommonData.getNameBySportType(sportData.getType(), activity.getResources()));
        // Applies the initial map type (normal, since SATELLITE starts false) and the matching
        // icon.
        setMapType();

        // 运动类型
        sport_type_tv.setText(RunPathDataUtil.getHistoryNameByType(sportData.getType(), getResources()));

        // 运动时长
        history_record_time_tv.setText(DateUtil.computeTimeHMS(sportData.durations));

        // 设置距离
        if (unitType == 2) {
            km_hr_path_iv.setImageResource(R.drawable.mi2x);
            history_record_distance_tv.setText(String.format("%.2f", UnitUtil.getKm2mile(NumUtil.parseFloat(
                    sportData.getDistance() / 1000f + ""))));
        } else {
            // Meters divided by 1000 and shown with two decimals, for example 4210 m gives "4.21".
            history_record_distance_tv.setText(String.format("%.2f", sportData.getDistance() / 1000f));
        }

        // 配速
        history_record_pace_tv.setText(UnitUtil.getPaceStr(sportData));
        // 卡路里
        history_record_carloy_tv.setText(PageDataUtil.getCarloyStr(sportData));

        // When the workout has no heart-rate samples, items stays null, getAvgHrValue returns 0
        // and the average labels show "--".
        if (sportData.getHr() != null && sportData.getHr().size() > 0) {
            items = TimeAxisDataUtil.getNewTimeLineHeartRateItems(sportData.getHr(), sportData.isHaveSerial());
        }

        // 心率
        history_record_hr_tv.setText((sportData.getAvg_hr_value() == 0 ? getAvgHrValue(items) == 0 ? "--" : getAvgHrValue(items) : sportData.getAvg_hr_value()) + "");

        // Looks up the stored heart-rate record for the workout's year, month (made zero-based)
        // and day, then turns it into the zone interval the chart colors by.
        HealthHeartRate rate = protocolUtils.getHealthRate(new Date(sportData.getYear(), (sportData.getMonth() - 1), sportData.getDay()));
        interval = PageDataUtil.getHeartRateInterval(rate);
        amOrPm = getResources().getStringArray(R.array.amOrpm);

        if (sportData != null) {
            // The start is passed as minutes since midnight; for example 07:30 gives 450.
            startTime = Util.timeFormatterForTimeAxis(sportData.hour * 60 + sportData.minute,
                    TimeUtil.is24Hour(activity), amOrPm, true);
            // Duration is in seconds and integer-divided to minutes, so 07:30 plus 1830 s gives
            // 450 + 30 = 480, which is 08:00 in 24-hour form.
            endTime = Util.timeFormatterForTimeAxis(sportData.hour * 60 + sportData.minute + sportData.getDurations() / 60,
                    TimeUtil.is24Hour(activity), amOrPm, true);
            limitMins = sportData.getLimit_mins();
            aerobicMins = sportData.getAerobic_mins();
            fatMins = sportData.getBurn_fat_mins();
            avg_hr_tv.setText((sportData.avg_hr_value == 0 ? getAvgHrValue(items) == 0 ? "--" : getAvgHrValue(items) : sportData.avg_hr_value) + "");
        } else {
            limitMins = 0;
            aerobicMins = 0;
            fatMins = 0;
            avg_hr_tv.setText(String.valueOf("--"));
        }

        // The chart takes the start and end labels, the zone interval and the per-sample items in
        // one data object before initDatas draws it.
        final HistroyRecordHrChartView.DataMode dataMode = new HistroyRecordHrChartView.DataMode();
        dataMode.setStartTime(startTime);
        dataMode.setEndTime(endTime);
        dataMode.setInterval(interval);
        dataMode.setItems(items);

        histroyRecordHrChartView.initDatas(dataMode, false);
        MAX_VALUE = limitMins > aerobicMins ? limitMins : aerobicMins;
        MAX_VALUE = MAX_VALUE > fatMins ? MAX_VALUE : fatMins;
        limit_brv.setData(limitMins, MAX_VALUE);
        hr_brv.setData(aerobicMins, MAX_VALUE);
        fat_brv.setData(fatMins, MAX_VALUE);

        // Sizes the map area to the screen height minus the title bar, a 10dp margin and the
        // status bar, so it fills the first screen below the title.
        ViewGroup.LayoutParams mapViewParams = mapView_view.getLayoutParams();
        mapViewParams.height = (int) (ScreenUtil.getScreenHeight(this)
                - getResources().getDimension(R.dimen.run_title_height)
                - getResources().getDimension(R.dimen.size10dp)
                - ScreenUtil.getStatusBarHeight(getResources()));
        mapView_view.setLayoutParams(mapViewParams);
        ViewGroup.LayoutParams hrViewParams = have_hr_layout.getLayoutParams();

        // The heart-rate section gets the same height but with a 20dp margin, so it fills its own
        // screen when scrolled to.
        hrViewParams.height = (int) (ScreenUtil.getScreenHeight(this)
                - getResources().getDimension(R.dimen.run_title_height)
                - getResources().getDimension(R.dimen.size20dp)
                - ScreenUtil.getStatusBarHeight(getResources()));
        have_hr_layout.setLayoutParams(hrViewParams);

        // Fits the camera to the track; the position button calls the same method to re-center
        // later.
        mapModel.ajustMap();

        if (unitType == 2) {
            // Lowercases the label and replaces the kilometer unit text with the mile unit string,
            // so any other text in the label also ends up lowercase.
            history_record_distance_unit.setText(history_record_distance_unit.getText().toString().toLowerCase().replace(getString(R.string.unit_km).toLowerCase(), unit));
            history_record_pace_unit.setText(history_record_pace_unit.getText().toString().toLowerCase().replace(
                    getString(R.string.unit_km).toLowerCase(), unit));
        }
    }

    /**
     * Integer mean of the sample values between 30 and 255 inclusive; values outside that range
     * are skipped. For example 25, 80 and 91 give (80 + 91) / 2 = 85. Returns 0 for a null or
     * empty list, or when no sample is in range.
     */
    private int getAvgHrValue(ArrayList<TimeLineHeartRateItem> dataLists) {
        int num = 0;
        int hr = 0;
        if (dataLists != null && dataLists.size() > 0) {
            for (TimeLineHeartRateItem item : dataLists) {
                if (item.getHrValue() >= 30 && item.getHrValue() <= 255) {
                    hr += item.getHrValue();
                    num++;
                }
            }
            return (num == 0) ? 0 : (hr / num);
        } else {
            return 0;
        }
    }

    /**
     * Sets the map type and the map-type button icon together so they stay in step after each
     * toggle.
     */
    private void setMapType() { // 设置卫星地图、普通地图
        mapModel.setMapType(!SATELLITE);

        if (mapView != null) {
            if (SATELLITE) {
                map_hr_path_iv.setImageResource(R.drawable.map_hr_path);
            } else {
                map_hr_path_iv.setImageResource(R.drawable.normal_map_hr_path);
            }
        }
    }

    /**
     * All six buttons share this activity as their listener, and onClick dispatches on the view
     * id.
     */
    @Override
    public void initEvent() {
        cancel.setOnClickListener(this);
        shareBtn.setOnClickListener(this);

        km_hr_path_iv.setOnClickListener(this);
        map_hr_path_iv.setOnClickListener(this);
        positon_hr_path_iv.setOnClickListener(this);
        see_hr_path_iv.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        // In 24-hour mode the full timestamp is shown as-is; otherwise the hour and minute are
        // turned into minutes since midnight and formatted with am/pm and the seconds.
        if (sportData != null) {
            if (TimeUtil.is24Hour(activity)) {
                sport_time_tv.setText(TimeUtil.timeStamp2Date(sportData.getDate(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                String[] timeStrings = TimeUtil.timeStamp2Date(sportData.getDate(), "HH:mm:ss").split(":");
                // For example 14:05:09 gives time 845 and seconds 9.
                int time = Integer.parseInt(timeStrings[0]) * 60 + Integer.parseInt(timeStrings[1]);
                String[] amOrPm = getResources().getStringArray(R.array.amOrpm);
                sport_time_tv.setText(TimeUtil.timeStamp2Date(sportData.getDate(), "yyyy-MM-dd ") + Util.timeFormatter(time, Integer.parseInt(timeStrings[2]), TimeUtil.is24Hour(activity), amOrPm, true));
            }
        }
        // Hides the whole map area for tracks of five points or fewer, matching the threshold used
        // when the track was handed to MapModel.
        if (myLatLngs != null && myLatLngs.size() > 5) {
            mapView_view.setVisibility(View.VISIBLE);
        } else {
            mapView_view.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Both save overloads forward to the AMap view so it can save its state alongside the
     * activity's.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    // 分享
    private void shot() { // 截屏
        if (myLatLngs != null && myLatLngs.size() > 5) {
            if (mapModel != null) {
                mapModel.mapScreenShot(scrollView, ll_logo, ll_info, rl_state, have_hr_layout, tvHideMapTips);
            }
            DialogUtil.showShareDialog(activity, new DialogUtil.OnShareSelectListener() {
                @Override
                public void onShareSelect(int items) {
                    // The network is checked again when an item is chosen, since it can drop while
                    // the dialog is open.
                    if (NetUtils.isConnected(TimeAxisSportActivity.this.activity)) {
                        switch (items) {
                            case 1:
                                // This branch passes only the activity to ShareUtils; it has no
                                // case 11, so choosing KakaoTalk here does nothing.
                                ShareUtils.shareToTwitter(TimeAxisSportActivity.this);
                                break;
                            case 2:
                                ShareUtils.shareToFacebook(TimeAxisSportActivity.this);
                                break;
                            case 3:
                                ShareUtils.shareToWhatsApp(TimeAxisSportActivity.this);
                                break;
                            case 4:
                                ShareUtils.shareToInstagram(TimeAxisSportActivity.this);
                                break;
                            case 5:
                                ShareUtils.shareToLinkedin(TimeAxisSportActivity.this);
                                break;
                            case 6:
                                ShareUtils.shareToFlickr(TimeAxisSportActivity.this);
                                break;
                            case 7:
                                ShareUtils.shareToEmail(TimeAxisSportActivity.this);
                                break;
                            case 8:
                                ShareUtils.shareToWeChat(TimeAxisSportActivity.this);
                                break;
                            case 9:
                                ShareUtils.shareToQQ(TimeAxisSportActivity.this);
                                break;
                            case 10:
                                ShareUtils.shareToFirends(TimeAxisSportActivity.this);
                                break;
                            case 12:
                                ShareUtils.shareToLine(TimeAxisSportActivity.this);
                                break;
                            case 13:
                                ShareUtils.shareTovk(TimeAxisSportActivity.this);
                                break;
                        }
                    } else {
                        NormalToast.showToast(TimeAxisSportActivity.this.activity, getResources().getString(R.string.network_error), 3000);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // Without a track, no screenshot is taken, and each target is called with the activity
            // and this class as the result listener.
            DialogUtil.showShareDialog(activity, new DialogUtil.OnShareSelectListener() {
                @Override
                public void onShareSelect(int items) {
                    if (NetUtils.isConnected(TimeAxisSportActivity.this.activity)) {
                        switch (items) {
                            case 1:
                                ShareUtils.shareToTwitter(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 2:
                                ShareUtils.shareToFacebook(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 3:
                                ShareUtils.shareToWhatsApp(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 4:
                                ShareUtils.shareToInstagram(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 5:
                                ShareUtils.shareToLinkedin(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 6:
                                ShareUtils.shareToFlickr(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 7:
                                ShareUtils.shareToEmail(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 8:
                                ShareUtils.shareToWeChat(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 9:
                                ShareUtils.shareToQQ(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 10:
                                ShareUtils.shareToFirends(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 11:
                                ShareUtils.shareToKakaoTalk(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 12:
                                ShareUtils.shareToLine(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                            case 13:
                                ShareUtils.shareTovk(TimeAxisSportActivity.this.activity, TimeAxisSportActivity.this);
                                break;
                        }
                    } else {
                        NormalToast.showToast(TimeAxisSportActivity.this.activity, getResources().getString(R.string.network_error), 3000);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private RunData runData;
    private LatLngDb db;
    private List<MyLatLng> myLatLngs;
    private SportData sportData;
    private ArrayList<TimeLineHeartRateItem> items;

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.onBackPressed, the same effect as the cancel
        // button.
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                activity.finish();
                break;
            case R.id.share:
                if (NetUtils.isConnected(activity)) {
                    shot();
                } else {
                    NormalToast.showToast(activity, getResources().getString(R.string.network_error), 3000);
                }
                break;
            case R.id.km_hr_path_iv:
                // The marker and map-type toggles are ignored while the map is hidden, so their
                // flags and icons cannot change out of view.
                if (mapModel.isHideMapView) {
                    return;
                }
                MARKER = !MARKER;
                mapModel.setIsMarker(MARKER);
                if (MARKER) {
                    // The marker icon depends on both the marker state and the unit: mile icons
                    // when unitType is 2, kilometer icons otherwise.
                    if (unitType == 2) {
                        km_hr_path_iv.setImageResource(R.drawable.mi2x);
                    } else {
                        km_hr_path_iv.setImageResource(R.drawable.km_hr_path);
                    }
                } else {
                    if (unitType == 2) {
                        km_hr_path_iv.setImageResource(R.drawable.mi_none2x);
                    } else {
                        km_hr_path_iv.setImageResource(R.drawable.no_km_hr_path);
                    }
                }
                break;
            case R.id.map_hr_path_iv:
                if (mapModel.isHideMapView) {
                    return;
                }
                SATELLITE = !SATELLITE;
                setMapType();
                break;
            case R.id.positon_hr_path_iv:
                mapModel.ajustMap();
                break;
            case R.id.see_hr_path_iv:
                // Flips the hide flag and pushes it back to MapModel, then shows the hint text,
                // swaps the eye icon and dims the info panel to half opacity while hidden.
                mapModel.isHideMapView = !mapModel.isHideMapView;
                mapModel.setIsHideMapView(mapModel.isHideMapView);

                tvHideMapTips.setVisibility(mapModel.isHideMapView ? View.VISIBLE : View.GONE);
                see_hr_path_iv.setImageResource(mapModel.isHideMapView ? R.drawable.see_no_hr_path : R.drawable.see_yes_hr_path);
                ll_info.setAlpha(mapModel.isHideMapView ? 0.5f : 1.0f);

                break;
        }
    }

    /**
     * These values match the item numbers handled in shot; WeChat, QQ and Firends (8 to 10) have
     * no named constant here.
     */
    private static final int SHARE_TWITTER = 1;
    private static final int SHARE_FACEBOOK = 2;
    private static final int SHARE_WHATS_APP = 3;
    private static final int SHARE_INSTAGRAM = 4;
    private static final int SHARE_LINKEDN = 5;
    private static final int SHARE_FLICKER = 6;
    private static final int SHARE_EMAIL = 7;
    private static final int SHARE_KAKAOTALK = 11;
    private static final int SHARE_LINE = 12;
    private static final int SHARE_VK = 13;

    @Override
    public void onError(final int shareType) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (shareType) {
                        case SHARE_TWITTER:
                            break;
                        case SHARE_FACEBOOK:
                            break;
                        case SHARE_WHATS_APP:
                            break;
                        case SHARE_INSTAGRAM:
                            break;
                        case SHARE_LINKEDN:
                            break;
                        case SHARE_FLICKER:
                            break;
                        case SHARE_KAKAOTALK:
                            break;
                        case SHARE_LINE:
                            break;
                        case SHARE_VK:
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onComplete(final int shareType) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (shareType) {
                    case SHARE_TWITTER:
                        break;
                    case SHARE_FACEBOOK:
                        break;
                    case SHARE_WHATS_APP:
                        break;
                    case SHARE_INSTAGRAM:
                        break;
                    case SHARE_LINKEDN:
                        break;
                    case SHARE_FLICKER:
                        break;
                    case SHARE_KAKAOTALK:
                        break;
                    case SHARE_LINE:
                        break;
                    case SHARE_VK:
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onCancel(int shareType) {
        switch (shareType) {
            case SHARE_TWITTER:
                break;
            case SHARE_FACEBOOK:
                break;
            case SHARE_WHATS_APP:
                break;
            case SHARE_INSTAGRAM:
                break;
            case SHARE_LINKEDN:
                break;
            case SHARE_FLICKER:
                break;
            case SHARE_EMAIL:
                break;
            case SHARE_KAKAOTALK:
                break;
            case SHARE_VK:
                break;
            default:
                break;
        }
    }
}
