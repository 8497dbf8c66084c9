/*
 * Lists the user's games in two tabs, registered (mType 1) and ended (mType 2), which share one
 * RecyclerView, above a list of recommended games. Each tab keeps its own list and page counter.
 * The presenter fetches a page and returns it through RefreshRegisteredOrEndeddGameData, tagged
 * with its type, and the page is merged into the matching list. Pull-to-refresh resets the active
 * tab to page 1, and load-more advances it. Tapping a game opens GameServiceActivity; the title
 * bar's right text opens RewardActivity.
 */
package com.vallelia.veryfitpro.module.me.game;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.smartrefresh.layout.SmartRefreshLayout;
import com.vallelia.smartrefresh.layout.api.RefreshLayout;
import com.vallelia.smartrefresh.layout.listener.OnLoadMoreListener;
import com.vallelia.smartrefresh.layout.listener.OnRefreshListener;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.module.sport.GameServiceActivity;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的赛事
 */
public class MyGameActivity extends BaseActivity<MyGamePresenter> implements MyGameView, RadioGroup.OnCheckedChangeListener, View.OnClickListener, RecommendGameAdapter.OnRecommendItemClickListener, OnLoadMoreListener, OnRefreshListener, MultiItemTypeAdapterForRV.OnItemClickListener {
    /**
     * pageId 0 means the registered tab has never loaded; its first selection sets it to 1 and
     * fetches, onRefresh resets it to 1, and onLoadMore increments it.
     */
    int pageId = 0;//已报名列表的当前页码
    /**
     * Page counter for the ended tab, following the same rules as pageId.
     */
    int finishPageId = 0;
    /**
     * Number of games requested per page on every paged call.
     */
    int pageSize = 3;
    private RadioGroup rg_game_state;
    private RadioButton rb_registered;
    private RadioButton rb_ended;
    private RecommendGameAdapter recommendGameAdapter;
    private RecyclerView rv_game;
    private RecyclerView rv_recommend_game;
    private ImageView iv_no_data;

    private LinearLayout ll_no_data;//没数据时占位

