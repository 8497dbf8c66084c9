/*
 * Shows the user's medals in a three-column grid, loaded three per page with pull-to-refresh and
 * load-more, plus a share flow that screenshots the medal list. initData wires the views and
 * starts both presenter calls; the presenter replies through refreshRewarddata with each medal
 * page and through getUserInfo with the user's name and avatar, which are cached for the share
 * dialog and screenshot. Tapping a medal opens AppointMedalActivity with its data, and the
 * title-bar share button opens MedalShareNextDialog, whose continue callback runs
 * shareToThirdPlateform. pageId is the page cursor shared by the load paths.
 */
package com.vallelia.veryfitpro.module.me.game;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.id.app.comm.lib.utils.NetUtils;
import com.vallelia.smartrefresh.layout.SmartRefreshLayout;
import com.vallelia.smartrefresh.layout.api.RefreshLayout;
import com.vallelia.smartrefresh.layout.listener.OnLoadMoreListener;
import com.vallelia.smartrefresh.layout.listener.OnRefreshListener;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.MyRewardBean;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.common.dialog.MedalShareNextDialog;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.module.me.UserVO;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class RewardActivity extends BaseActivity<RewardPresenter> implements IRewardVView, OnLoadMoreListener, OnRefreshListener, MultiItemTypeAdapterForRV.OnItemClickListener {

    //全部奖牌跳转到奖牌详情页
    public static final String SINGLE_MEDAL_DATA = "single_medal_data";
    /**
     * Extra keys put on the AppointMedalActivity intent in onItemClick.
     */
    public static final String SINGLE_MEDAL_LIST_DATA = "single_medal_list_data";
    public static final String SINGLE_GAME_ITEM = "single_game_item";
    private List<MyRewardBean.ListData> mlist = new ArrayList<>();
    private RecyclerView rv_reward;
    private CommonRecyclerViewAdapter<MyRewardBean.ListData> mAdapter;
    private TextView tv_obtained_medal;
    private LinearLayout ll_no_medal_data;
    private TextView tv_user_name;
    private ImageView head_sculpture_icon;
    private ImageView iv_share_app_bg;
    private LinearLayout ll_medal_list;
    //分享奖牌
    private String AwardDate;
    /**
     * AwardDate, AwardTitle and MetalUrl are overwritten by convert on every row bind, so when the
     * share dialog reads them they hold the values of the row bound most recently.
     */
    private String AwardTitle;
    private String MetalUrl;
    ShareHelper shareHelper;
    private MedalShareNextDialog dialog;
    /**
     * userNmae and headSculptureUrl are filled by getUserInfo and stay null until it has run.
     */
    private String userNmae;
    private String headSculptureUrl;
    private LinearLayout ll_reward;
    private RelativeLayout rv_reward_list;
    private MyRewardBean.LanData mLanData;
    int pageId = 1;
    /**
     * Three medals per page.
     */
    int pageSize = 3;
    private List<MyRewardBean.ListData> datalist;
    private MyRewardBean bean;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutResID() {
        return R.layout.layout_reward_activity;
    }

    @Override
    public void initData() {
        rv_reward = findViewById(R.id.rv_reward);
        tv_obtained_medal = findViewById(R.id.tv_obtained_medal);
        ll_no_medal_data = findViewById(R.id.ll_no_medal_data);
        iv_share_app_bg = findViewById(R.id.iv_share_app_bg);
        ll_medal_list = findViewById(R.id.ll_medal_list);
        rv_reward_list = findViewById(R.id.rv_reward_list);
        ll_reward = findViewById(R.id.ll_reward);
        tv_user_name = findViewById(R.id.tv_user_name);
        head_sculpture_icon = findViewById(R.id.head_sculpture_icon);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // getUserBean delivers through getUserInfo before returning, so tv_user_name and
        // head_sculpture_icon must already be found, as they are above.
        mPersenter.getRewardData(pageId, pageSize);
        mPersenter.getUserBean();
        //设置titlebar
        commonTitleBarHelper.initLayout(0);
        commonTitleBarHelper.setTitle(R.string.reward_title);
        // Grid with three columns.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_reward.setLayoutManager(manager);
        mAdapter = new CommonRecyclerViewAdapter<MyRewardBean.ListData>(this, R.layout.layout_reward_item, mlist) {
            @Override
            protected void convert(CommonRecyclerViewHolder viewHolder, MyRewardBean.ListData data, int position) {
                mLanData = data.getCurrentLanData();
                // Expects getAwardDate to start with yyyy-MM-dd and rewrites it as yyyy/MM/dd; a
                // string shorter than 10 characters throws in substring, and one without two
                // dashes throws when tmpStr is indexed.
                String AwardDateStr = data.getAwardDate().substring(0, 10);
                String[] tmpStr = AwardDateStr.split("-");
                AwardDate = tmpStr[0] + "/" + tmpStr[1] + "/" + tmpStr[2];
                // Without language data the cached title and image URL become null and the title
                // text is set to empty.
                AwardTitle = mLanData != null ? mLanData.getAwardTitle() : null;
                MetalUrl = mLanData != null ? mLanData.getAwardImg() : null;//奖牌URL
                //奖牌名称
                if (mLanData != null) {
                    viewHolder.setText(R.id.tv_medal_title, mLanData.getAwardTitle());
                } else {
                    viewHolder.setText(R.id.tv_medal_title, "");
                }
                //奖牌时间
                viewHolder.setText(R.id.tv_obtained_medal_time, AwardDate);
                //奖牌icon
                GlideHelper.load(RewardActivity.this, MetalUrl, R.drawable.icon_empty, R.drawable.icon_empty, (ImageView) viewHolder.getView(R.id.img_medal));
            }
        };
        // The adapter shares mlist, so refreshRewarddata only has to change mlist and notify.
        rv_reward.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }


    /**
     * Shows the hidden avatar, name and background, captures ll_medal_list as an image, then hides
     * them again and shares the image file.
     */
    private void shareToThirdPlateform() {
        // Returns before any view is changed, so nothing needs restoring when offline.
        if (!NetUtils.isConnected()) {
            showToast(R.string.network_error);
            return;
        }
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }
        //截图前显示对应的控件，截图完成后再隐藏
        iv_share_app_bg.setVisibility(View.VISIBLE);
        // These views are shown only for the screenshot and are hidden again in the share listener
        // below.
        head_sculpture_icon.setVisibility(View.VISIBLE);
        tv_user_name.setVisibility(View.VISIBLE);
        // Completion callback of the capture: it restores visibility, closes the wait dialog,
        // shares the file at ShareHelper.tempPath and unregisters itself so a later share starts
        // clean.
        shareHelper.setOnShareListener(() -> {
            iv_share_app_bg.setVisibility(View.GONE);
            head_sculpture_icon.setVisibility(View.GONE);
            tv_user_name.setVisibility(View.GONE);
            dismissWaitDialog();
            LocalShareUtil.shareImg(this, ShareHelper.tempPath, null);
            shareHelper.unRegisterShareListener();
        });

        showWaitDialog("", false);
        // Posting defers the capture until after the pending layout pass, so the views just made
        // visible appear in the image.
        iv_share_app_bg.post(new Runnable() {
            @Override
            public void run() {
                shareHelper.shotLongScreen(ll_medal_list);
            }
        });
    }

    @Override
    public void refreshRewarddata(List<MyRewardBean.ListData> list) {
        // The list is cleared before the null check, so a failed or empty first page also empties
        // the grid.
        if (pageId == 1) {
            mlist.clear();
        }
        if (list != null && list.size() > 0) {
            if (pageId == 1) {
                rv_reward_list.setVisibility(View.VISIBLE);
                tv_obtained_medal.setVisibility(View.VISIBLE);//奖牌数显示
                ll_no_medal_data.setVisibility(View.GONE);
            }
            // The count is the number of medals loaded so far, including this page.
            String obtainedMedal = String.format(getString(R.string.obtained_medal), String.valueOf(mlist.size() + list.size()));
            tv_obtained_medal.setText(obtainedMedal);//奖牌个数
            // Appended after the count text is built from mlist.size() plus list.size(); e.g. 3
            // medals already loaded and a page of 3 shows 6.
            mlist.addAll(list);
            mAdapter.notifyDataSetChanged();
            commonTitleBarHelper.initLayout(1);//titlebar分享
        } else {
            if (pageId == 1) {
                rv_reward_list.setVisibility(View.GONE);//recycleview 不显示
                ll_no_medal_data.setVisibility(View.VISIBLE);
                tv_obtained_medal.setVisibility(View.GONE);//奖牌数不显示
                commonTitleBarHelper.initLayout(0);//titlebar不显示分享
            } else {
                // An empty or failed load-more steps the cursor back: if page 3 returns nothing,
                // pageId goes from 3 to 2 and the next load-more asks for page 3 again.
                pageId--;
            }
        }
        commonTitleBarHelper.setTitle(R.string.reward_title);
        // Both finish calls run on every reply because the activity does not track which gesture
        // started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        //titlebar点击
        commonTitleBarHelper.setRightImg(R.drawable.share_icon);

        // Set again on every reply, replacing the previous click handler; the dialog is built from
        // mlist and the cached share fields as they are at click time.
        commonTitleBarHelper.setRightOnClick((v) -> {
            //弹出分享对话框，继续后截图分享
            dialog = MedalShareNextDialog.newInstance(mlist, AwardTitle, AwardDate, MetalUrl, headSculptureUrl, userNmae);
            dialog.setListener(new MedalShareNextDialog.IContinueClickListener() {
                @Override
                public void Continue() {
                    dialog.dismiss();
                    shareToThirdPlateform();
                }
            });
            if (!dialog.isDialogShowing()) {
                dialog.show(getSupportFragmentManager());
            }
        });
    }

    /**
     * 用户信息
     *
     * @param userStrBean
     */
    @Override
    public void getUserInfo(UserVO userStrBean) {
        //缓存用户名称，头像
        headSculptureUrl = userStrBean.headImgString;
        // Name and avatar URL are cached here for the share dialog built in the title-bar click
        // handler.
        UserBean userBean = userStrBean.userBean;
        userNmae = userBean.username;
        tv_user_name.setText(userBean.username);
        GlideHelper.load(this, userStrBean.headImgString, R.drawable.default_header, head_sculpture_icon);
    }


    //奖牌点击

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

        // position indexes mlist, the same list the adapter shows.
        MyRewardBean.ListData medalData = mlist.get(position);
        MyRewardBean.LanData mLanData = medalData.getCurrentLanData();
        MyRewardBean.GameItem mGameItem = medalData.getCurrentGameItem();
        Intent intent = new Intent(this, AppointMedalActivity.class);
        intent.putExtra(SINGLE_MEDAL_DATA, mLanData);
        intent.putExtra(SINGLE_MEDAL_LIST_DATA, medalData);
        intent.putExtra(SINGLE_GAME_ITEM, mGameItem);
        startActivity(intent);

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

        return false;
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is increased before the request and is reduced again if it returns nothing.
        pageId++;
        // Same request path as refresh; refreshRewarddata appends because pageId is now above 1.
        mPersenter.getRewardData(pageId, pageSize);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply clear mlist before showing the first page again.
        pageId = 1;
        mPersenter.getRewardData(pageId, pageSize);
    }


}
