/*
 * Shows the detail screen for one recorded sport session: the title, start time, duration,
 * distance, pace, calories and average heart rate, plus a heart-rate chart, three zone-minute
 * bars, and a route map when the track has more than five points. The session arrives as a
 * Serializable extra under SPORT_DATA_KEY and is stored in sportData, which initViews and initData
 * then read. The image buttons go through onClick and act on the base class's mapModel to toggle
 * markers, switch map type, recenter, or hide the map. The title-bar share button makes a
 * screenshot through ShareHelper, with or without the map, and passes the image file to
 * LocalShareUtil.
 */
package com.vallelia.veryfitpro.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseMapActivity;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.TimeLineHeartRateItem;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.OnShareListener;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.BurningRectView;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.List;

public class TimeAxisSportActivity extends BaseMapActivity implements View.OnClickListener {





    @Override
    public int getLayoutResID() {
        return R.layout.activity_time_axis_sport;
    }

    /**
     * Intent extra key shared by startActivity, which writes the session, and onCreate, which
     * reads it.
     */
    private static final String SPORT_DATA_KEY = "SPORT_DATA_KEY";
    /**
     * Starts false; setMapType hands !SATELLITE to mapModel, so the first toggle in onClick
     * changes the map type and its icon.
     */
    private boolean SATELLITE = false;
    /**
     * Starts true so that route markers begin switched on; the km_hr_path_iv click flips it and
     * swaps the icon.
     */
    private boolean MARKER = true;
    private float zoomLevel = 10;
    /**
     * AM/PM labels from R.array.amOrpm, used when the start and end times are formatted for a
     * 12-hour clock.
     */
    private String[] amOrPm;
    /**
     * Formatted chart-axis labels for the session's start and end, built in initData.
     */
    private String endTime, startTime;
    /**
     * The largest of the three zone minute counts, used as the shared full scale for all three
     * bars.
     */
    private int MAX_VALUE;

    private int limitMins, aerobicMins, fatMins;

    private Handler handler = new Handler();
    private int mapSource = 0;


    /**
     * Distance unit from BleSdkWrapper; initData treats 2 as miles and any other value as
     * kilometres.
     */
    private int unitType;
    private String unit;
    /**
     * Route points of the session; the map is shown and captured only when there are more than
     * five.
     */
    private List<LatLngBean> myLatLngs;
    private ProHealthActivity sportData;


    private TextView sport_type_tv, sport_time_tv, history_record_time_tv,
            history_record_distance_tv, history_record_distance_unit, history_record_pace_tv, history_record_pace_unit,
            history_record_carloy_tv, history_record_hr_tv, tvAvghr;

    private ImageView km_hr_path_iv, map_hr_path_iv, positon_hr_path_iv, see_hr_path_iv;
    private BurningRectView limit_brv, hr_brv, fat_brv;
    private HistroyRecordHrChartView histroyRecordHrChartView;
    /**
     * Heart-rate samples parsed from the session's JSON; they feed both the average text and the
     * chart.
     */
    private List<TimeLineHeartRateItem> items;
    /**
     * Heart-rate zone settings from CacheHelper for the calendar day of the session.
     */
    private ProHealthHeartRate interval;
    private ViewGroup scrollView;


