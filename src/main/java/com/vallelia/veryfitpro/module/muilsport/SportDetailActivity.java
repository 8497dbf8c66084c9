/*
 * Shows the detail screen for one recorded workout, launched with a serialized ProHealthActivity
 * and an optional sport count. initViews reads the workout, recomputes its heart-rate zone minutes
 * in place from the per-sample heart-rate JSON, and settles the sport count; onCreate then passes
 * both to the presenter. getRunHistoryDetail fills the summary fields, map track, per-distance
 * pace list and heart-rate chart from a SportRunHistoryBean, and getSportTypeTime feeds five zone
 * totals to the zone view. Without a passed count, leaving the screen opens MainActivity instead
 * of only finishing. The share button captures the map and scroll content and shares the resulting
 * image.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseMapActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.HistoryRecordDetailsData;
import com.vallelia.veryfitpro.common.bean.SportRunHistoryBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;
import com.vallelia.veryfitpro.customview.SportHrFrament;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.home.TimeLineDataHelper;
import com.vallelia.veryfitpro.util.ObjectUtil;
import com.vallelia.veryfitpro.util.UnitUtil;
import com.vallelia.veryfitpro.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The presenter is reached through mPersenter, and the overridden ISportRunHistoryView methods
 * below are where display data comes in.
 */
public class SportDetailActivity extends BaseMapActivity<SportRunHistoryDetailPresenter> implements ISportRunHistoryView{

