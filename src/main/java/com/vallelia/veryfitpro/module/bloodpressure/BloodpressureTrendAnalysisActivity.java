/*
 * Shows a blood pressure trend screen that pages through day, week or month periods, loading
 * readings through the presenter and filling a chart, a list and the latest, max and min labels.
 * initData reads all stored records once to find the bounds for paging. getData then turns the
 * selected type and its period offset into a presenter request. The presenter answers through
 * getDayData, getWeekAvgData or getMonthAvgData, which refresh the views and resize the list.
 * dayIndex, weekIndex and monthIndex hold offsets from the current period, and getData undoes any
 * step that leaves the stored range. When started with IS_SHOW_TODAY, the screen is locked to one
 * given day.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.BloodDataBean;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.BloodpressureAnalysisView;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressed;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;
import com.vallelia.veryfitpro.util.PageDataUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BloodpressureTrendAnalysisActivity extends BaseActivity<BloodPressurePresenter> implements IBloodPressView<List<HealthBloodPressedItemAvg>, List<ProHealthBloodPressedItem>> {
    /**
     * Intent flag set by startActivity; when true, initData locks the screen to the day passed in
     * the year, month and day extras.
     */
    public static final String IS_SHOW_TODAY = "IS_SHOW_TODAY";
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
    SimpleDateFormat dayDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day shown in DAY mode. getData resets it to the current time on each MONTH load, and on each
     * DAY load unless isShowToday holds.
     */
    Calendar calender = Calendar.getInstance();
    ShareHelper shareHelper;
    @BindView(R.id.bloodpressureAnalysisView)
    public BloodpressureAnalysisView mBloodChart;
    @BindView(R.id.blood_data_lv)
    public ListView blood_data_lv;
    @BindView(R.id.date_tv)
    public TextView mDate;
    @BindView(R.id.left)
    public ImageView mLeft;
    @BindView(R.id.right)
    public ImageView mRight;
    @BindView(R.id.day_week_month)
    public RadioGroup mDayWeekMonth;
    @BindView(R.id.lastest)
    public TextView mLastest;
    @BindView(R.id.max)
    public TextView mMax;
    @BindView(R.id.min)
    public TextView mMin;
    @BindView(R.id.lastest_text)
    public TextView mLastestText;
    @BindView(R.id.layout_parent)
    public LinearLayout mTitle;
    @BindView(R.id.bottom_layout)
    public RelativeLayout mBottomLayout;
    @BindView(R.id.top_layout)
    public LinearLayout mTopLayout;
    /**
     * Selected period; the radio listener changes it and getData switches on it.
     */
    private Type currentType = Type.DAY;
    private List<BloodDataBean> adapterList = new ArrayList<>();
    /**
     * Placeholder written to the latest, max and min labels when a period has no readings.
     */
    private String empty = "--/--";
    private BloodAnalysisAdapter bloodAnalysisAdapter;
    /**
     * lastestItem is the stored list's first element and firstItem its last; getData uses them as
     * the newest and oldest bounds. firstItem stays null when nothing is stored, so the arrows
     * only show a toast.
     */
    private ProHealthBloodPressed lastestItem, firstItem;
    private Date mStartDate, mEndDate;
    /**
     * Radio id of the current selection, so the listener ignores a check of the button that is
     * already selected.
     */
    private int lastCheckId;
    /**
     * Offsets from today, this week and this month: 0 is the current period and negative values
     * are earlier. Each offset is kept separately, so switching type leaves the others as they
     * were.
     */
    private int dayIndex;
    private int weekIndex;
    /**
     * First day of the week, read from PageDataUtil and passed to the presenter for weekly
     * averages.
     */
    private int weekStartDay;
    private boolean isShowToday;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private int monthIndex;
    /**
     * Empty list passed to the chart to clear it.
     */
    private List<BloodDataBean> emptyList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bloodpressure_analysis;
    }

    @Override
    public void initViews() {
        initLayout(1);
        setTitle(R.string.trend_analysis);
        // Share action, which needs network. The listener is registered before the screenshot so
        // its callback can dismiss the wait dialog, share the image saved at ShareHelper.tempPath
        // and unregister itself. shareHelper is created below, before any click can reach this
        // code.
        commonTitleBarHelper.setRightImg(R.drawable.share).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isNetWorkAndToast()) return;
                shareHelper.setOnShareListener(() -> {
                    dismissWaitDialog();
                    LocalShareUtil.shareImg(mActivity, ShareHelper.tempPath, null);
                    shareHelper.unRegisterShareListener();
                });
                showWaitDialog("", false);
                shareHelper.getViewScreenShot(mActivity, mBottomLayout.getTop(), mDayWeekMonth.getHeight(), mTitle, mTopLayout, blood_data_lv);
            }
        });
        shareHelper = new ShareHelper();
        lastCheckId = R.id.day;
        mDayWeekMonth.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Only a real change of selection reloads the data.
                if (lastCheckId != id) {
                    switch (id) {
                        case R.id.day:
                            currentType = Type.DAY;
                            break;
                        case R.id.week:
                            currentType = Type.WEEK;
                            break;
                        case R.id.month:
                            currentType = Type.MONTH;
                            break;
                    }
                    lastCheckId = id;
                    getData();
                }
            }
        });
        blood_data_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Passes a new bean to the result screen, holding only the two values and the
                // reading time formatted as yyyy-MM-dd.
                BloodDataBean bean = adapterList.get(position);
                Intent intent = new Intent(mActivity, BloodpressureResultActivity.class);
                BloodDataBean bloodataBean = new BloodDataBean();
                bloodataBean.systolic = bean.systolic;
                bloodataBean.diastolic = bean.diastolic;
                bloodataBean.date = DateUtil.format(format, bean.time);
                intent.putExtra("BLOOD_BEAN", bloodataBean);
                startActivity(intent);
            }
        });
        weekStartDay = PageDataUtil.getStartWeekDay();
    }

    /**
     * @param year  年份
     * @param month 月+1
     * @param day   天
     * @param mActivity 继承Activity
     */
    public static void startActivity(int year, int month, int day, Activity mActivity) {
        // Opens the screen locked to one day. month is 1-based, so initData subtracts one before
        // setting the Calendar.
        Intent intent = new Intent(mActivity, BloodpressureTrendAnalysisActivity.class);
        intent.putExtra(IS_SHOW_TODAY, true);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        mActivity.startActivity(intent);
    }

    @Override
    public void initData() {
        // Without stored records nothing is set up and no data is loaded.
        List<ProHealthBloodPressed> data = ProHealthDataManager.getProHealthBloodPressedAllData();
        if (data != null && data.size() > 0) {
            lastestItem = data.get(0);
            firstItem = data.get(data.size() - 1);
            isShowToday = getIntent().getBooleanExtra(IS_SHOW_TODAY, false);
            mDate.setText(dayDateFormat.format(new Date()));
            int year = getIntent().getIntExtra("year", 0);
            int mon = getIntent().getIntExtra("month", 0);
            int day = getIntent().getIntExtra("day", 0);
            // Locked mode hides the period selector and disables both arrows, so only the given
            // day can be shown.
            if (isShowToday) {
                mDayWeekMonth.setVisibility(View.GONE);
                mLeft.setClickable(false);
                mRight.setClickable(false);
                mLeft.setEnabled(false);
                mRight.setEnabled(false);
                calender.set(year, (mon - 1), day);
            }
            bloodAnalysisAdapter = new BloodAnalysisAdapter(this, adapterList, R.layout.item_blooddata_analysis);
            blood_data_lv.setAdapter(bloodAnalysisAdapter);
            setListViewHeightBasedOnChildren(bloodAnalysisAdapter, blood_data_lv);
            getData();
        }
    }

    /**
     * Gives the list a fixed height equal to all its rows so it does not scroll inside its parent.
     * Each row is built and measured with unspecified specs, and a divider height is added between
     * each pair of rows. For example, three 50px rows with a 2px divider give 150 + 2*2 = 154. It
     * reads the adapter count, so it must run after the adapter's data changes.
     */
    private void setListViewHeightBasedOnChildren(BloodAnalysisAdapter bloodAnalysisAdapter, ListView listView) {
        if (bloodAnalysisAdapter == null) {
            return;
        }
        int i = bloodAnalysisAdapter.getCount();
        int totalHeight = 0;
        for (int size = 0; size < i; size++) {
            View childAt = bloodAnalysisAdapter.getView(size, null, listView);
            childAt.measure(0, 0);
            totalHeight += childAt.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = totalHeight + (listView.getDividerHeight() * Math.max(0, bloodAnalysisAdapter.getCount() - 1));
        listView.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        // firstItem is null only when initData found no records, which leaves paging with nothing
        // to bound against.
        if (firstItem == null) {
            showToast(R.string.noData);
            return;
        }
        switch (view.getId()) {
            case R.id.left:
                // Steps the offset of the current type only; getData reverts it if the target
                // period lies outside the stored range.
                if (currentType == Type.DAY) {
                    dayIndex--;
                } else if (currentType == Type.WEEK) {
                    weekIndex--;
                } else if (currentType == Type.MONTH) {
                    monthIndex--;
                }
                getData();
                break;
            case R.id.right:
                if (currentType == Type.DAY) {
                    dayIndex++;
                } else if (currentType == Type.WEEK) {
                    weekIndex++;
                } else if (currentType == Type.MONTH) {
                    monthIndex++;
                }
                getData();
                break;
        }
    }


    private void getData() {
        switch (currentType) {
            case DAY:
                if (!isShowToday) {
                    calender = Calendar.getInstance();
                }
                mLastestText.setText(getResources().getString(R.string.lastest));
                // Applies the day offset to today or to the locked day. For example, dayIndex -2
                // gives two days ago at the current time of day.
                calender.add(Calendar.DATE, dayIndex);
                // A step to before the oldest record, or past the newest, is undone and a toast is
                // shown without loading.
                if (dayIndex < 0 && (calender.getTimeInMillis() < firstItem.getDate().getTime())) {//前
                    showToast(R.string.noData);
                    dayIndex++;
                    return;
                }
                if (dayIndex > 0 && (calender.getTimeInMillis() > lastestItem.getDate().getTime())) {//后
                    showToast(R.string.noData);
                    dayIndex--;
                    return;
                }
                // Calendar months are 0-based, so one is added for the presenter.
                mPersenter.getDayData(calender.get(Calendar.YEAR), calender.get(Calendar.MONTH) + 1, calender.get(Calendar.DAY_OF_MONTH));
                break;
            case WEEK:
                mLastestText.setText(getResources().getString(R.string.time_heart_avg));
                // Today's start and end are created once and reused as anchors; TimeUtil derives
                // the week boundaries from them and weekIndex.
                if (mStartDate == null) {
                    mStartDate = new Date();
                    mStartDate.setHours(0);
                    mStartDate.setMinutes(0);
                }
                if (mEndDate == null) {
                    mEndDate = new Date();
                    mEndDate.setHours(23);
                    mEndDate.setMinutes(59);
                }
                Date endDayCurrentWeek = TimeUtil.getEnddayCurrentWeek(mEndDate, weekIndex);
                Date startDayCurrentWeek = TimeUtil.getStartdayCurrentWeek(mStartDate, weekIndex);
                // Same range check as for days: the week's end is compared with the oldest record,
                // and its start with the newest.
                if (weekIndex < 0 && (endDayCurrentWeek.getTime() < firstItem.getDate().getTime())) {
                    weekIndex += 1;
                    showToast(R.string.noData);
                    return;
                }
                if (weekIndex > 0 && (startDayCurrentWeek.getTime() > lastestItem.getDate().getTime())) {
                    showToast(R.string.noData);
                    weekIndex -= 1;
                    return;
                }
                mDate.setText(simpleDateFormat.format(startDayCurrentWeek) + "-" + simpleDateFormat.format(endDayCurrentWeek));
                // The presenter takes the offset with its sign flipped, so weekIndex -1 is sent as
                // 1.
                mPersenter.getWeekAvgData(-weekIndex, weekStartDay);
                break;
            case MONTH:
                mLastestText.setText(getResources().getString(R.string.time_heart_avg));
                // Builds the range for the month at now plus monthIndex. The start is day 1 with
                // minute and second zeroed, and the end is the last day at the last hour, minute
                // 59, second 59. For example, monthIndex -1 covers the previous month from its
                // first day to its last.
                calender = Calendar.getInstance();
                calender.add(Calendar.MONTH, monthIndex);
                calender.set(Calendar.DAY_OF_MONTH, 1);
                calender.set(Calendar.MINUTE, 0);
                calender.set(Calendar.SECOND, 0);
                long start = calender.getTime().getTime();
                String startDate = simpleDateFormat.format(calender.getTime());
                calender.set(Calendar.DAY_OF_MONTH, calender.getActualMaximum(Calendar.DATE));
                calender.set(Calendar.HOUR_OF_DAY, calender.getActualMaximum(Calendar.HOUR_OF_DAY));
                calender.set(Calendar.MINUTE, 59);
                calender.set(Calendar.SECOND, 59);
                long end = calender.getTime().getTime();
                String endDate = simpleDateFormat.format(calender.getTime());
                if (monthIndex < 0 && end < firstItem.getDate().getTime()) {//前
                    showToast(R.string.noData);
                    monthIndex++;
                    return;
                }
                if (monthIndex > 0 && start > lastestItem.getDate().getTime()) {//后
                    showToast(R.string.noData);
                    monthIndex--;
                    return;
                }
                mDate.setText(startDate + "-" + endDate);
                // Year and month are read after the move to the month's last day, which stays in
                // the same month; the month is made 1-based.
                mPersenter.getMonthAvgData(calender.get(Calendar.YEAR), calender.get(Calendar.MONTH) + 1);
                break;
        }
    }

    @Override
    public void getDayData(List<ProHealthBloodPressedItem> data) {
        // The date label is set here, when the reply arrives, from calender.
        mDate.setText(dayDateFormat.format(calender.getTime()));
        adapterList = BloodPressureDataHelper.getBloodPressureList(data);
        if (data == null || data.size() == 0) {
            mLastestText.setText(getResources().getString(R.string.lastest));
            initEmptyView();
        } else {
            mBloodChart.setData(adapterList, currentType);
            bloodAnalysisAdapter.setData(adapterList, currentType);
            // The first entry of the converted list is shown as the latest reading. maxMin holds
            // the highest reading at index 0 and the lowest at index 1.
            mLastest.setText(getHighToLowerString(adapterList.get(0).systolic, adapterList.get(0).diastolic));
            ProHealthBloodPressedItem[] maxMin = BloodPressureDataHelper.getDayMaxMinData(data);
            mMax.setText(getHighToLowerString(maxMin[0].getSys_blood(), maxMin[0].getDias_blood()));
            mMin.setText(getHighToLowerString(maxMin[1].getSys_blood(), maxMin[1].getDias_blood()));
        }
        setListViewHeightBasedOnChildren(bloodAnalysisAdapter, blood_data_lv);
    }

    /**
     * Puts the larger value first, so 80 and 120 in either order give "120/80".
     */
    private String getHighToLowerString(int sys_blood, int dias_blood) {
        StringBuilder builder = new StringBuilder();
        if (sys_blood > dias_blood) {
            builder.append(sys_blood).append("/").append(dias_blood);
        } else {
            builder.append(dias_blood).append("/").append(sys_blood);
        }
        return builder.toString();
    }

    @Override
    public void getWeekAvgData(List<HealthBloodPressedItemAvg> data) {
        updateData(data);
    }

    @Override
    public void getMonthAvgData(List<HealthBloodPressedItemAvg> data) {
        updateData(data);
    }

    /**
     * Week and month both show averages. Max and min are the averaged entries at indexes 0 and 1
     * from the helper, and the latest label shows the overall average pair.
     */
    private void updateData(List<HealthBloodPressedItemAvg> data) {
        adapterList = BloodPressureDataHelper.getBloodPressureAvgList(data);
        if (data != null && data.size() > 0) {
            mBloodChart.setData(adapterList, currentType);
            bloodAnalysisAdapter.setData(adapterList, currentType);
            HealthBloodPressedItemAvg[] maxMinAvg = BloodPressureDataHelper.getDayMaxMinAvgData(data);
            mMax.setText(maxMinAvg[0].getSys_blood_avg() + "/" + maxMinAvg[0].getDias_blood_avg());
            mMin.setText(maxMinAvg[1].getSys_blood_avg() + "/" + maxMinAvg[1].getDias_blood_avg());
            int[] avgWeekOrMonthData = BloodPressureDataHelper.getAvgWeekOrMonthData(data);
            mLastest.setText(avgWeekOrMonthData[0] + "/" + avgWeekOrMonthData[1]);
        } else {
            initEmptyView();
        }
        setListViewHeightBasedOnChildren(bloodAnalysisAdapter, blood_data_lv);
    }

    /**
     * Blanks the labels and the chart. The list adapter gets adapterList, which each caller has
     * just replaced with the list converted from the same reply.
     */
    private void initEmptyView() {
        mMax.setText(empty);
        mMin.setText(empty);
        mLastest.setText(empty);
        mBloodChart.setData(emptyList, currentType);
        if (bloodAnalysisAdapter != null) {
            bloodAnalysisAdapter.setData(adapterList, currentType);
        }
    }


    /**
     * Period kinds, passed to the chart and the adapter with each data set.
     */
    public enum Type {
        DAY, WEEK, MONTH
    }

}
