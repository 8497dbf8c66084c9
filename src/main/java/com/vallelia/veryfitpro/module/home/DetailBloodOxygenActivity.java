/*
 * Shows blood oxygen detail for a day, week, month or year range. It does this by pairing a pager
 * of three reused views with presenter queries. initData loads the range the intent's date falls
 * in. After that, the range radio group, the arrow buttons and page swipes each ask the presenter
 * for data, and setDate draws it into the page at curruntPosition. setDate also re-checks whether
 * forward paging is allowed, after every load. The share button captures the screen and then
 * shares the saved image.
 */
package com.vallelia.veryfitpro.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.NetUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.DetailBloodOxygen;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.CustomerViewpager;
import com.vallelia.veryfitpro.customview.DetailBloodOxygenChartView;
import com.vallelia.veryfitpro.module.home.adapter.StatasDetailAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//血氧
public class DetailBloodOxygenActivity extends BaseActivity<BloodOxygenDetailPresenter> {

    /**
     * Intent extra key; the value is a long that initData turns into a Date as milliseconds.
     */
    private static final String DATE = "DATE";

    /**
     * date must be a decimal string, or Long.valueOf throws NumberFormatException before the
     * activity starts.
     */
    public static void startActivity(Activity activity, String date) {
        Intent intent = new Intent(activity, DetailBloodOxygenActivity.class);
        intent.putExtra(DATE, Long.valueOf(date));
        activity.startActivity(intent);
    }

    /**
     * Set once from the intent and never reassigned here, so every range switch queries from this
     * same date.
     */
    Date date;
    int dateIndex;

    @BindView(R.id.viewPager)
    CustomerViewpager viewPager;

    /**
     * Holds three views reused in turn, chosen by pager position modulo the list size.
     */
    private List<View> viewList = new ArrayList<>();

