/*
 * Shows a single swimming record handed over in the launching intent: summary numbers at the top
 * and one row per lap in a list, with a title bar button that shares a long screenshot. initViews
 * reads the record and builds the adapter over swimSwolfItemBeans. initData fills the text views
 * and appends the lap rows to that same list. The code relies on initViews running before
 * initData, since initData reads both the record and the adapter. Sharing checks the network,
 * shows a wait dialog, captures the scroll content through shareHelper, then shares the saved
 * image when the capture reports completion.
 */
package com.vallelia.veryfitpro.module.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.SwimSwolfItemBean;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.OnShareListener;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimmingDetail;
import com.vallelia.veryfitpro.util.ObjectUtil;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.ArrayList;
import java.util.List;

public class SportSwimDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.scrollView)
    ViewGroup scrollView;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_swim_gesture)
    TextView tvSwimGesture;
    @BindView(R.id.tv_swim_count)
    TextView tvSwimCount;
    @BindView(R.id.tv_swim_pool)
    TextView tvSwimPool;
    @BindView(R.id.tv_cal)
    TextView tvCal;
    @BindView(R.id.tv_avg_swolf)
    TextView tvAvgSwolf;
    @BindView(R.id.recyclewView)
    RecyclerView recyclewView;
    @BindView(R.id.tv_distance_unit)
    TextView tv_distance_unit;

    /**
     * Created in initData; shot uses it both to start the capture and to hear when the capture is
     * done.
     */
    ShareHelper shareHelper ;

    private Activity activity;
    /**
     * Set once in initViews from the intent extras and read by initData for every displayed value.
     */
    private ProHealthSwimming swimming;

    /**
     * Backing list handed to the adapter; initData adds rows to it and then notifies the adapter,
     * so the adapter reads this same list rather than its own.
     */
    List<SwimSwolfItemBean> swimSwolfItemBeans = new ArrayList<>();;
    CommonRecyclerViewAdapter<SwimSwolfItemBean> adapter;

    @Override
    public void initViews() {
        super.initViews();
        // The extras must hold a ProHealthSwimming under the key "runData"; the cast fails if the
        // key holds another type.
        Bundle bundle = getIntent().getExtras();
        swimming = (ProHealthSwimming) bundle.getSerializable("runData");
        commonTitleBarHelper.initLayout(1).setTitle("")
                .setRightImg(R.drawable.share)
                .setRightOnClick(v -> {
                    // With no connection the user only sees a toast, and no screenshot or wait
                    // dialog is started.
                    if(!NetUtils.isConnected(this)){
                        showToast(R.string.network_error);
                        return;
                    }
                    shot();
                });

        commonTitleBarHelper.getTitleLayoutAll(this).setBackground(null);
        // Each row shows its 1-based lap number, the stroke count, the formatted duration and the
        // SWOLF value of one SwimSwolfItemBean.
        adapter = new CommonRecyclerViewAdapter<SwimSwolfItemBean>(this, R.layout.item_swim_count, swimSwolfItemBeans) {

            @Override
            protected void convert(CommonRecyclerViewHolder holder, SwimSwolfItemBean itembean, int position) {
                // Numbers rows from the adapter position, so position 0 shows "1" and position 4
                // shows "5".
                holder.setText(R.id.tv_swim_count,String.valueOf(position+1));
                holder.setText(R.id.tv_arm_pull_count,String.valueOf(itembean.count));
                // Uses the same formatting helper as the total duration in initData, so lap and
                // total times look alike.
                String strTime = DateUtil.computeTimeHMS(itembean.duration);
                holder.setText(R.id.tv_swim_duration,strTime);
                holder.setText(R.id.tv_every_swolf,String.valueOf(itembean.swolf));
            }
        };

        recyclewView.setLayoutManager(new LinearLayoutManager(this));
        recyclewView.setAdapter(adapter);
        recyclewView.setNestedScrollingEnabled(false);//禁止滑动
        // The row count changes only when initData adds rows, and the list does not scroll on its
        // own.
        recyclewView.setHasFixedSize(true);
        recyclewView.setFocusable(false);//防止vctvietview跳转到该控件

    }

    @Override
    public void initData() {
        ScreenUtil.initScreen(this);
        activity = this;
        tvAvgSwolf.setText(TimeLineDataHelper.getDataStr(swimming.averageSWOLF));
        tvSwimPool.setText(TimeLineDataHelper.getDataStr(swimming.poolDistance));
        tvType.setText(TimeLineDataHelper.getNameBySportType(swimming.getType(), getResources()));

        // Each detail item keeps its strokesNumber, duration and swolf in list order, so row n
        // shows item n−1. A null or empty item list leaves the table empty and skips the notify
        // call. Rows are appended without clearing, so each call adds to what is already there.
        int totalTime = swimming.duration;
        List<ProHealthSwimmingDetail> tipSwimmingDetails = swimming.getItems();
        if(!ObjectUtil.isCollectionEmpty(tipSwimmingDetails)){
            for (ProHealthSwimmingDetail itemTip : tipSwimmingDetails) {
                SwimSwolfItemBean itemBean = new SwimSwolfItemBean(itemTip.strokesNumber,itemTip.duration,itemTip.swolf);
                swimSwolfItemBeans.add(itemBean);
            }
            adapter.notifyDataSetChanged();
        }

        tvDuration.setText(DateUtil.computeTimeHMS(totalTime));
        // The distance text and its unit label come from separate helpers, so both have to follow
        // the same unit setting.
        tvDistance.setText(SportDataHelper.getDistance(swimming.getDistance()));
        tv_distance_unit.setText(UnitUtil.getUnitByType());
        tvSwimCount.setText(String.valueOf(swimming.trips));
        tvCal.setText(TimeLineDataHelper.getDataStr(swimming.getCalories()));
        tvSwimGesture.setText(SportDataHelper.getSwimGesture(swimming.swimmingPosture));
        shareHelper = new ShareHelper();
        ((TextView)findViewById(R.id.tv_cal_unit)).append("Kcal");
    }

    public void initEvent() {

    }
    @Override
    protected void setNavigationBar() {
        // Adjusts the navigation bar against the root layout id of this screen's layout.
        ScreenUtil.setNavigationBar(this, R.id.layout_parent);
    }

    /**
     * Takes the single child of the scroll view as the content root. It collects that root's
     * direct children in order and passes both, along with a colour resource, to shotLongScreen,
     * so content taller than the screen is captured.
     */
    private void shot() {
        ViewGroup contentView = (ViewGroup) scrollView.getChildAt(0);
        View[] view1 = new View[contentView.getChildCount()];
        for (int i = 0; i < contentView.getChildCount(); ++i) {
            view1[i] = contentView.getChildAt(i);
        }
        // The completion listener is set before the capture starts. It closes the dialog, shares
        // the file at ShareHelper.tempPath and then unregisters itself.
        shareHelper.setOnShareListener(new OnShareListener() {
            @Override
            public void onComplete() {
                dismissWaitDialog();
                LocalShareUtil.shareImg(mActivity,ShareHelper.tempPath,null);
                shareHelper.unRegisterShareListener();
            }
        });
        // The wait dialog stays up until onComplete dismisses it.
        showWaitDialog("",false);
        shareHelper.shotLongScreen(contentView,getResColor(R.color.more_sport_color),view1);

    }

    @Override
    public void onClick(View v) {
        // No ids are handled, so every click falls through to the default branch and does nothing.
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        // Layout resource whose ids the generated binding looks up.
        return R.layout.activity_sport_swim_detail;
    }
}
