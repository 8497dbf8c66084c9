/*
 * Shows the details of one recorded sport session. A caller opens it through startActivity with a
 * ProHealthActivity. The screen reads that record from the intent and asks the presenter for a
 * SportRunHistoryBean, and the presenter's callback getRunHistoryDetail fills the header figures,
 * the track map, the per-distance pace list, the heart-rate zone bars and the heart-rate chart. A
 * radio group switches among the map, pace and heart-rate panels and stores the choice in type,
 * which share() later reads to pick a map screenshot or a whole-screen shot. When no session count
 * is passed in, the count is computed from the cache, and leaving the screen goes to MainActivity.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.DateUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseMapActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.HistoryRecordDetailsData;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.SportRunHistoryBean;
import com.vallelia.veryfitpro.common.bean.TimeLineHeartRateItem;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.BurningRectView;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.ObjectUtil;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动记录详情Activity.
 */
public class SportRunHistoryDetailActivity extends BaseMapActivity<SportRunHistoryDetailPresenter> implements RadioGroup.OnCheckedChangeListener, ISportRunHistoryView {
    /**
     * Intent extra keys. If SPORT_COUNT_KEY is absent, initViews reads the default -1 and takes
     * that as the signal to compute the count itself.
     */
    private static final String SPORT_DATA_KEY = "SPORT_DATA_KEY";
    private static final String SPORT_COUNT_KEY = "SPORT_COUNT_KEY";

    // title
    private RelativeLayout share_title;

    // 地图、折线图、详情按钮
    private static final int TYPE_MAP = 0;
    /**
     * Panel identifiers held in type. type starts at 0 (TYPE_MAP), so the map panel is assumed
     * until the radio group reports a change.
     */
    private static final int TYPE_PACE = 1;
    private static final int TYPE_HEART_RATE = 2;
    /**
     * Current panel. onCheckedChanged sets it, and share() reads it to choose the screenshot
     * method.
     */
    int type;

    private View ll_logo, ll_info, rl_state, tvHideMapTips;

    // 头像等信息
    private TextView run_count, run_username;
    private CircleImageView mine_header;

    /**
     * header
     */
    private TextView history_record_distance_tv, history_record_pace_tv, history_record_time_tv, history_record_hr_tv, history_record_carloy_tv;
    private TextView history_record_pace_unit, history_record_distance_unit;
    private ImageView km_hr_path_iv, map_hr_path_iv, positon_hr_path_iv, see_hr_path_iv;

    // map
    private View mapView_layout, mRootView;
    private View fl_googlemap;
    ViewGroup rl_map_root;
    private boolean isPrepared = false;

    /**
     * 地图类型与公里标记
     */
    private boolean SATELLITE = false;
    /**
     * MARKER starts true, so distance markers are shown until the user toggles them. SATELLITE
     * starts false, and setMapType passes its negation to mapModel.
     */
    private boolean MARKER = true;
    private List<LatLngBean> mLatLngList;

    // pace
    private LuAdapter<HistoryRecordDetailsData> adapter;
    /**
     * The adapter's convert method reads rows from this list by position and uses its size to find
     * the last row.
     */
    private List<HistoryRecordDetailsData> list = new ArrayList<>();
    private ListView lv;

    ShareHelper shareHelper;
    private int sportCount;

    /**
     * details
     */
    private TextView totalTime, avgSpeed, quickSpeed, avg_hr_tv;
    private TextView sport_type_tv, sport_time_tv;

    // limit, fat burning and aerobic heart rate zones
    private BurningRectView limit_brv, fat_brv, hr_brv;
    private int count;
    /**
     * A value of 2 makes the pace rows use the configured unit string and the map_mi marker icons;
     * any other value uses the km string and the km icons.
     */
    private int unitType;
    private String unit;

    ProHealthActivity sportData;

    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    private View haveHrLayout, noHrLayout;

    /**
     * Set when the screen was started without a count. The title-bar back button and onBackPressed
     * then open MainActivity instead of just closing this screen.
     */
    private boolean finishToMainActivity = false;

    /**
     * Passes an explicit session count, which the presenter receives unchanged in onCreate.
     */
    public static void startActivity(final Activity activity, ProHealthActivity sportData, int sportCount) {
        Intent intent = new Intent(activity, SportRunHistoryDetailActivity.class);
        intent.putExtra(SPORT_DATA_KEY, sportData);
        intent.putExtra(SPORT_COUNT_KEY, sportCount);
        activity.startActivity(intent);
    }

