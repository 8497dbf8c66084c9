/*
 * Shows a pressure detail screen for one day, week, month or year: a bar chart, a date label, and
 * a ring chart with four time values on a page of a swipeable pager. initData reads the start time
 * from the intent, inflates three reusable pages, centres the pager on item 100 and loads the day
 * span. The radio group reloads the screen through setData for another span. Swipes and the arrow
 * buttons change the pager page, and the page listener then fetches the previous or next period
 * from the presenter and redraws it through setDate.
 */
package com.vallelia.veryfitpro.module.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.NetUtils;
import com.vallelia.ble.data.manage.database.HealthPressureItem;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.DetailPressureBean;
import com.vallelia.veryfitpro.customview.CustomerViewpager;
import com.vallelia.veryfitpro.customview.DetailPressureBarChart;
import com.vallelia.veryfitpro.customview.RoundRateView;
import com.vallelia.veryfitpro.module.home.adapter.StatasDetailAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetailPressureActivity extends BaseActivity<PressureDetailPresenter> {

    /**
     * Intent extra key. The value is stored as a long of epoch milliseconds and read back in
     * initData with 0 as the default.
     */
    private static final String DATE = "DATE";
    @BindView(R.id.timeLinePressureBarChart)
    DetailPressureBarChart timeLinePressureBarChart;

    @BindView(R.id.day_week_month)
    RadioGroup day_week_month;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.ivPre)
    ImageView ivPre;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.viewPager)
    CustomerViewpager viewPager;

    private List<View> viewList = new ArrayList<View>();

    /**
     * Also picks which of the three page views to fill, as curruntPosition % 3: 100 gives the
     * second view, 99 the first and 101 the third. onPageSelected compares it with the new page to
     * tell which way the user moved.
     */
    private int curruntPosition;//第几页 100 是中间

    private DetailTimeType timeType;

    Date date;

    /**
     * Wraps viewList, so every pager position reuses one of those three views.
     */
    StatasDetailAdapter<View> adapter;
    int dateIndex;

    /**
     * DateString must be a decimal number of milliseconds. Long.valueOf throws
     * NumberFormatException on anything else, including null.
     */
    public static void startActivity(Activity context,String DateString){
        Intent intent=new Intent(context,DetailPressureActivity.class);
        intent.putExtra(DATE,Long.valueOf(DateString));
        context.startActivity(intent);
    }


    /**
     * curruntPosition is set to 100 before the pager moves. If setCurrentItem then fires
     * onPageSelected, the positions are equal, so no extra preDate or nextDate call shifts the
     * period just loaded.
     */
    private void setData(DetailTimeType timeType){
        this.timeType=timeType;
        DetailPressureBean bean=mPersenter.getCurrentPressure(date,timeType);
        curruntPosition = 100;
        viewPager.setCurrentItem(100);
        setDate(bean);
    }

    /**
     * Draws one period. The chart gets the items and labels, with the day flag true only for DAY.
     * The date text is set, and the page view at the current position gets its ring and its four
     * time labels.
     */
    private void setDate(DetailPressureBean bean){
        timeLinePressureBarChart.initDatas(bean.items,bean.xLables,timeType==DetailTimeType.DAY);
        tvDate.setText(bean.date);
        View itemView=viewList.get(curruntPosition%viewList.size());
        RoundRateView roundRateView=(RoundRateView)itemView.findViewById(R.id.roundRateView);
        // The ring list order is easy, max, mid, min, matching the four text views below.
        List<Integer> list=new ArrayList<>();
        list.add(bean.pressure.easyPressure);
        list.add(bean.pressure.maxPressure);
        list.add(bean.pressure.midPressure);
        list.add(bean.pressure.minPressure);
        ((TextView) itemView.findViewById(R.id.tvEasyTime)).setText(bean.easyPressure);
        ((TextView) itemView.findViewById(R.id.tvMaxTime)).setText(bean.maxPressure);
        ((TextView) itemView.findViewById(R.id.tvMidTime)).setText(bean.midPressure);
        ((TextView) itemView.findViewById(R.id.tvMinTime)).setText(bean.minPressure);
        roundRateView.precentUnit="总分";
        // An average of 0 shows "--"; an average of 72 shows "72".
        roundRateView.precentStr=bean.avgPressure==0?"--":bean.avgPressure+"";
        roundRateView.setList(list);
        adapter.notifyDataSetChanged();
        // Swiping and the next arrow follow the presenter's isNext; the previous arrow always
        // stays visible.
        viewPager.setScrollble(isCanScrollOfLeft());
        ivNext.setVisibility(isCanScrollOfLeft()?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Only moves the pager by one page; onPageSelected then loads and draws the period.
     */
    @OnClick({R.id.ivPre,R.id.ivNext})
    public  void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPre:
                viewPager.setCurrentItem(curruntPosition-1);
                break;
            case R.id.ivNext:
                viewPager.setCurrentItem(curruntPosition+1);
                break;
        }
    }




    @Override
    public int getLayoutResID() {
        return  R.layout.activity_pressure_detail;
    }

    @Override
    public void initData() {
        // Sets up the title bar with a share icon. Its click handler shows a network error toast
        // when the device is offline.
        commonTitleBarHelper
                .initLayout(1)
                .setTitle(R.string.pressure_detail_title)
                .setRightImg(R.drawable.share)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!NetUtils.isConnected(mActivity)) {
                            showToast(R.string.network_error);
                        }

                    }
                });
        // Without the extra, 0 gives the epoch as the start date.
        long sharePressureTime = getIntent().getLongExtra(DATE, 0);
        date=new Date(sharePressureTime);
        dateIndex=DateUtil.daysBetween(date,new Date());
        // Three views are enough because each pager position maps to a view by modulo. The ring
        // shows a blank score until setDate fills it.
        for (int i = 0; i < 3; i++) {
            View view= View.inflate(this,R.layout.layout_pressure_detail_content,null);
            viewList.add(view);
            RoundRateView roundRateView=(RoundRateView)view.findViewById(R.id.roundRateView);
            roundRateView.precentUnit="总分";
            roundRateView.precentStr=" ";
        }
        adapter=new StatasDetailAdapter<>(viewList);
        viewPager.setAdapter(adapter);
        // This runs before the page listener is added, so the jump to 100 triggers no load.
        curruntPosition = 100;
        viewPager.setCurrentItem(100);

        // setData runs only when the checked button changes, so the first load comes from the
        // explicit call at the end of initData.
        day_week_month.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.day) {
                    setData(DetailTimeType.DAY);
                }else if (checkedId == R.id.week) {
                    setData(DetailTimeType.WEEK);
                }else if (checkedId == R.id.month) {
                    setData(DetailTimeType.MONTH);
                }else if (checkedId == R.id.year) {
                    setData(DetailTimeType.YEAR);
                }
            }
        });
        // The order matters: the listener is added after the initial positioning, and then setData
        // loads the day span.
        viewPager.addOnPageChangeListener(onPageChangeListener);
        viewPager.setScrollble(isCanScrollOfLeft());
        setData(DetailTimeType.DAY);
    }

    private  boolean isCanScrollOfLeft(){
        return mPersenter.isNext();
    }

    ViewPager.OnPageChangeListener onPageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // A lower page means back one period and a higher one means forward. An equal page, as
            // after setData, does nothing. For example, moving from 100 to 101 calls nextDate.
            if (curruntPosition > position) {
                curruntPosition=position;
                setDate(mPersenter.preDate());
            } else if (curruntPosition < position) {
                curruntPosition=position;
                setDate(mPersenter.nextDate());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
