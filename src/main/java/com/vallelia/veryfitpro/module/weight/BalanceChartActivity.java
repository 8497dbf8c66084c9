/*
 * Shows weight and body-composition charts (BMI, body fat, visceral fat, body water, protein,
 * bone) and shares them as one long screenshot. initData reads the TimeLineWeightData from the
 * intent, asks the presenter for the weight chart, and then asks for the body data list.
 * getBodyDataList fans that list out into six more chart requests. Each get…Data callback fills a
 * chart and its y view, then scrolls the chart's horizontal scroller to the right end. The share
 * button set up in initViews uses shareHelper, which exists only after initData has run.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.TimeLineWeightData;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.BalanceChartSimpleView;
import com.vallelia.veryfitpro.customview.BalanceChartView;
import com.vallelia.veryfitpro.module.weight.bean.BalanceChartData;
import com.vallelia.veryfitpro.module.weight.bean.BodyData;
import com.vallelia.veryfitpro.util.DebugLog;

public class BalanceChartActivity extends BaseActivity<BalancePresenter> implements IBalanceView<BodyData, BalanceChartData> {

    /**
     * Each metric has three views: a BalanceChartView drawing the values, a BalanceChartSimpleView
     * given the same y values, and a HorizontalScrollView that scrolls the chart.
     */
    @BindView(R.id.weight_value)
    public BalanceChartView mWeight;
    @BindView(R.id.bmi_value)
    public BalanceChartView mBmi;
    @BindView(R.id.body_fat_value)
    public BalanceChartView mBodyFat;
    @BindView(R.id.body_water_value)
    public BalanceChartView mBodyWater;
    @BindView(R.id.visceral_fat_value)
    public BalanceChartView mVisceralFat;
    @BindView(R.id.bone_value)
    public BalanceChartView mBone;
    @BindView(R.id.protein_value)
    public BalanceChartView mProtein;

    @BindView(R.id.weight_y)
    public BalanceChartSimpleView mWeightY;
    @BindView(R.id.bmi_y)
    public BalanceChartSimpleView mBmiY;
    @BindView(R.id.body_fat_y)
    public BalanceChartSimpleView mBodyFatY;
    @BindView(R.id.body_water_y)
    public BalanceChartSimpleView mBodyWaterY;
    @BindView(R.id.visceral_fat_y)
    public BalanceChartSimpleView mVisceralFatY;
    @BindView(R.id.bone_y)
    public BalanceChartSimpleView mBoneY;
    @BindView(R.id.protein_y)
    public BalanceChartSimpleView mProteinY;

    @BindView(R.id.weight_scrollView)
    public HorizontalScrollView mWeightScroll;
    @BindView(R.id.bmi_scrollView)
    public HorizontalScrollView mBmiScroll;
    @BindView(R.id.body_fat_scrollView)
    public HorizontalScrollView mBodyFatScroll;
    @BindView(R.id.visceral_fat_scrollView)
    public HorizontalScrollView mVisceralFatScroll;
    @BindView(R.id.body_water_scrollView)
    public HorizontalScrollView mBodyWaterScroll;
    @BindView(R.id.protein_scrollView)
    public HorizontalScrollView mProteinScroll;
    @BindView(R.id.bone_scrollView)
    public HorizontalScrollView mBoneScroll;
    @BindView(R.id.ll_container)
    public LinearLayout mContainer;

    /**
     * Text, row and icon views of each metric, passed to shotLongScreen when sharing.
     */
    @BindView(R.id.tv_weight)
    public TextView mTvWeight;
    @BindView(R.id.rl_weight)
    public RelativeLayout mRlWeight;
    @BindView(R.id.tv_bmi)
    public TextView mTvBmi;
    @BindView(R.id.rl_bmi)
    public RelativeLayout mRlBmi;
    @BindView(R.id.iv_bmi)
    public ImageView mIvBmi;
    @BindView(R.id.tv_body_fat)
    public TextView mTvBodyFat;
    @BindView(R.id.rl_body_fat)
    public RelativeLayout mRlBodyFat;
    @BindView(R.id.iv_body_fat)
    public ImageView mIvBodyFat;
    @BindView(R.id.tv_visceral_fat)
    public TextView mTvVisceralFat;
    @BindView(R.id.rl_visceral_fat)
    public RelativeLayout mRlVisceralFat;
    @BindView(R.id.iv_visceral_fat)
    public ImageView mIvVisceralFat;
    @BindView(R.id.tv_body_water)
    public TextView mTvBodyWater;
    @BindView(R.id.tv_protein)
    public TextView mTvProtein;
    @BindView(R.id.tv_bone)
    public TextView mTvBone;
    @BindView(R.id.rl_body_water)
    public RelativeLayout mRlBodyWater;
    @BindView(R.id.iv_body_water)
    public ImageView mIvBodyWater;
    @BindView(R.id.rl_protein)
    public RelativeLayout mRlProtein;
    @BindView(R.id.iv_protein)
    public ImageView mIvProtein;
    @BindView(R.id.rl_bone)
    public RelativeLayout mRlBone;
    @BindView(R.id.iv_bone)
    public ImageView mIvBone;
    /**
     * The outer vertical scroller handed to shotLongScreen as the capture source.
     */
    @BindView(R.id.scrollView_totle)
    public ScrollView totleScrollView;
    /**
     * Inflated in initViews, inserted at the top of mContainer and kept hidden.
     */
    private RelativeLayout mTitle;

    ShareHelper shareHelper;
    /**
     * Intent payload; its arrayList feeds the weight chart.
     */
    private TimeLineWeightData weightDada;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_balance_chart;
    }

    @Override
    public void initViews() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setBarBackground(R.color.balance_detail_top_color);
        setTitle(R.string.data_index);
        commonTitleBarHelper.setRightImg(R.drawable.share)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When isNetWorkAndToast returns false, the click stops here and no
                        // capture starts.
                        if (!isNetWorkAndToast())
                            return;

                        // Registered before the capture starts so its completion reaches this
                        // listener. The listener hides the wait dialog, shares the image at
                        // ShareHelper.tempPath, and unregisters itself so the next click starts
                        // fresh.
                        shareHelper.setOnShareListener(() -> {
                            dismissWaitDialog();
                            LocalShareUtil.shareImg(mActivity, ShareHelper.tempPath, null);
                            shareHelper.unRegisterShareListener();
                        });
                        showWaitDialog("", false);
                        // The array holds 20 views: the text, row and icon for every metric,
                        // except weight, which has no icon.
                        shareHelper.shotLongScreen(totleScrollView, new View[]{mTvWeight, mRlWeight, mIvBmi, mTvBmi, mRlBmi, mIvBodyFat, mTvBodyFat,
                                mRlBodyFat, mIvVisceralFat, mTvVisceralFat, mRlVisceralFat, mIvBodyWater, mTvBodyWater, mRlBodyWater,
                                mIvProtein, mTvProtein, mRlProtein, mIvBone, mTvBone, mRlBone});

                    }
                });
        // Inflated with no parent, so addView gives it mContainer's default layout params; index 0
        // puts it above the charts.
        mTitle = (RelativeLayout) View.inflate(this, R.layout.view_data_index_title, null);
        mTitle.setBackgroundResource(R.color.balance_detail_top_color);
        mContainer.addView(mTitle, 0);
        mTitle.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        shareHelper = new ShareHelper();
        // The starting intent must carry a TimeLineWeightData under "weightData"; the next line
        // dereferences it without a null check.
        weightDada = (TimeLineWeightData) getIntent().getSerializableExtra("weightData");
        // Two separate requests: the weight chart first, then the body data list that
        // getBodyDataList turns into the other six charts.
        mPersenter.loadWeightChartData(weightDada.arrayList);
        mPersenter.loadBodyDataList();
    }

    @Override
    public void getBodyDataList(BodyData bodyData) {
        DebugLog.i("bodyData:" + bodyData);
        mPersenter.loadBmiChartData(bodyData.getbmiList());
        mPersenter.loadBodyFatChartData(bodyData.getbodyFatList());
        mPersenter.loadVisceralFatChartData(bodyData.getvisceralFatList());
        mPersenter.loadBodyWaterData(bodyData.getbodyWaterList());
        mPersenter.loadProteinData(bodyData.getbodyProteinList());
        mPersenter.loadBoneData(bodyData.getbodyBoneList());
    }

    @Override
    public void getWeightData(BalanceChartData data) {
        // The chart gets the values, x labels and y values; the same yValue also goes to mWeightY
        // so both views show one scale.
        mWeight.setValue(data.value, data.xValue, data.yValue);
        mWeightY.setyValue(data.yValue);
        setScrollTo(mWeight, mWeightScroll);
    }

    /**
     * The BMI and the five callbacks after it repeat getWeightData's three steps, each for its own
     * chart, y view and scroller.
     */
    @Override
    public void getBmiData(BalanceChartData data) {
        mBmi.setValue(data.value, data.xValue, data.yValue);
        mBmiY.setyValue(data.yValue);
        setScrollTo(mBmi, mBmiScroll);
    }

    @Override
    public void getBodyFatData(BalanceChartData data) {
        mBodyFat.setValue(data.value, data.xValue, data.yValue);
        mBodyFatY.setyValue(data.yValue);
        setScrollTo(mBodyFat, mBodyFatScroll);
    }

    @Override
    public void getVisceralFatData(BalanceChartData data) {
        mVisceralFat.setValue(data.value, data.xValue, data.yValue);
        mVisceralFatY.setyValue(data.yValue);
        setScrollTo(mVisceralFat, mVisceralFatScroll);
    }

    @Override
    public void getBodyWaterData(BalanceChartData data) {
        mBodyWater.setValue(data.value, data.xValue, data.yValue);
        mBodyWaterY.setyValue(data.yValue);
        setScrollTo(mBodyWater, mBodyWaterScroll);
    }

    @Override
    public void getProteinData(BalanceChartData data) {
        mProtein.setValue(data.value, data.xValue, data.yValue);
        mProteinY.setyValue(data.yValue);
        setScrollTo(mProtein, mProteinScroll);
    }

    @Override
    public void getBoneData(BalanceChartData data) {
        mBone.setValue(data.value, data.xValue, data.yValue);
        mBoneY.setyValue(data.yValue);
        setScrollTo(mBone, mBoneScroll);
    }


    /**
     * Scrolls to the chart's full width. HorizontalScrollView clamps scrollTo to its maximum, so a
     * 1200 px chart in a 400 px viewport ends at 800, showing the last 400 px.
     */
    private void setScrollTo(BalanceChartView chartView, HorizontalScrollView horizontalScrollView) {
        // Before the first layout the width is 0, so this call leaves the scroller at the start;
        // the listener below covers that case.
        horizontalScrollView.scrollTo(chartView.getWidth(), 0);
        // The listener is never removed, so every later layout of the chart, such as a redraw with
        // new data, scrolls it back to the right end.
        chartView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {//监听View的加载完成事件
            @Override
            public void onGlobalLayout() {
                int width = chartView.getWidth();
                horizontalScrollView.scrollTo(width, 0);
            }
        });
    }
}