    /**
     * Intent extra keys written by both startActivity overloads and read back in initViews.
     */
    private static final String SPORT_DATA_KEY = "SPORT_DATA_KEY";
    private static final String SPORT_COUNT_KEY = "SPORT_COUNT_KEY";
    /**
     * The workout shown; its five zone-minute fields are overwritten in place by calculateHeart.
     */
    ProHealthActivity sportData;
    private String startTime;
    private String endTime;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_avg_speed)
    TextView tvAvgPace;
    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.tv_distance_unit)
    TextView tv_distance_unit;
    @BindView(R.id.tv_cal)
    TextView tv_cal;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.tv_fat_burn)
    TextView tv_fat_burn;
    @BindView(R.id.tv_oxgen)
    TextView tv_oxgen;
    @BindView(R.id.tv_no_oxgen)
    TextView tv_no_oxgen;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.tv_speed_unit2)
    TextView tvSpeedUnit2;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.histroyRecordHrChartView)
    HistroyRecordHrChartView histroyRecordHrChartView;
    @BindView(R.id.ll_hot)
    View ll_hot;
    @BindView(R.id.ll_no_oxgen)
    View ll_no_oxgen;
    @BindView(R.id.recyclewView)
    ListView recyclewView;
    /**
     * Distance unit type from BleSdkWrapper, set in initData; the pace list treats 2 specially by
     * putting unit straight after the distance.
     */
    private int unitType;
    private String unit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    View mapView_view;

    private LuAdapter<HistoryRecordDetailsData> adapter;
    /**
     * Backing list handed to the adapter, so it must be refilled in place (clear then addAll)
     * rather than reassigned.
     */
    private List<HistoryRecordDetailsData> list = new ArrayList<>();

    @BindView(R.id.sportHr)
    SportHrFrament sportHr;

    /**
     * Holds -1 when the caller passed no count, replaced by a self-counted value in initViews.
     */
    private int sportCount;

    @BindView(R.id.llButtom)
    View llButtom;

    Dialog dialog;
    ShareHelper shareHelper;
    @BindView(R.id.llStep)
    View llStep;

    ProHealthHeartRate interval;


    /**
     * Launch with an explicit sport count; back then does a plain finish.
     */
    public static void startActivity(Activity context, ProHealthActivity data, int sportCount) {
        Intent intent = new Intent(context, SportDetailActivity.class);
        intent.putExtra(SPORT_DATA_KEY, data);
        intent.putExtra(SPORT_COUNT_KEY, sportCount);
        context.startActivity(intent);
    }

    /**
     * Launch without a count: initViews then reads -1, counts cached track sports itself and sets
     * finishToMainActivity.
     */
    public static void startActivity(Activity context, ProHealthActivity data) {
        Intent intent = new Intent(context, SportDetailActivity.class);
        intent.putExtra(SPORT_DATA_KEY, data);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();

        // Must come first, since calculateHeart and the ivType line below both dereference
        // sportData.
        sportData = (ProHealthActivity) getIntent().getSerializableExtra(SPORT_DATA_KEY);

       calculateHeart();


        sportCount = getIntent().getIntExtra(SPORT_COUNT_KEY, -1);

        // -1 is the getIntExtra default, so this branch means the two-argument startActivity was
        // used; only cached activities with durations > 0 that SportDataHelper.isTrackSport
        // accepts are counted.
        if (sportCount == -1) {
            sportCount = 0;

            List<ProHealthActivity> allActivity = CacheHelper.getInstance().getAllActivity();

            for (ProHealthActivity sport : allActivity) {
                if (sport.getDurations() > 0 && SportDataHelper.isTrackSport(sport)) {
                    sportCount += 1;
                }
            }

            finishToMainActivity = true;
        }

        // Each row shows a distance, a pace through computeTimeMS and an elapsed time through
        // computeTimeHMS; the last row hides its divider and gets a "<" prefix. With unitType 2
        // the unit string follows the distance with no space, otherwise a space and the unit_km
        // string follow, e.g. a final distance of 0.4 renders as "<0.4 " plus that string.
        adapter = new LuAdapter<HistoryRecordDetailsData>(this, list, R.layout.item_sport_run_history_pace) {
            @Override
            public void convert(ViewHolder h, int position) {

                HistoryRecordDetailsData data = list.get(position);
                LogUtil.d("position:" + position + "," + data.toString());
                if (position == list.size() - 1) {
                    h.getView(R.id.line).setVisibility(View.GONE);
                    if (unitType == 2) {
                        h.setString(R.id.item_mileage_tv, "<" + data.getDistance() + unit);
                    } else {
                        h.setString(R.id.item_mileage_tv, "<" + data.getDistance() + " " + getResources().getString(R.string.unit_km));
                    }
                } else {
                    h.getView(R.id.line).setVisibility(View.VISIBLE);

                    if (unitType == 2) {
                        h.setString(R.id.item_mileage_tv, data.getDistance() + unit);
                    } else {
                        h.setString(R.id.item_mileage_tv, data.getDistance() + " " + getResources().getString(R.string.unit_km));
                    }
                }
                h.setString(R.id.item_speed_tv, DateUtil.computeTimeMS(data.getPaceSpeed()));
                h.setString(R.id.item_time_tv, DateUtil.computeTimeHMS(data.getUseTime()));
            }
        };

        recyclewView.setAdapter(adapter);
        recyclewView.setFocusable(false);

        // rl_map_root is resized to the full screen height from ScreenUtil; getLayoutParams must
        // return non-null, so the view needs to sit inside a parent layout.
        mapView_view = findViewById(R.id.rl_map_root);
        ViewGroup.LayoutParams layoutParams = mapView_view.getLayoutParams();
        layoutParams.height = ScreenUtil.getScreenHeight(this);
        mapView_view.setLayoutParams(layoutParams);

        scrollView.smoothScrollTo(0, 0);
        mapModel.setIsHideMapView(false);
        mapModel.setAddCircle(false);
        // The icon comes from the workout type, with true passed as the second argument.
        ivType.setImageResource(TimeLineDataHelper.getImageByRunType(sportData.getType(), true));

        // This local variable shadows the bound tv_cal field and points at R.id.tv_cal_unit; "
        // Kcal" is appended to whatever text it already holds, so running this twice would double
        // the suffix.
        TextView tv_cal = (TextView) findViewById(R.id.tv_cal_unit);
        tv_cal.append(" Kcal");
    }

    /**
     * Splits the stored samples into five zones relative to the user's max heart rate and writes
     * per-zone minutes back onto sportData. Consecutive samples in one zone form a run; when the
     * zone changes, a run of at least 6 samples is converted by getMinutes and added to that
     * zone's total, and shorter runs are dropped. Returns without touching sportData when the JSON
     * is null or empty.
     */
    private void calculateHeart() {

        if (TextUtils.isEmpty(sportData.getHr_data_vlaue_json()))
            return;

        int[] hrs = GsonUtil.fromJson(sportData.getHr_data_vlaue_json(), int[].class);
        // A closing 0 (in no band) ends the last run, so it is counted like the others.
        hrs = Arrays.copyOf(hrs, hrs.length + 1);

        // Falls back to 220 when no interval is stored.
        HeartRateInterval heartRateInterval = Util.getHeartRateInterval();

        int maxHeart = 220;

        if(heartRateInterval != null){
            maxHeart = heartRateInterval.getUserMaxHR();
        }

        // Zone edges are truncated fractions of maxHeart: 200 gives 180, 160, 140, 120 and 100,
        // while 195 gives 175 for 90% because 175.5 is cut down.
        int oneInt = (int)(maxHeart * 0.9f);
        int twoInt = (int)(maxHeart * 0.8f);
        int fourInt = (int)(maxHeart * 0.7f);
        int sixInt = (int)(maxHeart * 0.6f);
        int eightInt = (int)(maxHeart * 0.5f);

        // assertCount is the length of the current run in samples; the five totals are sums of
        // getMinutes results.
        int assertHeart = 0;
        int assertCount = 0;
        int hotSeconds = 0;
        int fatSecond = 0;
        int lightSecond = 0;
        int betterSecond = 0;
        int limitSecond = 0;


        //区间索引
        // 0为无区间
        // 1为热身
        // 2为无氧
        // 3为有氧
        // 4为燃脂
        // 5为极限
        int assertType = 0;

        // Edges are inclusive on both sides, so a sample equal to an edge lands in the lower zone,
        // whose branch is tested first; with maxHeart 200, 140 counts as zone 2 and 141 as zone 3.
        // Readings below eightInt or above maxHeart, including the appended 0, fall to the final
        // else.
        for (int i = 0; i < hrs.length; i++) {
            assertHeart = hrs[i];

            // Zone 1: from zone 0 the count rises from 0 to 1, staying here extends the run, and
            // coming from another zone flushes that zone's run first.
            if ((assertHeart >= eightInt) && (assertHeart <= sixInt)) {
                if (assertType == 0) {
                    assertType = 1;
                    assertCount += 1;
                } else if (assertType == 1) {
                    assertCount += 1;
                } else {
                    // Runs shorter than 6 samples are discarded rather than added to any zone.
                    if (assertCount >= 6) {
                        int temSeconds = getMinutes(assertCount);
                        if (assertType == 2) {
                            lightSecond += temSeconds;
                        } else if (assertType == 3) {
                            fatSecond += temSeconds;
                        } else if (assertType == 4) {
                            betterSecond += temSeconds;
                        } else if (assertType == 5) {
                            limitSecond += temSeconds;
                        }
                    }
                    // The sample that switched zones starts the new run, hence 1 rather than 0.
                    assertCount = 1;
                    assertType = 1;
                }
            } else if ((assertHeart >= sixInt) && (assertHeart <= fourInt)) {
                if (assertType == 0) {
                    assertType = 2;
                    assertCount += 1;
                } else if (assertType == 2) {
                    assertCount += 1;
                } else {
                    if (assertCount >= 6) {
                        int temSeconds = getMinutes(assertCount);
                        if (assertType == 1) {
                            hotSeconds += temSeconds;
                        } else if (assertType == 3) {
                            fatSecond += temSeconds;
                        } else if (assertType == 4) {
                            betterSecond += temSeconds;
                        } else if (assertType == 5) {
                            limitSecond += temSeconds;
                        }
                    }
                    assertCount = 1;
                    assertType = 2;
                }
            } else if ((assertHeart >= fourInt) && (assertHeart <= twoInt)) {
                if (assertType == 0) {
                    assertType = 3;
                    assertCount += 1;
                } else if (assertType == 3) {
                    assertCount += 1;
                } else {
                    if (assertCount >= 6) {
                        int temSeconds = getMinutes(assertCount);
                        if (assertType == 1) {
                            hotSeconds += temSeconds;
                        } else if (assertType == 2) {
                            lightSecond += temSeconds;
                        } else if (assertType == 4) {
                            betterSecond += temSeconds;
                        } else if (assertType == 5) {
                            limitSecond += temSeconds;
                        }
                    }
                    assertCount = 1;
                    assertType = 3;
                }
            } else if ((assertHeart >= twoInt) && (assertHeart <= oneInt)) {
                if (assertType == 0) {
                    assertType = 4;
                    assertCount += 1;
                } else if (assertType == 4) {
                    assertCount += 1;
                } else {
                    if (assertCount >= 6) {
                        int temSeconds = getMinutes(assertCount);
                        if (assertType == 1) {
                            hotSeconds += temSeconds;
                        } else if (assertType == 2) {
                            lightSecond += temSeconds;
                        } else if (assertType == 3) {
                            fatSecond += temSeconds;
                        } else if (assertType == 5) {
                            limitSecond += temSeconds;
                        }
                    }
                    assertCount = 1;
                    assertType = 4;
                }

            } else if ((assertHeart >= oneInt) && (assertHeart <= maxHeart)) {
                if (assertType == 0) {
                    assertType = 5;
                    assertCount += 1;
                } else if (assertType == 5) {
                    assertCount += 1;
                } else {
                    if (assertCount >= 6) {
                        int temSeconds = getMinutes(assertCount);
                        if (assertType == 1) {
                            hotSeconds += temSeconds;
                        } else if (assertType == 2) {
                            lightSecond += temSeconds;
                        } else if (assertType == 3) {
                            fatSecond += temSeconds;
                        } else if (assertType == 4) {
                            betterSecond += temSeconds;
                        }
                    }
                    assertCount = 1;
                    assertType = 5;
                }
            } else {
                // Outside every zone: flush the current run if long enough, then reset to zone 0
                // with an empty count. E.g. with maxHeart 200, twenty samples of 130 and then the
                // appended 0 flush a zone 2 run: getMinutes(20) gives 100 s, which is 1 min 40 s,
                // rounded to 2, so lightSecond becomes 2.
                if (assertCount >= 6) {
                    int temSeconds = getMinutes(assertCount);
                    if (assertType == 1) {
                        hotSeconds += temSeconds;
                    } else if (assertType == 2) {
                        lightSecond += temSeconds;
                    } else if (assertType == 3) {
                        fatSecond += temSeconds;
                    } else if (assertType == 4) {
                        betterSecond += temSeconds;
                    } else if (assertType == 5) {
                        limitSecond += temSeconds;
                    }
                }
                assertType = 0;
                assertCount = 0;
            }

        }

        // Logs the new totals beside the values sportData carried before they are replaced.
        Log.d("times", "hotMinutes = " + hotSeconds
                + ",hMinutes = " + fatSecond
                + ",nMinutes = " + lightSecond
                + ",bMinutes =" + betterSecond
                + ",eMinutes = " + limitSecond);

        Log.d("times", "hotMinutes1 = " + sportData.getWarmUpMins()
                + ",hMinutes1 = " + sportData.getAerobic_mins()
                + ",nMinutes1 = " + sportData.getAnaerobicMins()
                + ",bMinutes1 =" + sportData.getBurn_fat_mins()
                + ",eMinutes1 = " + sportData.getLimit_mins());

        // Zone to field: 1 warm-up, 2 anaerobic, 3 aerobic, 4 burn-fat, 5 limit; these replace
        // whatever values came with the intent.
        sportData.setWarmUpMins(hotSeconds);
        sportData.setAerobic_mins(fatSecond);
        sportData.setAnaerobicMins(lightSecond);
        sportData.setBurn_fat_mins(betterSecond);
        sportData.setLimit_mins(limitSecond);

    }

    /**
     * Counts 5 seconds per sample and rounds to minutes, half up: 6 samples are 30 s and give 1,
     * 17 are 85 s and give 1, 18 are 90 s and give 2.
     */
    private int getMinutes(int assertCount) {
        int seconds = assertCount * 5;
        int minutes = seconds / 60;
        if (seconds % 60 >= 30) {
            minutes = minutes + 1;
        }
        return minutes;
    }

    @Override
    protected void setNavigationBar() {
        ScreenUtil.setNavigationBar(this,R.id.layout_parent);
    }

    /**
     * Sets up the title bar with share on the right and a left action that repeats onBackPressed's
     * choice, then loads the distance unit used by the pace list.
     */
    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setRightImg(R.drawable.share).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
        commonTitleBarHelper.setTitleLayoutAllBgcolor(this,getResColor(R.color.translate));
        // unitType and unit are read by the adapter's convert when rows render.
        unitType = BleSdkWrapper.getDistanceUnit();
        unit = UnitUtil.getUnitByType(this, unitType);
        tv_distance_unit.setText(UnitUtil.getUnitStr());
        tvSpeedUnit2.setText(UnitUtil.getUnitStr());

        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(finishToMainActivity){
                    startActivityAndSelfFinish(MainActivity.class);
                }else {
                    finish();
                }
            }
        });

        // The step row is hidden for the sport types 3, 50 and 51 listed in showStepList.
        if(showStepList.contains(sportData.getType())){
            llStep.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reuses one ShareHelper. The listener is set before the capture starts; on completion it
     * closes the wait dialog, shares the file at ShareHelper.tempPath and unregisters itself, so
     * the next share sets a fresh one.
     */
    private void share(){

        if (shareHelper == null){
            shareHelper = new ShareHelper();

        }
        shareHelper.setOnShareListener(() -> {
            dismissWaitDialog();
            LocalShareUtil.shareImg(mActivity, ShareHelper.tempPath, null);
            shareHelper.unRegisterShareListener();
        });
        showWaitDialog("",false);
        shareHelper.shotWithMapView2(mapModel, scrollView, true, llButtom);

    }




    /**
     * Both presenter calls read sportData and sportCount, which only initViews assigns, so they
     * rely on initViews having run by this point; otherwise they would get null and 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPersenter.getRunHistoryDetail(sportData, sportCount);
        mPersenter.calculateHeart(sportData);
    }

    /**
     * Expects exactly five zone values in the order setMinData takes them; null or any other
     * length is ignored, and an absent sportHr view is skipped.
     */
    @Override
    public void getSportTypeTime(int[] hrTimes) {
        if (hrTimes == null || hrTimes.length != 5) {
            return;
        }

        if (sportHr != null) {
            sportHr.setMinData(hrTimes[0], hrTimes[1], hrTimes[2], hrTimes[3], hrTimes[4]);
        }
    }

    /**
     * Fills the summary fields from the bean; the map receives the track points before
     * drawAllAndShot, which also takes the workout's date in milliseconds and its type.
     */
    @Override
    public void getRunHistoryDetail(SportRunHistoryBean sportRunHistoryBean) {

        tv_type.setText(sportRunHistoryBean.sportType);

        tvDuration.setText(sportRunHistoryBean.sportDuration);

        tvDistance.setText(sportRunHistoryBean.distance);

        tvAvgPace.setText(TextUtils.isEmpty(sportRunHistoryBean.pace) ? "--" : sportRunHistoryBean.pace);

        tv_cal.setText(sportRunHistoryBean.carloy);

        sportHr.setAvgHr(sportRunHistoryBean.avgHeartRate);
        tv_speed.setText(sportRunHistoryBean.avgSpeed);

        mapModel.setLatLngBeanList(sportRunHistoryBean.latLngBeans);
        mapModel.drawAllAndShot(sportData.getDate().getTime(), sportData.getType());

        tvStep.setText(sportRunHistoryBean.step);
        // Refilled in place because the adapter holds this same list instance.
        list.clear();
        list.addAll(sportRunHistoryBean.recordDetailsDataList);
        adapter.notifyDataSetChanged();

        // When dataMode has no items the chart is only made visible and gets no data; otherwise
        // initDatas receives dataMode with false.
        if (ObjectUtil.isCollectionEmpty(sportRunHistoryBean.dataMode.getItems())) {
            histroyRecordHrChartView.setVisibility(View.VISIBLE);
        } else {
            histroyRecordHrChartView.initDatas(sportRunHistoryBean.dataMode, false);
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_detail;
    }

    /**
     * Set in initViews when no sport count came in; the back key and the title bar's left button
     * then both open MainActivity instead of finishing.
     */
    private boolean finishToMainActivity = false;
    /**
     * Sport types for which initData hides the step row.
     */
    List<Integer> showStepList = Arrays.asList(3, 50, 51);

    @Override
    public void onBackPressed() {
        if(finishToMainActivity){
            startActivityAndSelfFinish(MainActivity.class);
        }else {
            super.onBackPressed();
        }
    }
}
