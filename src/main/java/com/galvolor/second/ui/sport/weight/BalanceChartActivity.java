/*
 * Shows weight and six body-composition readings as seven horizontally scrollable line charts, and
 * lets the user share the page as a screenshot. initViews binds the views. initData then builds a
 * title bar with a share action and fills the charts: setWeithtData runs first, then setBodyData.
 * Weight readings come from a WeightDada in the launching Intent, and the other six lists come
 * from TimeAxisDataUtil. For each chart the readings become x labels, y-axis ticks and a
 * label-to-value map, all numbers stored as ints in tenths. These go to a BalanceChartView and its
 * BalanceChartSimpleView axis, whose HorizontalScrollView is then scrolled to the right end once
 * layout gives the chart a width.
 */
package com.galvolor.second.ui.sport.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.vallelia.veryfitpro.module.NormalToast;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.ScreenShotHelper;
import com.galvolor.second.common.utils.ShareUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.BalanceChartSimpleView;
import com.galvolor.second.common.view.BalanceChartView;
import com.galvolor.second.ui.main.timeaxis.TimeAxisDataUtil;
import com.galvolor.second.ui.main.timeaxis.model.BodyData;
import com.galvolor.second.ui.main.timeaxis.model.WeightDada;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements ShareUtils.OnShareListener so it can be passed to the ShareUtils share calls below.
 * All three callbacks are empty, so a share result changes nothing on screen.
 */
public class BalanceChartActivity extends BaseActivity implements ShareUtils.OnShareListener {

    /**
     * Fetched from ProtocolUtils as soon as the activity object is constructed, before any
     * lifecycle method runs.
     */
    FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
    /**
     * Every chart keeps three collections shaped like these: the x labels in the order the
     * readings are scanned, the y-axis ticks, and a map from x label to reading. Ticks and
     * readings are both ints in tenths of the source number, so 72.3 is held as 723.
     */
    private List<String> xValue = new ArrayList<String>(); // 体重值的x轴
    private List<Integer> yValue = new ArrayList<Integer>();// 体重值的y轴
    /**
     * Keyed by x label. If the same label appears twice, the list gets it twice but the map keeps
     * only the later reading.
     */
    private Map<String, Integer> value = new HashMap<String, Integer>(); // 体重value
    private List<String> xBmiValue = new ArrayList<String>(); // bmi值的x轴
    private List<Integer> yBmiValue = new ArrayList<Integer>();// bmi值的y轴
    private Map<String, Integer> bmiValue = new HashMap<String, Integer>(); // bmivalue
    private List<String> xBodyFatValue = new ArrayList<String>(); // bodyFat值的x轴
    private List<Integer> yBodyFatValue = new ArrayList<Integer>();// bodyFat值的y轴
    private Map<String, Integer> bodyFatValue = new HashMap<String, Integer>(); // bodyFatvalue
    private List<String> xVisceralFatValue = new ArrayList<String>(); // VisceralFat值的x轴
    private List<Integer> yVisceralFatValue = new ArrayList<Integer>();// VisceralFat值的y轴
    private Map<String, Integer> visceralFatValue = new HashMap<String, Integer>(); // VisceralFatvalue
    private List<String> xBodyWaterValue = new ArrayList<String>(); // BodyWater值的x轴
    private List<Integer> yBodyWaterValue = new ArrayList<Integer>();// BodyWater值的y轴
    private Map<String, Integer> bodyWaterValue = new HashMap<String, Integer>(); // BodyWatervalue
    private List<String> xProteinValue = new ArrayList<String>(); // Protein值的x轴
    private List<Integer> yProteinValue = new ArrayList<Integer>();// Protein值的y轴
    private Map<String, Integer> proteinValue = new HashMap<String, Integer>(); // Proteinvalue
    private List<String> xBoneValue = new ArrayList<String>(); // Bone值的x轴
    private List<Integer> yBoneValue = new ArrayList<Integer>();// Bone值的y轴
    private Map<String, Integer> boneValue = new HashMap<String, Integer>(); // Bonevalue
    /**
     * Computed from TimeUtil when the object is constructed, like functionInfos.
     */
    private int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();

    /**
     * Set to this in initData so the anonymous click listeners can pass the activity without
     * writing BalanceChartActivity.this.
     */
    private Activity activity;
    private Dialog dialog;
    private Resources res;

    /**
     * Read from the Intent in setWeithtData. weightUnit is copied from it there and is read later
     * by setProteinData and setBoneData, so the weight chart has to be built before the body
     * charts.
     */
    private WeightDada weightDada;
    private String weightUnit;
    /**
     * Inflated in initViews without a parent, then inserted at the top of mContainer and hidden in
     * initData.
     */
    private RelativeLayout mTitle;
    private LinearLayout mContainer;
    private ScrollView totleScrollView;

    private ImageView mIvWeight;
    /**
     * This field and each view field after it, through mRlBone, is bound in initViews and handed
     * to ScreenShotHelper when the share action is tapped.
     */
    private ImageView mIvBmi;
    private ImageView mIvBodyFat;
    private ImageView mIvVisceralFat;
    private ImageView mIvBodyWater;
    private ImageView mIvProtein;
    private ImageView mIvBone;
    private TextView mTvWeight;
    private TextView mTvBmi;
    private TextView mTvBodyFat;
    private TextView mTvVisceralFat;
    private TextView mTvBodyWater;
    private TextView mTvProtein;
    private TextView mTvBone;
    private RelativeLayout mRlWeight;
    private RelativeLayout mRlBmi;
    private RelativeLayout mRlBodyFat;
    private RelativeLayout mRlVisceralFat;
    private RelativeLayout mRlBodyWater;
    private RelativeLayout mRlProtein;
    private RelativeLayout mRlBone;