    /**
     * Passes no count, so initViews counts the tracked sessions itself and sets
     * finishToMainActivity.
     */
    public static void startActivity(final Activity activity, ProHealthActivity sportData) {
        Intent intent = new Intent(activity, SportRunHistoryDetailActivity.class);
        intent.putExtra(SPORT_DATA_KEY, sportData);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sportData and sportCount are assigned in initViews. This request uses whatever
        // those fields hold once super.onCreate returns.
        mPersenter.getRunHistoryDetail(sportData, sportCount);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_run_history_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        mRootView = getWindow().getDecorView();

        sportData = (ProHealthActivity) getIntent().getSerializableExtra(SPORT_DATA_KEY);
        sportCount = getIntent().getIntExtra(SPORT_COUNT_KEY, -1);
        // The -1 sentinel means no count was supplied. The loop counts cached activities that have
        // a positive duration and pass isTrackSport. For example, three cached records with
        // durations 0, 5 and 10 that are all track sports give a count of 2.
        if (sportCount == -1) {
            sportCount = 0;
            List<ProHealthActivity> proHealthActivities = CacheHelper.getInstance().getAllActivity();
            for (ProHealthActivity healthActivity : proHealthActivities) {
                if (healthActivity.getDurations() > 0) {
                    if (SportDataHelper.isTrackSport(healthActivity)) {
                        sportCount++;
                    }
                }
            }
            finishToMainActivity = true;
        }

        sport_type_tv = mRootView.findViewById(R.id.sport_type_tv);
        sport_time_tv = mRootView.findViewById(R.id.sport_time_tv);

        history_record_time_tv = mRootView.findViewById(R.id.history_record_time_tv);
        history_record_distance_tv = mRootView.findViewById(R.id.history_record_distance_tv);
        history_record_distance_unit = mRootView.findViewById(R.id.history_record_distance_unit);
        history_record_pace_tv = mRootView.findViewById(R.id.history_record_pace_tv);
        history_record_pace_unit = mRootView.findViewById(R.id.history_record_pace_unit);
        history_record_carloy_tv = mRootView.findViewById(R.id.history_record_carloy_tv);
        history_record_hr_tv = mRootView.findViewById(R.id.history_record_hr_tv);

        km_hr_path_iv = mRootView.findViewById(R.id.km_hr_path_iv);
        map_hr_path_iv = mRootView.findViewById(R.id.map_hr_path_iv);
        positon_hr_path_iv = mRootView.findViewById(R.id.positon_hr_path_iv);
        see_hr_path_iv = mRootView.findViewById(R.id.see_hr_path_iv);
        mapView_layout = mRootView.findViewById(R.id.mapView_layout);

        ll_logo = mRootView.findViewById(R.id.ll_logo);
        ll_info = mRootView.findViewById(R.id.ll_info);
        rl_state = mRootView.findViewById(R.id.rl_state);
        tvHideMapTips = mRootView.findViewById(R.id.tvHideMapTips);

        run_count = mRootView.findViewById(R.id.run_count);
        run_username = mRootView.findViewById(R.id.run_username);
        mine_header = (CircleImageView) mRootView.findViewById(R.id.mine_header);

        share_title = mRootView.findViewById(R.id.share_title);
        lv = mRootView.findViewById(R.id.lv);

        totalTime = mRootView.findViewById(R.id.total_time_tv);
        avgSpeed = mRootView.findViewById(R.id.avg_speed_tv);
        quickSpeed = mRootView.findViewById(R.id.most_quick_speed_tv);
        avg_hr_tv = mRootView.findViewById(R.id.avg_hr_tv);
        histroyRecordHrChartView = mRootView.findViewById(R.id.histroyRecordHrChartView);

        haveHrLayout = mRootView.findViewById(R.id.have_hr_layout);
        noHrLayout = mRootView.findViewById(R.id.no_hr_layout);

        limit_brv = mRootView.findViewById(R.id.limit_brv);
        fat_brv = mRootView.findViewById(R.id.fat_brv);
        hr_brv = mRootView.findViewById(R.id.hr_brv);

        // Rows show the distance, the pace as minutes:seconds and the elapsed time as
        // hours:minutes:seconds. The final row covers the leftover partial segment, so its
        // distance gets a "<" prefix and its divider is hidden. A last row with distance 0.4 in
        // the km case reads "<0.4 " followed by the km string.
        adapter = new LuAdapter<HistoryRecordDetailsData>(this, list, R.layout.item_sport_run_history_pace) {
            @Override
            public void convert(ViewHolder holder, int position) {
                HistoryRecordDetailsData data = SportRunHistoryDetailActivity.this.list.get(position);
                if (data == null) {
                    return;
                }
                // the last segment is shorter than a full unit
                if (position == SportRunHistoryDetailActivity.this.list.size() - 1) {
                    holder.getView(R.id.line).setVisibility(View.GONE);
                    if (unitType == 2) {
                        holder.setString(R.id.item_mileage_tv, "<" + data.getDistance() + unit);
                    } else {
                        holder.setString(R.id.item_mileage_tv, "<" + data.getDistance() + " " + getResources().getString(R.string.unit_km));
                    }
                } else {
                    holder.getView(R.id.line).setVisibility(View.VISIBLE);
                    if (unitType == 2) {
                        holder.setString(R.id.item_mileage_tv, data.getDistance() + unit);
                    } else {
                        holder.setString(R.id.item_mileage_tv, data.getDistance() + " " + getResources().getString(R.string.unit_km));
                    }
                }
                holder.setString(R.id.item_speed_tv, DateUtil.computeTimeMS(data.getPaceSpeed()));
                holder.setString(R.id.item_time_tv, DateUtil.computeTimeHMS(data.getUseTime()));
            }
        };
        lv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.tab_details).setRightImg(R.drawable.share).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });

        history_detail_rg.setOnCheckedChangeListener(this);

        // When the device unit is not km, the km text inside the layout's pace and distance unit
        // labels is replaced with the configured unit, and the marker button starts with the
        // map_mi icon.
        unitType = BleSdkWrapper.getDistanceUnit();
        unit = UnitUtil.getUnitByType(this, unitType);
        if (!BleSdkWrapper.isDistUnitKm()) {
            String unitKm = getString(R.string.unit_km);
            history_record_pace_unit.setText(history_record_pace_unit.getText().toString().replace(unitKm, unit));
            history_record_distance_unit.setText(history_record_distance_unit.getText().toString().replace(unitKm, unit));
            km_hr_path_iv.setImageResource(R.drawable.map_mi);
        }

        // Behaves the same as onBackPressed, so both ways of leaving follow finishToMainActivity.
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finishToMainActivity) {
                    startActivityAndSelfFinish(MainActivity.class);
                } else {
                    SportRunHistoryDetailActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The share title is shown only while a map screenshot is taken. Hiding it on every resume
        // returns it to the hidden state after the share flow ends.
        setShareTitleVisibe(false);
    }

    /**
     * The helper is created once and reused. The listener is set again on each call. When the shot
     * is ready, the listener closes the wait dialog, shares the image at ShareHelper.tempPath and
     * unregisters itself.
     */
    private void share() {
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }
        shareHelper.setOnShareListener(() -> {
            dismissWaitDialog();
            LocalShareUtil.shareImg(mActivity, ShareHelper.tempPath, null);
            shareHelper.unRegisterShareListener();
        });

        showWaitDialog("", false);
        // The map panel needs shotWithMapView, which gets the map root and the overlay views
        // (logo, info, state, share title, hide-map tip). The pace and heart-rate panels are
        // captured by shooting the whole activity. Any other type value leaves the wait dialog
        // open, since no shot is taken and the listener never fires.
        switch (type) {
            case TYPE_MAP:
                setShareTitleVisibe(true);
                shareHelper.shotWithMapView(mapModel, rl_map_root, false, ll_logo, ll_info, rl_state, share_title, tvHideMapTips);
                break;
            case TYPE_PACE:
            case TYPE_HEART_RATE:
                shareHelper.shot(this);
                break;
        }
    }

    public void setShareTitleVisibe(boolean isShow) {
        if (isShow) {
            share_title.setVisibility(View.VISIBLE);
        } else {
            share_title.setVisibility(View.GONE);
        }
    }

    /**
     * The marker and map-type buttons do nothing while the map is hidden. The position button
     * always re-fits the map view.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.km_hr_path_iv:
                if (mapModel.isHideMapView) {
                    return;
                }
                MARKER = !MARKER;
                mapModel.setIsMarker(MARKER);
                // The icon reflects the new marker state and the unit type, with mile-style icons
                // when unitType is 2.
                if (MARKER) {
                    if (unitType == 2) {
                        km_hr_path_iv.setImageResource(R.drawable.map_mi);
                    } else {
                        km_hr_path_iv.setImageResource(R.drawable.km_hr_path);
                    }
                } else {
                    if (unitType == 2) {
                        km_hr_path_iv.setImageResource(R.drawable.map_mi_none);
                    } else {
                        km_hr_path_iv.setImageResource(R.drawable.no_km_hr_path);
                    }
                }
                // The view is re-fitted after a marker toggle.
                mapModel.ajustMapView();
                break;

            case R.id.map_hr_path_iv:
                if (mapModel.isHideMapView) {
                    return;
                }
                SATELLITE = !SATELLITE;
                setMapType();
                break;

            case R.id.positon_hr_path_iv:
                mapModel.ajustMapView();
                break;

            case R.id.see_hr_path_iv:
                // Flips the hide flag on mapModel and passes the new value back through
                // setIsHideMapView. It then swaps the eye icon, dims the info panel to half
                // opacity while hidden and shows the hidden-map tip.
                mapModel.isHideMapView = !mapModel.isHideMapView;
                mapModel.setIsHideMapView(mapModel.isHideMapView);
                see_hr_path_iv.setImageResource(mapModel.isHideMapView ? R.drawable.see_no_hr_path : R.drawable.see_yes_hr_path);
                ll_info.setAlpha(mapModel.isHideMapView ? 0.5f : 1f);
                tvHideMapTips.setVisibility(mapModel.isHideMapView ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * 设置地图的显示类型
     */
    private void setMapType() {
        // mapModel gets !SATELLITE, so when SATELLITE is false it receives true. The map_hr_path
        // icon is shown when SATELLITE is true and normal_map_hr_path when it is false.
        mapModel.setMapType(!SATELLITE);
        if (SATELLITE) {
            map_hr_path_iv.setImageResource(R.drawable.map_hr_path);
        } else {
            map_hr_path_iv.setImageResource(R.drawable.normal_map_hr_path);
        }
    }

    /**
     * Part of the view interface; this screen leaves the callback empty.
     */
    @Override
    public void getSportTypeTime(int[] sportTypeTime) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // An unmatched id leaves type unchanged. The three visibility calls then show exactly one
        // panel, the one matching type, and hide the other two.
        switch (checkedId) {
            case R.id.path_rb:
                type = TYPE_MAP;
                break;
            case R.id.details_rb:
                type = TYPE_PACE;
                break;
            case R.id.heart_rb:
                type = TYPE_HEART_RATE;
                break;
        }
        rl_map_root.setVisibility(type==TYPE_MAP?View.VISIBLE:View.GONE);
        ll_pace_root.setVisibility(type==TYPE_PACE?View.VISIBLE:View.GONE);
        ll_heart_rate_root.setVisibility(type==TYPE_HEART_RATE?View.VISIBLE:View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (finishToMainActivity) {
            startActivityAndSelfFinish(MainActivity.class);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getRunHistoryDetail(SportRunHistoryBean bean) {
        sport_time_tv.setText(bean.detailDate);
        sport_type_tv.setText(bean.sportType);

        history_record_time_tv.setText(TextUtils.isEmpty(bean.sportDuration) ? "--" : bean.sportDuration);
        history_record_distance_tv.setText(TextUtils.isEmpty(bean.distance) ? "--" : bean.distance);
        history_record_pace_tv.setText(TextUtils.isEmpty(bean.pace) ? "--" : bean.pace);
        history_record_carloy_tv.setText(TextUtils.isEmpty(bean.carloy) ? "--" : bean.carloy);
        history_record_hr_tv.setText(TextUtils.isEmpty(bean.avgHeartRate) ? "--" : bean.avgHeartRate);
        totalTime.setText(bean.sportDuration);
        avg_hr_tv.setText(bean.avgHeartRate);
        avgSpeed.setText(UnitUtil.getPaceStr(sportData));
        quickSpeed.setText(bean.quickSpeed);
        run_count.setText(bean.sportCount);

        // The track points must be handed to mapModel before drawAllAndShot. That call also gets
        // the session start time in milliseconds and the sport type.
        mapModel.setLatLngBeanList(bean.latLngBeans);
        mapModel.drawAllAndShot(sportData.getDate().getTime(), sportData.getType());

        // All three zone bars are scaled against the same bean.maxValue, so their lengths can be
        // compared with each other.
        limit_brv.setData(bean.limitMins, bean.maxValue);
        hr_brv.setData(bean.aerobicMins, bean.maxValue);
        fat_brv.setData(bean.fatMins, bean.maxValue);

        // Replaces the pace rows with the presenter's segment list.
        adapter.addAllAndClear(bean.recordDetailsDataList);

        // With no heart-rate items, the no-data layout replaces the chart layout. Otherwise only
        // the chart is initialised, and both layouts keep their visibility from the XML.
        if (ObjectUtil.isCollectionEmpty(bean.dataMode.getItems())) {
            noHrLayout.setVisibility(View.VISIBLE);
            haveHrLayout.setVisibility(View.GONE);
        } else {
            histroyRecordHrChartView.initDatas(bean.dataMode, false);
        }
    }

    /**
     * Chart view assigned in initViews and filled in getRunHistoryDetail.
     */
    private HistroyRecordHrChartView histroyRecordHrChartView;
    private ArrayList<TimeLineHeartRateItem> items;
    /**
     * Root views of the pace and heart-rate panels, whose visibility onCheckedChanged switches
     * together with rl_map_root.
     */
    View ll_pace_root, ll_heart_rate_root;
    RadioGroup history_detail_rg;
}
