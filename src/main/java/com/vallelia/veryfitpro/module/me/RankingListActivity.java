/*
 * Shows a leaderboard with two tabs, steps walked or distance run, for the logged-in user.
 * initData checks login and starts walkOrRun, which sets the tab indicator and unit label, checks
 * the network, shows a wait dialog and asks the presenter for the ranking. Results come back
 * through getRank, which fills the header with the user's own value and rank, replaces the list
 * contents, stores whether more pages exist and resets the refresh and load-more guards.
 * Pull-to-refresh and pull-up loading run after a 2 second delay on a handler that onDestroy
 * clears. getUserInfo fills the header's name and avatar.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.ACRankingValue;
import com.vallelia.veryfitpro.common.bean.UserRankBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.customview.freshview.XListView;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.GlideHelper;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseActivity<RankListPresenter> implements View.OnClickListener, XListView.IXListViewListener, IRankListView {

    private RelativeLayout mTotle;
    private XListView xListView;
    private RankAdapter rankAdapter;
    private View v_walk, v_run;
    private TextView tv_distance, tv_flag, tv_rank, tv_username, tv_loadmore;
    private ImageView mine_header;
    private Handler mHandler;
    /**
     * This list is handed to RankAdapter at construction; getRank changes its contents in place
     * with clear and addAll and then notifies the adapter, rather than assigning a new list.
     */
    private List<ACRankingValue.RankInfo> rankingValueList = new ArrayList<>();
    /**
     * True selects the step ranking, false the running distance ranking; the adapter and getRank
     * both read it to choose the number format and unit label.
     */
    private boolean isWalk = true;
    private UserRankBean userBean = new UserRankBean();
    private int endRank = 20;//一次默认加载20个数据
    private static final int SIZE_FIRST_LOAD = 20;
    private static final int SIZE_LOAD_MORE = 20;
    /**
     * Overwritten by every getRank callback, and gates loadMore, loadMore2 and onLoadMore.
     */
    private boolean isLoadMore = true;//是否有更多
    private final Handler handler = new Handler();
    /**
     * isRefrshing and isLoading stop repeated pulls from queuing extra delayed requests; they are
     * reset only inside getRank.
     */
    private boolean isRefrshing = false;
    private boolean isLoading = false;

    private View tv_no_data, rank_have_network, ll_no_network, ll_rank_info;
    private Activity activity;
    private Resources res;

    private ProgressDialog progressDialog;
    /**
     * Read from BleSdkWrapper in initData; the value 2 makes each list row show miles instead of
     * kilometres.
     */
    private int unitType;

    private String unit;

    @Override
    public void initViews() {
        xListView = (XListView) findViewById(R.id.listview);
        mTotle = (RelativeLayout) findViewById(R.id.totle);
        // The header view is added to the list so the user's own rank row scrolls with the list;
        // its child views are therefore looked up on mHeadView, not on the activity.
        View mHeadView = View.inflate(this, R.layout.llayout_istview_head, null);
        xListView.addHeaderView(mHeadView, null, true);
        xListView.setHeaderDividersEnabled(false);
        xListView.setDivider(null);
        mHandler = new Handler();
        tv_rank = (TextView) mHeadView.findViewById(R.id.tv_rank);
        mine_header = (ImageView) mHeadView.findViewById(R.id.iv_header);
        //监听
        findViewById(R.id.tv_walk).setOnClickListener(this);
        findViewById(R.id.tv_run).setOnClickListener(this);
        v_walk = (View) findViewById(R.id.v_walk);
        v_run = (View) findViewById(R.id.v_run);
        ll_no_network = findViewById(R.id.ll_no_network);
        ll_rank_info = mHeadView.findViewById(R.id.ll_rank_info);
        rank_have_network = findViewById(R.id.rank_have_network);
        findViewById(R.id.btn_reload).setOnClickListener(this);
        //数据显示
        tv_distance = (TextView) mHeadView.findViewById(R.id.tv_distance);
        tv_flag = (TextView) mHeadView.findViewById(R.id.tv_flag);
        tv_username = (TextView) mHeadView.findViewById(R.id.tv_username);
        //加载更多
        tv_loadmore = (TextView) View.inflate(this, R.layout.layout_loadmore, null);
        tv_loadmore.setVisibility(View.GONE);
        rankAdapter = new RankAdapter(this, rankingValueList, R.layout.item_listview_rank);
        xListView.setPullRefreshEnable(true);//开启下拉刷新
        xListView.setPullLoadEnable(true);//开启上拉加载
        xListView.setXListViewListener(this);//添加上拉下拉的监听响应
        xListView.setAdapter(rankAdapter);
        tv_loadmore.setOnClickListener(this);
        // 默认数据显示
        tv_no_data = (View) findViewById(R.id.tv_no_data);

        // Chooses between the rank content and the no-network panel before any request is made.
        checkNetWork();

        // 获取用户资料
        mPersenter.getUserBean();

        // After 2 seconds the wait dialog is dismissed and mTotle is shown whether or not data has
        // arrived; getRank reveals it sooner when a result comes back first.
        ThreadUtil.delayTask(() -> {
            dismissMyWaitDialog();
            mTotle.setVisibility(View.VISIBLE);
        }, 2000);

    }

    /**
     * 检测网络
     */
    private boolean checkNetWork() {
        // Connected: shows the rank content and returns true. Offline: shows the no-network panel
        // and returns false, and callers use the result to skip their request.
        if (NetworkUtil.checkNetworkConnect(this)) {
            rank_have_network.setVisibility(View.VISIBLE);
            ll_no_network.setVisibility(View.GONE);
            return true;
        } else {
            rank_have_network.setVisibility(View.GONE);
            ll_no_network.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * 无排名
     */
    private void noDataShow(boolean show) {
        // stop refrush
        xListView.stopRefresh();
        // Both pull animations are ended here, and the header's own rank info is always made
        // visible; show=true reveals the empty hint, while false hides the hint and the load-more
        // text.
        xListView.stopLoadMore();
        ll_rank_info.setVisibility(View.VISIBLE);
        if (!show) {
            tv_no_data.setVisibility(View.GONE);
            tv_loadmore.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_walk:// 走
                // The ranking reloads only when the tab actually changes, so tapping the active
                // tab again sends no request.
                if (isWalk == false) {
                    isWalk = true;
                    walkOrRun();
                }
                break;
            case R.id.tv_run:// 跑
                if (isWalk) {
                    isWalk = false;
                    walkOrRun();
                }
                break;
            case R.id.btn_reload:
                // Reload needs a connection and shows a toast when offline; the load-more text
                // case below returns silently instead.
                if (!checkNetWork()) {
                    showToast(getString(R.string.no_network_tips));
                    return;
                }
                walkOrRun();
                break;
            case R.id.tv_loadmore:
                if (!checkNetWork()) {
                    return;
                }
                if (isLoadMore) {
                    loadMore();
                }
                break;
            default:
                break;
        }
    }

    // 加载更多
    private void loadMore() {
        tv_loadmore.setText(getString(R.string.loading));
        if (isLoadMore) {//判读是否有更多
            // Requests the next page for the current tab and shows a wait dialog, which getRank
            // dismisses. The null message falls back to the loading text.
            mPersenter.getRankMore(isWalk);
            tv_loadmore.setText(getString(R.string.load_more));
            xListView.setIsLoadmore(true);
            showMyWaitDialog(null);
        } else {
            // With no more pages, the label says so and the list's load-more is turned off.
            tv_loadmore.setText(getString(R.string.no_more));//显示无更多的数据
            xListView.setIsLoadmore(false);
        }
    }

    /**
     * 加载更多
     */
    private void loadMore2() {
        // Used by the pull-up path; it differs from loadMore by showing no dialog and setting no
        // label.
        if (isLoadMore) {
            mPersenter.getRankMore(isWalk);
            xListView.setIsLoadmore(true);
        } else {
            xListView.setIsLoadmore(false);
        }
    }

    /**
     * 走跑切换
     */
    private void walkOrRun() {
        tv_loadmore.setVisibility(View.GONE);
        // Each tab switch or refresh starts again from the first page size.
        endRank = SIZE_FIRST_LOAD;
        if (isWalk) {
            v_walk.setVisibility(View.VISIBLE);
            v_run.setVisibility(View.INVISIBLE);
            tv_flag.setText(getString(R.string.unit_step));
        } else {
            v_walk.setVisibility(View.INVISIBLE);
            v_run.setVisibility(View.VISIBLE);
            tv_flag.setText(getString(R.string.unit_km));
            // Mode 2 replaces the kilometre label with miles; the header value in getRank checks
            // the same mode.
            if (UnitUtil.getMode() == 2) {
                tv_flag.setText(R.string.unit_mi);
            }
        }
        // Offline, the tab visuals still switch but no request is sent, so the list keeps the
        // previous tab's rows.
        if (!checkNetWork()) {
            return;
        }
        showMyWaitDialog(getString(R.string.loading));
        mPersenter.getRank(isWalk);
    }

    /**
     * 走跑切换
     */
    private void walkOrRun2() {
        tv_loadmore.setVisibility(View.GONE);
        endRank = SIZE_FIRST_LOAD;
        if (isWalk) {
            v_walk.setVisibility(View.VISIBLE);
            v_run.setVisibility(View.INVISIBLE);
            tv_flag.setText(getString(R.string.detail_steps));
        } else {
            v_walk.setVisibility(View.INVISIBLE);
            v_run.setVisibility(View.VISIBLE);
            tv_flag.setText(getString(R.string.unit_km));
            if (UnitUtil.getMode() == 2) {
                tv_flag.setText(R.string.unit_mi);
            }
        }
        if (!checkNetWork()) {
            return;
        }
        rankAdapter.notifyDataSetChanged();
    }

    //显示进度条
    private void showMyWaitDialog(String msg) {
        // Skips showing the dialog while the activity is finishing, so no window is opened for a
        // closing activity.
        if (isFinishing()) {
            return;
        }
        // A single dialog is reused; dismissMyWaitDialog nulls the field, so the next call creates
        // a new one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        String message;
        // A null or empty message shows the default loading text.
        if (TextUtils.isEmpty(msg)) {
            message = getString(R.string.loading);
        } else {
            message = msg;
        }
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }


    @Override
    public void initData() {
        unitType = BleSdkWrapper.getDistanceUnit();
        unit = UnitUtil.getUnitByType(this, unitType);
        // Not logged in: the user is told, sent to the login screen, this activity finishes, and
        // no ranking request is made.
        if (!CacheHelper.getInstance().isLogin()) {
            showToast(getString(R.string.suggest_login));
            startActivityAndSelfFinish(LoginOrRegisterActivity.class);
            return;
        }
        activity = this;
        res = getResources();
        setTitle(R.string.rank_activity_title);

        userBean.rank = 1;
        // The first load uses the walk tab because isWalk starts as true.
        walkOrRun();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open wait dialog, then drops pending delayed refresh and load-more
        // runnables so they cannot touch views after destruction.
        dismissMyWaitDialog();
        handler.removeCallbacksAndMessages(null);
    }

    private void logDebug(String msg) {
        LogUtil.d(msg);
    }

    private void dismissMyWaitDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private class RankAdapter extends LuAdapter<ACRankingValue.RankInfo> {

        public RankAdapter(Context context, List<ACRankingValue.RankInfo> datas,
                           int layoutResId) {
            super(context, datas, layoutResId);
        }

        @Override
        public void convert(ViewHolder holder, ACRankingValue.RankInfo item) {
            // The row's place comes from indexOf on the data list, not from the holder; if the
            // list holds the same entry twice, both rows get the first index.
            int position = datas.indexOf(item);
            String usernameString;
            // A missing or empty name is shown as "user".
            if (TextUtils.isEmpty(item.username)) {
                usernameString = "user";
            } else {
                usernameString = item.username;
            }

            ImageView headImg = (ImageView) holder.getView(R.id.iv_header);
            String headImgStr = item.headerUrl;
            logDebug("position=" + position + ",headUrl:" + headImgStr);
            DebugLog.d(headImg.toString());
            // A non-empty URL is loaded with the default header as placeholder and error image;
            // otherwise the default is set directly.
            if (headImgStr != null && headImgStr.length() > 0) {
                GlideHelper.load(RankingListActivity.this, headImgStr, R.drawable.default_header, R.drawable.default_header, headImg);
            } else {
                headImg.setImageResource(R.drawable.default_header);
            }
            ImageView ivRank = (ImageView) holder.getView(R.id.iv_rank);
            TextView tv_rank = (TextView) holder.getView(R.id.tv_rank);
            TextView tv_number = (TextView) holder.getView(R.id.tv_number);
            TextView tvflag = (TextView) holder.getView(R.id.tv_iflag);
            // On the run tab the value is treated as metres and divided by 1000, so 2500 becomes
            // 2.5 before formatting; with unitType 2 that kilometre figure is converted to miles
            // first. The walk tab shows the raw count.
            if (unitType == 2) {
                float miles = UnitUtil.getKm2mile(NumUtil.parseFloat(item.value / 1000.0f + ""));
                String smileString = NumUtil.format2Point(miles);
                tv_number.setText(isWalk ? String.valueOf(item.value) : ("" + smileString));
            } else {
                tv_number.setText(isWalk ? String.valueOf(item.value) : NumUtil.format2Point(item.value / 1000.0f));
            }
            holder.setString(R.id.tv_iusername, usernameString);
            if (unitType == 2) {
                tvflag.setText(isWalk ? getString(R.string.unit_step) : getString(R.string.unit_mi));
            } else {
                tvflag.setText(isWalk ? getString(R.string.unit_step) : getString(R.string.unit_km));
            }
            // Places 0 to 2 get the first, second and third place images; from place 3 on, the
            // image is hidden and the text rank is shown instead.
            if (position == 0) {
                ivRank.setImageResource(R.drawable.rank_first);
            }
            if (position == 1) {
                ivRank.setImageResource(R.drawable.rank_second);
            }
            if (position == 2) {
                ivRank.setImageResource(R.drawable.rank_third);
            }
            if (position > 2) {
                ivRank.setVisibility(View.INVISIBLE);
                tv_rank.setVisibility(View.VISIBLE);
            } else {
                ivRank.setVisibility(View.VISIBLE);
                tv_rank.setVisibility(View.INVISIBLE);
            }
            // The displayed rank is the index plus one, so index 3 shows "4".
            tv_rank.setText(position + 1 + "");
        }

    }

    // implements XListView.IXListViewListener
    @Override
    public void onRefresh() {
        // While a refresh is pending further pulls are ignored; after 2 seconds the current tab is
        // reloaded and the refresh animation stopped.
        if (isRefrshing) {
            return;
        }
        isRefrshing = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                walkOrRun();
                xListView.stopRefresh();// 停止刷新
            }
        }, 2000);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Runs after 2 seconds. Offline, it stops the animation and restores the list's load-more
        // state from isLoadMore; otherwise loadMore2 requests the next page when more exist.
        handler.postDelayed(() -> {
            if (!checkNetWork()) {
                xListView.stopLoadMore();
                xListView.setIsLoadmore(isLoadMore);
                return;
            }
            if (isLoadMore) {
                loadMore2();
                xListView.stopLoadMore();// 停止加载更多
            } else {
                xListView.stopLoadMore();// 停止加载更多
                xListView.setIsLoadmore(isLoadMore);
            }
        }, 2000);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ranking_list;
    }

    @Override
    public void getUserInfo(UserVO userBean) {
        // Fills the header with the user's own name and avatar and keeps the name in userBean.
        tv_username.setText(userBean.userBean.username);
        GlideHelper.load(this, userBean.headImgString, R.drawable.default_header, mine_header);
        this.userBean.userName = userBean.userBean.username;
    }

    @Override
    public void getRank(List<ACRankingValue.RankInfo> rankList, int myWalkSteps, int myWalkRank, int myRunningSteps, int myRanking, boolean isLoadMore) {
        // Results that arrive after the activity starts finishing are ignored.
        if (isFinishing()) {
            return;
        }
        mTotle.setVisibility(View.VISIBLE);
        dismissMyWaitDialog();
        // 是否有更多
        this.isLoadMore = isLoadMore;
        isRefrshing = false;
        isLoading = false;
        // A null list hides the empty hint and leaves the current rows and header values as they
        // were.
        if (rankList == null) {
            noDataShow(false);
            return;
        }
        // The running value is treated as metres, so 12345 is shown as the formatted 12.345 km; in
        // mode 2 the same kilometres are converted to miles and overwrite the text.
        tv_distance.setText(isWalk ? String.valueOf(myWalkSteps) : NumUtil.format2Point(myRunningSteps / 1000.0f));
        if (UnitUtil.getMode() == 2) {
            tv_distance.setText(isWalk ? String.valueOf(myWalkSteps) : NumUtil.format2Point(UnitUtil.getKm2mile(myRunningSteps / 1000.0f)));
        }
        // A rank is shown only when it is positive and the active tab's count is nonzero; otherwise
        // "--" is shown.
        if(isWalk) {
            tv_rank.setText(myWalkRank >0 && myWalkSteps != 0 ? String.valueOf(myWalkRank) : "--");
        } else {
            tv_rank.setText(myRanking >0 && myRunningSteps != 0? String.valueOf(myRanking) : "--");
        }

        // The rows are replaced by rankList on every callback, including load-more ones.
        this.rankingValueList.clear();
        this.rankingValueList.addAll(rankList);
        // An empty list shows the empty hint and still notifies the adapter so earlier rows
        // disappear.
        if (rankingValueList.isEmpty()) {
            noDataShow(true);
            rankAdapter.notifyDataSetChanged();
            return;
        }
        noDataShow(false);
        // 分页显示
        xListView.setIsLoadmore(isLoadMore);
        tv_loadmore.setText(isLoadMore ? R.string.load_more : R.string.no_more);
        rankAdapter.notifyDataSetChanged();
    }


}