    /**
     * Binds every view the chart builders use. The set*Data methods dereference these fields
     * without null checks, so each id must exist in activity_balance_chart or initData will throw.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.activity_balance_chart);
        totleScrollView = (ScrollView) findViewById(R.id.scrollView_totle);
        mContainer = (LinearLayout) findViewById(R.id.ll_container);
        // Each measure is bound as a triple: the y-axis view, the curve view, and the
        // HorizontalScrollView that the code scrolls to the curve's width.
        mWeightY = (BalanceChartSimpleView) findViewById(R.id.weight_y);
        mWeight = (BalanceChartView) findViewById(R.id.weight_value);
        mWeightScroll = (HorizontalScrollView) findViewById(R.id.weight_scrollView);
        mBmiY = (BalanceChartSimpleView) findViewById(R.id.bmi_y);
        mBmi = (BalanceChartView) findViewById(R.id.bmi_value);
        mBmiScroll = (HorizontalScrollView) findViewById(R.id.bmi_scrollView);
        mBodyFatY = (BalanceChartSimpleView) findViewById(R.id.body_fat_y);
        mBodyFat = (BalanceChartView) findViewById(R.id.body_fat_value);
        mBodyFatScroll = (HorizontalScrollView) findViewById(R.id.body_fat_scrollView);
        mVisceralFatY = (BalanceChartSimpleView) findViewById(R.id.visceral_fat_y);
        mVisceralFat = (BalanceChartView) findViewById(R.id.visceral_fat_value);
        mVisceralFatScroll = (HorizontalScrollView) findViewById(R.id.visceral_fat_scrollView);
        mBodyWaterY = (BalanceChartSimpleView) findViewById(R.id.body_water_y);
        mBodyWater = (BalanceChartView) findViewById(R.id.body_water_value);
        mBodyWaterScroll = (HorizontalScrollView) findViewById(R.id.body_water_scrollView);
        mProteinY = (BalanceChartSimpleView) findViewById(R.id.protein_y);
        mProtein = (BalanceChartView) findViewById(R.id.protein_value);
        mProteinScroll = (HorizontalScrollView) findViewById(R.id.protein_scrollView);
        mBoneY = (BalanceChartSimpleView) findViewById(R.id.bone_y);
        mBone = (BalanceChartView) findViewById(R.id.bone_value);
        mBoneScroll = (HorizontalScrollView) findViewById(R.id.bone_scrollView);
        mIvBmi = (ImageView) findViewById(R.id.iv_bmi);
        mIvBodyFat = (ImageView) findViewById(R.id.iv_body_fat);
        mIvVisceralFat = (ImageView) findViewById(R.id.iv_visceral_fat);
        mIvBodyWater = (ImageView) findViewById(R.id.iv_body_water);
        mIvProtein = (ImageView) findViewById(R.id.iv_protein);
        mIvBone = (ImageView) findViewById(R.id.iv_bone);
        mTvWeight = (TextView) findViewById(R.id.tv_weight);
        mTvBmi = (TextView) findViewById(R.id.tv_bmi);
        mTvBodyFat = (TextView) findViewById(R.id.tv_body_fat);
        mTvVisceralFat = (TextView) findViewById(R.id.tv_visceral_fat);
        mTvBodyWater = (TextView) findViewById(R.id.tv_body_water);
        mTvProtein = (TextView) findViewById(R.id.tv_protein);
        mTvBone = (TextView) findViewById(R.id.tv_bone);
        mRlWeight = (RelativeLayout) findViewById(R.id.rl_weight);
        mRlBmi = (RelativeLayout) findViewById(R.id.rl_bmi);
        mRlBodyFat = (RelativeLayout) findViewById(R.id.rl_body_fat);
        mRlVisceralFat = (RelativeLayout) findViewById(R.id.rl_visceral_fat);
        mRlBodyWater = (RelativeLayout) findViewById(R.id.rl_body_water);
        mRlProtein = (RelativeLayout) findViewById(R.id.rl_protein);
        mRlBone = (RelativeLayout) findViewById(R.id.rl_bone);
        // Inflated with a null parent, so it is not in the view tree until initData adds it to
        // mContainer.
        mTitle = (RelativeLayout) View.inflate(this, R.layout.view_data_index_title, null);
    }

    /**
     * Needs initViews to have run, because it uses mTitle, mContainer and all chart views. It sets
     * up the title bar and share handling first, then builds the weight chart before the body
     * charts, because setBoneData depends on weightUnit, which only setWeithtData assigns.
     */
    @Override
    public void initData() {
        // Same colour as the title bar background set further down, so the inserted header matches
        // it.
        mTitle.setBackgroundColor(Color.parseColor("#3992D4"));
        // Index 0 places the header above every chart row in mContainer. It is hidden straight
        // away and this file does not show it again.
        mContainer.addView(mTitle, 0);
        mTitle.setVisibility(View.GONE);

        activity = this;
        res = activity.getResources();
        // The title text comes from data_index and the image from the share drawable. The click
        // listener passed last runs the whole share flow below.
        CommonTitleBarUtil.addTitleLeftAndMidAndRightImage(
                activity, 0,
                res.getString(R.string.data_index),
                R.drawable.share, null,
                new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        // Connectivity is checked before capturing. With no connection, no
                        // screenshot is taken and only the network_error toast appears.
                        if (NetUtils.isConnected(BalanceChartActivity.this)) {
                            // The capture runs before the share dialog opens, so the image exists
                            // by the time a target is picked. It receives the outer scroll view
                            // plus the icon, label and row of each chart; the weight row passes
                            // only its label and row.
                            ScreenShotHelper
                                    .getTotleScreenShot(
                                            totleScrollView,
                                            mTvWeight, mRlWeight,
                                            mIvBmi, mTvBmi, mRlBmi,
                                            mIvBodyFat, mTvBodyFat, mRlBodyFat,
                                            mIvVisceralFat, mTvVisceralFat, mRlVisceralFat,
                                            mIvBodyWater, mTvBodyWater, mRlBodyWater,
                                            mIvProtein, mTvProtein, mRlProtein,
                                            mIvBone, mTvBone, mRlBone);
                            // The dialog reports the chosen target as an int position to
                            // onShareSelect, or calls onCancel when dismissed.
                            DialogUtil.showShareDialog(activity,
                                    new DialogUtil.OnShareSelectListener() {

                                        @Override
                                        public void onShareSelect(int pos) {
                                            // Connectivity is checked again on selection, because
                                            // time passes between opening the dialog and choosing
                                            // a target.
                                            if (NetUtils.isConnected(activity)) {
                                                // Positions 1 to 10 go to the ShareUtils calls in
                                                // the order listed, 12 to shareToLine and 13 to
                                                // shareTovk. Position 11 and any other value fall
                                                // through to default and do nothing.
                                                switch (pos) {
                                                    case 1: {
                                                        ShareUtils.shareToTwitter(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 2: {
                                                        ShareUtils.shareToFacebook(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 3: {
                                                        ShareUtils.shareToWhatsApp(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 4: {
                                                        ShareUtils.shareToInstagram(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 5: {
                                                        ShareUtils.shareToLinkedin(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 6: {
                                                        ShareUtils.shareToFlickr(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 7: {
                                                        ShareUtils.shareToEmail(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 8: {
                                                        ShareUtils.shareToWeChat(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 9: {
                                                        ShareUtils.shareToQQ(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 10: {
                                                        ShareUtils.shareToFirends(BalanceChartActivity.this);
                                                    }
                                                    break;
                                                    case 12:
                                                        ShareUtils.shareToLine(BalanceChartActivity.this);
                                                        break;
                                                    case 13:
                                                        ShareUtils.shareTovk(BalanceChartActivity.this);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            } else {
                                                NormalToast
                                                        .showToast(
                                                                activity,
                                                                getResources()
                                                                        .getString(
                                                                                R.string.network_error),
                                                                3000);
                                            }
                                        }

                                        // Dismissing the share dialog needs no action: the
                                        // screenshot was already taken and nothing else was
                                        // changed.
                                        @Override
                                        public void onCancel() {

                                        }

                                    });
                        } else {
                            // No connection when the share action is tapped: only the toast is
                            // shown, and neither the capture nor the dialog runs.
                            NormalToast.showToast(BalanceChartActivity.this,
                                    getResources().getString(R.string.network_error), 3000);

                        }
                    }
                });
        // 设置标题栏背景颜色
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity,
                new ColorDrawable(Color.parseColor("#3992D4")));

        setWeithtData();
        setBodyData();
    }

    /**
     * Left empty because every listener this screen needs is attached in initData.
     */
    @Override
    public void initEvent() {

    }

    /**
     * Each scroller below wraps its curve view. After data is set it is scrolled horizontally by
     * the curve's width, so the right end of the curve is what first comes into view.
     */
    private HorizontalScrollView mWeightScroll;
    private BalanceChartSimpleView mWeightY; // 左边y轴值
    private BalanceChartView mWeight; // 右边曲线
    private HorizontalScrollView mBmiScroll;
    private BalanceChartSimpleView mBmiY; // 左边y轴值
    private BalanceChartView mBmi; // 右边曲线
    private HorizontalScrollView mBodyFatScroll;
    private BalanceChartSimpleView mBodyFatY; // 左边y轴值
    private BalanceChartView mBodyFat; // 右边曲线
    private HorizontalScrollView mVisceralFatScroll;
    private BalanceChartSimpleView mVisceralFatY; // 左边y轴值
    private BalanceChartView mVisceralFat; // 右边曲线
    private HorizontalScrollView mBodyWaterScroll;
    private BalanceChartSimpleView mBodyWaterY; // 左边y轴值
    private BalanceChartView mBodyWater; // 右边曲线
    private HorizontalScrollView mProteinScroll;
    private BalanceChartSimpleView mProteinY; // 左边y轴值
    private BalanceChartView mProtein; // 右边曲线
    private HorizontalScrollView mBoneScroll;
    private BalanceChartSimpleView mBoneY; // 左边y轴值
    private BalanceChartView mBone; // 右边曲线


    /**
     * 默认加载一个页面的数据
     */
    private void setWeithtData() {
        // The caller must put a WeightDada under the key "weightData". getSerializableExtra
        // returns null when the extra is missing, and the next line would then throw
        // NullPointerException.
        weightDada = (WeightDada) getIntent().getSerializableExtra("weightData");
        weightUnit = weightDada.getWeightUnit();
        // Each list entry is a map from x label to reading text. A null entry stands for an empty
        // slot and is drawn with the label "0" and value 0.
        ArrayList<Map<String, String>> arrayList = weightDada.getArrayList();
        // Ten units of padding above the highest and below the lowest reading keep the curve off
        // the edges of the axis. With a null entry in the list, getMinValue returns 0, so the
        // lower bound here becomes -10.
        float maxValue = getMaxValue(arrayList) + 10; // y最大值
        float minValue = getMinValue(arrayList) - 10; // y最小值
        // The clamp here happens before the int cast, unlike in the body charts. Example: a lowest
        // reading of 6.5 gives -3.5, which becomes 0.
        if (minValue < 0) {
            minValue = 0;
        }
        // The cast truncates toward zero, so 82.3 becomes 82 and 50.5 becomes 50.
        int yMaxValue = (int) maxValue;
        int yMinValue = (int) minValue;
        // The axis is split into 4 steps. When the range is not a multiple of 4, yMaxValue is
        // raised by 4 - (yMaxValue - yMinValue) % 4, which makes it one. Example: weights 60.5 and
        // 72.3 give 82 and 50. The range of 32 needs no change, so the ticks are 500, 580, 660,
        // 740 and 820.
        if ((yMaxValue - yMinValue) % 4 != 0) {
            yMaxValue = yMaxValue + (4 - (yMaxValue - yMinValue) % 4);
        }
        // Five ticks, each a quarter of the range apart. Because the range was made a multiple of
        // 4, the integer division loses nothing and the last tick equals yMaxValue times ten.
        yValue.add(yMinValue * 10);
        yValue.add((yMinValue + (yMaxValue - yMinValue) / 4) * 10);
        yValue.add((yMinValue + 2 * (yMaxValue - yMinValue) / 4) * 10);
        yValue.add((yMinValue + 3 * (yMaxValue - yMinValue) / 4) * 10);
        yValue.add((yMinValue + 4 * (yMaxValue - yMinValue) / 4) * 10);

        // Labels are appended in list order and, inside each map, in its key iteration order. The
        // curve view receives them in exactly that order.
        for (int i = 0; i < arrayList.size(); i++) {
            Map<String, String> map = arrayList.get(i);
            DebugLog.i("map:" + map);
            // Several null entries each add a "0" label but share one map key, "0", whose value is
            // 0.
            if (map == null) {
                xValue.add("0");
                value.put("0", 0);
            } else {
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    xValue.add(key);
                    // The reading is scaled by ten and truncated, so "72.36" is stored as 723, not
                    // 724.
                    value.put(key, (int) (NumUtil.parseFloat(map.get(key)) * 10));
                }
            }
        }
        // The tick list handed to the curve is the same list handed to the axis view on the next
        // line, so both draw against identical ticks.
        mWeight.setValue(value, xValue, yValue);
        mWeightY.setyValue(yValue);
        // If layout has not run yet, getWidth returns 0 and this scroll stays at the start. The
        // layout listener below repeats it once the width is measured.
        mWeightScroll.scrollTo(mWeight.getWidth(), 0);
        ViewTreeObserver vto = mWeight.getViewTreeObserver();
        // The listener is never removed, so each later layout pass of the view tree scrolls the
        // weight chart back to its right end.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height is only logged. The width is the scroll target, because scrolling by the
                // full curve width reaches the right edge.
                int height = mWeight.getHeight();
                int width = mWeight.getWidth();
                Log.i("MainActivity", "height:" + height);
                Log.i("MainActivity", "width:" + width);
                mWeightScroll.scrollTo(width, 0);
            }
        });
    }

    /**
     * Loads all six body lists in a single call and hands each one to its chart builder. The
     * builders append to their field collections without clearing them, so a second call would add
     * a second set of ticks and labels.
     */
    private void setBodyData() {
        BodyData bodyData = TimeAxisDataUtil.getBodyDataList(this, 0, 0, 0);
        DebugLog.i("bodyData:" + bodyData);
        ArrayList<Map<String, String>> bmiDataList = bodyData.getbmiList();
        ArrayList<Map<String, String>> bodyFatDataList = bodyData.getbodyFatList();
        ArrayList<Map<String, String>> visceralFatDataList = bodyData.getvisceralFatList();
        ArrayList<Map<String, String>> bodyWaterDataList = bodyData.getbodyWaterList();
        ArrayList<Map<String, String>> proteinDataList = bodyData.getbodyProteinList();
        ArrayList<Map<String, String>> boneDataList = bodyData.getbodyBoneList();

        setBmiData(bmiDataList);
        setBodyFatListData(bodyFatDataList);
        setVisceralFatListData(visceralFatDataList);
        setBodyWaterListData(bodyWaterDataList);
        setProteinData(proteinDataList);
        setBoneData(boneDataList);
    }

    /**
     * BMI uses three steps and four ticks, with the same ten-unit padding as weight. With no
     * readings it falls back to a fixed axis and seven "0" labels with an empty value map.
     */
    private void setBmiData(ArrayList<Map<String, String>> bmiDataList) {
        float maxValue;
        float minValue;
        int yMaxValue;
        int yMinValue;
        // An empty list skips getMaxValue and getMinValue, which would return 0 and 10000 for it.
        if (bmiDataList.size() != 0) {
            maxValue = getMaxValue(bmiDataList) + 10; // y最大值
            minValue = getMinValue(bmiDataList) - 10; // y最小值

            yMaxValue = (int) maxValue;
            yMinValue = (int) minValue;

            // Here the clamp comes after the cast. Since the cast truncates toward zero, a lower
            // bound of -0.6 is already 0 before this check.
            if (yMinValue < 0) {
                yMinValue = 0;
            }
            // Example: BMI readings 22.4 and 25.1 give 35 and 12. The range of 23 is not a
            // multiple of 3, so 35 is raised by 3 - 23 % 3 = 1 to 36. The ticks are then 120, 200,
            // 280 and 360.
            if ((yMaxValue - yMinValue) % 3 != 0) {
                yMaxValue = yMaxValue + (3 - (yMaxValue - yMinValue) % 3);
            }
            // The range is a multiple of 3 at this point, so each third is exact. The fourth tick
            // is always yMaxValue times ten.
            yBmiValue.add(yMinValue * 10);
            yBmiValue.add((yMinValue + (yMaxValue - yMinValue) / 3) * 10);
            yBmiValue.add((yMinValue + 2 * (yMaxValue - yMinValue) / 3) * 10);
            yBmiValue.add((yMinValue + 3 * (yMaxValue - yMinValue) / 3) * 10);

            for (int i = 0; i < bmiDataList.size(); i++) {
                Map<String, String> map = bmiDataList.get(i);
                DebugLog.i("map:" + map);
                // Same null handling as the weight chart: a "0" label and a shared "0" key with
                // value 0.
                if (map == null) {
                    xBmiValue.add("0");
                    bmiValue.put("0", 0);
                    DebugLog.i("bmiValue:\u52a00");
                } else {
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        xBmiValue.add(key);
                        // Logs the same scaled value that is stored on the next line.
                        DebugLog.i("bmiValue:" + (int) (NumUtil.parseFloat(map.get(key)) * 10));
                        bmiValue.put(key, (int) (NumUtil.parseFloat(map.get(key)) * 10));
                    }
                    mBmi.setValue(bmiValue, xBmiValue, yBmiValue);
                    mBmiY.setyValue(yBmiValue);
                    mBmiScroll.scrollTo(mBmi.getWidth(), 0);
                    ViewTreeObserver vto = mBmi.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int height = mBmi.getHeight();
                            int width = mBmi.getWidth();
                            Log.i("MainActivity", "height:" + height);
                            Log.i("MainActivity", "width:" + width);
                            mBmiScroll.scrollTo(width, 0);
                        }
                    });
                }
            }
        } else {
            // Placeholder axis from 160 to 280 in steps of 40, i.e. 16.0 to 28.0 in tenths.
            // bmiValue stays empty, so the seven "0" labels have no stored readings.
            yBmiValue.add(160);
            yBmiValue.add(200);
            yBmiValue.add(240);
            yBmiValue.add(280);
            for (int i = 0; i < 7; i++) {
                xBmiValue.add("0");
            }
            mBmi.setValue(bmiValue, xBmiValue, yBmiValue);
            mBmiY.setyValue(yBmiValue);
            mBmiScroll.scrollTo(mBmi.getWidth(), 0);
            ViewTreeObserver vto = mBmi.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = mBmi.getHeight();
                    int width = mBmi.getWidth();
                    Log.i("MainActivity", "height:" + height);
                    Log.i("MainActivity", "width:" + width);
                    mBmiScroll.scrollTo(width, 0);
                }
            });
        }
    }

    /**
     * 脂肪值
     */
    private void setBodyFatListData(ArrayList<Map<String, String>> bodyFatDataList) {
        float maxValue;
        float minValue;
        int yMaxValue;
        int yMinValue;
        if (bodyFatDataList.size() != 0) {
            maxValue = getMaxValue(bodyFatDataList) + 10; // y最大值
            minValue = getMinValue(bodyFatDataList) - 10; // y最小值

            yMaxValue = (int) maxValue;
            yMinValue = (int) minValue;

            if (yMinValue < 0) {
                yMinValue = 0;
            }
            // Example: readings 18.2 and 22.7 give 32 and 8. The range of 24 is already a multiple
            // of 4, so the ticks are 80, 140, 200, 260 and 320. For 25 and 8 the range of 17
            // leaves 1, so 25 is raised by 3 to 28.
            if ((yMaxValue - yMinValue) % 4 != 0) {
                yMaxValue = yMaxValue + (4 - (yMaxValue - yMinValue) % 4);
            }
            yBodyFatValue.add(yMinValue * 10);
            yBodyFatValue.add((yMinValue + (yMaxValue - yMinValue) / 4) * 10);
            yBodyFatValue.add((yMinValue + 2 * (yMaxValue - yMinValue) / 4) * 10);
            yBodyFatValue.add((yMinValue + 3 * (yMaxValue - yMinValue) / 4) * 10);
            yBodyFatValue.add((yMinValue + 4 * (yMaxValue - yMinValue) / 4) * 10);

            for (int i = 0; i < bodyFatDataList.size(); i++) {
                Map<String, String> map = bodyFatDataList.get(i);
                DebugLog.i("map:" + map);
                if (map == null) {
                    xBodyFatValue.add("0");
                    bodyFatValue.put("0", 0);
                } else {
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        xBodyFatValue.add(key);
                        bodyFatValue.put(key, (int) (NumUtil.parseFloat(map.get(key)) * 10));
                    }
                }
            }
            // The curve and axis get the tick list that was just built. The same scroll-to-end
            // sequence as the weight chart follows.
            mBodyFat.setValue(bodyFatValue, xBodyFatValue, yBodyFatValue);
            mBodyFatY.setyValue(yBodyFatValue);
            mBodyFatScroll.scrollTo(mBodyFat.getWidth(), 0);
            ViewTreeObserver vto = mBodyFat.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = mBodyFat.getHeight();
                    int width = mBodyFat.getWidth();
                    Log.i("MainActivity", "height:" + height);
                    Log.i("MainActivity", "width:" + width);
                    mBodyFatScroll.scrollTo(width, 0);
                }
            });
        } else {
            // Placeholder ticks 100 to 260 in steps of 40, i.e. 10.0 to 26.0, with seven "0"
            // labels and an empty bodyFatValue map.
            yBodyFatValue.add(100);
            yBodyFatValue.add(140);
            yBodyFatValue.add(180);
            yBodyFatValue.add(220);
            yBodyFatValue.add(260);
            for (int i = 0; i < 7; i++) {
                xBodyFatValue.add("0");
            }
            mBodyFat.setValue(bodyFatValue, xBodyFatValue, yBodyFatValue);
            mBodyFatY.setyValue(yBodyFatValue);
            mBodyFatScroll.scrollTo(mBodyFat.getWidth(), 0);
            ViewTreeObserver vto = mBodyFat.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = mBodyFat.getHeight();
                    int width = mBodyFat.getWidth();
                    Log.i("MainActivity", "height:" + height);
                    Log.i("MainActivity", "width:" + width);
                    mBodyFatScroll.scrollTo(width, 0);
                }
            });
        }
    }

    /**
     * 内脏脂肪值
     */
    private void setVisceralFatListData(ArrayList<Map<String, String>> visceralFatDataList) {
        if (visceralFatDataList.size() != 0) {
            yVisceralFatValue.add(0);
            yVisceralFatValue.add(100);
            yVisceralFatValue.add(200);

            for (int i = 0; i < visceralFatDataList.size(); i++) {
                Map<String, String> map = visceralFatDataList.get(i);
                DebugLog.i("map:" + map);
                if (map == null) {
                    xVisceralFatValue.add("0");
                    visceralFatValue.put("0", 0);
                } else {
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        xVisceralFatValue.add(key);
                        // Readings are scaled and truncated like every other chart: "9.5" is
                        // stored as 95.
                        visceralFatValue.put(key, (int) (NumUtil.parseFloat(map.get(key)) * 10));
                    }
                }
            }
            mVisceralFat.setValue(visceralFatValue, xVisceralFatValue, yVisceralFatValue);
            mVisceralFatY.setyValue(yVisceralFatValue);
            mVisceralFatScroll.scrollTo(mVisceralFat.getWidth(), 0);
            ViewTreeObserver vto = mVisceralFat.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = mVisceralFat.getHeight();
                    int width = mVisceralFat.getWidth();
                    Log.i("MainActivity", "height:" + height);
                    Log.i("MainActivity", "width:" + width);
                    mVisceralFatScroll.scrollTo(width, 0);
                }
            });
        } else {
            yVisceralFatValue.add(0);
            yVisceralFatValue.add(100);
            yVisceralFatValue.add(200);
            // No readings: seven "0" labels against the fixed axis, with visceralFatValue left
            // empty.
            for (int i = 0; i < 7; i++) {
                xVisceralFatValue.add("0");
                mVisceralFat.setValue(visceralFatValue, xVisceralFatValue, yVisceralFatValue);
                mVisceralFatY.setyValue(yVisceralFatValue);
                mVisceralFatScroll.scrollTo(mVisceralFat.getWidth(), 0);
                ViewTreeObserver vto = mVisceralFat.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = mVisceralFat.getHeight();
                        int width = mVisceralFat.getWidth();
                        Log.i("MainActivity", "height:" + height);
                        Log.i("MainActivity", "width:" + width);
                        mVisceralFatScroll.scrollTo(width, 0);
                    }
                });
            }
        }
    }

    /**
     * 水份值
     */
    private void setBodyWaterListData(ArrayList<Map<String, String>> bodyWaterDataList) {
        float maxValue;
        float minValue;
        int yMaxValue;
        int yMinValue;
        if (bodyWaterDataList.size() != 0) {
            maxValue = getMaxValue(bodyWaterDataList) + 10; // y最大值
            minValue = getMinValue(bodyWaterDataList) - 10; // y最小值

            yMaxValue = (int) maxValue;
            yMinValue = (int) minValue;

            // Clamped after the cast, as in the BMI and body fat charts.
            if (yMinValue < 0) {
                yMinValue = 0;
            }
            // Body water uses 2 steps and 3 ticks. Example: 55.0 and 59.0 give 69 and 45, a range
            // of 24, so the ticks are 450, 570 and 690. When the range is odd, yMaxValue gains 2 -
            // (yMaxValue - yMinValue) % 2.
            if ((yMaxValue - yMinValue) % 2 != 0) {
                yMaxValue = yMaxValue + (2 - (yMaxValue - yMinValue) % 2);
            }
            // After the range is made even, half of it is exact, so the middle tick sits midway
            // and the top tick equals yMaxValue times ten.
            yBodyWaterValue.add(yMinValue * 10);
            yBodyWaterValue.add((yMinValue + (yMaxValue - yMinValue) / 2) * 10);
            yBodyWaterValue.add((yMinValue + 2 * (yMaxValue - yMinValue) / 2) * 10);

            for (int i = 0; i < bodyWaterDataList.size(); i++) {
                Map<String, String> map = bodyWaterDataList.get(i);
                DebugLog.i("map:" + map);
                // Null entries become a "0" label and the shared "0" key with value 0.
                if (map == null) {
                    xBodyWaterValue.add("0");
                    bodyWaterValue.put("0", 0);
                } else {
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        xBodyWaterValue.add(key);
                        bodyWaterValue.put(key, (int) (NumUtil.parseFloat(map.get(key)) * 10));
                    }
                    mBodyWater.setValue(bodyWaterValue, xBodyWaterValue, yBodyWaterValue);
                    mBodyWaterY.setyValue(yBodyWaterValue);
                    mBodyWaterScroll.scrollTo(mBodyWater.getWidth(), 0);
                    ViewTreeObserver vto = mBodyWater.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int height = mBodyWater.getHeight();
                            int width = mBodyWater.getWidth();
                            Log.i("MainActivity", "height:" + height);
                            Log.i("MainActivity", "width:" + width);
                            mBodyWaterScroll.scrollTo(width, 0);
                        }
                    });
                }
            }
        } else {
            // Placeholder ticks 500, 550 and 650, i.e. 50.0, 55.0 and 65.0, with seven "0" labels
            // and an empty bodyWaterValue map.
            yBodyWaterValue.add(500);
            yBodyWaterValue.add(550);
            yBodyWaterValue.add(650);
            for (int i = 0; i < 7; i++) {
                xBodyWaterValue.add("0");
            }
            mBodyWater.setValue(bodyWaterValue, xBodyWaterValue, yBodyWaterValue);
            mBodyWaterY.setyValue(yBodyWaterValue);
            mBodyWaterScroll.scrollTo(mBodyWater.getWidth(), 0);
            ViewTreeObserver vto = mBodyWater.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = mBodyWater.getHeight();
                    int width = mBodyWater.getWidth();
                    Log.i("MainActivity", "height:" + height);
                    Log.i("MainActivity", "width:" + width);
                    mBodyWaterScroll.scrollTo(width, 0);
                }
            });
        }
    }

    /**
     * 蛋白质值
     */
    private void setProteinData(ArrayList<Map<String, String>> proteinDataList) {
        float maxValue;
        float minValue;
        int yMaxValue;
        int yMinValue;
        if (proteinDataList.size() != 0) {
            maxValue = getMaxValue(proteinDataList) + 10; // y最大值
            minValue = getMinValue(proteinDataList) - 10; // y最小值

            yMaxValue = (int) maxValue;
            // Example without clamping: readings 50.0 and 60.0 give 70 and 40. The range of 30 is
            // even, so the ticks are 400, 550 and 700.
            yMinValue = (int) minValue;

            // range is taken before the lower bound is clamped to 0
            int result = yMaxValue - yMinValue;
            if (yMinValue < 0) {
                yMinValue = 0;
            }
            if (result % 2 != 0) {
                // After the clamp, result can be larger than yMaxValue. Example: readings 8.0 and
                // 9.5 give yMaxValue 19 and yMinValue -2, so result is 21. yMinValue then becomes
                // 0, and result rises by 2 - 21 % 2 = 1 to 22. The ticks are 0, 110 and 220.
                result = result + (2 - result % 2);
            }
            // Ticks are yMinValue plus zero, half and all of result. The top tick is therefore
            // yMinValue + result, not yMaxValue, whenever either was adjusted.
            yProteinValue.add(yMinValue * 10);
            yProteinValue.add((yMinValue + result / 2) * 10);
            yProteinValue.add((yMinValue + 2 * result / 2) * 10);

            DebugLog.i("骨量1：   weightUnit      " + weightUnit);


            for (int i = 0; i < proteinDataList.size(); i++) {
                Map<String, String> map = proteinDataList.get(i);
                DebugLog.i("map:" + map);
                // A null entry adds a "0" label and maps "0" to 0, as in the other charts.
                if (map == null) {
                    xProteinValue.add("0");
                    proteinValue.put("0", 0);
                } else {
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        xProteinValue.add(key);
                        // Protein readings are stored as read, scaled by ten. weightUnit is logged
                        // above but not applied to them.
                        proteinValue.put(key, (int) (NumUtil.parseFloat(map.get(key)) * 10));
                    }
                }
            }
            mProtein.setValue(proteinValue, xProteinValue, yProteinValue);
            mProteinY.setyValue(yProteinValue);
            mProteinScroll.scrollTo(mProtein.getWidth(), 0);
            ViewTreeObserver vto = mProtein.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = mProtein.getHeight();
                    int width = mProtein.getWidth();
                    Log.i("MainActivity", "height:" + height);
                    Log.i("MainActivity", "width:" + width);
                    mProteinScroll.scrollTo(width, 0);
                }
            });

        } else {
            // Placeholder ticks 500, 550 and 650 with seven "0" labels and an empty proteinValue
            // map.
            yProteinValue.add(500);
            yProteinValue.add(550);
            yProteinValue.add(650);
            for (int i = 0; i < 7; i++) {
                xProteinValue.add("0");
            }
            mProtein.setValue(proteinValue, xProteinValue, yProteinValue);
            mProteinY.setyValue(yProteinValue);
            mProteinScroll.scrollTo(mProtein.getWidth(), 0);
            ViewTreeObserver vto = mProtein.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = mProtein.getHeight();
                    int width = mProtein.getWidth();
                    Log.i("MainActivity", "height:" + height);
                    Log.i("MainActivity", "width:" + width);
                    mProteinScroll.scrollTo(width, 0);
                }
            });
        }
    }

    /**
     * 骨量值
     */
    private void setBoneData(ArrayList<Map<String, String>> boneDataList) {
        if (boneDataList.size() != 0) {
            yBoneValue.add(0);
            yBoneValue.add(100);
            yBoneValue.add(200);

            for (int i = 0; i < boneDataList.size(); i++) {
                Map<String, String> map = boneDataList.get(i);
                DebugLog.i("map:" + map);
                if (map == null) {
                    xBoneValue.add("0");
                    boneValue.put("0", 0);
                } else {
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        xBoneValue.add(key);
                        // "1" stores the reading as is, "2" passes it through UnitUtil.getKg2Pound
                        // and "3" through UnitUtil.getKg2St, each then scaled by ten. For any
                        // other value, including a null weightUnit, the label is added but no
                        // value is stored.
                        if ("1".equals(weightUnit)) {
                            boneValue.put(key, (int) (NumUtil.parseFloat(map.get(key)) * 10));
                        } else if ("2".equals(weightUnit)) {
                            // Both log lines show the reading before and after the pound
                            // conversion; only the converted value is stored.
                            DebugLog.i("骨量1：" + (int) (NumUtil.parseFloat(map.get(key)) * 10));
                            DebugLog.i("骨量2：" + (int) (UnitUtil.getKg2Pound(NumUtil.parseFloat(map.get(key))) * 10));
                            boneValue.put(key, (int) (UnitUtil.getKg2Pound(NumUtil.parseFloat(map.get(key))) * 10));
                        } else if ("3".equals(weightUnit)) {
                            boneValue.put(key, (int) (UnitUtil.getKg2St(NumUtil.parseFloat(map.get(key))) * 10));
                        }
                    }
                }
            }
            // With all readings converted, the map holds tenths in the chosen unit, drawn against
            // the fixed ticks.
            mBone.setValue(boneValue, xBoneValue, yBoneValue);
            mBoneY.setyValue(yBoneValue);
            mBoneScroll.scrollTo(mBone.getWidth(), 0);
            ViewTreeObserver vto = mBone.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = mBone.getHeight();
                    int width = mBone.getWidth();
                    Log.i("MainActivity", "height:" + height);
                    Log.i("MainActivity", "width:" + width);
                    mBoneScroll.scrollTo(width, 0);
                }
            });
        } else {
            yBoneValue.add(0);
            yBoneValue.add(100);
            yBoneValue.add(200);
            for (int i = 0; i < 7; i++) {
                // No readings: seven "0" labels against the fixed axis, with boneValue left empty.
                xBoneValue.add("0");
                mBone.setValue(boneValue, xBoneValue, yBoneValue);
                mBoneY.setyValue(yBoneValue);
                mBoneScroll.scrollTo(mBone.getWidth(), 0);
                ViewTreeObserver vto = mBone.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = mBone.getHeight();
                        int width = mBone.getWidth();
                        Log.i("MainActivity", "height:" + height);
                        Log.i("MainActivity", "width:" + width);
                        mBoneScroll.scrollTo(width, 0);
                    }
                });
            }
        }
    }

    /**
     * 得到arrayList里最大值
     *
     * @param arrayList
     * @return
     */
    public float getMaxValue(ArrayList<Map<String, String>> arrayList) {
        float maxValue = 0f;// 最大值
        for (int i = 0; i < arrayList.size(); i++) {
            Map<String, String> map = arrayList.get(i);
            if (map == null) {
                continue;
            } else {
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    // Parsed the same way as the chart values, so the axis and the plotted points
                    // come from the same numbers.
                    float value = NumUtil.parseFloat(map.get(key));
                    if (value > maxValue) {
                        maxValue = value;
                    }
                }
            }
        }
        return maxValue;
    }

    /**
     * 得到arrayList里最小值
     *
     * @param arrayList
     * @return
     */
    public float getMinValue(ArrayList<Map<String, String>> arrayList) {
        float minValue = 10000f;// 最小值
        for (int i = 0; i < arrayList.size(); i++) {
            Map<String, String> map = arrayList.get(i);
            if (map == null) {
                // A null slot counts as a zero reading, so with the ten-unit padding the chart's
                // lower bound drops to -10 and is then clamped to 0.
                minValue = 0;
                break;
            } else {
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    float value = NumUtil.parseFloat(map.get(key));
                    if (value < minValue) {
                        minValue = value;
                    }
                }
            }
        }
        return minValue;
    }

    /**
     * Share failures from ShareUtils are ignored; no message is shown.
     */
    @Override
    public void onError(int shareTyep) {

    }

    /**
     * Completion is not reported on this screen.
     */
    @Override
    public void onComplete(int shareTyep) {

    }

    /**
     * A cancelled share leaves the screen as it was.
     */
    @Override
    public void onCancel(int shareTyep) {

    }


}