    /**
     * Some of these are resized in initData and several are passed to ShareHelper so the
     * screenshot can lay them out.
     */
    private View mapView_view, ll_logo, ll_info, rl_state, have_hr_layout, tvHideMapTips;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // sportData is set before super.onCreate, so any setup the base class runs during it
        // already has the session.
        Bundle bundle = getIntent().getExtras();
        sportData = (ProHealthActivity) bundle.getSerializable(SPORT_DATA_KEY);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it attaches listeners to image views that initViews
        // assigns.
        initEvent();
    }

    /**
     * Static launcher; the session is put in as a Serializable extra, which matches the
     * getSerializable call in onCreate.
     */
    public static void startActivity(Activity activity, ProHealthActivity lockActivity) {
        Intent intent = new Intent(activity, TimeAxisSportActivity.class);
        intent.putExtra(SPORT_DATA_KEY, lockActivity);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();
        String sportName = TimeLineDataHelper.getNameBySportType(sportData.getType(), getResources());
        commonTitleBarHelper.initLayout(1).setTitle(sportName).setRightImg(R.drawable.share).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a network connection; without one a toast is shown and no
                // screenshot is started.
                if (!NetUtils.isConnected(TimeAxisSportActivity.this)) {
                    showToast(R.string.network_error);
                    return;
                }
                shot();
            }
        });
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


        tvAvghr = (TextView) findViewById(R.id.avg_hr_tv);
        histroyRecordHrChartView = (HistroyRecordHrChartView) findViewById(R.id.histroyRecordHrChartView);
        limit_brv = (BurningRectView) findViewById(R.id.limit_brv);
        fat_brv = (BurningRectView) findViewById(R.id.fat_brv);
        hr_brv = (BurningRectView) findViewById(R.id.hr_brv);


        scrollView = findViewById(R.id.scrollView);
        ll_logo = findViewById(R.id.ll_logo);
        ll_info = findViewById(R.id.ll_info);
        rl_state = findViewById(R.id.rl_state);
        have_hr_layout = findViewById(R.id.have_hr_layout);
        tvHideMapTips = findViewById(R.id.tvHideMapTips);
    }

    @Override
    public void initData() {
        ScreenUtil.initScreen(this);
        activity = this;

        unitType = BleSdkWrapper.getDistanceUnit();
        unit = UnitUtil.getUnitByType(activity, unitType);
        // The same list is handed to mapModel, so map drawing and the point-count checks below use
        // the same points.
        myLatLngs = SportDataHelper.getLatLngBeans(sportData);
        mapModel.setLatLngBeanList(myLatLngs);
        sport_type_tv.setText(TimeLineDataHelper.getNameBySportType(sportData.getType(), getResources()));
        history_record_time_tv.setText(DateUtil.computeTimeHMS(sportData.getDurations()));

        // unit type 2: imperial (miles)
        if (unitType == 2) {
            km_hr_path_iv.setImageResource(R.drawable.map_mi);
            // Distance is in metres. It is turned into kilometres, passed through a string and
            // parsed back to a float before mile conversion, e.g. 5000 gives "5.0", then 5.0 km,
            // and the mile value is shown with two decimals.
            history_record_distance_tv.setText(StringUtil.format("%.2f", UnitUtil.getKm2mile(NumUtil.parseFloat(sportData.getDistance() / 1000.f + ""))));

        } else {
            // For example, 12345 metres gives 12.345 km, which shows as "12.35".
            history_record_distance_tv.setText(StringUtil.format("%.2f", sportData.getDistance() / 1000.f));

        }


        history_record_pace_tv.setText(TimeLineDataHelper.getPaceStr(sportData));
        history_record_carloy_tv.setText(TimeLineDataHelper.getCarloyStr(sportData));
        items = SportDataHelper.resovleHeartRate(sportData.getHr_data_vlaue_json());
        history_record_hr_tv.setText(TimeLineDataHelper.getAvHeartRateStr(sportData, items));
        // Zones are looked up by the session's year, month and day, not by its exact start time.
        interval = CacheHelper.getInstance().getHeartRateIntervalByDate(DateUtil.getDate(sportData.getYear(), sportData.getMonth(), sportData.getDay()));


        amOrPm = getResources().getStringArray(R.array.amOrpm);
        String unitStr = getString(R.string.unit_time);
        if (sportData != null) {
            // Start is counted in minutes of the day, e.g. 8:30 gives 8 * 60 + 30 = 510.
            startTime = TimeUtil.timeFormatterForTimeAxis(unitStr, sportData.getHour() * 60 + sportData.getMinute(), TimeUtil.is24Hour(activity), amOrPm, true);
            // Durations are treated as seconds and integer-divided into minutes, e.g. 510 + 1800 /
            // 60 = 540, which is 9:00. Any leftover seconds are dropped.
            endTime = TimeUtil.timeFormatterForTimeAxis(unitStr, sportData.getHour() * 60 + sportData.getMinute() + sportData.getDurations() / 60, TimeUtil.is24Hour(activity), amOrPm, true);
            limitMins = sportData.getLimit_mins();
            aerobicMins = sportData.getAerobic_mins();
            fatMins = sportData.getBurn_fat_mins();
            tvAvghr.setText(TimeLineDataHelper.getAvHeartRateStr(sportData, items));

        } else {
            limitMins = 0;
            aerobicMins = 0;
            fatMins = 0;
            tvAvghr.setText("--");
        }


        // The chart gets the axis labels, the zone settings and the samples all in one data mode.
        HistroyRecordHrChartView.DataMode dataMode = new HistroyRecordHrChartView.DataMode();
        dataMode.setStartTime(startTime);
        dataMode.setEndTime(endTime);
        dataMode.setInterval(interval);
        dataMode.setItems(items);
        histroyRecordHrChartView.initDatas(dataMode,false);
        // Takes the maximum of the three counts, e.g. limit 5, aerobic 12 and fat 8 give 12. Each
        // bar is then drawn relative to 12, so the aerobic bar fills its whole range.
        int tempMax = (limitMins > aerobicMins ? limitMins : aerobicMins);
        MAX_VALUE = (tempMax > fatMins ? tempMax : fatMins);
        limit_brv.setData(limitMins,MAX_VALUE);
        hr_brv.setData(aerobicMins,MAX_VALUE);
        fat_brv.setData(fatMins,MAX_VALUE);



        ViewGroup.LayoutParams mapParams = mapView_view.getLayoutParams();
        // The map area fills the screen height minus the title bar, a 10dp margin and the status
        // bar.
        mapParams.height =  (int) (ScreenUtil.getScreenHeight(this) - getResources().getDimension(R.dimen.run_title_height)-getResources().getDimension(R.dimen.size10dp)-ScreenUtil.getStatusBarHeight(getResources()));
        mapView_view.setLayoutParams(mapParams);


        ViewGroup.LayoutParams llParams = have_hr_layout.getLayoutParams();
        // Same sizing for the heart-rate block, but with a 20dp margin.
        llParams.height =  (int) (ScreenUtil.getScreenHeight(this) - getResources().getDimension(R.dimen.run_title_height)-getResources().getDimension(R.dimen.size20dp)-ScreenUtil.getStatusBarHeight(getResources()));
        have_hr_layout.setLayoutParams(llParams);


        // More than five points shows the map and calls drawAllAndShot with the session timestamp
        // and type. Any fewer hides the map; shot applies the same threshold.
        if (myLatLngs != null && myLatLngs.size() > 5) {
            mapView_view.setVisibility(View.VISIBLE);
            mapModel.drawAllAndShot(sportData.getDate().getTime(), sportData.getType());
        }


        else {
                mapView_view.setVisibility(View.GONE);
        }


        if (unitType == 2) {
            // In miles mode the kilometre unit text inside the layout's labels is replaced with
            // the mile unit string.
            history_record_distance_unit.setText(history_record_distance_unit.getText().toString().replace(getString(R.string.unit_km), unit));
            history_record_pace_unit.setText(history_record_pace_unit.getText().toString().replace(getString(R.string.unit_km), unit));
        }

        if (sportData != null) {
            boolean is24h = TimeUtil.is24Hour(activity);
            // In 24-hour mode the full date and time are shown directly. Otherwise the time of day
            // is split out and shown with AM/PM labels.
            if (is24h) {
                sport_time_tv.setText(TimeUtil.timeStamp2Date(sportData.getDate().getTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {

                String temp = TimeUtil.timeStamp2Date(sportData.getDate().getTime(), "HH:mm:ss");
                String[] t = temp.split(":");
                int hour = Integer.parseInt(t[0]);
                int minutes = Integer.parseInt(t[1]);
                // For example, 14:05:30 gives 14 * 60 + 5 = 845 minutes, and the 30 seconds are
                // passed separately to timeFormatter, with the date prefixed.
                int time = hour * 60 + minutes;
                String[] amOrPm = getResources().getStringArray(R.array.amOrpm);
                sport_time_tv.setText(TimeUtil.timeStamp2Date(sportData.getDate().getTime(), "yyyy-MM-dd ") + TimeUtil.timeFormatter(time, Integer.parseInt(t[2]), is24h, amOrPm, true));

            }
        }
        // shot relies on this instance, so sharing works only after initData has run.
        shareHelper = new ShareHelper();

    }

    /**
     * mapModel gets the inverse of SATELLITE. The icon is updated only while the base class's
     * mapView is non-null.
     */
    private void setMapType() {
        mapModel.setMapType(!SATELLITE);
        if (mapView != null) {
            if (SATELLITE) {
                map_hr_path_iv.setImageResource(R.drawable.map_hr_path);
            } else {
                map_hr_path_iv.setImageResource(R.drawable.normal_map_hr_path);
            }
        }
    }


    public void initEvent() {
        km_hr_path_iv.setOnClickListener(this);
        map_hr_path_iv.setOnClickListener(this);
        positon_hr_path_iv.setOnClickListener(this);
        see_hr_path_iv.setOnClickListener(this);
    }



    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        // This is the overload that also takes a PersistableBundle. The map state is stored in the
        // ordinary bundle after the base class has saved its own state.
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
        mapModel.onSaveInstanceState(savedInstanceState);
    }

    ShareHelper shareHelper;

    private void shot() {

        // A listener is registered on each share. On completion it closes the wait dialog, shares
        // the image at shareHelper.tempPath and unregisters itself.
        shareHelper.setOnShareListener(new OnShareListener() {
            @Override
            public void onComplete() {
                dismissWaitDialog();
                LocalShareUtil.shareImg(mActivity, shareHelper.tempPath, null);

                shareHelper.unRegisterShareListener();
            }
        });

        // The wait dialog is shown before capture begins and is closed only in onComplete.
        showWaitDialog("", false);
        if (myLatLngs != null && myLatLngs.size() > 5 ) {
            // When a route exists, the capture combines the map with the scroll view, using the
            // listed views for the layout. Otherwise a plain screenshot of this activity is taken.
            shareHelper.shotWithMapView(mapModel, scrollView, true, ll_logo, ll_info, rl_state, have_hr_layout, tvHideMapTips);
        } else {
                shareHelper.shot(this);

        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.km_hr_path_iv:
                // The marker toggle is ignored while the map is hidden; recentering and unhiding
                // still respond.
                if (mapModel.isHideMapView) {
                    return;
                }
                MARKER = !MARKER;
                mapModel.setIsMarker(MARKER);
                if (MARKER) {
                    km_hr_path_iv.setImageResource(R.drawable.km_hr_path);
                } else {
                    km_hr_path_iv.setImageResource(R.drawable.no_km_hr_path);
                }
                break;
            case R.id.map_hr_path_iv:
                // The map-type toggle is also ignored while the map is hidden.
                if (mapModel.isHideMapView) {
                    return;
                }
                SATELLITE = !SATELLITE;
                setMapType();
                break;

            case R.id.positon_hr_path_iv:
                // Recenters the map on the route through mapModel.
                mapModel.ajustMapView();
                break;
            case R.id.see_hr_path_iv:
                //是否隐藏地图
                mapModel.isHideMapView = !mapModel.isHideMapView;
                // Hiding the map shows the tip text, swaps the eye icon and dims the info block to
                // half opacity. Showing it again reverses all three.
                mapModel.setIsHideMapView(mapModel.isHideMapView);
                tvHideMapTips.setVisibility(mapModel.isHideMapView?View.VISIBLE:View.GONE);
                see_hr_path_iv.setImageResource(mapModel.isHideMapView?R.drawable.see_no_hr_path:R.drawable.see_yes_hr_path);
                ll_info.setAlpha(mapModel.isHideMapView?0.5f:1.0f);
                break;
        }
    }
}