    private LinearLayout ll_no_game_recond;//没有赛事记录
    private Drawable drawable;
    private ItemLableValue it_game_item_titel;
    private CommonRecyclerViewAdapter adapter;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Also decides which list onItemClick reads and which page counter onLoadMore and onRefresh
     * use.
     */
    private int mType = 1;// 1：已报名，2：已结束
    /**
     * mList backs the adapter at first; switching tabs swaps the adapter between mList and
     * mFinishList with setData.
     */
    private List<MyExerciseBean.Data> mList = new ArrayList<>();
    private List<MyExerciseBean.Data> mFinishList = new ArrayList<>();

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(2);
        commonTitleBarHelper.setTitle(R.string.my_game);
        commonTitleBarHelper.setRightText(R.string.reward_title);
        commonTitleBarHelper.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyGameActivity.this, RewardActivity.class));
            }
        });
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rg_game_state = findViewById(R.id.rg_game_state);
        rb_registered = findViewById(R.id.rb_registered);
        it_game_item_titel = findViewById(R.id.it_game_item_titel);
        rb_ended = findViewById(R.id.rb_ended);
        rv_game = findViewById(R.id.rv_game);
        iv_no_data = findViewById(R.id.iv_no_data);
        ll_no_data = findViewById(R.id.ll_no_data);
        ll_no_game_recond = findViewById(R.id.ll_no_game_recond);
        rv_recommend_game = findViewById(R.id.rv_recommend_game);
        rg_game_state.setOnCheckedChangeListener(this);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // This single Drawable is moved between the two radio buttons as the underline of the
        // selected tab.
        drawable = getResources().getDrawable(R.drawable.rb_selected);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//一定要以原始参数大小作为边界基础，若是小于实际图片宽高，则会产生缩放的结果
        it_game_item_titel.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_game.setLayoutManager(linearLayoutManager);
        // Each row hides the tv_registered label and loads the game banner, with error_img shown
        // if loading fails.
        adapter = new CommonRecyclerViewAdapter<MyExerciseBean.Data>(this, R.layout.layout_recommend_game_item, mList) {
            @Override
            protected void convert(CommonRecyclerViewHolder holder, MyExerciseBean.Data data, int position) {

                holder.getView(R.id.tv_registered).setVisibility(View.INVISIBLE);
                ImageView iv_rc_game = (ImageView) holder.getView(R.id.iv_rc_game);
                GlideHelper.loadNoPlaceholder(MyGameActivity.this,data.banner,R.drawable.error_img,iv_rc_game);
            }
        };
        adapter.setOnItemClickListener(this);
        rv_game.setAdapter(adapter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.layout_my_game_activity;
    }

    /**
     * Distinguishes the first onResume, which selects the default tab, from later ones, which
     * refresh the current tab.
     */
    private boolean isInit = false;

    @Override
    protected void onResume() {
        super.onResume();
        // The recommended list is fetched again, with id 1, on every resume.
        mPersenter.getRecommendGame(1);
        if (!isInit) {
            isInit = true;
            // Checking the button fires onCheckedChanged, which performs the first page load for
            // the registered tab.
            rg_game_state.check(R.id.rb_registered);//默认是已报名
        } else {
            mRefreshLayout.autoRefresh(0);
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_registered) {//已报名
            mType = 1;
            rb_registered.setCompoundDrawables(null, null, null, drawable);
            rb_registered.setTextColor(getResources().getColor(R.color.bg_color));
            rb_ended.setCompoundDrawables(null, null, null, null);
            rb_ended.setTextColor(getResources().getColor(R.color.color_C0C1C6));
            // The first visit fetches page 1; later visits redisplay the cached mList without a
            // request and show the no-record view only if that list is empty.
            if (pageId == 0) {
                pageId = 1;
                mPersenter.getegisteredOrEndedGame(mType, pageId, pageSize);
            } else {
                if (mList.isEmpty()) {
                    ll_no_game_recond.setVisibility(View.VISIBLE);
                } else {
                    ll_no_game_recond.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    adapter.setData(mList);
                }
            }
        } else if (checkedId == R.id.rb_ended) {//已结束
            mType = 2;
            rb_registered.setCompoundDrawables(null, null, null, null);
            rb_registered.setTextColor(getResources().getColor(R.color.color_C0C1C6));
            rb_ended.setCompoundDrawables(null, null, null, drawable);
            rb_ended.setTextColor(getResources().getColor(R.color.bg_color));
            if (finishPageId == 0) {
                finishPageId = 1;
                // The adapter is pointed at the still-empty mFinishList before the request, so
                // rows from the registered tab are not shown while waiting.
                if (adapter != null) {
                    adapter.setData(mFinishList);
                }
                mPersenter.getegisteredOrEndedGame(mType, finishPageId, pageSize);
            } else {
                if (mFinishList.isEmpty()) {
                    ll_no_game_recond.setVisibility(View.VISIBLE);
                } else {
                    ll_no_game_recond.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    adapter.setData(mFinishList);
                }
            }
        }
    }

    @Override
    public void RefreshRecommendGameData(List<MyExerciseBean.Data> data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_recommend_game.setLayoutManager(linearLayoutManager);
        recommendGameAdapter = new RecommendGameAdapter(this, data);
        recommendGameAdapter.setOnRecommendItemClickListener(this);
        rv_recommend_game.setAdapter(recommendGameAdapter);
        ll_no_data.setVisibility(data == null || data.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void RefreshRegisteredOrEndeddGameData(List<MyExerciseBean.Data> data, int type) {
        // The type comes back from the presenter, so a late response still goes to its own list
        // even if the user switched tabs. Page 1 clears the list first: with pageSize 3, page 1
        // returning 3 games gives 3 rows, and page 2 returning 2 games appends them for 5 rows.
        if (type == 1) {
            // 已报名
            if (pageId == 1) {
                mList.clear();
            }
            if (data != null && data.size() > 0) {
                // The placeholder and the adapter are changed only when the response belongs to
                // the selected tab; otherwise only the stored list changes.
                if (pageId == 1 && mType == type) {
                    ll_no_game_recond.setVisibility(View.GONE);
                }
                mList.addAll(data);
                if (mType == type) {
                    adapter.setData(mList);
                }

            } else if (pageId == 1 && mType == type) {
                ll_no_game_recond.setVisibility(View.VISIBLE);
            }
        } else {
            // 已结束
            if (finishPageId == 1) {
                mFinishList.clear();
            }
            if (data != null && data.size() > 0) {
                if (finishPageId == 1 && mType == type) {
                    ll_no_game_recond.setVisibility(View.GONE);
                }
                mFinishList.addAll(data);
                if (mType == type) {
                    adapter.setData(mFinishList);
                }
            } else if (finishPageId == 1 && mType == type) {
                ll_no_game_recond.setVisibility(View.VISIBLE);
            }
        }
        // Both spinners are stopped for every response, null data included, because the presenter
        // calls this method on failure too.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.it_game_item_titel) {
            //查看更多
             startActivity(new Intent(this, RecommendGameActivity.class));
        }

    }

    @Override
    public void onRecommendItemClick(MyExerciseBean.Data data) {
        gotoDetail(data);
    }

    /**
     * Advances the active tab's page counter and requests that page; the results are appended in
     * RefreshRegisteredOrEndeddGameData.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        if (mType == 1) {
            pageId++;
            mPersenter.getegisteredOrEndedGame(mType, pageId, pageSize);
        } else {
            finishPageId++;
            mPersenter.getegisteredOrEndedGame(mType, finishPageId, pageSize);
        }

    }

    /**
     * Resetting the counter to 1 makes RefreshRegisteredOrEndeddGameData clear the tab's list
     * before adding the new page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mType == 1) {
            pageId = 1;
            mPersenter.getegisteredOrEndedGame(mType, pageId, pageSize);//获取新数据
        } else {
            finishPageId = 1;
            mPersenter.getegisteredOrEndedGame(mType, finishPageId, pageSize);//获取新数据
        }
    }


    /**
     * Passes the game's id as "competeId" and its competeType as "signUpStatus".
     */
    private void gotoDetail(MyExerciseBean.Data data) {
        Intent intent = new Intent(this, GameServiceActivity.class);
        intent.putExtra("competeId", data.id);
        intent.putExtra("signUpStatus", data.competeType);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        try {
            // The position indexes the list of the selected tab, which is the list the adapter
            // currently shows.
            gotoDetail(mType == 1 ? mList.get(position) : mFinishList.get(position));
        } catch (Exception e) {
        }
    }
}