    StatasDetailAdapter<View> adapter;

    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.day_week_month)
    RadioGroup day_week_month;

    @BindView(R.id.ivPre)
    ImageView ivPre;
    @BindView(R.id.ivNext)
    ImageView ivNext;

    /**
     * Kept so setDate can set the chart's isDay and isWeek flags.
     */
    private DetailTimeType timeType;
    /**
     * Pager index of the page on screen; onPageSelected compares the new index with it to tell
     * paging direction.
     */
    private int curruntPosition;
    private ShareHelper shareHelper;
    private Dialog dialog;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_blood_oxygen_detail;
    }

    /**
     * Moves the pager one page, and the resulting onPageSelected call loads the data.
     */
    @OnClick({R.id.ivNext, R.id.ivPre})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPre:
                viewPager.setCurrentItem(curruntPosition - 1);
                break;
            case R.id.ivNext:
                viewPager.setCurrentItem(curruntPosition + 1);
                break;
        }
    }

    @Override
    public void initData() {

        commonTitleBarHelper.initLayout(1)
                .setTitle(R.string.blood_oxygen_detail_title)
                .setRightImg(R.drawable.share)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareToThirdPlateform();
                    }
                });

        // A missing extra gives 0, which is a Date at the start of the epoch.
        date = new Date(getIntent().getLongExtra(DATE, 0));
        dateIndex = DateUtil.daysBetween(date, new Date());

        // Three views cover the current page and both neighbours: positions 99, 100 and 101 map to
        // views 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            View view = View.inflate(this, R.layout.layout_detail_pressure_content, null);
            viewList.add(view);
        }
        adapter = new StatasDetailAdapter<>(viewList);
        viewPager.setAdapter(adapter);
        // Starts far from 0 so the user can page backward as well as forward.
        curruntPosition = 100;
        viewPager.setCurrentItem(100);


        day_week_month.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.day) {
                    setData(DetailTimeType.DAY);
                } else if (checkedId == R.id.week) {
                    setData(DetailTimeType.WEEK);

                } else if (checkedId == R.id.month) {
                    setData(DetailTimeType.MONTH);

                } else if (checkedId == R.id.year) {
                    setData(DetailTimeType.YEAR);
                }
            }

        });

        // Added after the initial setCurrentItem, so that call does not trigger a load.
        viewPager.addOnPageChangeListener(onPageChangeListener);

        viewPager.setScrollble(isCanScrollOfLeft());

        // Explicit first load; the radio listener fires only when the checked button changes.
        setData(DetailTimeType.DAY);

    }

    /**
     * Needs a network connection, otherwise only a toast is shown.
     */
    private void shareToThirdPlateform() {
        if (!NetUtils.isConnected()) {
            showToast(R.string.network_error);
            return;
        }
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }
        // Registered before shot so its result is handled; the listener hides the wait dialog,
        // shares ShareHelper.tempPath and unregisters itself.
        shareHelper.setOnShareListener(() -> {
            dismissWaitDialog();
            LocalShareUtil.shareImg(mActivity, ShareHelper.tempPath, null);
            shareHelper.unRegisterShareListener();
        });
        showWaitDialog("", false);
        shareHelper.shot(this);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // A move to a lower index loads the previous period and a higher index the next; the
            // same index loads nothing.
            if (curruntPosition > i) {// left
                curruntPosition = i;
                // curruntPosition is updated first because setDate picks its target view from it.
                setDate(mPersenter.preDate());
            } else if (curruntPosition < i) {
                curruntPosition = i;
                setDate(mPersenter.nextDate());
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    private void setData(DetailTimeType timeType) {
        this.timeType = timeType;
        // 根据时间戳获取具体哪天哪周星期
        DetailBloodOxygen detailSleepBean = mPersenter.getCurrentPressure(date, timeType);
        // Reset before setCurrentItem so the resulting onPageSelected sees an equal index and
        // skips preDate or nextDate.
        curruntPosition = 100;
        viewPager.setCurrentItem(100);
        setDate(detailSleepBean);
    }

    private void setDate(DetailBloodOxygen bloodOxygenBean) {
        tvDate.setText(bloodOxygenBean.date);

        // For example 100 % 3 = 1, so the middle view is filled.
        View view = viewList.get(curruntPosition % viewList.size());
        DetailBloodOxygenChartView detailBloodOxygenChartView = view.findViewById(R.id.detailBloodOxygenChartView);

        TextView tvAvgBloodOxgen = view.findViewById(R.id.tvAvgBloodOxgen);
        TextView tvMaxBloodOxgen = view.findViewById(R.id.tvMaxBloodOxygen);
        TextView tvMinBloodOxygen = view.findViewById(R.id.tvMinBloodOxygen);

        // Each value is shown with a percent sign appended.
        tvAvgBloodOxgen.setText(bloodOxygenBean.bloodOxygen.avgBloodOxygen + "%");
        tvMaxBloodOxgen.setText(bloodOxygenBean.bloodOxygen.maxBloodOxygen + "%");
        tvMinBloodOxygen.setText(bloodOxygenBean.bloodOxygen.minBloodOxygen + "%");

        DetailBloodOxygenChartView.DataMode dataMode = new DetailBloodOxygenChartView.DataMode();
        dataMode.setStartTime(bloodOxygenBean.startTimeStr);
        dataMode.setEndTime(bloodOxygenBean.endTimeStr);
        dataMode.setInterval(bloodOxygenBean.bloodOxygen);
        dataMode.setItems(bloodOxygenBean.bloodOxygen.itemBeanList);
        dataMode.maxTipsValue = 180;
        dataMode.minTipsValue = 60;

        dataMode.xLables = bloodOxygenBean.xLabel;

        // Month and year leave both isDay and isWeek false.
        dataMode.isDay = (timeType == DetailTimeType.DAY);

        dataMode.isWeek = (timeType == DetailTimeType.WEEK);

        detailBloodOxygenChartView.initDatas(dataMode);
        adapter.notifyDataSetChanged();

        // Checked again after every load, because the result comes from presenter state that
        // paging changes.
        viewPager.setScrollble(isCanScrollOfLeft());

        // INVISIBLE, rather than GONE, keeps the arrow's layout space.
        ivNext.setVisibility(isCanScrollOfLeft() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returns the presenter's isNext result, which controls both swiping and the next arrow.
     */
    private boolean isCanScrollOfLeft() {
        return mPersenter.isNext();
    }
}
